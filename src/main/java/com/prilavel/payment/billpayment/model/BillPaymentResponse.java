/*
 * Holds a bill payment's token and payment id, each with a plain setter and getter that store or
 * return the value unchanged.
 */
package com.prilavel.payment.billpayment.model;

import h.g.e.u.b;
import h.i.q.c.a;

public class BillPaymentResponse extends a {
    /**
     * Both fields are public, so callers can read or write them directly as well as through the
     * accessors.
     */
    @b("token")
    public String token;
    @b("paymentId")
    public String paymentId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getToken() {
        return token;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
