/*
 * Calls querySkuDetailsSuspended with the subscription IDs, then, when the repository holds a
 * BillingClient, asks for owned subscriptions; RestoreInappListener with kind 1 receives the
 * result.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.example.iaplibrary.model.IapIdModel
import tasks.TaskHolder as RestoreListenerSubsBillingRepo

public object RestoreSubsCoroutine {
    public final suspend fun invoke(
        billingRepo: RestoreListenerSubsBillingRepo,
        purchases: ArrayList<IapIdModel>) {
        billingRepo.querySkuDetailsSuspended(purchases)
        val billingClient = billingRepo.billingClient as BillingClient?
        if (billingClient != null) {
            val type = QueryPurchasesParams.newBuilder()
            type.setProductType("subs")
            val purchasesResponseListener = RestoreInappListener(billingRepo, 1)
            // queryPurchasesAsync returns at once, so invoke finishes before the listener is
            // called.
            billingClient.queryPurchasesAsync(type.build(), purchasesResponseListener)
        }
    }
}
