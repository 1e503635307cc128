/*
 * Single-method callback that receives one Bundle.
 */
package callback;

import android.os.Bundle;

public interface BundleListener {


	void onBundleReceived(Bundle bundle);
}
