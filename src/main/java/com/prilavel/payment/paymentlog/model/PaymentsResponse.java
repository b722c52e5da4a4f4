package com.prilavel.payment.paymentlog.model;

import java.util.List;

/**
 * Fields with no setter, such as meta's contents and gateway's, are filled only by the
 * deserializer.
 */
public class PaymentsResponse extends PaymentsResponseBase {

    @serialization.SerializedKey("updatedAt")
    private String updatedAt;

    @serialization.SerializedKey("createdAt")
    private String createdAt;

    @serialization.SerializedKey("isRoundCharity")
    private boolean isRoundCharity;

    @serialization.SerializedKey("meta")
    private Meta meta;

    @serialization.SerializedKey("message")
    private String message;

    @serialization.SerializedKey("type")
    private String type;

    @serialization.SerializedKey("id")
    private String id;

    @serialization.SerializedKey("statusText")
    private String statusText;

    /**
     * Boxed, so an absent amount stays null; unboxing it to long without a null check throws
     * NullPointerException.
     */
    @serialization.SerializedKey("amount")
    private Long amount;

    @serialization.SerializedKey("status")
    private String status;

    @serialization.SerializedKey("gateway")
    private Gateway gateway;

    @serialization.SerializedKey("tags")
    private List<String> tags = null;

    /**
     * Public, carries no serialized key and is separate from isRoundCharity; it starts false and
     * callers change it directly.
     */
    public boolean roundCharityChecked;

    /**
     * Every accessor is final, so subclasses such as PaymentPackResponse inherit them unchanged
     * and cannot override them.
     */
    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final boolean isRoundCharity() {
        return isRoundCharity;
    }

    public final Meta getMeta() {
        return meta;
    }

    public final String getMessage() {
        return message;
    }

    public final String getType() {
        return type;
    }

    public final String getId() {
        return id;
    }

    public final String getStatusText() {
        return statusText;
    }

    public final Long getAmount() {
        return amount;
    }

    public final String getStatus() {
        return status;
    }

    public final Gateway getGateway() {
        return gateway;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Setter for isRoundCharity; the name drops the "is" prefix while the getter keeps it.
     */
    public final void setRoundCharity(boolean roundCharity) {
        isRoundCharity = roundCharity;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public final void setAmount(Long amount) {
        this.amount = amount;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    /**
     * Non-static inner class: each Meta instance needs an enclosing PaymentsResponse, so plain new
     * Meta() only works inside one.
     */
    public class Meta {

        @serialization.SerializedKey("code")
        private String code;

        @serialization.SerializedKey("paymentId")
        private String paymentId;

        /**
         * Package-private, unlike its sibling fields, so classes in this package can read
         * cellphone directly as well as through getCellphone.
         */
        @serialization.SerializedKey("cellphone")
        String cellphone;

        @serialization.SerializedKey("field")
        private String field;

        @serialization.SerializedKey("description")
        private String description;

        @serialization.SerializedKey("location")
        private String location;

        @serialization.SerializedKey("billToken")
        private String billToken;

        @serialization.SerializedKey("billType")
        private String billType;

        @serialization.SerializedKey("localities")
        private String localities;

        @serialization.SerializedKey("origin")
        private String origin;

        @serialization.SerializedKey("tags")
        private List<String> tags = null;

        @serialization.SerializedKey("id")
        private String id;

        @serialization.SerializedKey("pnr")
        private String pnr;

        @serialization.SerializedKey("title")
        private String title;

        @serialization.SerializedKey("chargeType")
        private String chargeType;

        @serialization.SerializedKey("address")
        private String address;

        @serialization.SerializedKey("operator")
        private String operator;

        @serialization.SerializedKey("simType")
        private String simType;

        @serialization.SerializedKey("billId")
        private String billId;

        @serialization.SerializedKey("departure")
        private String departure;

        @serialization.SerializedKey("simTypeTitle")
        private String simTypeTitle;

        @serialization.SerializedKey("image")
        private String image;

        @serialization.SerializedKey("category")
        private String category;

        @serialization.SerializedKey("destination")
        private String destination;

        @serialization.SerializedKey("passengers")
        private String passengers;

        public final String getBillId() {
            return billId;
        }

        public final String getBillToken() {
            return billToken;
        }

        public final String getBillType() {
            return billType;
        }

        public final String getCellphone() {
            return cellphone;
        }

        public final String getChargeType() {
            return chargeType;
        }

        public final String getCode() {
            return code;
        }

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getOperator() {
            return operator;
        }

        public final String getPaymentId() {
            return paymentId;
        }

        public final String getSimType() {
            return simType;
        }

        public final String getSimTypeTitle() {
            return simTypeTitle;
        }

        public final String getTitle() {
            return title;
        }

    }

    /**
     * Also a non-static inner class, tied to an enclosing PaymentsResponse the same way as Meta.
     */
    public class Gateway {

        @serialization.SerializedKey("cardNumber")
        private String cardNumber;

        @serialization.SerializedKey("referenceNumber")
        private String referenceNumber;

        @serialization.SerializedKey("orderId")
        private String orderId;

        @serialization.SerializedKey("type")
        private String type;

        public final String getCardNumber() {
            return cardNumber;
        }

        public final String getOrderId() {
            return orderId;
        }

        public final String getReferenceNumber() {
            return referenceNumber;
        }

    }
}
