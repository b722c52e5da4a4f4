package com.prilavel.payment.charity.data.model.payment;

import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import l7.SerializedKey;

/**
 * Body of the charity payment request. The amount is a long, and purpose and province are sent as
 * nested objects, exactly as passed in.
 */
public class CharityRequestPayment {

    @SerializedKey("charityId")
    private String charityId;

    @SerializedKey("amount")
    private long amount;

    @SerializedKey("purpose")
    private CharityPurposesModel purpose;

    @SerializedKey("province")
    private CharityProvinceModel province;

    public CharityRequestPayment(String charityId, long amount, CharityPurposesModel purpose, CharityProvinceModel province) {
        this.charityId = charityId;
        this.amount = amount;
        this.purpose = purpose;
        this.province = province;
    }
}
