package com.prilavel.payment.webservice.model;

import l7.b_2;

/**
 * Reply to finishing a payment. Nothing in this class sets the fields, only reads them.
 */
public class FinishPaymentResponse {

    @b_2("message")
    private String message;

    @b_2("status")
    private String status;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }
}
