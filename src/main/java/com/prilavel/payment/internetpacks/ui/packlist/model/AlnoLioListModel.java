package com.prilavel.payment.internetpacks.ui.packlist.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable holder for one internet pack offer. Each field's wire key is the string in its
 * SerializedKey annotation, so keep that string when renaming a field.
 */
public class AlnoLioListModel implements Serializable {
    @SerializedName("bundle")
    private String bundle;
    @SerializedName("bundleName")
    private String bundleName;
    @SerializedName("packageId")
    private Integer packageId;
    @SerializedName("operator")
    private String operator;
    @SerializedName("operatorName")
    private String operatorName;
    @SerializedName("durationHourUnit")
    private Integer durationHourUnit;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("billAmount")
    private Integer billAmount;
    /**
     * Primitive int, so it reads 0 when never set, while the boxed numeric fields stay null.
     */
    @SerializedName("taxPercent")
    private int taxPercent;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("durationUnit")
    private String durationUnit;
    @SerializedName("simType")
    private String simType;
    @SerializedName("volume")
    private String volume;
    @SerializedName("volumeUnit")
    private String volumeUnit;
    @SerializedName("volumeMBUnit")
    private Integer volumeMBUnit;
    @SerializedName("volumeUnitName")
    private String volumeUnitName;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("alertText")
    private String alertText;
    @SerializedName("efficiencyIndicator")
    private Integer efficiencyIndicator;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    @SerializedName("isLimit")
    private boolean isLimit;
    /**
     * The wire key "suggest" differs from the field name "suggestion".
     */
    @SerializedName("suggest")
    private InternetSuggestion suggestion;
    @SerializedName("isNightly")
    private Boolean isNightly;
    @SerializedName("isGift")
    private Boolean isGift;
    @SerializedName("isNewUser")
    private Boolean isNewUser;
    @SerializedName("isCall")
    private Boolean isCall;
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Neither constructor sets efficiencyIndicator, isLimit, suggestion, volumeMBUnit or
     * volumeUnitName. Those stay null, or false for isLimit, unless filled by deserialization.
     */
    public AlnoLioListModel(Integer packageId, String operator, String operatorName, String bundle, String bundleName, String title, String description, String alertText, Long amount, Integer billAmount, int taxPercent, Integer duration, String durationUnit, Integer durationHourUnit, String volume, String volumeUnit, String simType, Boolean isNightly, Boolean isGift, Boolean isNewUser, Boolean isCall, String createdAt) {
        this.packageId = packageId;
        this.operator = operator;
        this.operatorName = operatorName;
        this.bundle = bundle;
        this.bundleName = bundleName;
        this.title = title;
        this.description = description;
        this.alertText = alertText;
        this.amount = amount;
        this.billAmount = billAmount;
        this.taxPercent = taxPercent;
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.durationHourUnit = durationHourUnit;
        this.volume = volume;
        this.volumeUnit = volumeUnit;
        this.simType = simType;
        this.isNightly = isNightly;
        this.isGift = isGift;
        this.isNewUser = isNewUser;
        this.isCall = isCall;
        this.createdAt = createdAt;
    }

    public final String getAlertText() {
        return this.alertText;
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final Integer getBillAmount() {
        return this.billAmount;
    }

    public final String getBundle() {
        return this.bundle;
    }

    public final String getBundleName() {
        return this.bundleName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getEfficiencyIndicator() {
        return this.efficiencyIndicator;
    }

    /**
     * Boxed Boolean that may be null, so unboxing it in a condition throws NullPointerException.
     */
    public final Boolean getIsNewUser() {
        return this.isNewUser;
    }

    public final String getOperator() {
        return this.operator;
    }

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final Integer getPackageId() {
        return this.packageId;
    }

    public final InternetSuggestion getSuggestion() {
        return this.suggestion;
    }

    public final int getTaxPercent() {
        return this.taxPercent;
    }

    public final String getVolume() {
        return this.volume;
    }

    public final Integer getVolumeMBUnit() {
        return this.volumeMBUnit;
    }

    public final String getVolumeUnitName() {
        return this.volumeUnitName;
    }


    /**
     * Short form: every field not listed here stays null, except taxPercent 0 and isLimit false.
     */
    public AlnoLioListModel(Integer packageId, String title, Long amount, String description, String alertText) {
        this.packageId = packageId;
        this.title = title;
        this.amount = amount;
        this.description = description;
        this.alertText = alertText;
    }
}
