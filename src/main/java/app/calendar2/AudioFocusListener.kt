package app.calendar2

import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioFocusListener internal constructor(private val manager: AudioFocusManager) :
	AudioManager.OnAudioFocusChangeListener {

	override fun onAudioFocusChange(focusChange: Int) {

		// These are the platform loss codes: LOSS, LOSS_TRANSIENT and LOSS_TRANSIENT_CAN_DUCK. The
		// gain codes are GAIN and GAIN_TRANSIENT.
		val focusLost = focusChange == -1 ||
			focusChange == -2 ||
			focusChange == -3

		val focusGained = focusChange == 1 ||
			focusChange == 2

		val call = manager.callback

		// Each change starts its own uncancelled coroutine, so rapid changes each fire. The mode
		// is read after the 200 ms wait.
		CoroutineScope(Dispatchers.Main).launch {
			delay(200)
			when {
				focusLost -> call?.onComplete()
				focusGained -> if (manager.audioManager.mode == AudioManager.MODE_NORMAL) call?.onError2()
			}
		}
	}

}
