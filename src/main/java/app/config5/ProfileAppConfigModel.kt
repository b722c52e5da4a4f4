/*
 * Defines a profile config in which the card order is a list instead of a string. An extension
 * builds it from an AppConfigModel plus a card order list supplied by the caller, copying every
 * other field across by name.
 */
package app.config5

import trigger.TriggerType

/**
 * Unlike AppConfigModel, id and selectedTheme have no defaults here, so both must be passed.
 * withItems fills cardOrder with a new ArrayList copied from the given list, so later changes to
 * the caller's list do not reach the model.
 */
data class ProfileAppConfigModel(
    val id: Int,
    val profileId: String,

    val cardVersion: Int = 0,
    val cardOrder: ArrayList<Any?> = arrayListOf(),
    val inAppMessagingVersion: Int = 0,
    val selectedTheme: String,
    val shouldByPassThemeDownloadDialog: Boolean = false,
    val collectLogsDaysCount: Int = 7,
    val shouldCollectSearchLog: Boolean = true,
    val debounceTime: Int = 2500,
    val searchResultsVersion: Int = 0,
    val searchType: String = TriggerType.ACTION.typeName,
    val shouldSendSearchLog: Boolean = true,
    val fcmShouldSendLog: Boolean = true,
    val fcmCollectDays: Int = 180,
    val profileVersion: Int = 0,
    val countDownVersion: Int = 0,
    val popupVersion: Int = 0,
    val lantaNiaVersion: Int = 0,
    val azanBannerVersion: Int = 0
)

/**
 * The profile's config with its card order read as a list; every other value is carried over as
 * stored (searchTagVersion is the search results version).
 */
fun AppConfigModel.withItems(list: List<String>) = ProfileAppConfigModel(
    id = id,
    profileId = profileId,
    cardVersion = cardVersion,
    cardOrder = ArrayList<Any?>(list),
    inAppMessagingVersion = inAppMessagingVersion,
    selectedTheme = selectedTheme,
    shouldByPassThemeDownloadDialog = shouldByPassThemeDownloadDialog,
    collectLogsDaysCount = collectLogsDaysCount,
    shouldCollectSearchLog = shouldCollectSearchLog,
    debounceTime = debounceTime,
    searchResultsVersion = searchTagVersion,
    searchType = searchType,
    shouldSendSearchLog = shouldSendSearchLog,
    fcmShouldSendLog = fcmShouldSendLog,
    fcmCollectDays = fcmCollectDays,
    profileVersion = profileVersion,
    countDownVersion = countDownVersion,
    popupVersion = popupVersion,
    lantaNiaVersion = lantaNiaVersion,
    azanBannerVersion = azanBannerVersion,
)
