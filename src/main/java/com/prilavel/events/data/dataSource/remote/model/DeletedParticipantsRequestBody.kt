/*
 * Gson-serialized body that names participants only by cellphone strings, together with an
 * isSmsEnabled flag.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class DeletedParticipantsRequestBody(
    @SerializedName("cellphones") private val cellphones: List<String>,
    @SerializedName("isSmsEnabled") private val isSmsEnabled: Boolean
)
