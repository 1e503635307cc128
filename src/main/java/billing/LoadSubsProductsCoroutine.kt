/*
 * Acknowledges subscription purchases with the false flag, then posts the purchased product models
 * and overwrites the MMKV cache with them.
 */
package billing

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public object LoadSubsProductsCoroutine {
    public final suspend fun invoke(
        scope: CoroutineScope,
        list: List<Purchase>) {
        scope.async { PurchaseAckSubsCoroutine.invoke(list) }.await()
        val newList: MutableList<IapModel> = mutableListOf()
        // The whole listProductModel is scanned, not only subscriptions, so in-app products still
        // marked purchased stay in the list.
        for (item in PurchaseManager.listProductModel) {
            if (item.isPurchased()) {
                newList.add(item)
            }
        }
        PurchaseManager.purchasedProducts.postValue(newList)
        MMKV.defaultMMKV().encode(CachedValue.KEY, CachedValue(newList))
    }
}
