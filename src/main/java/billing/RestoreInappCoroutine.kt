package billing

import B5.w_2
import com.example.iaplibrary.model.IapIdModel
import inapp.InApp

public object RestoreInappCoroutine {
    public final suspend fun invoke(
        manager: InApp,
        purchases: ArrayList<IapIdModel>) {
        // Details are queried first, suspending until done; then owned in-app purchases are
        // requested.
        manager.querySkuDetailsSuspended(purchases)
        val billingClient = manager.billingClient as e1.a?
        if (billingClient != null) {
            val type = w_2(2)
            type.b = "inapp"
            val purchasesResponseListener = RestoreInappListener(manager, 0)
            billingClient.b(E4.e_2(type), purchasesResponseListener)
        }
    }
}
