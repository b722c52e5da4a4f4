/*
 * Holds remote app settings as fields tagged with @SerializedName keys and exposes them only through getters;
 * there are no setters here. Most values are boxed and stay null when never assigned, while
 * calendarVersion and the nested scoreReduceRate are primitives that default to zero. Some keys
 * differ from their field names: fm maps to fmConfig, isTelvanoMapActive to telvanoMapActive, and
 * getMonthVersion to monthVersion.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppConfig2 {

    @SerializedName("workManagerConstraints")
    private WorkManagerConstraints workManagerConstraints;

    @SerializedName("stepCounterConfig")
    private StepCounterLogConfig stepCounterConfig;

    @SerializedName("report")
    private LogsCollectConfig report;

    @SerializedName("featureConfig")
    private FeatureConfig featureConfig;

    @SerializedName("activityLogManagementConfig")
    private ActivityLogConfig activityLogManagementConfig;

    @SerializedName("fm")
    private FmSettings fmConfig;

    @SerializedName("smartBanner")
    private SmartBanner smartBanner;

    @SerializedName("badgeUrl")
    private String badgeUrl;

    @SerializedName("pollInterval")
    private Integer pollInterval;

    @SerializedName("appChangelogConfig")
    private AppChangelogConfigModel appChangelogConfig;

    @SerializedName("isTelvanoMapActive")
    private Boolean telvanoMapActive;

    @SerializedName("cardVersion")
    private Integer cardVersion;

    @SerializedName("powerSavingConfig")
    private LogSettings powerSavingConfig;

    @SerializedName("chargeConfigVersion")
    private Integer chargeConfigVersion;

    @SerializedName("connectTimeout")
    private Integer connectTimeout;

    @SerializedName("readTimeout")
    private Integer readTimeout;

    @SerializedName("writeTimeout")
    private Integer writeTimeout;

    @SerializedName("lantaNiaVersion")
    private Integer lantaNiaVersion;

    @SerializedName("azanBannerVersion")
    private Integer azanBannerVersion;

    @SerializedName("daylightVersion")
    private Integer daylightVersion;

    @SerializedName("countdownVersion")
    private Integer countdownVersion;

    @SerializedName("getMonthVersion")
    private Integer monthVersion;

    @SerializedName("popupVersion")
    private Integer popupVersion;

    @SerializedName("webView")
    private RemoteConfig webView;

    @SerializedName("searchConfig")
    private SearchConfig searchConfig;

    /**
     * profileId starts as the string 0 until another value is assigned.
     */
    @SerializedName("profileId")
    private String profileId = "0";

    @SerializedName("fcmLogConfig")
    private FcmLogConfigType fcmLogConfig;
    /**
     * Starts at 0, so its getter returns 0 rather than null when no value is assigned.
     */
    @SerializedName("calendarOccasionVersion")
    private Integer calendarOccasionVersion = 0;

    /**
     * Field initializers run top to bottom, so this copies the already-set 0; placed above
     * calendarOccasionVersion it would copy null.
     */
    @SerializedName("profileVersion")
    private Integer profileVersion = calendarOccasionVersion;

    /**
     * A primitive int, so it reads 0 when unset and can never be null, unlike the other version
     * fields.
     */
    @SerializedName("calendarVersion")
    private int calendarVersion;

    public final RemoteConfig getWebView() {
        return this.webView;
    }

    public final WorkManagerConstraints getWorkManagerConstraints() {
        return this.workManagerConstraints;
    }

    public final Integer getWriteTimeout() {
        return this.writeTimeout;
    }

    public final ActivityLogConfig getActivityLogManagementConfig() {
        return this.activityLogManagementConfig;
    }

    public final AppChangelogConfigModel getAppChangelogConfig() {
        return this.appChangelogConfig;
    }

    public final Integer getAzanBannerVersion() {
        return this.azanBannerVersion;
    }

    public final Integer getLantaNiaVersion() {
        return this.lantaNiaVersion;
    }

    public final String getBadgeUrl() {
        return this.badgeUrl;
    }

    /**
     * Returns the primitive, so callers need no null check here.
     */
    public final int getCalendarVersion() {
        return this.calendarVersion;
    }

    public final Integer getCardVersion() {
        return this.cardVersion;
    }

    public final Integer getChargeConfigVersion() {
        return this.chargeConfigVersion;
    }

    public final Integer getConnectTimeout() {
        return this.connectTimeout;
    }

    public final Integer getCountdownVersion() {
        return this.countdownVersion;
    }

    public final Integer getDaylightVersion() {
        return this.daylightVersion;
    }

    public final FcmLogConfigType getFcmLogConfig() {
        return this.fcmLogConfig;
    }

    public final FeatureConfig getFeatureConfig() {
        return this.featureConfig;
    }

    public final FmSettings getFmConfig() {
        return this.fmConfig;
    }

    public final Integer getMonthVersion() {
        return this.monthVersion;
    }

    /**
     * Reads telvanoMapActive, returning false when that field is null.
     */
    public final boolean isTelvanoMapActive() {
        return Boolean.TRUE.equals(telvanoMapActive);
    }

    public final Integer getCalendarOccasionVersion() {
        return this.calendarOccasionVersion;
    }

    /**
     * Returned as stored; null means no value was set.
     */
    public final Integer getPollInterval() {
        return this.pollInterval;
    }

    public final Integer getPopupVersion() {
        return this.popupVersion;
    }

    public final LogSettings getPowerSavingConfig() {
        return this.powerSavingConfig;
    }

    public final Integer getProfileVersion() {
        return this.profileVersion;
    }

    public final Integer getReadTimeout() {
        return this.readTimeout;
    }

    public final LogsCollectConfig getReport() {
        return this.report;
    }

    public final SearchConfig getSearchConfig() {
        return this.searchConfig;
    }

    public final SmartBanner getSmartBanner() {
        return this.smartBanner;
    }

    public final StepCounterLogConfig getStepCounterConfig() {
        return this.stepCounterConfig;
    }

    /**
     * Settings for the smart banner. Both flags start false and scoreReduceRate starts at 0.0, so
     * the getters return those values until others are assigned.
     */
    public static class SmartBanner {

        @SerializedName("isServerSide")
        private Boolean serverSide = false;

        /**
         * Copies serverSide, which is already false because it is declared above, so this also
         * starts false.
         */
        @SerializedName("sendUserActionLog")
        private Boolean sendUserActionLog = serverSide;
        @SerializedName("scoreReduceRate")
        private double scoreReduceRate = 0.0;

        public final double getScoreReduceRate() {
            return this.scoreReduceRate;
        }

        public final Boolean getServerSide() {
            return this.serverSide;
        }

        public final Boolean getSendUserActionLog() {
            return this.sendUserActionLog;
        }
    }
}
