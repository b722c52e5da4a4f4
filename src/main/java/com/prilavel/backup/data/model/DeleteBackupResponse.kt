package com.prilavel.backup.data.model

import json.SerializedKey

/**
 * success has no default and must always be supplied; message defaults to empty.
 */
data class DeleteBackupResponse(
    @SerializedKey("message") val message: String = "",
    @SerializedKey("success") val success: Boolean
)
