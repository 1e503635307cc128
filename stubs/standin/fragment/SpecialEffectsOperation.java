/*
 * Stands in for androidx.fragment.app.SpecialEffectsController.Operation (package-private in
 * fragment): its fragment and its final state, an Operation.State that R8 unboxed to an int
 * (1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE). Read by app/ui/callbacks/ActionRunnable kind 5.
 */
package standin.fragment;

import androidx.fragment.app.Fragment;

public abstract class SpecialEffectsOperation {

    public Fragment fragment;

    public int finalState;
}
