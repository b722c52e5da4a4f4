package app.remoteconfig2

import com.prilavel.splash.data.remote.SplashAPIInterface
import header.EncodedHeaderCache

/**
 * Where the splash screen fetches the remote config and base links from (RemoteConfigFetcher).
 */
interface RemoteConfigSource {

    /**
     * The splash API on the given stored base link (Base64-encoded, as the links are kept). The
     * service for the link is kept in EncodedHeaderCache.instance until the fetcher clears it to
     * try the next link.
     */
    fun createBaseLinkService(baseUrl: String): SplashAPIInterface {
        val service = EncodedHeaderCache.instance ?: EncodedHeaderCache(baseUrl)
        EncodedHeaderCache.instance = service
        return service.createService(SplashAPIInterface::class.java) as SplashAPIInterface
    }
}
