/*
 * Response model for term bills: a mid-term bill and a last-term bill, each with an amount, bill
 * id and payment id, mapped to JSON fields through JsonKey. Either bill may be null when its key
 * is absent.
 */
package unnamed;

public class TermBillsResponse {

    @JsonKey("midTermBill")
    private MidTermBill midTermBill;

    @JsonKey("lastTermBill")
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

        @JsonKey("amount")
        private String amount;

        @JsonKey("billId")
        private String billId;

        @JsonKey("paymentId")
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

        @JsonKey("amount")
        private String amount;

        @JsonKey("billId")
        private String billId;

        @JsonKey("paymentId")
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
