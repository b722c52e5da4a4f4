/*
 * Holds one payment result: five values given to the constructor plus a payment id set afterwards,
 * all read and written through plain getters and setters with no checks.
 */
package com.prilavel.payment.sdk.parsian.model;

public class PaymentResponse {
    private String enData;
    private String message;
    private int status;
    private int errorType;
    private int state;
    /**
     * The constructor does not set this, so getPaymentId returns null until setPaymentId is
     * called.
     */
    private String paymentId;

    /**
     * Takes every field except paymentId; nothing here checks the strings, so they may be null.
     */
    public PaymentResponse(String enData, String message, int status, int errorType, int state) {
        this.enData = enData;
        this.message = message;
        this.status = status;
        this.errorType = errorType;
        this.state = state;
    }

    public String getEnData() {
        return enData;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public void setEnData(String enData) {
        this.enData = enData;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
