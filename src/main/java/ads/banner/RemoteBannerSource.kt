package ads.banner

import app.config.urls.UrlKey
import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.powersaving.data.model.remote.EncryptModel
import header.HeaderKeyCache
import retrofit2.Response

/**
 * The server side of the smart banner: sends the encrypted user-action log of a banner to the
 * report API (the client registered under REPORT_KEY).
 */
class RemoteBannerSource {

    suspend fun sendUserActionLog(encryptModel: EncryptModel): Response<Any> {
        val service = HeaderKeyCache.getInstance(UrlKey.REPORT_KEY.key)
            .createService(AdsApiHandler::class.java)
        // AdsApiHandler declares the call in its compiled suspend form (a trailing continuation), which
        // Kotlin calls as a suspend function.
        return service.sendBannerLogs(encryptModel)
    }
}
