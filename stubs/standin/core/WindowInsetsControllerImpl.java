/*
 * Stands in for the package-private WindowInsetsControllerCompat.Impl and its Impl30 / Impl20-26
 * subclasses (androidx.core:core). AppExtensionsKt.applyFullScreenMode builds one of them the way
 * WindowInsetsControllerCompat's constructor does and drives it through this type; each call goes
 * to a public WindowInsetsControllerCompat over the same controller or window.
 */
package standin.core;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class WindowInsetsControllerImpl {

    private final WindowInsetsControllerCompat controller;

    WindowInsetsControllerImpl(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    public void hide(int types) {
        controller.hide(types);
    }

    public void show(int types) {
        controller.show(types);
    }

    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    /** API 30 and later: wraps the platform WindowInsetsController. */
    public static final class Impl30 extends WindowInsetsControllerImpl {

        public Window mWindow;

        public Impl30(WindowInsetsController insetsController, SoftwareKeyboardController keyboardController) {
            super(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController));
        }
    }

    /** Before API 30: works on the window's system UI flags. */
    public static final class Impl20 extends WindowInsetsControllerImpl {

        public Impl20(Window window, SoftwareKeyboardController keyboardController) {
            super(new WindowInsetsControllerCompat(window, keyboardController.mView));
        }
    }
}
