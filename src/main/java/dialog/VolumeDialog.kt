package dialog

import android.app.Activity
import android.app.Dialog
import android.widget.SeekBar
import com.prilavel.badesaba.R
import app.location3.AppSettings

/**
 * The reminder settings' volume dialog (AlarmEventFragment): one bar over the reminder's sound
 * level "VolumeReminder" as the alarm screen (ShowAlarmActivity) reads it: 0 silent, 1 vibrate
 * only, 2 to 11 the volume in steps of 10 percent; 6 (50 percent) until one is chosen. Each move
 * of the bar is saved.
 */
class VolumeDialog(activity: Activity, layoutId: Int) : Dialog(activity) {

    private val prefs = AppSettings.getInstance(activity).prefs

    init {
        setContentView(layoutId)
        val volumeBar = findViewById<SeekBar>(R.id.volume_seekbar)
        volumeBar.max = 11
        volumeBar.progress = prefs.getInt("VolumeReminder", 6)
        volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) prefs.edit().putInt("VolumeReminder", progress).apply()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }
}
