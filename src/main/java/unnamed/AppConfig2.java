/*
 * Holds remote app settings as fields tagged with @lf8 keys and exposes them only through getters;
 * there are no setters here. Most values are boxed and stay null when never assigned, while
 * calendarVersion and the nested scoreReduceRate are primitives that default to zero. Some keys
 * differ from their field names: fm maps to fmConfig, isTelvanoMapActive to telvanoMapActive, and
 * getMonthVersion to monthVersion.
 */
package unnamed;

public class AppConfig2 {

    @lf8("workManagerConstraints")
    private WorkManagerConstraints workManagerConstraints;

    @lf8("stepCounterConfig")
    private StepCounterLogConfig stepCounterConfig;

    @lf8("report")
    private LogsCollectConfig report;

    @lf8("featureConfig")
    private FeatureConfig featureConfig;

    @lf8("activityLogManagementConfig")
    private ActivityLogConfig activityLogManagementConfig;

    @lf8("fm")
    private FmSettings fmConfig;

    @lf8("smartBanner")
    private SmartBanner smartBanner;

    @lf8("badgeUrl")
    private String badgeUrl;

    @lf8("pollInterval")
    private Integer pollInterval;

    @lf8("appChangelogConfig")
    private AppChangelogConfigModel appChangelogConfig;

    @lf8("isTelvanoMapActive")
    private Boolean telvanoMapActive;

    @lf8("cardVersion")
    private Integer cardVersion;

    @lf8("powerSavingConfig")
    private LogSettings powerSavingConfig;

    @lf8("chargeConfigVersion")
    private Integer chargeConfigVersion;

    @lf8("connectTimeout")
    private Integer connectTimeout;

    @lf8("readTimeout")
    private Integer readTimeout;

    @lf8("writeTimeout")
    private Integer writeTimeout;

    @lf8("lantaNiaVersion")
    private Integer lantaNiaVersion;

    @lf8("azanBannerVersion")
    private Integer azanBannerVersion;

    @lf8("daylightVersion")
    private Integer daylightVersion;

    @lf8("countdownVersion")
    private Integer countdownVersion;

    @lf8("getMonthVersion")
    private Integer monthVersion;

    @lf8("popupVersion")
    private Integer popupVersion;

    @lf8("webView")
    private RemoteConfig webView;

    @lf8("searchConfig")
    private SearchConfig searchConfig;

    /**
     * profileId starts as the string 0 until another value is assigned.
     */
    @lf8("profileId")
    private String profileId = "0";

    @lf8("fcmLogConfig")
    private FcmLogConfigType fcmLogConfig;
    /**
     * Starts at 0, so its getter returns 0 rather than null when no value is assigned.
     */
    @lf8("calendarOccasionVersion")
    private Integer calendarOccasionVersion = 0;

    /**
     * Field initializers run top to bottom, so this copies the already-set 0; placed above
     * calendarOccasionVersion it would copy null.
     */
    @lf8("profileVersion")
    private Integer profileVersion = calendarOccasionVersion;

    /**
     * A primitive int, so it reads 0 when unset and can never be null, unlike the other version
     * fields.
     */
    @lf8("calendarVersion")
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
     * Unboxes telvanoMapActive, so when that field is null this throws NullPointerException instead
     * of returning false.
     */
    public final boolean isTelvanoMapActive() {
        return telvanoMapActive;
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

        @lf8("isServerSide")
        private Boolean serverSide = false;

        /**
         * Copies serverSide, which is already false because it is declared above, so this also
         * starts false.
         */
        @lf8("sendUserActionLog")
        private Boolean sendUserActionLog = serverSide;
        @lf8("scoreReduceRate")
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
