package tasks

import billing.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.example.iaplibrary.model.IapIdModel

/**
 * Works on the billing client it holds; kind 3 (App's, PurchaseManager.billingRepo) restores
 * subscriptions: it asks the store for the details of the subscription products, which the
 * purchase flow then finds in PurchaseManager.productDetailsList.
 */
class TaskHolder(@JvmField val target: Any?, @JvmField val kind: Int) {

    val billingClient: Any?
        get() = target

    suspend fun querySkuDetailsSuspended(ids: ArrayList<IapIdModel>) {
        val client = target as BillingClient? ?: return
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.getIdProduct())
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val details = client.queryProductDetails(params).productDetailsList ?: return
        PurchaseManager.productDetailsList.addAllAbsent(details)
    }
}
