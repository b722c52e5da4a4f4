/*
 * Sends a user name to the remote authentication-verification endpoint and returns the raw result
 * of the wrong-user check.
 */
package app.auth

import app.config.urls.UrlKey
import header.HeaderKeyCache
import app.auth.preferences.AuthPreferences
import com.prilavel.calendar.authenticationverification.data.datasources.remote.AuthenticationVerificationApi
import com.prilavel.calendar.authenticationverification.data.datasources.remote.model.AuthenticationVerificationRequestModel

suspend fun AuthPreferences.checkWrongUserCoroutine(
    userName: String
): Any? {
    // The API client comes from the header cache instance keyed by the general URL key.
    return HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
        .createService(AuthenticationVerificationApi::class.java)
        .checkWrongUser(AuthenticationVerificationRequestModel(userName))
}
