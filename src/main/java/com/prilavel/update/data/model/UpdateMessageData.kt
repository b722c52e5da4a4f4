package com.prilavel.update.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Bundle transport; a null or empty icon keeps the placeholder.
 */
@Parcelize
data class UpdateMessageData(
    @SerializedKey("title") val title: String,
    @SerializedKey("message") val message: ArrayList<String>,
    @SerializedKey("icon") val icon: String?,
) : Parcelable
