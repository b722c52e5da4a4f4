/*
 * Parcelable, Gson-mapped wrapper around a list of update notes, declared non-null here unlike the
 * nullable list in UpdatePromptResponse.
 */
package com.prilavel.update.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNewResponse(
    @SerializedName("updateMessages") val updateMessages: ArrayList<UpdateMessageData>,
) : Parcelable
