/*
 * Gson model for a bill post reply; only the "result" flag can be read, not the message.
 */
package com.prilavel.payment.billpayment.ui.favorite.model;

import com.google.gson.annotations.SerializedName;

public class PostBillResponse {

    @SerializedName("result")
    private boolean result;

    @SerializedName("message")
    private String message;

    public final boolean getResult() {
        return result;
    }
}
