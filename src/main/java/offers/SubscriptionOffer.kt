package offers

/**
 * One offer of a subscription product: periodType tells the billing period (PurchaseManager picks
 * the offer of type 3 by default) and offerToken is what the purchase flow needs to buy it.
 */
class SubscriptionOffer(val periodType: Int, val offerToken: String?)
