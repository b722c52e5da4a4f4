/*
 * Holds one payment record as read from JSON. Each field carries a @SerializedName naming the JSON
 * property it maps to. The top-level fields describe the transaction itself, the nested "gateway"
 * object maps to GatewayInfo, and the nested "meta" object maps to BillInfo. The class only stores
 * values, and its getters and setters read and write them with no checks, so any object field may
 * be null when the JSON left it out or a caller set it so.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTransaction extends PaymentTransaction2 {

    /**
     * Bill and service details taken from the "meta" object. This is an inner class, not a static
     * one, so building an instance directly needs an enclosing PaymentTransaction. That matters to
     * any code that creates it by reflection.
     */
    public class BillInfo {
        @SerializedName("address")
        private String address;
        @SerializedName("billId")
        private String billId;
        @SerializedName("billToken")
        private String billToken;
        @SerializedName("billType")
        private String billType;
        @SerializedName("category")
        private String category;
        /**
         * Unlike the other fields, cellphone has package access. Classes in package unnamed can
         * read or write it without going through getCellphone.
         */
        @SerializedName("cellphone")
        String cellphone;
        @SerializedName("chargeType")
        private String chargeType;
        @SerializedName("code")
        private String code;
        @SerializedName("departure")
        private String departure;
        @SerializedName("description")
        private String description;
        @SerializedName("destination")
        private String destination;
        @SerializedName("field")
        private String field;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("localities")
        private String localities;
        @SerializedName("location")
        private String location;
        @SerializedName("operator")
        private String operator;
        @SerializedName("origin")
        private String origin;
        @SerializedName("passengers")
        private String passengers;
        @SerializedName("paymentId")
        private String paymentId;
        @SerializedName("pnr")
        private String pnr;
        @SerializedName("simType")
        private String simType;
        @SerializedName("simTypeTitle")
        private String simTypeTitle;
        /**
         * Starts as null rather than an empty list, so any code that reads it must handle null.
         */
        @SerializedName("tags")
        private List<String> tags = null;
        @SerializedName("title")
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
        @SerializedName("cardNumber")
        private String cardNumber;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("referenceNumber")
        private String referenceNumber;
        @SerializedName("type")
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

    @SerializedName("id")
    private String id;
    /**
     * A boxed Long, so it is null until it is set. Unboxing a null amount into a long throws
     * NullPointerException.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("status")
    private String status;
    @SerializedName("statusText")
    private String statusText;
    @SerializedName("type")
    private String type;
    @SerializedName("gateway")
    private GatewayInfo gateway;
    @SerializedName("tags")
    private List<String> tags = null;
    /**
     * The createdAt and updatedAt timestamps are kept as raw strings. No parsing or format check
     * is applied here.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * The JSON key "isRoundCharity" is stored here and read back through isRoundCharity(). As a
     * primitive, it is false until a value is set.
     */
    @SerializedName("isRoundCharity")
    private boolean roundCharity;
    public boolean roundCharityFlag;
    @SerializedName("meta")
    private BillInfo meta;
    @SerializedName("message")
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
