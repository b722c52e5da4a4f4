/*
 * Holds a delete-backup result: a success flag, required by the constructor, plus message text
 * defaulting to empty.
 */
package com.prilavel.backup.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class DeleteBackupResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("success") val success: Boolean
)
