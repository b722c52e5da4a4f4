package app.azan2

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * The azan's rising volume (PlaySoundAzanRemind, "increased_volume_type"): each run raises the
 * player's volume by a tenth from the holder's value and runs again after step milliseconds until
 * it is full, so ten steps of 2000 ms take the sound from silence to full in 20 s. A player that
 * has been released (the screen closed) ends the fade.
 */
class VolumeFadeTask(
    private val volume: FloatHolder,
    private val player: MediaPlayer,
    private val step: Long
) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        volume.value = minOf(1f, volume.value + 0.1f)
        try {
            player.setVolume(volume.value, volume.value)
        } catch (e: IllegalStateException) {
            return
        }
        if (volume.value < 1f)
            handler.postDelayed(this, step)
    }
}
