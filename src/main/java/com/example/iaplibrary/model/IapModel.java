/*
 * One product of the in-app purchase list (PurchaseManager.listProductModel): its id and type,
 * whether it is purchased with the purchase time and token, the offers of a subscription, and its
 * price details.
 */
package com.example.iaplibrary.model;

import java.util.List;

import offers.SubscriptionOffer;

/**
 * Id and type are fixed by the constructor, while the purchase state, time and token change
 * through setters.
 */
public final class IapModel {
    /**
     * Strings start empty rather than null, so the no-argument constructor still yields a non-null
     * id, type and token.
     */
    private String productId = "";
    private String type = "";
    private boolean isPurchased;
    private long purchaseTime;
    private String purchaseToken = "";
    private List<SubscriptionOffer> subscriptionOffers;
    private ProductPrice productDetails;

    /**
     * Gson uses this constructor when CachedValue reads the cached list back, then fills the
     * fields itself.
     */
    public IapModel() {
    }

    public IapModel(String productId, String type, ProductPrice productDetails) {
        this.productId = productId;
        this.type = type;
        this.productDetails = productDetails;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getType() {
        return type;
    }

    public final boolean isPurchased() {
        return isPurchased;
    }

    public final void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public final long getPurchaseTime() {
        return purchaseTime;
    }

    public final void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final String getPurchaseToken() {
        return purchaseToken;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Neither constructor nor any setter here assigns the offers, so this is null unless Gson
     * filled it from the cache.
     */
    public final List<SubscriptionOffer> getSubscriptionOffers() {
        return subscriptionOffers;
    }

    public final ProductPrice getProductDetails() {
        return productDetails;
    }
}
