/*
 * Click handler for a PromptDialog. Kind 0 only dismisses it, and any other kind runs the dialog's
 * callback and then dismisses it. Both paths return Kotlin's Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final PromptDialog dialog;
    public DismissAction(PromptDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // The callback runs while the dialog is still open, and dismissal follows.
                dialog.callback.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
