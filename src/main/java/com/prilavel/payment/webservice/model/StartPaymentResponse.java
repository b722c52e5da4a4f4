/*
 * Models a reply carrying payment data, a payment id, a payment type and a nested PaymentMeta
 * object whose amount, merchant, terminal, bill and order fields come from the same JSON body.
 */
package com.prilavel.payment.webservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to starting a payment. Fields are mapped by name through SerializedName and are only read here.
 */
public class StartPaymentResponse {

    @SerializedName("paymentData")
    private String paymentData;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("paymentMeta")
    private PaymentMeta paymentMeta;

    @SerializedName("paymentType")
    private String paymentType;

    /**
     * Non-static inner class for the nested paymentMeta object, so an instance made in code needs
     * an enclosing StartPaymentResponse.
     */
    public class PaymentMeta {

        /**
         * Boxed, like getTokenToAdvice, so it stays null when its key is absent instead of
         * defaulting to 0 or false.
         */
        @SerializedName("amount")
        private Integer amount;

        @SerializedName("billId")
        private String billId;

        @SerializedName("getTokenToAdvice")
        private Boolean getTokenToAdvice;

        @SerializedName("merchantId")
        private String merchantId;

        /**
         * Primitive long, so a missing orderId reads as 0 and cannot be told apart from a real 0.
         */
        @SerializedName("orderId")
        private long orderId;

        @SerializedName("payId")
        private String payId;

        @SerializedName("phoneNumber")
        private String phoneNumber;

        @SerializedName("terminalId")
        private String terminalId;

        public final Integer getAmount() {
            return this.amount;
        }

        public final String getBillId() {
            return this.billId;
        }

        public final Boolean getGetTokenToAdvice() {
            return this.getTokenToAdvice;
        }

        public final String getMerchantId() {
            return this.merchantId;
        }

        public final long getOrderId() {
            return this.orderId;
        }

        public final String getPayId() {
            return this.payId;
        }

        public final String getTerminalId() {
            return this.terminalId;
        }
    }

    public final String getPaymentData() {
        return this.paymentData;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    /**
     * Returns null when the reply has no paymentMeta object, so callers should check it before
     * reading nested fields.
     */
    public final PaymentMeta getPaymentMeta() {
        return this.paymentMeta;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }
}
