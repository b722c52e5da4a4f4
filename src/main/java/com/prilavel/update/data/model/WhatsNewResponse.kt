package com.prilavel.update.data.model

import android.os.Parcelable
import app.json.SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Unlike UpdatePromptResponse, updateMessages here is declared non-null.
 */
@Parcelize
data class WhatsNewResponse(
    @SerializedKey("updateMessages") val updateMessages: ArrayList<UpdateMessageData>,
) : Parcelable
