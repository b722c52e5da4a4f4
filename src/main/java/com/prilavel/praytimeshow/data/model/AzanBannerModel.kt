package com.prilavel.praytimeshow.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each property reads the JSON key named in its SerializedKey annotation and has a default, so
 * no-argument construction works; copy() resets priority and visible to 0 and false, since only
 * constructor properties carry over.
 */
data class AzanBannerModel(
    @SerializedKey("_id") var id: String? = null,
    @SerializedKey("fileSize") var fileSize: Int = 0,
    @SerializedKey("fileAddress") var fileAddress: String? = null,
    @SerializedKey("onClickLink") var onClickLink: String? = null,
    @SerializedKey("type") var type: String? = null,
    @SerializedKey("width") var width: Int = 0,
    @SerializedKey("height") var height: Int = 0,
    @SerializedKey("showStartDate") var showStartDate: Long = 0,
    @SerializedKey("showEndDate") var showEndDate: Long = 0,
    @SerializedKey("lastServerChange") var lastServerChange: Long = 0,
    @SerializedKey("azanTimes") var azanTimes: AzanTimes? = null,
    @SerializedKey("needToken") var needToken: Boolean = false,
    @SerializedKey("openType") var openType: String? = null,
    @SerializedKey("includeCities") var includeCities: List<String> = ArrayList(),
    @SerializedKey("excludeCities") var excludeCities: List<String> = ArrayList()
) {

    // Runtime state, not part of equals/hashCode/toString
    var priority: Int = 0
    var visible: Boolean = false
}
