/*
 * Request body whose feature report list serializes under the reports key.
 */
package com.prilavel.report.data.model.request

import com.google.gson.annotations.SerializedName

data class ReportRequestModel(
    @SerializedName("reports") val reportList: List<FeatureReportsRequestModel>,
)
