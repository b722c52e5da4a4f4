/*
 * Top-level body for banner log requests: one EncryptedBannerData under the "data" key.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class BannerLogsRequest(
    @SerializedName("data") private val encryptedBannerData: EncryptedBannerData
)
