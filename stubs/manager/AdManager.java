/*
 * Stand-in for the consent step over Google's User Messaging Platform (UMP, not reachable here):
 * there is no consent form to show, so requestConsent calls onDone at once and onError never.
 */
package manager;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdManager {

    private AdManager() {
    }

    public static void requestConsent(Context context, Function0<Unit> onDone, Function0<Unit> onError) {
        onDone.invoke();
    }
}
