/*
 * Carries one bill inquiry result as plain strings, such as customer, address, amount and date,
 * each filled by Gson from the JSON key named in its annotation. It implements Serializable, so a
 * whole result can be written with Java serialization. Every field is a String. billType is the
 * only field a caller can change after construction.
 */
package com.prilavel.payment.billpayment.ui.inquiry.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse implements Serializable {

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

    @SerializedName("billType")
    private String billType;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("date")
    private String date;

    @SerializedName("phase")
    private String phase;
    /**
     * Unlike every other field, status has no SerializedName and no getter. It is not bound to a
     * key name the way the others are, and is read or written directly as a public field.
     */
    public String status;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("tariffType")
    private String tariffType;

    public final String getAddress() {
        return this.address;
    }

    /**
     * The amount is returned as the raw string from the response; nothing here parses or checks
     * it, so a caller that needs a number must convert it.
     */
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

    public final String getBillType() {
        return this.billType;
    }

    /**
     * This is the class's only setter, so billType is the one field a caller can overwrite; the
     * value, including null, is stored unchanged.
     */
    public final void setBillType(String billType) {
        this.billType = billType;
    }
}
