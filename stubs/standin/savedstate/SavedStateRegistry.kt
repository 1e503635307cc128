/*
 * Stands in for androidx.savedstate.SavedStateRegistry's saving flag (package-private
 * mAllowingSavingState in the savedstate 1.1.0 of this build, isAllowingSavingState later), which
 * observers/LifecycleAdapter kind 0 sets on ON_START and clears on ON_STOP.
 */
package standin.savedstate

class SavedStateRegistry {

    @JvmField
    var isAllowingSavingState: Boolean = true
}
