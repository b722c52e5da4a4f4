/*
 * Sends a list of featured guests to the server as one bulk request and returns the call's
 * ApiResult from safeApiCall.
 */
package app.events.sync

import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestBulkRequest
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto

suspend fun EventRepository2.addFeaturedGuests(
    payload: List<FeaturedGuestDto>
): ApiResult =
    safeApiCall { api.addFeaturedGuests(FeaturedGuestBulkRequest(payload)) }
