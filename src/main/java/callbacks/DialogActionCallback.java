/*
 * A Kotlin no-argument callback that runs the given action and then dismisses the dialog,
 * returning Unit as Function0 requires.
 */
package callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action, then dismisses the dialog (the action text of AppExtensionsKt.showActionDialog).
 */
public final class DialogActionCallback implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Dialog dialog;

    public DialogActionCallback(Function0 action, int kind, Dialog dialog) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // If the action throws, dismiss is never reached and the dialog stays open.
        action.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
