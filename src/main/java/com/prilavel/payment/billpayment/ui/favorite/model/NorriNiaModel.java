/*
 * Gson model for one saved bill, keyed by the JSON names on its fields. Bill id, name and type can
 * be read and written, the record's own id can only be read, and userId and the two timestamps
 * have no accessors.
 */
package com.prilavel.payment.billpayment.ui.favorite.model;

import com.google.gson.annotations.SerializedName;

public class NorriNiaModel
{
    @SerializedName("_id")
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("billType")
    private String billType;
    @SerializedName("billId")
    private String billId;
    @SerializedName("billName")
    private String billName;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * No-argument constructor, which Gson uses when it builds instances from JSON.
     */
    public NorriNiaModel() { }

    /**
     * Builds a bill locally; id, userId, createdAt and updatedAt stay null.
     */
    public NorriNiaModel(String billType, String billId, String billName)
    {
        this.billType = billType;
        this.billId = billId;
        this.billName = billName;
    }

    public final String getBillId()
    {
        return billId;
    }

    public final String getBillName()
    {
        return billName;
    }

    public final String getBillType()
    {
        return billType;
    }

    public final String getId()
    {
        return id;
    }

    public final void setBillId(String billId)
    {
        this.billId = billId;
    }

    public final void setBillName(String billName)
    {
        this.billName = billName;
    }

    public final void setBillType(String billType)
    {
        this.billType = billType;
    }
}
