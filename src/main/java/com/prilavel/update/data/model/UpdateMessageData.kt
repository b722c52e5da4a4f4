/*
 * One update note with a title, its bullet message lines and an optional icon source, Gson-mapped
 * and Parcelable so it can be put in a Bundle.
 */
package com.prilavel.update.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateMessageData(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: ArrayList<String>,
    @SerializedName("icon") val icon: String?,
) : Parcelable
