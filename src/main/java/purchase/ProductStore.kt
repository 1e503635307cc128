package purchase

import billing.PurchaseManager
import com.android.billingclient.api.ProductDetails

/**
 * Where Dispatcher's in-app product query (PurchaseManager.scope) leaves the store's product
 * details: PurchaseManager.productDetailsList, which the purchase flow reads.
 */
class ProductStore private constructor() {

    fun setProductDetails(details: List<ProductDetails>?) {
        if (details != null) {
            PurchaseManager.productDetailsList.addAllAbsent(details)
        }
    }

    companion object {
        @JvmField
        val instance = ProductStore()
    }
}
