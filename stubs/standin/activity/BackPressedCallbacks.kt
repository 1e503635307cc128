/*
 * Stands in for activity-ktx's OnBackPressedDispatcher.addCallback (activity-ktx is served only in
 * a version newer than the activity 1.2.4 of this build): registers an OnBackPressedCallback,
 * enabled or not, whose handleOnBackPressed runs onBackPressed, tied to owner's lifecycle when an
 * owner is given. The fragments that import androidx.activity.addCallback point here.
 */
package standin.activity

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    return callback
}
