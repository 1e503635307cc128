package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's empty click actions under one class, kind naming the caller: 0 the AdLoader's unused
 * action, 1 and 2 ExitFragment's btnNo22 and btnYes2, 3 the forecast and suggestion lists. Each
 * does nothing.
 */
public final class DismissClickListener implements Function0 {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
