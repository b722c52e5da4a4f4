package com.prilavel.payment.billpayment.ui.favorite.model;

import java.util.List;

import serialization.SerializedKey;

/**
 * A count plus a list of favorite bills. count is an Integer, so it can be null, unlike a
 * primitive.
 */
public class FavoriteBillResponse {

    @SerializedKey("count")
    private Integer count;
    @SerializedKey("bills")
    private List<NorriNiaModel> bills = null;

    /**
     * Returns the raw List, so callers cast elements to NorriNiaModel. The field starts as null.
     */
    public final List getBills() {
        return bills;
    }

    public final Integer getCount() {
        return count;
    }

    /**
     * A non-static inner class: constructing it needs an enclosing FavoriteBillResponse. It has no
     * accessors.
     */
    public class Bill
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

        public Bill(String billType, String billId, String billName) {
            this.billType = billType;
            this.billId = billId;
            this.billName = billName;
        }
    }
}
