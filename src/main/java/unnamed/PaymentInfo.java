/*
 * JSON model of a payment: type, id, raw data and a nested metadata block, all exposed through
 * read-only getters.
 */
package unnamed;

public class PaymentInfo {
    @JsonField("paymentMeta")
    private PaymentMeta paymentMeta;
    @JsonField("paymentType")
    private String paymentType;
    @JsonField("paymentId")
    private String paymentId;
    @JsonField("paymentData")
    private String paymentData;

    public final String getPaymentData() {
        return paymentData;
    }

    public final String getPaymentId() {
        return paymentId;
    }

    public final PaymentMeta getPaymentMeta() {
        return paymentMeta;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    /**
     * Metadata mapped from JSON, with no accessors in this class. orderId is a primitive long and
     * reads 0 if never set, while amount and tokenToAdvice are boxed and stay null when absent.
     */
    public class PaymentMeta {
        @JsonField("billId")
        private String billId;
        @JsonField("payId")
        private String payId;
        @JsonField("phoneNumber")
        private String phoneNumber;
        @JsonField("getTokenToAdvice")
        private Boolean tokenToAdvice;
        @JsonField("merchantId")
        private String merchantId;
        @JsonField("amount")
        private Integer amount;
        @JsonField("terminalId")
        private String terminalId;
        @JsonField("orderId")
        private long orderId;
    }
}
