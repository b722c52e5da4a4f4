/*
 * Uploads a custom sound: upload() gets a SettingApi service from the header key cache for the
 * general URL key, then sends the multipart body with the sound id as text.
 */
package app.di3

import com.prilavel.setting.data.SettingApi

import protocol.MultipartRequest
import header.HeaderKeyCache
import app.config.urls.UrlKey

public class CustomSoundUploader(
    private val owner: SoundRepository,
    private val soundId: Long,
    private val body: MultipartRequest,
) {
    public suspend fun upload() =
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(SettingApi::class.java)
            .uploadCustomSound(soundId.toString(), body)
}
