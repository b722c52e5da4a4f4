/*
 * Fetches the server's featured guests, returning the result of safeApiCall as an ApiResult.
 */
package app.events.sync

import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto

suspend fun EventRepository2.getFeaturedGuests(): ApiResult =
    safeApiCall { api.getFeaturedGuests() }
