package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * All fields default to null, so callers need their own fallbacks. Several property names differ
 * from their JSON keys.
 */
data class SearchConfig(
    @SerializedKey("collectDays") val collectLogsDaysCount: Int? = null,
    @SerializedKey("collectLog") val shouldCollectLog: Boolean? = null,
    @SerializedKey("debounceTime") val debounceTime: Int? = null,
    @SerializedKey("searchTagsVersion") val searchTagsVersion: Int? = null,
    @SerializedKey("searchType") val searchType: String? = null,
    @SerializedKey("sendLog") val shouldSendLog: Boolean? = null,
)
