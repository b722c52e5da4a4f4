package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.ArrayList;

import l7.b_2;

/**
 * Conditions attached to a notification, each field tagged with a short b_2 key. The getters
 * return the stored lists themselves as raw ArrayList, so callers share them, and any of them may
 * be null when unassigned.
 */
public class FireBaseNotificationModel {
    @b_2("y")
    private ArrayList<String> Countries;
    @b_2("v")
    private VersionModel androidVersion;
    @b_2("d")
    private VersionModel appVersionCode;
    @b_2("bd")
    private BirthdateCompareModel birthdate;
    @b_2("o")
    private ArrayList<String> cards;
    @b_2("c")
    private ArrayList<String> cities;
    @b_2("l")
    private ArrayList<String> deviceBrands;
    @b_2("g")
    private String gender;
    @b_2("gt")
    private ArrayList<String> gmt;
    @b_2("k")
    private ArrayList<Integer> islamicToolsIds;
    @b_2("m")
    private ArrayList<Integer> marketTypes;
    @b_2("x")
    private ArrayList<Integer> welsaTixIds;
    @b_2("n")
    private ArrayList<Integer> newsCategory;
    @b_2("p")
    private PaymentCategoryModel payment;
    @b_2("e")
    private ArrayList<Integer> practicalToolsIds;
    @b_2("pf")
    private ProfileFcmConditionModel profileFcmConditionModel;
    @b_2("s")
    private ArrayList<Integer> stats;
    /**
     * Stays -1 when nothing assigns it, so callers can test for -1 to see that no value was given.
     */
    @b_2("a")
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

    public final ArrayList getCards() {
        return this.cards;
    }

    public final ArrayList getCities() {
        return this.cities;
    }

    public final ArrayList getCountries() {
        return this.Countries;
    }

    public final ArrayList getDeviceBrands() {
        return this.deviceBrands;
    }

    public final String getGender() {
        return this.gender;
    }

    public final ArrayList getGmt() {
        return this.gmt;
    }

    public final ArrayList getIslamicToolsIds() {
        return this.islamicToolsIds;
    }

    public final ArrayList getMarketTypes() {
        return this.marketTypes;
    }

    public final ArrayList getWelsaTixIds() {
        return this.welsaTixIds;
    }

    public final ArrayList getNewsCategory() {
        return this.newsCategory;
    }

    public final PaymentCategoryModel getPayment() {
        return this.payment;
    }

    public final ArrayList getPracticalToolsIds() {
        return this.practicalToolsIds;
    }

    public final ProfileFcmConditionModel getProfileFcmConditionModel() {
        return this.profileFcmConditionModel;
    }

    public final ArrayList getStats() {
        return this.stats;
    }
}
