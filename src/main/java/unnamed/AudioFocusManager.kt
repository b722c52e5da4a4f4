/*
 * Requests and abandons music audio focus. Up to API 25 it uses the deprecated stream calls, and
 * from API 26 it builds an AudioFocusRequest. It keeps that built request so it can be abandoned
 * later. A nested coroutine waits 200 ms and then reports either a focus release or, when the
 * audio mode is normal, a blocked request.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import kotlinx.coroutines.delay

internal class AudioFocusManager(
    private val audioManager: AudioManager,
    private val listener: FocusCallback?
) {

    /**
     * Set only by requestFocus on API 26 and up; before that, abandonFocus has nothing to release
     * on those versions.
     */
    private var focusRequest: AudioFocusRequest? = null
    private val focusChangeListener =
        AudioFocusListener(this)

    fun abandonFocus() {
        if (Build.VERSION.SDK_INT <= 25) {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusChangeListener)
        } else {
            val request = focusRequest
            if (request != null) {
                audioManager.abandonAudioFocusRequest(request)
            }
        }
    }

    /**
     * True for ringtone as well as in-call mode, so a ringing phone also counts.
     */
    fun isInCallMode(): Boolean {
        return audioManager.mode == AudioManager.MODE_RINGTONE ||
                audioManager.mode == AudioManager.MODE_IN_CALL
    }

    fun requestFocus() {
        if (Build.VERSION.SDK_INT <= 25) {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        } else if (Build.VERSION.SDK_INT >= 26) {
            val builder = AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN
            )

            val attributesBuilder = AudioAttributes.Builder()
            attributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
            attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)

            builder.setAudioAttributes(attributesBuilder.build())
            // Accepting delayed gain lets the system grant focus later through the listener
            // instead of refusing it outright.
            builder.setAcceptsDelayedFocusGain(true)
            builder.setOnAudioFocusChangeListener(focusChangeListener)

            val request = builder.build()
            focusRequest = request

            audioManager.requestAudioFocus(request)
        }
    }

    private class DelayedFocusCoroutine(
        private val shouldAbandon: Boolean,
        private val owner: AudioFocusManager,
        private val shouldRequest: Boolean
    ) {
        suspend fun run() {
            // shouldAbandon takes precedence over shouldRequest; with both false, nothing is
            // reported after the delay.
            delay(200L)

            if (shouldAbandon) {
                owner.listener?.onFocusReleased()
            } else if (shouldRequest &&
                owner.audioManager.mode == AudioManager.MODE_NORMAL
            ) {
                owner.listener?.onFocusBlocked()
            }
        }
    }
}
