/*
 * Carries a payment reply as six mutable fields on top of BaseModel, read and written through
 * plain getters and setters that do no checking; the constructor fills five of them.
 */
package com.prilavel.payment.parsian.model;

import com.prilavel.util.BaseModel;

public class PaymentResponse extends BaseModel {
    private String enData;
    private String message;
    private int status;
    private int errorType;
    /**
     * The constructor does not take this field, so it stays null until setPaymentId is called.
     */
    private String paymentId;
    private int state;

    /**
     * Arguments are stored as given, with no null or range checks.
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

    public void setEnData(String enData) {
        this.enData = enData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
