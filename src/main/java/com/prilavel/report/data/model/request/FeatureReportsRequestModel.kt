/*
 * Gson-serialized report of one feature, with its metadata string, date and nested list of event
 * records.
 */
package com.prilavel.report.data.model.request

import com.google.gson.annotations.SerializedName

data class FeatureReportsRequestModel(
    @SerializedName("feature") val feature: String,
    @SerializedName("featureMeta") val featureMeta: String,
    @SerializedName("date") val date: Long,
    @SerializedName("events") val events: List<EventReportsRequestModel>,
)
