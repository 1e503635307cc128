/*
 * Stands in for androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo
 * (package-private in fragment): completeSpecialEffect(). Called by
 * app/ui/callbacks/ActionRunnable kind 6.
 */
package standin.fragment;

public abstract class AnimationInfo {

    public abstract void completeSpecialEffect();
}
