package com.prilavel.backup.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Holds only a message, which defaults to empty when none is passed.
 */
data class BackupResponse(
    @SerializedKey("message") var message: String = ""
)
