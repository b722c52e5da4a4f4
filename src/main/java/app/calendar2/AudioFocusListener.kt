/*
 * Turns audio focus changes into callback calls. Each change launches its own main-thread
 * coroutine that waits 200 ms, then calls onComplete for any loss, ducking included, or onError2
 * for a full or transient gain; other change codes do nothing.
 */
package app.calendar2

import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioFocusListener internal constructor(private val manager: AudioFocusManager) :
	AudioManager.OnAudioFocusChangeListener {

	override fun onAudioFocusChange(focusChange: Int) {

		val focusLost = focusChange == AudioManager.AUDIOFOCUS_LOSS ||
			focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
			focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK

		val focusGained = focusChange == AudioManager.AUDIOFOCUS_GAIN ||
			focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT

		val call = manager.callback

		CoroutineScope(Dispatchers.Main).launch {
			delay(200)
			when {
				focusLost -> call?.onComplete()
				// The mode is read after the delay, so a gain that arrives while the audio mode is
				// not normal is ignored.
				focusGained -> if (manager.audioManager.mode == AudioManager.MODE_NORMAL) call?.onError2()
			}
		}
	}

}
