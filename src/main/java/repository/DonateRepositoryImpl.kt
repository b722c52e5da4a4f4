package repository

import app.calendar2.PackageInstallChecker
import app.config.urls.UrlKey
import app.location3.AppSettings

/**
 * The donate screen's repository, built with the settings (the one argument Hilt's generated
 * provider hands it). The donation page is the server URL stored under the donate key, with the
 * encoded data the page reads appended as its `data` query parameter.
 */
class DonateRepositoryImpl(@JvmField val serverUrls: AppSettings) : DonateRepository {

    override suspend fun getDonateLink(): String =
        serverUrls.getBaseUrl(UrlKey.DONATE_KEY.key) + "?data=" + PackageInstallChecker.getEncryptedData(serverUrls.context)
}
