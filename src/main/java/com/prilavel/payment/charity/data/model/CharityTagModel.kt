/*
 * Describes one labelled tag on a charity, with an image and a background colour, read from JSON
 * and passed as a Parcelable.
 */
package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * No field here has a default, so building one in Kotlin needs all four values.
 */
@Parcelize
data class CharityTagModel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String
) : Parcelable
