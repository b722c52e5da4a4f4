/*
 * Gson-bound result of an inquiry that leads to payment: the same fields as an inquiry, plus a
 * paymentId and a url. Only paymentId and url have getters, so the other fields are filled on
 * deserialization but cannot be read through this class's methods.
 */
package com.prilavel.payment.billpayment.ui.inquiry.model;

import com.google.gson.annotations.SerializedName;

public class InquiryPaymentResponse {

    @SerializedName("address")
    private String address;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amper")
    private String amper;

    @SerializedName("billId")
    private String billId;

    @SerializedName("billParameter")
    private String billParameter;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("date")
    private String date;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("phase")
    private String phase;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("tariffType")
    private String tariffType;

    @SerializedName("url")
    private String url;

    public final String getPaymentId() {
        return this.paymentId;
    }

    /**
     * Returned as received, and null when the response has no url key.
     */
    public final String getUrl() {
        return this.url;
    }
}
