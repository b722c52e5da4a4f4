package com.prilavel.calendar.authenticationverification.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The phone number is tagged "l" through SerializedName, unlike the response fields, which reuse their
 * property names.
 */
data class AuthenticationVerificationRequestModel(
    @SerializedName("l")
    val phoneNumber: String
)
