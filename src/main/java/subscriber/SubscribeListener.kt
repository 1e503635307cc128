package subscriber

import com.example.iaplibrary.model.IapModel

/**
 * Told the outcome of a purchase acknowledged by PurchaseManager: the product now purchased, or
 * the name of the billing response code that refused it.
 */
interface SubscribeListener {
    fun subscribeSuccess(model: IapModel)

    fun subscribeError(error: String)
}
