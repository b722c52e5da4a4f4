package com.prilavel.backup.data.model

import json.SerializedKey

/**
 * Holds only a message, which defaults to empty when none is passed.
 */
data class BackupResponse(
    @SerializedKey("message") var message: String = ""
)
