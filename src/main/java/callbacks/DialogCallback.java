package callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the dialog it was given (the dismiss text of AppExtensionsKt.showActionDialog).
 */
public final class DialogCallback implements Function0 {
    public final int kind;
    public final Dialog dialog;

    public DialogCallback(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
