/*
 * Holds one payment record as read from JSON. Each field carries a @JsonKey naming the JSON
 * property it maps to. The top-level fields describe the transaction itself, the nested "gateway"
 * object maps to GatewayInfo, and the nested "meta" object maps to BillInfo. The class only stores
 * values, and its getters and setters read and write them with no checks, so any object field may
 * be null when the JSON left it out or a caller set it so.
 */
package unnamed;

import java.util.List;

public class PaymentTransaction extends PaymentTransaction2 {

    /**
     * Bill and service details taken from the "meta" object. This is an inner class, not a static
     * one, so building an instance directly needs an enclosing PaymentTransaction. That matters to
     * any code that creates it by reflection.
     */
    public class BillInfo {
        @JsonKey("address")
        private String address;
        @JsonKey("billId")
        private String billId;
        @JsonKey("billToken")
        private String billToken;
        @JsonKey("billType")
        private String billType;
        @JsonKey("category")
        private String category;
        /**
         * Unlike the other fields, cellphone has package access. Classes in package unnamed can
         * read or write it without going through getCellphone.
         */
        @JsonKey("cellphone")
        String cellphone;
        @JsonKey("chargeType")
        private String chargeType;
        @JsonKey("code")
        private String code;
        @JsonKey("departure")
        private String departure;
        @JsonKey("description")
        private String description;
        @JsonKey("destination")
        private String destination;
        @JsonKey("field")
        private String field;
        @JsonKey("id")
        private String id;
        @JsonKey("image")
        private String image;
        @JsonKey("localities")
        private String localities;
        @JsonKey("location")
        private String location;
        @JsonKey("operator")
        private String operator;
        @JsonKey("origin")
        private String origin;
        @JsonKey("passengers")
        private String passengers;
        @JsonKey("paymentId")
        private String paymentId;
        @JsonKey("pnr")
        private String pnr;
        @JsonKey("simType")
        private String simType;
        @JsonKey("simTypeTitle")
        private String simTypeTitle;
        /**
         * Starts as null rather than an empty list, so any code that reads it must handle null.
         */
        @JsonKey("tags")
        private List<String> tags = null;
        @JsonKey("title")
        private String title;

        public final String getBillId() {
            return this.billId;
        }

        public final String getBillToken() {
            return this.billToken;
        }

        public final String getBillType() {
            return this.billType;
        }

        public final String getCellphone() {
            return this.cellphone;
        }

        public final String getChargeType() {
            return this.chargeType;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getOperator() {
            return this.operator;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }

        public final String getSimType() {
            return this.simType;
        }

        public final String getSimTypeTitle() {
            return this.simTypeTitle;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * Payment gateway details taken from the "gateway" object. Like BillInfo, it is an inner class
     * and needs an enclosing PaymentTransaction to be built.
     */
    public class GatewayInfo {
        @JsonKey("cardNumber")
        private String cardNumber;
        @JsonKey("orderId")
        private String orderId;
        @JsonKey("referenceNumber")
        private String referenceNumber;
        @JsonKey("type")
        private String type;

        public final String getCardNumber() {
            return this.cardNumber;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final String getReferenceNumber() {
            return this.referenceNumber;
        }
    }

    @JsonKey("id")
    private String id;
    /**
     * A boxed Long, so it is null until it is set. Unboxing a null amount into a long throws
     * NullPointerException.
     */
    @JsonKey("amount")
    private Long amount;
    @JsonKey("status")
    private String status;
    @JsonKey("statusText")
    private String statusText;
    @JsonKey("type")
    private String type;
    @JsonKey("gateway")
    private GatewayInfo gateway;
    @JsonKey("tags")
    private List<String> tags = null;
    /**
     * The createdAt and updatedAt timestamps are kept as raw strings. No parsing or format check
     * is applied here.
     */
    @JsonKey("createdAt")
    private String createdAt;
    @JsonKey("updatedAt")
    private String updatedAt;
    /**
     * The JSON key "isRoundCharity" is stored here and read back through isRoundCharity(). As a
     * primitive, it is false until a value is set.
     */
    @JsonKey("isRoundCharity")
    private boolean roundCharity;
    public boolean roundCharityFlag;
    @JsonKey("meta")
    private BillInfo meta;
    @JsonKey("message")
    private String message;

    /**
     * Can return null, as noted on the amount field.
     */
    public final Long getAmount() {
        return this.amount;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final GatewayInfo getGateway() {
        return this.gateway;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final BillInfo getMeta() {
        return this.meta;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isRoundCharity() {
        return this.roundCharity;
    }

    /**
     * Like every setter here, this overwrites the field as given. Null is accepted and no
     * validation happens.
     */
    public final void setAmount(Long amount) {
        this.amount = amount;
    }

    public final void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public final void setGateway(GatewayInfo gatewayInfo) {
        this.gateway = gatewayInfo;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setMeta(BillInfo billInfo) {
        this.meta = billInfo;
    }

    public final void setRoundCharity(boolean roundCharity) {
        this.roundCharity = roundCharity;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStatusText(String str) {
        this.statusText = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setUpdatedAt(String str) {
        this.updatedAt = str;
    }
}
