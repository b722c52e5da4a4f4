package com.prilavel.payment.internetpacks.ui.main.model;

import serialization.SerializedKey;

/**
 * Has no getters. The constructor values are meant to be read through their serialized keys, so
 * those keys are the contract, not the field names.
 */
public class InternetPaymentModel {
    @SerializedKey("code")
    private int code;

    @SerializedKey("amount")
    private int amount;

    @SerializedKey("cellphone")
    private String cellphone;

    @SerializedKey("operator")
    private String operator;

    @SerializedKey("simType")
    private String simType;

    @SerializedKey("category")
    private String category;

    @SerializedKey("charityId")
    private String charityId;

    @SerializedKey("isRoundedCharity")
    private boolean isRoundedCharity;

    /**
     * The wire key is "charityRoundTo" even though the field is charityAmount. Renaming the field
     * leaves the key unchanged.
     */
    @SerializedKey("charityRoundTo")
    private int charityAmount;

    public InternetPaymentModel(int code, int amount, String cellphone, String operator, String simType, String category, String charityId, boolean isRoundedCharity, int charityAmount) {
        this.code = code;
        this.amount = amount;
        this.cellphone = cellphone;
        this.operator = operator;
        this.simType = simType;
        this.category = category;
        this.charityId = charityId;
        this.isRoundedCharity = isRoundedCharity;
        this.charityAmount = charityAmount;
    }
}
