/*
 * Single-method callback that receives a Bundle paired with a String key.
 */
package callback;

import android.os.Bundle;

public interface KeyedBundleListener {

	void onKeyedBundle(Bundle callbackBundle, String callbackKey);
}
