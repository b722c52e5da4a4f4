/*
 * Response model for term bills: a mid-term bill and a last-term bill, each with an amount, bill
 * id and payment id, mapped to JSON fields through SerializedName. Either bill may be null when its key
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TermBillsResponse {

    @SerializedName("midTermBill")
    private MidTermBill midTermBill;

    @SerializedName("lastTermBill")
    private LastTermBill lastTermBill;

    public final LastTermBill getLastTermBill() {
        return lastTermBill;
    }

    public final MidTermBill getMidTermBill() {
        return midTermBill;
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing TermBillsResponse. Its
     * constructor sets only billId and paymentId, so amount stays null for objects built that way.
     */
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

        /**
         * Returns null for objects created through the two-argument constructor.
         */
        public final String getAmount() {
            return amount;
        }

        public final String getBillId() {
            return billId;
        }

        public final String getPaymentId() {
            return paymentId;
        }
    }

    /**
     * Has the same fields and constructor rules as MidTermBill, including the null amount.
     */
    public class LastTermBill {

        @SerializedName("amount")
        private String amount;

        @SerializedName("billId")
        private String billId;

        @SerializedName("paymentId")
        private String paymentId;

        public LastTermBill(String billId, String paymentId) {
            this.billId = billId;
            this.paymentId = paymentId;
        }

        public final String getAmount() {
            return amount;
        }

        public final String getBillId() {
            return billId;
        }

        public final String getPaymentId() {
            return paymentId;
        }
    }
}
