package com.prilavel.payment.charity.data.model

import android.os.Parcelable
import json.SerializedKey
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
