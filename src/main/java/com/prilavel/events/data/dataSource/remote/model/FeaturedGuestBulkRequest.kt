/*
 * Wraps featured guest entries under the "guests" key for a bulk request.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class FeaturedGuestBulkRequest(
    @SerializedName("guests") val guests: List<FeaturedGuestDto>
)
