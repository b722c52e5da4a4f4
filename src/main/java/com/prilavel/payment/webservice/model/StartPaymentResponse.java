package com.prilavel.payment.webservice.model;

import l7.b_2;

/**
 * Reply to starting a payment. Fields are mapped by name through b_2 and are only read here.
 */
public class StartPaymentResponse {

    @b_2("paymentData")
    private String paymentData;

    @b_2("paymentId")
    private String paymentId;

    @b_2("paymentMeta")
    private PaymentMeta paymentMeta;

    @b_2("paymentType")
    private String paymentType;

    /**
     * Non-static inner class, so each instance belongs to an outer StartPaymentResponse.
     */
    public class PaymentMeta {

        @b_2("amount")
        private Integer amount;

        @b_2("billId")
        private String billId;

        @b_2("getTokenToAdvice")
        private Boolean getTokenToAdvice;

        @b_2("merchantId")
        private String merchantId;

        /**
         * Primitive long, unlike the boxed amount and getTokenToAdvice, so it reads 0 rather than
         * null when never set.
         */
        @b_2("orderId")
        private long orderId;

        @b_2("payId")
        private String payId;

        @b_2("phoneNumber")
        private String phoneNumber;

        @b_2("terminalId")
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

    public final PaymentMeta getPaymentMeta() {
        return this.paymentMeta;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }
}
