package ads

import billing.LoadProductsCoroutine
import billing.PurchaseManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing client's purchases listener (kind 5 is App's): purchases a purchase flow made are
 * acknowledged, and the purchased products published and cached (LoadProductsCoroutine). A
 * cancelled or refused flow changes nothing but is told to the purchase screens, as
 * PurchaseManager tells a failed acknowledgement.
 */
class AdsExtensions(@JvmField val kind: Int) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            CoroutineScope(Dispatchers.IO).launch { LoadProductsCoroutine.invoke(this, purchases) }
        } else if (billingResult.responseCode != BillingResponseCode.OK) {
            val error = PurchaseManager.responseCodeToString(billingResult.responseCode)
            PurchaseManager.subscribeInterface.forEach { it.subscribeError(error) }
        }
    }
}
