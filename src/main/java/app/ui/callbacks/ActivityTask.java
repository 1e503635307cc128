/*
 * Runnable that performs one action on a host activity, picked by kind at run time: 0 finishes it,
 * 1 asks it to rebuild its options menu, and any other value runs back navigation through
 * ComponentActivitySuper.onBackPressed.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import standin.activity.ComponentActivitySuper;

public final class ActivityTask implements Runnable {

    public final int kind;

    public final FragmentActivity activity;

    public ActivityTask(FragmentActivity hostActivity, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.invalidateOptionsMenu();
                return;
            default:
                FragmentActivity hostActivity = this.activity;
                // Known errors when the fragment host is gone or its state is already saved are ignored.
                try {
                    ComponentActivitySuper.onBackPressed(hostActivity);
                    return;
                } catch (IllegalStateException e) {
                    // Intrinsics.areEqual needs the whole message to match, so an
                    // IllegalStateException with any other text, or with a null message, is
                    // rethrown; the NullPointerException branch below works the same way.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
        }
    }
}
