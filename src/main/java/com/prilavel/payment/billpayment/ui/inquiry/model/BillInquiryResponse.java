package com.prilavel.payment.billpayment.ui.inquiry.model;

import java.io.Serializable;

import serialization.SerializedKey;

/**
 * Implements Serializable, so every field must stay serializable. All of them are Strings here.
 */
public class BillInquiryResponse implements Serializable {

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

    @SerializedKey("phase")
    private String phase;
    /**
     * Unlike every other field, status has no SerializedKey and no getter. It is not bound to a
     * key name the way the others are, and is read or written directly as a public field.
     */
    public String status;

    @SerializedKey("serialNumber")
    private String serialNumber;

    @SerializedKey("tariffType")
    private String tariffType;

    public final String getAddress() {
        return this.address;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAmper() {
        return this.amper;
    }

    public final String getBillId() {
        return this.billId;
    }

    public final String getBillParameter() {
        return this.billParameter;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerType() {
        return this.customerType;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getPhase() {
        return this.phase;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getTariffType() {
        return this.tariffType;
    }
}
