/*
 * Sends payload to the server as the update for the featured guest with this id, through
 * safeApiCall.
 */
package app.events.sync

import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto

suspend fun EventRepository2.updateFeaturedGuest(
    id: Long,
    payload: FeaturedGuestDto
): ApiResult =
    safeApiCall { api.updateFeaturedGuest(id, payload) }
