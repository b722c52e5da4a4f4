/*
 * Runs the profile's JSON parse for the key only when its network status code is 0.
 */
package unnamed

class ConditionalLoader(
    private val profile: ProfileViewModel,
    private val key: String
) {

    suspend fun load() {
        if (profile.networkClient.status(key).code == 0) {
            profile.jsonParser.parse(key)
        }
    }
}
