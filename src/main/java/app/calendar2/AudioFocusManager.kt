/*
 * Requests and releases audio focus for media playback, using the stream-based calls up to API 25
 * and an AudioFocusRequest from API 26. The shared focusListener receives focus changes and
 * forwards them to callback. On API 26 and above, the request built by requestFocus is kept so
 * abandonFocus can release it, and abandonFocus does nothing there unless requestFocus ran first.
 */
package app.calendar2

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocusManager internal constructor(val audioManager: AudioManager, val callback: LoadCallback?) {

	val focusListener = AudioFocusListener(manager = this)
	private var focusRequest: AudioFocusRequest? = null
	/**
	 * True while the device is ringing or a call is active.
	 */
	val isInCallMode: Boolean
		get() = audioManager.mode == AudioManager.MODE_RINGTONE || audioManager.mode == AudioManager.MODE_IN_CALL

	fun abandonFocus() {
		val apiLevel = Build.VERSION.SDK_INT
		if (apiLevel <= Build.VERSION_CODES.N_MR1) {
			audioManager.abandonAudioFocus(focusListener)
		} else if (focusRequest != null) {
			audioManager.abandonAudioFocusRequest(focusRequest!!)
		}
	}

	fun requestFocus() {

		val apiLevel = Build.VERSION.SDK_INT
		val focusListener = focusListener!!
		val audioManager: AudioManager = audioManager
		if (apiLevel <= Build.VERSION_CODES.N_MR1) {
			audioManager.requestAudioFocus(
				focusListener,
				AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN
			)
		} else if (apiLevel >= Build.VERSION_CODES.O) {
			val focusRequestBuilder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
			val audioAttributesBuilder = AudioAttributes.Builder()
			audioAttributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
			audioAttributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
			audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)

			val audioAttributes = audioAttributesBuilder.build()

			focusRequestBuilder.setAudioAttributes(audioAttributes)
			// A delayed grant arrives later as AUDIOFOCUS_GAIN on focusListener, and the platform
			// requires a listener to be set when delayed gain is accepted.
			focusRequestBuilder.setAcceptsDelayedFocusGain(true)
			focusRequestBuilder.setOnAudioFocusChangeListener(focusListener)

			focusRequest = focusRequestBuilder.build()

			focusRequest?.let { audioManager.requestAudioFocus(it) }
		}
	}

}
