package com.prilavel.praytimeshow.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each property reads the JSON key named in its SerializedName annotation and has a default, so
 * no-argument construction works; copy() resets priority and visible to 0 and false, since only
 * constructor properties carry over.
 */
data class AzanBannerModel(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("fileSize") var fileSize: Int = 0,
    @SerializedName("fileAddress") var fileAddress: String? = null,
    @SerializedName("onClickLink") var onClickLink: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0,
    @SerializedName("showStartDate") var showStartDate: Long = 0,
    @SerializedName("showEndDate") var showEndDate: Long = 0,
    @SerializedName("lastServerChange") var lastServerChange: Long = 0,
    @SerializedName("azanTimes") var azanTimes: AzanTimes? = null,
    @SerializedName("needToken") var needToken: Boolean = false,
    @SerializedName("openType") var openType: String? = null,
    @SerializedName("includeCities") var includeCities: List<String> = ArrayList(),
    @SerializedName("excludeCities") var excludeCities: List<String> = ArrayList()
) {

    // Runtime state, not part of equals/hashCode/toString
    var priority: Int = 0
    var visible: Boolean = false
}
