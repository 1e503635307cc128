/*
 * A plain platform Dialog whose only addition is an explicit theme resource.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
