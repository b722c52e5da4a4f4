/*
 * Holds a reply's message and status strings, filled by name through SerializedName and only read
 * through getters.
 */
package com.prilavel.payment.webservice.model;

import com.google.gson.annotations.SerializedName;

public class FinishPaymentResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }
}
