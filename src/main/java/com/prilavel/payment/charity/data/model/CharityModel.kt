/*
 * Holds one charity as read from JSON by Gson and passed between Android components as a
 * Parcelable. Every field is nullable and defaults to null, so a key missing from the response
 * leaves that field null.
 */
package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Provinces, purposes and tags are nested records. Each list can be null rather than empty, so
 * readers must handle both cases.
 */
@Parcelize
data class CharityModel(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("provinces")
    val provinces: List<CharityProvinceModel>? = null,
    @SerializedName("purposes")
    val purposes: List<CharityPurposesModel>? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("tags")
    val tags: List<CharityTagModel>? = null,
) : Parcelable
