/*
 * Top-level request body that wraps the session list under the JSON key sessions.
 */
package com.prilavel.search.data.datasources.remote.models.sessionModels

import com.google.gson.annotations.SerializedName

data class SessionListRequestModel(
    @SerializedName("sessions")
    val sessionRequestModels: List<SessionRequestModel>
)
