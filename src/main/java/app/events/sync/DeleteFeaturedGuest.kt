/*
 * Deletes one featured guest on the server by id, through safeApiCall.
 */
package app.events.sync

import app.network3.ApiResult
import app.network3.safeApiCall

suspend fun EventRepository2.deleteFeaturedGuest(
    id: Long
): ApiResult =
    safeApiCall { api.deleteFeaturedGuest(id) }
