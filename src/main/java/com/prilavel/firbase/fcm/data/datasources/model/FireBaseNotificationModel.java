/*
 * Maps a notification's targeting conditions from JSON with Gson. Most are lists of strings or
 * ints, plus nested VersionModel, BirthdateCompareModel, PaymentCategoryModel and
 * ProfileFcmConditionModel objects. Gson matches each field by its SerializedName key, so renaming
 * a Java field leaves the JSON format unchanged. Changing a key string stops existing payloads
 * from filling that field.
 */
package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Conditions attached to a notification, each field tagged with a short SerializedName key. The getters
 * return the stored lists themselves as raw ArrayList, so callers share them, and any of them may
 * be null when unassigned.
 */
public class FireBaseNotificationModel {
    @SerializedName("y")
    private ArrayList<String> Countries;
    /**
     * androidVersion and appVersionCode share the VersionModel shape; one is read from key "v" and
     * the other from key "d".
     */
    @SerializedName("v")
    private VersionModel androidVersion;
    @SerializedName("d")
    private VersionModel appVersionCode;
    @SerializedName("bd")
    private BirthdateCompareModel birthdate;
    @SerializedName("o")
    private ArrayList<String> cards;
    @SerializedName("c")
    private ArrayList<String> cities;
    @SerializedName("l")
    private ArrayList<String> deviceBrands;
    @SerializedName("g")
    private String gender;
    @SerializedName("gt")
    private ArrayList<String> gmt;
    /**
     * The elements are read as Integer because Gson follows the field's declared generic type.
     */
    @SerializedName("k")
    private ArrayList<Integer> islamicToolsIds;
    @SerializedName("m")
    private ArrayList<Integer> marketTypes;
    @SerializedName("x")
    private ArrayList<Integer> welsaTixIds;
    @SerializedName("n")
    private ArrayList<Integer> newsCategory;
    /**
     * Payment conditions under key "p"; PaymentCategoryModel's own -1 defaults apply to fields
     * missing inside it.
     */
    @SerializedName("p")
    private PaymentCategoryModel payment;
    @SerializedName("e")
    private ArrayList<Integer> practicalToolsIds;
    /**
     * Nested object under key "pf"; its profile id lists stay null when the object omits them.
     */
    @SerializedName("pf")
    private ProfileFcmConditionModel profileFcmConditionModel;
    @SerializedName("s")
    private ArrayList<Integer> stats;
    /**
     * Starts at -1 and keeps that value when key "a" is missing, because Gson builds the object
     * through its no-argument constructor, which runs this initializer; the other fields stay
     * null.
     */
    @SerializedName("a")
    private int azanIsSet = -1;

    public final VersionModel getAndroidVersion() {
        return this.androidVersion;
    }

    public final VersionModel getAppVersionCode() {
        return this.appVersionCode;
    }

    public final int getAzanIsSet() {
        return this.azanIsSet;
    }

    public final BirthdateCompareModel getBirthdate() {
        return this.birthdate;
    }

    public final ArrayList<String> getCards() {
        return this.cards;
    }

    public final ArrayList<String> getCities() {
        return this.cities;
    }

    public final ArrayList<String> getCountries() {
        return this.Countries;
    }

    public final ArrayList<String> getDeviceBrands() {
        return this.deviceBrands;
    }

    public final String getGender() {
        return this.gender;
    }

    public final ArrayList<String> getGmt() {
        return this.gmt;
    }

    public final ArrayList<Integer> getIslamicToolsIds() {
        return this.islamicToolsIds;
    }

    public final ArrayList<Integer> getMarketTypes() {
        return this.marketTypes;
    }

    public final ArrayList<Integer> getWelsaTixIds() {
        return this.welsaTixIds;
    }

    public final ArrayList<Integer> getNewsCategory() {
        return this.newsCategory;
    }

    public final PaymentCategoryModel getPayment() {
        return this.payment;
    }

    public final ArrayList<Integer> getPracticalToolsIds() {
        return this.practicalToolsIds;
    }

    public final ProfileFcmConditionModel getProfileFcmConditionModel() {
        return this.profileFcmConditionModel;
    }

    public final ArrayList<Integer> getStats() {
        return this.stats;
    }
}
