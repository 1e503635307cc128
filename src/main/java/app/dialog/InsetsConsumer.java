/*
 * Window-insets listener that marks the system window insets as consumed and returns that result,
 * so they stop reaching child views.
 */
package app.dialog;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsConsumer implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        return insets.consumeSystemWindowInsets();
    }
}
