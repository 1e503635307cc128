/*
 * Keeps the in-app billing state for the single product id "removead": product models, Play
 * product details, listeners and the billing client, all in one shared singleton.
 * launchBillingFlow picks an offer token from the cached models and opens the Play purchase screen
 * for the matching details. acknowledgePurchase confirms a purchase with Play, then hands it to
 * updatePurchaseState, which marks the matching models as bought, notifies listeners, publishes
 * the list through LiveData and stores it in MMKV. billingClient must be assigned first, since
 * acknowledging and launching silently do nothing while it is null.
 */
package billing

import androidx.lifecycle.MutableLiveData
import callback.BillingCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.example.iaplibrary.model.IapIdModel
import com.example.iaplibrary.model.IapModel
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import offers.SubscriptionOffer
import app.core.Dispatcher
import subscriber.SubscribeListener
import tasks.TaskHolder

object PurchaseManager {
    @JvmField
    val listID = CopyOnWriteArrayList<IapIdModel>()
    /**
     * Entries are matched by productId against each purchase's product list and are changed in
     * place by updatePurchaseState, so every holder of a model sees the purchased flag.
     */
    val listProductModel = CopyOnWriteArrayList<IapModel>()
    val productDetailsList = CopyOnWriteArrayList<ProductDetails>()
    val pendingPurchases = CopyOnWriteArrayList<Purchase>()
    /**
     * Written with postValue, so updates may come from any thread but reach observers later, on
     * the main thread.
     */
    val purchasedProducts = MutableLiveData<List<IapModel>>()
    val subscribeInterface = CopyOnWriteArrayList<SubscribeListener>()
    @JvmField var billingClient: BillingClient? = null
    @JvmField var scope: Dispatcher? = null
    /**
     * Cancelled as soon as any purchase in the PURCHASED state is processed.
     */
    @JvmField var listener: Job? = null
    @JvmField
    var billingRepo: TaskHolder? = null
    var sessionState: BillingCallback? = null

    /**
     * Purchases that are already acknowledged skip the Play call and go straight to the state
     * update. A null client returns without telling the listeners anything.
     */
    suspend fun acknowledgePurchase(
        purchase: Purchase,
        isNative: Boolean
    ) {
        val alreadyAcknowledged = purchase.isAcknowledged
        if (alreadyAcknowledged) {
            updatePurchaseState(purchase, isNative)
            return
        }

        val token = purchase.purchaseToken
        val client = billingClient
        if (client == null) {
            return
        }

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()

        val billingResponse = client.acknowledgePurchase(params)

        if (billingResponse.responseCode == BillingResponseCode.OK) {
            updatePurchaseState(purchase, isNative)

        } else {
            // Codes that responseCodeToString does not map reach listeners as an empty string.
            for (listener in subscribeInterface) {
                listener.subscribeError(responseCodeToString(billingResponse.responseCode))
            }
        }
    }

    fun launchBillingFlow(
        activity: MainActivity
    ) {
        // If no model has id "removead", the type is null, the else branch sets a null token and
        // no flow starts.
        val productType = listProductModel.find { it.productId == "removead" }?.type

        var token: String? = null
        when (productType) {
            BillingClient.ProductType.INAPP -> {
                // This value only marks the product as launchable, because an offer token is set
                // only on SUBS details.
                token = "INAPP"
            }
            BillingClient.ProductType.SUBS -> {
                token = findSubscriptionDetails()?.offerToken ?: ""
                // subscription period used here: 0 and 1 pick the offers of type 1 and 2, anything else the type-3 offer
                val typeSub = 2
                // With typeSub fixed at 2, periodType is 0 and the else branch runs. The token
                // becomes the type-3 offer's token, or null if that offer is absent, which
                // replaces the "" fallback and stops the launch.
                val periodType = when (typeSub) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                }
                when (typeSub) {
                    0, 1 -> {
                        // For 0 or 1, if no offer has the wanted period, the token keeps its
                        // earlier value: the type-3 offer's token or "".
                        val subscriptionDetails =
                            listProductModel.find { it.productId == "removead" && it.type == BillingClient.ProductType.SUBS }?.subscriptionOffers
                                ?.find { it.periodType == periodType }
                        val offerToken = subscriptionDetails?.offerToken
                        if (offerToken != null) {
                            token = offerToken
                        }
                    }
                    else -> {
                        token = findSubscriptionDetails()?.offerToken
                    }
                }
            }
            else -> {
                token = null
            }
        }

        if (token != null) {
            // Every details entry with id "removead" starts its own billing flow with the same
            // token.
            for (productDetails in productDetailsList) {
                if (productDetails.productId == "removead") {
                    val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    params.setProductDetails(productDetails)
                    if (productDetails.productType == BillingClient.ProductType.SUBS) {
                        params.setOfferToken(token)
                    }
                    val productDetailsParamsList = listOf(params.build())

                    val params2 = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    billingClient?.launchBillingFlow(activity, params2)
                }
            }
        }
    }

    /**
     * OK and any code not listed map to "".
     */
    public fun responseCodeToString(responseCode: Int): String {
        return when (responseCode) {
            BillingResponseCode.SERVICE_TIMEOUT -> "Service_Timeout"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Feature_Not_Supported"
            BillingResponseCode.SERVICE_DISCONNECTED -> "Service_Disconnected"
            BillingResponseCode.USER_CANCELED -> "User_Canceled"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "Service_Unavailable"
            BillingResponseCode.BILLING_UNAVAILABLE -> "Billing_Unavailable"
            BillingResponseCode.ITEM_UNAVAILABLE -> "Item_Unavailable"
            BillingResponseCode.DEVELOPER_ERROR -> "Developer_Error"
            BillingResponseCode.ERROR -> "Error"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "Item_Already_Owned"
            BillingResponseCode.ITEM_NOT_OWNED -> "Item_Not_Owned"
            else -> ""
        }
    }
    /**
     * Purchases in any other state, such as pending, leave everything unchanged. When isNative is
     * false, only the models are updated.
     */
    fun updatePurchaseState(purchase: Purchase, isNative: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        listener?.cancel()
        listProductModel.forEach { model ->
            val productList = purchase.products

            if (productList.contains(model.productId)) {
                model.isPurchased = true
                model.purchaseTime = purchase.purchaseTime
                model.purchaseToken = purchase.purchaseToken

                if (isNative) {
                    // The append, post and save run once per listener. With two listeners the
                    // model is added twice, and with none nothing is posted or saved.
                    subscribeInterface.forEach {
                        it.subscribeSuccess(model)
                        val purchasedList = purchasedProducts.value?.toMutableList() ?: ArrayList()
                        purchasedList.add(model)
                        purchasedProducts.postValue(purchasedList)
                        // Save purchases to MMKV
                        MMKV.defaultMMKV().encode(CachedValue.KEY, CachedValue(purchasedList))
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no SUBS model "removead", when it has no offers, or when none of
     * its offers has periodType 3.
     */
    fun findSubscriptionDetails(): SubscriptionOffer? {
        return listProductModel.find { it.productId == "removead" && it.type == BillingClient.ProductType.SUBS }
            ?.subscriptionOffers?.find { it.periodType == 3 }
    }
}
