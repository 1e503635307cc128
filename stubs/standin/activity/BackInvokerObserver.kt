/*
 * Stands in for androidx.activity.ComponentActivity's back-invoker observer (activity 1.6+, newer
 * than the activity 1.2.4 of this build), which app/work/DispatchRunnable kind 17 registers on the
 * activity's lifecycle. The real one hands the activity's OnBackInvokedDispatcher to the
 * OnBackPressedDispatcher on ON_CREATE; that dispatcher has no such hook here, so it does nothing.
 */
package standin.activity

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BackInvokerObserver(
    private val dispatcher: OnBackPressedDispatcher,
    private val activity: ComponentActivity
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
