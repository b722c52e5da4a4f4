/*
 * Holds the last backup timestamp as a nullable Long, null when absent.
 */
package com.prilavel.backup.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class LastBackupDateResponse (
    @SerializedName("lastUpdatedAt") val lastUpdatedAt: Long?,
)
