/*
 * Maps one payment record from JSON through Gson, with purpose inherited from
 * PaymentsResponseBase. The top-level fields have getters and setters, so code can build or adjust
 * a record as well as read one. The nested Meta and Gateway objects expose getters but no setters,
 * so their values normally come from deserialization. When a key is absent, primitive fields keep
 * false and object fields keep null.
 */
package com.prilavel.payment.paymentlog.model;

import java.util.List;

public class PaymentsResponse extends PaymentsResponseBase {

    /**
     * Timestamps stay as the raw strings from the JSON; nothing here parses them into dates.
     */
    @com.google.gson.annotations.SerializedName("updatedAt")
    private String updatedAt;

    @com.google.gson.annotations.SerializedName("createdAt")
    private String createdAt;

    /**
     * Primitive, so a record without isRoundCharity reads as false; its accessors are
     * isRoundCharity and setRoundCharity, not getIsRoundCharity.
     */
    @com.google.gson.annotations.SerializedName("isRoundCharity")
    private boolean isRoundCharity;

    @com.google.gson.annotations.SerializedName("meta")
    private Meta meta;

    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("statusText")
    private String statusText;

    /**
     * Boxed Long, so a missing amount stays null rather than 0; unboxing it into a long without a
     * null check throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("amount")
    private Long amount;

    @com.google.gson.annotations.SerializedName("status")
    private String status;

    @com.google.gson.annotations.SerializedName("gateway")
    private Gateway gateway;

    /**
     * Stays null when the JSON has no tags array, while an empty array yields an empty list, so
     * callers can tell the two cases apart.
     */
    @com.google.gson.annotations.SerializedName("tags")
    private List<String> tags = null;

    /**
     * Not annotated, so Gson reads and writes it under its own name roundCharityChecked; it is a
     * separate flag from isRoundCharity and defaults to false.
     */
    public boolean roundCharityChecked;

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final boolean isRoundCharity() {
        return isRoundCharity;
    }

    /**
     * Null when the JSON has no meta object, so callers must check it before calling any Meta
     * getter.
     */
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

    /**
     * The setters cover only the top-level fields; Meta and Gateway offer no setters, so changing
     * those values means replacing the whole object through setMeta or setGateway.
     */
    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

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
     * Non-static inner class, so every instance is bound to an enclosing PaymentsResponse; code
     * that builds one outside Gson needs an outer instance, as in response.new Meta().
     */
    public class Meta {

        @com.google.gson.annotations.SerializedName("code")
        private String code;

        @com.google.gson.annotations.SerializedName("paymentId")
        private String paymentId;

        /**
         * The charity a donation went to (the charityId the payment request sends).
         */
        @com.google.gson.annotations.SerializedName("charityId")
        private String charityId;

        /**
         * Package-private rather than private, so other classes in this package can read or assign
         * it directly as well as through getCellphone.
         */
        @com.google.gson.annotations.SerializedName("cellphone")
        String cellphone;

        @com.google.gson.annotations.SerializedName("field")
        private String field;

        @com.google.gson.annotations.SerializedName("description")
        private String description;

        @com.google.gson.annotations.SerializedName("location")
        private String location;

        @com.google.gson.annotations.SerializedName("billToken")
        private String billToken;

        @com.google.gson.annotations.SerializedName("billType")
        private String billType;

        @com.google.gson.annotations.SerializedName("localities")
        private String localities;

        @com.google.gson.annotations.SerializedName("origin")
        private String origin;

        /**
         * Its own tags list, read from the tags key inside meta and separate from the outer
         * record's tags.
         */
        @com.google.gson.annotations.SerializedName("tags")
        private List<String> tags = null;

        @com.google.gson.annotations.SerializedName("id")
        private String id;

        @com.google.gson.annotations.SerializedName("pnr")
        private String pnr;

        @com.google.gson.annotations.SerializedName("title")
        private String title;

        @com.google.gson.annotations.SerializedName("chargeType")
        private String chargeType;

        @com.google.gson.annotations.SerializedName("address")
        private String address;

        @com.google.gson.annotations.SerializedName("operator")
        private String operator;

        @com.google.gson.annotations.SerializedName("simType")
        private String simType;

        @com.google.gson.annotations.SerializedName("billId")
        private String billId;

        @com.google.gson.annotations.SerializedName("departure")
        private String departure;

        @com.google.gson.annotations.SerializedName("simTypeTitle")
        private String simTypeTitle;

        @com.google.gson.annotations.SerializedName("image")
        private String image;

        @com.google.gson.annotations.SerializedName("category")
        private String category;

        @com.google.gson.annotations.SerializedName("destination")
        private String destination;

        @com.google.gson.annotations.SerializedName("passengers")
        private String passengers;

        /**
         * Each Meta getter returns the raw JSON string, or null when its key is absent from the
         * meta object; several mapped keys, such as pnr, departure or destination, have no getter
         * in this class.
         */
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

        public final String getCharityId() {
            return charityId;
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
     * Like Meta, a non-static inner class bound to an enclosing PaymentsResponse, holding the
     * card, order, reference, tracking and transaction strings found under the gateway key.
     */
    public class Gateway {

        @com.google.gson.annotations.SerializedName("cardNumber")
        private String cardNumber;

        @com.google.gson.annotations.SerializedName("referenceNumber")
        private String referenceNumber;

        @com.google.gson.annotations.SerializedName("orderId")
        private String orderId;

        @com.google.gson.annotations.SerializedName("type")
        private String type;

        @com.google.gson.annotations.SerializedName("payer")
        private String payer;

        @com.google.gson.annotations.SerializedName("trackingCode")
        private String trackingCode;

        @com.google.gson.annotations.SerializedName("transactionId")
        private String transactionId;

        public final String getCardNumber() {
            return cardNumber;
        }

        public final String getOrderId() {
            return orderId;
        }

        public final String getReferenceNumber() {
            return referenceNumber;
        }

        public final String getPayer() {
            return payer;
        }

        public final String getTrackingCode() {
            return trackingCode;
        }

        public final String getTransactionId() {
            return transactionId;
        }

    }
}
