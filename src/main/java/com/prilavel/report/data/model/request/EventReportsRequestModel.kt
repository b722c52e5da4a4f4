/*
 * Gson-serialized record of one reported event: name, metadata string and numeric date.
 */
package com.prilavel.report.data.model.request

import com.google.gson.annotations.SerializedName

data class EventReportsRequestModel(
    @SerializedName("event") val event: String,
    @SerializedName("eventMeta") val eventMeta: String,
    @SerializedName("date") val date: Long,
)
