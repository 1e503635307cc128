/*
 * Stands in for SoftwareKeyboardControllerCompat.Impl and the Runnable its show() posts
 * (androidx.core 1.12+, newer than the core this build uses), as app/core/Dispatcher copies them:
 * the Impl type it implements (no member is called through it) and the runnable that shows the
 * soft keyboard for a view.
 */
package standin.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

interface SoftwareKeyboardControllerImpl

class ShowSoftInputRunnable(private val view: View, kind: Int) : Runnable {

    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
