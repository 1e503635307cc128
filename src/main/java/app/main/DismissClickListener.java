package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's small click actions under one class, kind naming the caller: 0 the AdLoader's unused
 * action and 3 the forecast and suggestion lists do nothing; 1 and 2, ExitFragment's "Later"
 * (btnNo22) and "Exit" (btnYes2), leave the app as the exit screen's back press does
 * (MainActionFunction kind 1).
 */
public final class DismissClickListener implements Function0 {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind) {
        this(null, kind);
    }

    public DismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 1 || kind == 2) {
            return new MainActionFunction(target, 1).invoke(null);
        }
        return Unit.INSTANCE;
    }
}
