/*
 * Gson model of search settings. Every field is nullable and defaults to null, so an absent key
 * reads as unset. Three property names differ from their JSON keys.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class SearchConfig(
    @SerializedName("collectDays") val collectLogsDaysCount: Int? = null,
    @SerializedName("collectLog") val shouldCollectLog: Boolean? = null,
    @SerializedName("debounceTime") val debounceTime: Int? = null,
    @SerializedName("searchTagsVersion") val searchTagsVersion: Int? = null,
    @SerializedName("searchType") val searchType: String? = null,
    @SerializedName("sendLog") val shouldSendLog: Boolean? = null,
)
