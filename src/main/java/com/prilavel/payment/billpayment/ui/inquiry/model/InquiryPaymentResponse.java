package com.prilavel.payment.billpayment.ui.inquiry.model;

import serialization.SerializedKey;

/**
 * Has the same keys as BillInquiryResponse plus paymentId and url. Only those two have getters,
 * and unlike BillInquiryResponse this class is not Serializable.
 */
public class InquiryPaymentResponse {

    @SerializedKey("address")
    private String address;

    @SerializedKey("amount")
    private String amount;

    @SerializedKey("amper")
    private String amper;

    @SerializedKey("billId")
    private String billId;

    @SerializedKey("billParameter")
    private String billParameter;

    @SerializedKey("companyName")
    private String companyName;

    @SerializedKey("customerName")
    private String customerName;

    @SerializedKey("customerType")
    private String customerType;

    @SerializedKey("date")
    private String date;

    @SerializedKey("paymentId")
    private String paymentId;

    @SerializedKey("phase")
    private String phase;

    @SerializedKey("serialNumber")
    private String serialNumber;

    @SerializedKey("tariffType")
    private String tariffType;

    @SerializedKey("url")
    private String url;

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getUrl() {
        return this.url;
    }
}
