/*
 * Price details of one store product, as IapModel.getProductDetails() gives them: w is the
 * formatted price shown for the remove-ads offers.
 */
package com.example.iaplibrary.model;

public final class ProductPrice {
    public String w;
}
