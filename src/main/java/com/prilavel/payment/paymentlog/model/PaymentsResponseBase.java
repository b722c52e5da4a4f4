/*
 * Abstract root of payment records holding only the purpose string, which Gson maps from purpose.
 */
package com.prilavel.payment.paymentlog.model;

public abstract class PaymentsResponseBase {

    @com.google.gson.annotations.SerializedName("purpose")
    private String purpose;

    /**
     * Final, so subclasses such as PaymentsResponse inherit this accessor and cannot override it.
     */
    public final String getPurpose() {
        return purpose;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
