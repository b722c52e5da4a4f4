/*
 * Holds one profile's stored app configuration as flat values: per-feature version counters, the
 * card order kept as a single string, the theme choice, and search and log collection settings.
 */
package app.config5

import trigger.TriggerType

/**
 * Every field except profileId has a default, so a model can be built from a profile id alone;
 * searchType defaults to the type name of TriggerType.ACTION.
 */
data class AppConfigModel constructor(

    val id: Int = 0,
    val profileId: String,

    // card
    val cardVersion: Int = 0,
    val cardOrder: String = "",

    // in app message
    val inAppMessagingVersion: Int = 0,

    // theme
    val selectedTheme: String = "default_theme",
    val shouldByPassThemeDownloadDialog: Boolean = false,

    // search
    val collectLogsDaysCount: Int = 7,
    val shouldCollectSearchLog: Boolean = true,
    val debounceTime: Int = 2500,
    val searchTagVersion: Int = 0,
    val searchType: String = TriggerType.ACTION.typeName,
    val shouldSendSearchLog: Boolean = true,

    // log
    val fcmShouldSendLog: Boolean = true,
    val fcmCollectDays: Int = 180,

    // profile
    val profileVersion: Int = 0,

    // countdown
    val countDownVersion: Int = 0,

    // popup
    val popupVersion: Int = 0,

    // azan
    val lantaNiaVersion: Int = 0,
    val azanBannerVersion: Int = 0,
)
