/*
 * Request body for an internet pack payment: pack code, amount, phone number, operator, SIM type,
 * category and charity options. Gson maps each field to the JSON key in its annotation, and the
 * constructor sets all nine fields without checking them.
 */
package com.prilavel.payment.internetpacks.ui.main.model;

import com.google.gson.annotations.SerializedName;

public class InternetPaymentModel {
    @SerializedName("code")
    private int code;

    @SerializedName("amount")
    private int amount;

    @SerializedName("cellphone")
    private String cellphone;

    @SerializedName("operator")
    private String operator;

    @SerializedName("simType")
    private String simType;

    @SerializedName("category")
    private String category;

    @SerializedName("charityId")
    private String charityId;

    @SerializedName("isRoundedCharity")
    private boolean isRoundedCharity;

    /**
     * Serialized under the key charityRoundTo, not charityAmount, so the JSON name differs from
     * the Java name.
     */
    @SerializedName("charityRoundTo")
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
