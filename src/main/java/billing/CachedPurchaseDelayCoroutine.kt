package billing

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

public object CachedPurchaseDelayCoroutine {
    public final suspend fun invoke() {
        // Waits 20 s; cancelling the coroutine during the wait skips publishing entirely.
        delay(20000L)
        // Fall back to the cached purchases, or an empty list if nothing is cached.
        val cachedValue = MMKV.defaultMMKV().decodeParcelable(CachedValue.KEY, CachedValue::class.java)
        PurchaseManager.purchasedProducts.postValue(if (cachedValue != null) cachedValue.items else emptyList())
    }
}
