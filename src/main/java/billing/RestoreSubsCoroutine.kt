package billing

import B5.w_2
import com.example.iaplibrary.model.IapIdModel
import subscription.RestoreListenerSubsBillingRepo

public object RestoreSubsCoroutine {
    public final suspend fun invoke(
        billingRepo: RestoreListenerSubsBillingRepo,
        purchases: ArrayList<IapIdModel>) {
        // Details are queried first, suspending until done; then owned subscriptions are
        // requested.
        billingRepo.querySkuDetailsSuspended(purchases)
        val billingClient = billingRepo.billingClient as e1.a?
        if (billingClient != null) {
            val type = w_2(2)
            type.b = "subs"
            // Kind 1 marks this listener as serving subscriptions rather than in-app.
            val purchasesResponseListener = RestoreInappListener(billingRepo, 1)
            billingClient.b(E4.e_2(type), purchasesResponseListener)
        }
    }
}
