/*
 * Awaits the flow the prefs holder builds for the request and returns its result.
 */
package unnamed

internal suspend fun runRequest(dnd: DndHelper, request: PrayTimeRequest): Any? {
        return CoroutineLauncher.await(dnd.prefsHolder.requestFlow(request))
    }
