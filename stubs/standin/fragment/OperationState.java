/*
 * Stands in for androidx.fragment.app.SpecialEffectsController.Operation.State.applyState(View)
 * (package-private in fragment), with the state unboxed to an int as in SpecialEffectsOperation.
 */
package standin.fragment;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {

    private OperationState() {
    }

    public static void applyState(View view, int state) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
