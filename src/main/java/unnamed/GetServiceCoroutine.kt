/*
 * Returns a suspend function that creates the HomeApi service and calls getFcmMetadata.
 */
package unnamed

internal fun HomeApiClient.getHomeMetadata(): suspend () -> Any? = {
    create(HomeApi::class.java).getFcmMetadata()
}
