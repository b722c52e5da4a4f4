/*
 * Gson-mapped record of one user action within a query: its title, enter and exit timestamps,
 * position in order, and tags.
 */
package com.prilavel.search.data.datasources.remote.models.sessionModels

import com.google.gson.annotations.SerializedName

data class ActionRequestModel(
    @SerializedName("title") val title: String,
    @SerializedName("enterTime") val enterTime: Long,
    @SerializedName("exitTime") val exitTime: Long,
    @SerializedName("order") val order: Int,
    @SerializedName("tags") val tags: List<String>
)
