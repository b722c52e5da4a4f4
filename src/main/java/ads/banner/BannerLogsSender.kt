/*
 * Sends the held encrypted model as banner logs through a Retrofit service built for the report
 * URL key, returning whatever that call yields.
 */
package ads.banner

import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.powersaving.data.model.remote.EncryptModel
import app.config.urls.UrlKey
import header.BaseApiService

class BannerLogsSender(
    private val repository: ApiServiceFactory,
    private val encryptModel: EncryptModel
) {
    suspend fun send(): Any? {
        val service = BaseApiService.getRetrofit(UrlKey.REPORT_KEY.key).create(AdsApiHandler::class.java)
        return service.sendBannerLogs(encryptModel)
    }
}
