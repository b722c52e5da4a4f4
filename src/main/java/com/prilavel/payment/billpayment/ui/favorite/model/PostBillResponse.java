package com.prilavel.payment.billpayment.ui.favorite.model;

import serialization.SerializedKey;

public class PostBillResponse {

    @SerializedKey("result")
    private boolean result;

    @SerializedKey("message")
    private String message;

    public final boolean getResult() {
        return result;
    }
}
