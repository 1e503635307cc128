/*
 * Syncs the given in-app IDs through the manager, then, when its target is a BillingClient, asks
 * for owned in-app purchases; the results arrive later through RestoreInappListener with kind 0.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.example.iaplibrary.model.IapIdModel
import app.core.Dispatcher as InApp

public object RestoreInappCoroutine {
    public final suspend fun invoke(
        manager: InApp,
        purchases: ArrayList<IapIdModel>) {
        manager.syncInAppPurchases(purchases)
        // A null target skips the query, but the sync above has already run.
        val billingClient = manager.target as BillingClient?
        if (billingClient != null) {
            val type = QueryPurchasesParams.newBuilder()
            type.setProductType("inapp")
            val purchasesResponseListener = RestoreInappListener(manager, 0)
            billingClient.queryPurchasesAsync(type.build(), purchasesResponseListener)
        }
    }
}
