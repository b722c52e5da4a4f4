/*
 * Holds the result of a bill inquiry as two optional parts, the last-term bill and the mid-term
 * bill, each bound by Gson to the JSON key of the same name. Both parts carry the same three
 * string fields and expose them only through getters, so callers can read them but not change
 * them. Either top-level getter returns null when its key was absent from the JSON.
 */
package com.prilavel.payment.billpayment.ui.inquiry.model;

import com.google.gson.annotations.SerializedName;

public class BillInquiryModel {

    @SerializedName("lastTermBill")
    private LastTermBill lastTermBill;

    @SerializedName("midTermBill")
    private MidTermBill midTermBill;

    public final LastTermBill getLastTermBill() {
        return this.lastTermBill;
    }

    public final MidTermBill getMidTermBill() {
        return this.midTermBill;
    }

    public class LastTermBill {

        @SerializedName("amount")
        private String amount;

        @SerializedName("billId")
        private String billId;

        @SerializedName("paymentId")
        private String paymentId;

        /**
         * Being a non-static inner class, an instance built directly needs an enclosing
         * BillInquiryModel, and amount is not a parameter, so it stays null in instances made this
         * way.
         */
        public LastTermBill(String billId, String paymentId) {
            this.billId = billId;
            this.paymentId = paymentId;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getBillId() {
            return this.billId;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }
    }

    public class MidTermBill {

        @SerializedName("amount")
        private String amount;

        @SerializedName("billId")
        private String billId;

        @SerializedName("paymentId")
        private String paymentId;

        public MidTermBill(String billId, String paymentId) {
            this.billId = billId;
            this.paymentId = paymentId;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getBillId() {
            return this.billId;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }
    }
}
