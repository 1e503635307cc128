/*
 * Same flow as the in-app and subscription loaders, except that acknowledgement passes true to
 * acknowledgePurchase for every purchase; the cached list is what CachedPurchaseDelayCoroutine
 * reads back under CachedValue.KEY.
 */
package billing

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public object LoadProductsCoroutine {
    public final suspend fun invoke(
        scope: CoroutineScope,
        list: List<Purchase>) {
        scope.async { PurchaseAckAllCoroutine.invoke(list) }.await()
        // Publish and cache the products that are now purchased.
        val newList: MutableList<IapModel> = mutableListOf()
        for (item in PurchaseManager.listProductModel) {
            if (item.isPurchased()) {
                newList.add(item)
            }
        }
        // postValue allows posting to the LiveData from a background coroutine.
        PurchaseManager.purchasedProducts.postValue(newList)
        MMKV.defaultMMKV().encode(CachedValue.KEY, CachedValue(newList))
    }
}
