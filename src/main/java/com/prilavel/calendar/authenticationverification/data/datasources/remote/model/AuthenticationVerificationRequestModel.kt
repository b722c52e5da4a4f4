package com.prilavel.calendar.authenticationverification.data.datasources.remote.model

import l7.b_2

/**
 * The phone number is tagged "l" through b_2, unlike the response fields, which reuse their
 * property names.
 */
data class AuthenticationVerificationRequestModel(
    @b_2("l")
    val phoneNumber: String
)
