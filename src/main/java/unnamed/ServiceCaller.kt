/*
 * Builds the session list service from the source's current factory and fetches the session list
 * for the input.
 */
package unnamed

import app.net.api.ServiceFactory

internal suspend fun callService(
    source: ContextDataSource,
    input: SessionListRequestModel,
): RequestResult<UserProfileResponseDTO?>? {
    val service = (source.items.value as ServiceFactory).createService(SessionListService::class.java)
    return service.getSessionList(input)
}
