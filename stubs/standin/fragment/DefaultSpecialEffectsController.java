/*
 * Stands in for androidx.fragment.app.DefaultSpecialEffectsController (package-private in
 * fragment): its container. Read by app/ui/callbacks/ActionRunnable kinds 5 and 6.
 */
package standin.fragment;

import android.view.ViewGroup;

public abstract class DefaultSpecialEffectsController {

    public ViewGroup container;
}
