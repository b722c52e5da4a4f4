package app.events.sync

import app.network3.ApiResult

/**
 * Deletes the guest on the server by id; local rows are not changed here.
 */
suspend fun EventRepository2.deleteFeaturedGuest(
    id: Long
): ApiResult<Unit> =
    api().deleteFeaturedGuest(id)
