/*
 * Acknowledges each purchase in order, passing true to PurchaseManager.acknowledgePurchase; an
 * empty list does nothing.
 */
package billing

import com.android.billingclient.api.Purchase

public object PurchaseAckAllCoroutine {
    public final suspend fun invoke(
        list: List<Purchase>) {
        for (element in list) {
            PurchaseManager.acknowledgePurchase(element, true)
        }
    }
}
