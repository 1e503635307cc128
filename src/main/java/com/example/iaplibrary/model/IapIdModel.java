/*
 * Holds one in-app product entry read from JSON, with the "id" key filling idProduct and "type"
 * filling type; each field starts as the text "null", not a Java null. Equality compares both
 * fields through Intrinsics.areEqual, and hashCode and toString are built from the same two fields.
 */
package com.example.iaplibrary.model;

import com.google.gson.annotations.SerializedName;

import companions.IapIdModelCompanion;

import kotlin.jvm.internal.Intrinsics;

public final class IapIdModel {
    public static final IapIdModelCompanion Companion = new IapIdModelCompanion();

    @SerializedName("id")
    private String idProduct = "null";

    @SerializedName("type")
    private String type = "null";

    public final String getIdProduct() {
        return this.idProduct;
    }

    /** The name Dispatcher reads the product id under. */
    public final String getProductId() {
        return this.idProduct;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapIdModel)) {
            return false;
        }
        IapIdModel iapIdModel = (IapIdModel) other;
        if (!Intrinsics.areEqual(this.idProduct, iapIdModel.idProduct) || !Intrinsics.areEqual(this.type, iapIdModel.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is idProduct's hash times 31 plus type's hash; for idProduct "a" (97) and
        // type "b" (98) that gives 97 * 31 + 98 = 3105.
        return this.type.hashCode() + (this.idProduct.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IapIdModel(idProduct=" + this.idProduct + ", type=" + this.type + ")";
    }
}
