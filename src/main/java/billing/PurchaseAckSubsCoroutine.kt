/*
 * Acknowledges each subscription purchase in order with the false flag, as PurchaseAckCoroutine
 * does; empty input does nothing.
 */
package billing

import com.android.billingclient.api.Purchase

public object PurchaseAckSubsCoroutine {
    public final suspend fun invoke(
        list: List<Purchase>) {
        for (element in list) {
            PurchaseManager.acknowledgePurchase(element, false)
        }
    }
}
