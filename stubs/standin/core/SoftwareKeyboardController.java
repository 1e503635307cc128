/*
 * Stands in for SoftwareKeyboardControllerCompat (androidx.core:core 1.12+, newer than the core this
 * build uses), which AppExtensionsKt hands to the insets controllers it builds; it only holds the view.
 */
package standin.core;

import android.view.View;

public final class SoftwareKeyboardController {

    final View mView;

    public SoftwareKeyboardController(View view) {
        this.mView = view;
    }
}
