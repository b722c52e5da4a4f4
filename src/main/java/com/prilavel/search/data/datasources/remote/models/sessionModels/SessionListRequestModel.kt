package com.prilavel.search.data.datasources.remote.models.sessionModels

import l7.b_2

/**
 * Top-level wrapper whose property name differs from its "sessions" key.
 */
data class SessionListRequestModel(
    @b_2("sessions")
    val sessionRequestModels: List<SessionRequestModel>
)
