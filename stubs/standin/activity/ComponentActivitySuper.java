/*
 * Stands in for the synthetic accessor through which androidx.activity.ComponentActivity's
 * OnBackPressedDispatcher fallback runs Activity.onBackPressed() (the super method, which no code
 * outside the activity can call). Called by app/ui/callbacks/ActivityTask's default kind, which
 * nothing creates; here it does nothing.
 */
package standin.activity;

import androidx.activity.ComponentActivity;

public final class ComponentActivitySuper {

    private ComponentActivitySuper() {
    }

    public static void onBackPressed(ComponentActivity activity) {
    }
}
