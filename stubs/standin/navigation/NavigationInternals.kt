/*
 * Stands in for navigation 2.4+ internals that observers/LifecycleAdapter kinds 3 and 4 copy:
 * NavController's host lifecycle state, graph and back stack; NavBackStackEntry's host lifecycle
 * state, id and updateState(); Navigator's NavigatorState (transitions in progress,
 * markTransitionComplete) and FragmentNavigator's logging check. The navigation 2.3.5 of this
 * build has none of them public (most not at all).
 */
package standin.navigation

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraph
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NavController {

    @JvmField
    var hostLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    @JvmField
    var _graph: NavGraph? = null

    @JvmField
    val backQueue: ArrayDeque<NavBackStackEntry> = ArrayDeque()
}

class NavBackStackEntry(@JvmField val id: String) {

    @JvmField
    var hostLifecycleState: Lifecycle.State = Lifecycle.State.CREATED

    /** The real one moves the entry's own Lifecycle to hostLifecycleState; this one has none. */
    fun updateState() {
    }
}

class NavigatorState {

    private val _transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(setOf())

    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> = _transitionsInProgress.asStateFlow()

    fun markTransitionComplete(entry: NavBackStackEntry) {
        _transitionsInProgress.value = _transitionsInProgress.value - entry
    }
}

abstract class Navigator {

    val state: NavigatorState = NavigatorState()
}

class FragmentNavigator : Navigator() {

    companion object {
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean = Log.isLoggable("FragmentManager", level)
    }
}
