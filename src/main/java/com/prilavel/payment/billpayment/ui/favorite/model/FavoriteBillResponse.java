/*
 * Gson fills this object from the favourite-bills reply: the JSON "count" key sets the count, and
 * each element of the "bills" array becomes a NorriNiaModel. The class only reads these values
 * back.
 */
package com.prilavel.payment.billpayment.ui.favorite.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavoriteBillResponse {

    @SerializedName("count")
    private Integer count;
    @SerializedName("bills")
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
     * Non-static inner class. It uses the same JSON keys as NorriNiaModel but has no getters, and
     * creating one needs an enclosing FavoriteBillResponse instance.
     */
    public class Bill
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

        public Bill(String billType, String billId, String billName) {
            this.billType = billType;
            this.billId = billId;
            this.billName = billName;
        }
    }
}
