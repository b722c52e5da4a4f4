/*
 * Carries the body of a charity payment request: Gson writes the charity id, the amount, and the
 * chosen purpose and province objects under their annotated keys. Values are set only through the
 * constructor, and no getters are defined.
 */
package com.prilavel.payment.charity.data.model.payment;

import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import com.google.gson.annotations.SerializedName;

public class CharityRequestPayment {

    @SerializedName("charityId")
    private String charityId;

    @SerializedName("amount")
    private long amount;

    @SerializedName("purpose")
    private CharityPurposesModel purpose;

    @SerializedName("province")
    private CharityProvinceModel province;

    public CharityRequestPayment(String charityId, long amount, CharityPurposesModel purpose, CharityProvinceModel province) {
        this.charityId = charityId;
        this.amount = amount;
        this.purpose = purpose;
        this.province = province;
    }
}
