/*
 * Verification reply: whether a backup is needed, plus a possibly null new token.
 */
package com.prilavel.calendar.authenticationverification.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

data class AuthenticationVerificationResponseModel(
    @SerializedName("needsBackup")
    val needsBackup: Boolean = false,
    @SerializedName("newToken")
    val newToken: String? = "",
)
