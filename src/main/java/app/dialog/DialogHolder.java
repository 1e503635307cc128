/*
 * Holds a dialog and two selection flags written by IndicatorImageUpdater; getDialog throws an
 * uninitialized-property error when no dialog has been assigned.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogHolder {
    public boolean allSelected;
    public boolean touched;
    public ThemedDialog dialog;

    public DialogHolder() {
    }

    public final ThemedDialog getDialog() {
        ThemedDialog themedDialog = this.dialog;
        if (themedDialog != null) {
            return themedDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
