/*
 * Gson target for the appConfig object of the initial app reply, collecting version counters,
 * network timeouts, feature flags and nested config objects. The implicit no-arg constructor runs
 * the field initializers first, and Gson then overwrites only the keys present in the JSON. As a
 * result, initialized fields keep their defaults when absent and the rest read null, or 0 for
 * calendarVersion. Several JSON keys differ from the field names, so the SerializedName
 * annotation, not the field name, ties each field to the JSON.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class ConfigModel {

    @SerializedName("cardVersion")
    private Integer cardVersion;

    @SerializedName("countdownVersion")
    private Integer countdownVersion;

    @SerializedName("pollInterval")
    private Integer pollInterval;

    /**
     * The key spells daylight in lowercase, while the field and getter use dayLight.
     */
    @SerializedName("daylightVersion")
    private Integer dayLightVersion;

    @SerializedName("chargeConfigVersion")
    private Integer chargeConfigVersion;

    /**
     * Defaults to the string "0" when the key is absent, but an explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("profileId")
    private String ProfileId = "0";

    @SerializedName("popupVersion")
    private Integer popupVersion;

    @SerializedName("getMonthVersion")
    private Integer getMonthVersion;

    /**
     * A primitive int, so a missing key reads 0, unlike the boxed version counters, which read
     * null.
     */
    @SerializedName("calendarVersion")
    private int calendarVersion;

    /**
     * Filled from the calendarOccasionVersion key and defaults to 0.
     */
    @SerializedName("calendarOccasionVersion")
    private Integer occasionLinksVersion = 0;

    /**
     * Copies occasionLinksVersion during construction, while it is still 0, so the default is 0.
     * Gson writes calendarOccasionVersion afterwards, and that value never flows into this field.
     */
    @SerializedName("profileVersion")
    private Integer profileVersion = occasionLinksVersion;

    @SerializedName("isTelvanoMapActive")
    private Boolean isTelvanoMapActive;

    @SerializedName("report")
    private Report report;

    @SerializedName("activityLogManagementConfig")
    private ActivityLogManagementConfig activityLogManagementConfig;

    @SerializedName("featureConfig")
    private FeatureConfig featureConfig;

    @SerializedName("fcmLogConfig")
    private FcmLogConfig fcmLogConfig;

    @SerializedName("stepCounterConfig")
    private StepCounterConfig stepCounterConfig;

    @SerializedName("smartBanner")
    private SmartBannerConfig smartBannerConfig;

    @SerializedName("searchConfig")
    private SearchConfig searchConfig;

    /**
     * The three timeouts are boxed, so a missing key reads null and callers must null-check them
     * before use.
     */
    @SerializedName("readTimeout")
    private Integer readTimeout;

    @SerializedName("writeTimeout")
    private Integer writeTimeout;

    @SerializedName("connectTimeout")
    private Integer connectTimeout;

    /**
     * The short key fm maps to a FirebaseConfig, whose own fields default to false or 0 rather
     * than to FirebaseConfig.DEFAULT.
     */
    @SerializedName("fm")
    private FirebaseConfig firebaseConfig;

    @SerializedName("webView")
    private WebViewConfig webViewConfig;

    @SerializedName("workManagerConstraints")
    private WorkManagerConstraints workManagerConstraints;

    @SerializedName("appChangelogConfig")
    private AppChangelogConfigModel appChangelogConfigModel;

    @SerializedName("badgeUrl")
    private String badgeUrl;



    @SerializedName("powerSavingConfig")
    private PowerSavingConfig powerSavingConfig;

    @SerializedName("azanBannerVersion")
    private Integer azanBannerVersion;


    public final Integer getPollInterval() {
        return pollInterval;
    }

    public final Integer getPopupVersion() {
        return popupVersion;
    }

    public final WebViewConfig getWebViewConfig() {
        return webViewConfig;
    }

    public final Integer getCardVersion() {
        return cardVersion;
    }

    public final Integer getCountdownVersion() {
        return countdownVersion;
    }

    public final Integer getChargeConfigVersion() {
        return chargeConfigVersion;
    }

    public final Report getReport() {
        return report;
    }

    /**
     * An absent or null isTelvanoMapActive reads as false.
     */
    public final boolean isTelvanoMapActive() {
        return Boolean.TRUE.equals(isTelvanoMapActive);
    }

    public final Integer getOccasionLinksVersion() {
        return this.occasionLinksVersion;
    }

    public final Integer getDayLightVersion() {
        return this.dayLightVersion;
    }

    public final Integer getProfileVersion() {
        return profileVersion;
    }

    public final ActivityLogManagementConfig getActivityLogManagementConfig() {
        return activityLogManagementConfig;
    }

    public final WorkManagerConstraints getWorkManagerConstraints() {
        return workManagerConstraints;
    }

    public final int getCalendarVersion() {
        return calendarVersion;
    }

    public final Integer getMonthVersion() {
        return getMonthVersion;
    }

    public final FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public final FcmLogConfig getFcmLogConfig() {
        return fcmLogConfig;
    }

    public final StepCounterConfig getStepCounterConfig() {
        return stepCounterConfig;
    }

    public final SmartBannerConfig getSmartBannerConfig() {
        return smartBannerConfig;
    }

    public final SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public final Integer getReadTimeout() {
        return readTimeout;
    }

    public final Integer getWriteTimeout() {
        return writeTimeout;
    }

    public final Integer getConnectTimeout() {
        return connectTimeout;
    }

    public final AppChangelogConfigModel getAppChangelogConfig() {
        return appChangelogConfigModel;
    }

    public final PowerSavingConfig getPowerSavingConfig() {
        return powerSavingConfig;
    }

    public final String getBadgeUrl() {
        return badgeUrl;
    }

    public final Integer getAzanBannerVersion() {
        return azanBannerVersion;
    }



    public final FirebaseConfig getFirebaseConfig() {
        return firebaseConfig;
    }

    /**
     * Nested Gson target for the smartBanner key. It is built through its implicit no-arg
     * constructor, so its initializers apply as defaults.
     */
    public static class SmartBannerConfig {

        @SerializedName("isServerSide")
        private Boolean isServerSide = false;

        /**
         * Copies isServerSide during construction, so both default to false. A JSON value for
         * isServerSide does not carry over into this field.
         */
        @SerializedName("sendUserActionLog")
        private Boolean sendUserActionLog = isServerSide;

        @SerializedName("scoreReduceRate")
        private double scoreReduceRate = 0.0;

        /**
         * Returns the boxed value, which is null if the JSON holds an explicit null, unlike
         * isTelvanoMapActive, which maps null to false.
         */
        public final Boolean isServerSide() {
            return isServerSide;
        }

        public final Boolean getSendUserActionLog() {
            return sendUserActionLog;
        }

        public final double getScoreReduceRate() {
            return scoreReduceRate;
        }
    }
}
