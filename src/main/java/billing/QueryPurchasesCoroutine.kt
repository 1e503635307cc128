/*
 * Splits PurchaseManager.listID by type and restores each group in turn: in-app IDs go to
 * RestoreInappCoroutine with PurchaseManager.scope, and subscription IDs go to
 * RestoreSubsCoroutine with PurchaseManager.billingRepo. A group is skipped when it is empty or
 * its holder is null, and IDs of any other type are ignored. For example, types inapp, subs, inapp
 * give two in-app IDs and one subscription ID.
 */
package billing

import com.example.iaplibrary.model.IapIdModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

public object QueryPurchasesCoroutine {
    public final suspend fun invoke() {
        val listInApp = ArrayList<IapIdModel>()
        for (model in PurchaseManager.listID) {
            if (model.getType() == "inapp") {
                listInApp.add(model)
            }
        }
        if (!listInApp.isEmpty()) {
            val inApp = PurchaseManager.scope
            if (inApp != null) {
                // withContext suspends until invoke returns, so the in-app step has been started
                // before the subscription IDs are collected.
                withContext(Dispatchers.Default) { RestoreInappCoroutine.invoke(inApp, listInApp) }
            }
        }
        val listSubs = ArrayList<IapIdModel>()
        for (model in PurchaseManager.listID) {
            if (model.getType() == "subs") {
                listSubs.add(model)
            }
        }
        if (!listSubs.isEmpty()) {
            val billingRepo = PurchaseManager.billingRepo
            if (billingRepo != null) {
                val subsIds = PurchaseManager.listID.filterTo(ArrayList()) { it.getType() == "subs" }
                withContext(Dispatchers.Default) { RestoreSubsCoroutine.invoke(billingRepo, subsIds) }
            }
        }
    }
}
