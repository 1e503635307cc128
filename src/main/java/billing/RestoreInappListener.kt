package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the purchases the store still holds when they are restored: kind 0 for in-app products
 * (owner is PurchaseManager.scope), kind 1 for subscriptions (owner is PurchaseManager.billingRepo).
 * The purchases are acknowledged and the purchased products published and cached; a refused query
 * leaves everything as it is.
 */
class RestoreInappListener(val owner: Any, val kind: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != BillingResponseCode.OK) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (kind == 0) {
                LoadInappProductsCoroutine.invoke(this, purchases)
            } else {
                LoadSubsProductsCoroutine.invoke(this, purchases)
            }
        }
    }
}
