/*
 * Runnable that dismisses the wrapped AlertDialog if it is still showing, with kind 0, 1 and any
 * other value all taking the same path. RewardTask posts one 12000 ms after showing its loading
 * dialog, and the isShowing check makes the run do nothing when the dialog was already closed.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;

public final class DismissDialogTask implements Runnable {

    public final int kind;

    public final AlertDialog dialog;

    public DismissDialogTask(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
