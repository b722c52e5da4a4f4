/*
 * Gson model for one charge price option: amount, tax, an amazing flag, an optional badge and
 * whether it is the default choice.
 */
package com.prilavel.payment.charge.model;

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel;

import com.google.gson.annotations.SerializedName;

public class ChargePrice {
    @SerializedName("price")
    private Integer price;

    @SerializedName("tax")
    private Integer tax;

    @SerializedName("isAmazing")
    private Boolean isAmazing;

    @SerializedName("badge")
    private BadgeResponseModel badge;

    /**
     * Primitive, so a missing isDefault key leaves it false, while the boxed fields stay null.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * Leaves badge null and isDefault false.
     */
    public ChargePrice(Integer num, Integer num2, Boolean bool) {
        price = num;
        tax = num2;
        isAmazing = bool;
    }

    public final Boolean getIsAmazing() {
        return isAmazing;
    }

    public final BadgeResponseModel getBadge() {
        return badge;
    }

    public final Integer getPrice() {
        return price;
    }

    public final Integer getTax() {
        return tax;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    /**
     * Same as the three-value constructor plus a badge; isDefault still starts false.
     */
    public ChargePrice(Integer price, Integer tax, Boolean isAmazing, BadgeResponseModel badge) {
        this.price = price;
        this.tax = tax;
        this.isAmazing = isAmazing;
        this.badge = badge;
    }
}
