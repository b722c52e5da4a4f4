/*
 * Creates a ConfigService from cache.value and returns the result of its fetchConfig call.
 */
package unnamed

suspend fun ListLoader.fetchRemoteConfig() = cache.value.createService(ConfigService::class.java).fetchConfig()
