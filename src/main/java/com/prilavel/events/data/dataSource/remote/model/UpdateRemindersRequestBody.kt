/*
 * The Kotlin property is named status but is serialized under the "remind" key.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateRemindersRequestBody(
    @SerializedName("remind")
    var status: List<String>
)
