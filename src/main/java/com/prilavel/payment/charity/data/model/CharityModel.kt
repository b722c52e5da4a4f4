package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a response missing any key still maps; callers
 * must handle null strings and lists.
 */
@Parcelize
data class CharityModel(
    @SerializedKey("_id")
    val id: String? = null,
    @SerializedKey("title")
    val title: String? = null,
    @SerializedKey("code")
    val code: String? = null,
    @SerializedKey("image")
    val image: String? = null,
    @SerializedKey("provinces")
    val provinces: List<CharityProvinceModel>? = null,
    @SerializedKey("purposes")
    val purposes: List<CharityPurposesModel>? = null,
    @SerializedKey("address")
    val address: String? = null,
    @SerializedKey("phone")
    val phone: String? = null,
    @SerializedKey("tags")
    val tags: List<CharityTagModel>? = null,
) : Parcelable
