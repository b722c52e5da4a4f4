/*
 * Describes one charity purpose, read from JSON by Gson and passed between screens as a
 * Parcelable.
 */
package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Java callers get an extra constructor without icon, which then defaults to null. Note that icon
 * is read from the JSON key "image".
 */
@Parcelize
data class CharityPurposesModel @JvmOverloads constructor(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val icon: String? = null,
) : Parcelable
