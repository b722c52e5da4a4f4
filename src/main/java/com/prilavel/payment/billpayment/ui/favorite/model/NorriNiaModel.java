package com.prilavel.payment.billpayment.ui.favorite.model;

import serialization.SerializedKey;

/**
 * One favorite bill, serialized under the listed keys. id, userId, createdAt and updatedAt have no
 * setters here, and id is the only one of them with a getter.
 */
public class NorriNiaModel
{
    @SerializedKey("_id")
    private String id;
    @SerializedKey("userId")
    private String userId;
    @SerializedKey("billType")
    private String billType;
    @SerializedKey("billId")
    private String billId;
    @SerializedKey("billName")
    private String billName;
    @SerializedKey("createdAt")
    private String createdAt;
    @SerializedKey("updatedAt")
    private String updatedAt;

    /**
     * Leaves every field null.
     */
    public NorriNiaModel() { }

    /**
     * Sets only type, bill id and name. id, userId and both timestamps stay null.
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
