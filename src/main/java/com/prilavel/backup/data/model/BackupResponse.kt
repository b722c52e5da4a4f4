/*
 * Holds the message text of a backup response, defaulting to empty.
 */
package com.prilavel.backup.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class BackupResponse(
    @SerializedName("message") var message: String = ""
)
