/*
 * Stand-in for Google Play Billing's Kotlin extensions (not reachable here): suspend forms of
 * BillingClient calls, each waiting for its listener's answer.
 */
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val answer = CompletableDeferred<BillingResult>()
    acknowledgePurchase(params) { result -> answer.complete(result) }
    return answer.await()
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val answer = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { result, list -> answer.complete(ProductDetailsResult(result, list)) }
    return answer.await()
}
