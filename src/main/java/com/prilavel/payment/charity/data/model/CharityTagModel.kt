package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * All four fields are required and non-null, with no defaults.
 */
@Parcelize
data class CharityTagModel(
    @SerializedKey("_id")
    val id: String,
    @SerializedKey("name")
    val name: String,
    @SerializedKey("image")
    val image: String,
    @SerializedKey("backgroundColor")
    val backgroundColor: String
) : Parcelable
