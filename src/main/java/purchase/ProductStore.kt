package purchase

import billing.PurchaseManager
import com.android.billingclient.api.ProductDetails
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.ProductPrice

/**
 * Where Dispatcher's in-app product query (PurchaseManager.scope) leaves the store's product
 * details: PurchaseManager.productDetailsList, which the purchase flow reads, and one product
 * (PurchaseManager.listProductModel: id, type and price) per product not listed yet.
 */
class ProductStore private constructor() {

    fun setProductDetails(details: List<ProductDetails>?) {
        if (details != null) {
            PurchaseManager.productDetailsList.addAllAbsent(details)
            for (product in details) {
                if (PurchaseManager.listProductModel.none { it.productId == product.productId }) {
                    val price = ProductPrice()
                    price.w = product.oneTimePurchaseOfferDetails?.formattedPrice
                    PurchaseManager.listProductModel.add(IapModel(product.productId, product.productType, price))
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance = ProductStore()
    }
}
