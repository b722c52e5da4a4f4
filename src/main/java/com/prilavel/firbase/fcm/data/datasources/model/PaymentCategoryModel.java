/*
 * Payment conditions read by Gson: a pay status, lists of bill types and internet and charge
 * operators, and a charity flag and start and end dates that stay -1 when their keys are absent.
 */
package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PaymentCategoryModel {
    @SerializedName("u")
    public String payStatus;
    @SerializedName("ch")
    public int hasCharityPayment = -1;
    @SerializedName("b")
    public List<String> billTypes;
    @SerializedName("i")
    public List<String> internetOperators;
    @SerializedName("g")
    public List<String> chargeOperators;
    @SerializedName("sd")
    public long startDate = -1;
    @SerializedName("ed")
    public long endDate = -1;
}
