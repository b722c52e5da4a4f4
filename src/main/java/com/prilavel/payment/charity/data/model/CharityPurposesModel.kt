package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharityPurposesModel @JvmOverloads constructor(
    @SerializedKey("_id")
    val id: String,
    @SerializedKey("name")
    val name: String,
    @SerializedKey("image")
    val icon: String? = null,
) : Parcelable
