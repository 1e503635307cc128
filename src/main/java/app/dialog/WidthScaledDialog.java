/*
 * Base Dialog whose subclasses supply their own view. onCreate routes through setContentView,
 * which ignores the resource id, installs the result of createView, and makes the dialog
 * cancelable by back press or outside touch. It then calls onViewCreated, so subclasses can wire
 * listeners onto an installed view. show sizes the window to a fraction of the full display width
 * with wrapped height and clears its background.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class WidthScaledDialog extends Dialog {
    public WidthScaledDialog(Context context) {
        super(context);
    }

    public abstract View createView();

    public abstract void onViewCreated();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The id 0 is never used, because the overridden setContentView discards it.
        setContentView(0);
    }

    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(createView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        onViewCreated();
    }

    @Override
    public final void show() {
        super.show();
        // 85% of the screen width, height wraps the content.
        double percentage = 0.85;
        // For example, a 1080 px wide display gives (int)(1080 * 0.85) = 918 px.
        int dialogWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * percentage);
        int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        Window window = getWindow();
        if (window != null) {
            window.setLayout(dialogWidth, dialogHeight);
        }

        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
