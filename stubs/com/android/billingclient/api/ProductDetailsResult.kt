/*
 * Stand-in for Google Play Billing's Kotlin extensions (not reachable here): the answer of the
 * suspend BillingClient.queryProductDetails.
 */
package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?
)
