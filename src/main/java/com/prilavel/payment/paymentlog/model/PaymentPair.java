/*
 * Mutable pair of strings plus a note that neither constructor sets, so the note starts null.
 */
package com.prilavel.payment.paymentlog.model;

public final class PaymentPair {
    public String note;
    public String first;
    public String second;

    public PaymentPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public PaymentPair() {
    }

}
