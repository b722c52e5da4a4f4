package com.prilavel.calendar.authenticationverification.data.datasources.remote.model

import l7.b_2

/**
 * Every field has a default, so the model can be built with no arguments. newToken is nullable but
 * defaults to an empty string.
 */
data class AuthenticationVerificationResponseModel(
    @b_2("needsBackup")
    val needsBackup: Boolean = false,
    @b_2("newToken")
    val newToken: String? = "",
)
