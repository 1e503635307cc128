package callbacks

import billing.QueryPurchasesCoroutine
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hears how the billing connection App starts ends (kind 6 is App's). Once connected, the
 * purchases the store holds are restored (QueryPurchasesCoroutine); any other answer leaves the
 * cached purchases to CachedPurchaseDelayCoroutine.
 */
class CallbackHolder(@JvmField val kind: Int) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        onResult(billingResult)
    }

    override fun onBillingServiceDisconnected() {
    }

    companion object {
        @JvmStatic
        fun onResult(result: BillingResult) {
            if (result.responseCode == BillingResponseCode.OK) {
                CoroutineScope(Dispatchers.IO).launch { QueryPurchasesCoroutine.invoke() }
            }
        }
    }
}
