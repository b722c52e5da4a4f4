/*
 * Plays an azan or a prayer-time reminder sound with optional vibration, a temporary media-volume
 * override and an auto-close alarm. loadAndPlay maps the reminder id to a prayer or reminder type.
 * It then builds a MediaPlayer from a bundled resource or a file path and registers this object as
 * its prepared and completion listener. onPrepared applies the volume and vibration settings for
 * that type, requests audio focus and starts playback, or stops at once when the volume is zero or
 * the ringer preference calls for silence. Focus changes toggle pause and resume, completion arms
 * the auto-close alarm, and ON_DESTROY releases everything.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.prilavel.badesaba.R
import app.azan3.PrayerIntKey as PrayerType
import com.prilavel.receiver.MyReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class AzanPlayer(
    context: Context,
    preferences: SoundSource,
    settingsStore: AzanSettingsRepository,
) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, LifecycleObserver {
    @JvmField
    val context: Context
    private val preferences: SoundSource
    private val settingsStore: AzanSettingsRepository
    /**
     * Created in init with onFocusChanged as its callback, so every focus change ends up in
     * pauseOrResume.
     */
    private val volumeController: AudioFocusManager
    @JvmField
    val vibrator: Vibrator
    /**
     * Null until loadAndPlay creates it and again after onDestroy; pauseOrResume and startPlayback
     * then do nothing to playback.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var listener: AzanPlaybackListener? = null
    /**
     * True for ids 1, 2, 3, 5 and 6; it selects azan settings in onPrepared and the wall-clock
     * resume seek in startPlayback.
     */
    private var usesAzanSound = false
    private var azanType: PrayerType? = null
    private var reminderType: ReminderType? = null
    private var vibrateEnabled = false
    @JvmField
    var completed = false
    /**
     * Set on completion; from then on pauseOrResume can only pause, never restart.
     */
    private var playbackEnded = false
    /**
     * Music stream volume from before the override, or -1 when none is saved.
     */
    private var savedVolume: Int = -1
    /**
     * Wall-clock millis of the first azan start, or -1 before it.
     */
    private var pauseStartTime: Long = -1L

    private fun onFocusChanged() {
        pauseOrResume()
    }

    /**
     * The player's live state decides the branch: if it is playing or has already ended, this
     * pauses and stops vibration; otherwise it resumes through startPlayback.
     */
    fun pauseOrResume() {
        val player = mediaPlayer ?: return
        if (player.isPlaying || playbackEnded) {
            listener?.setSoundState(false)
            vibrator.cancel()
            mediaPlayer?.pause()
        } else {
            listener?.setSoundState(true)
            startPlayback()
        }
    }

    /**
     * True while a phone call holds the audio, when the azan must not be started.
     */
    val isCallingPhone: Boolean
        get() = volumeController.isInCallMode()

    /**
     * Volume down: with a player, reports the sound off, stops vibration, pauses, marks the azan
     * completed and arms the auto close; without one it does nothing.
     */
    fun mute() {
        val player = mediaPlayer ?: return
        listener?.setSoundState(false)
        vibrator.cancel()
        player.pause()
        completed = true
        scheduleAutoClose()
    }

    fun scheduleAutoClose() {
        val enabled = settingsStore.appPreferences.prefs.getBoolean("autoClose_azan_type", true)
        if (!enabled) return

        // Two minutes from now the alarm wakes the device and broadcasts autoCloseActivity to
        // MyReceiver; the same action and request code 1 let cancelAutoClose match this
        // PendingIntent.
        val triggerAt = Epoch.now().millis + 2 * 60_000L
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MyReceiver::class.java).apply {
            action = "autoCloseActivity"
        }
        val pendingIntent = getBroadcastPendingIntent(
            context,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
    }

    fun startPlayback() {
        if (vibrator.hasVibrator() && vibrateEnabled) {
            vibrator.cancel()
            // Repeat index 0 loops the pattern until vibrator.cancel is called.
            vibrator.vibrate(VIBRATION_PATTERN, 0)
        }

        if (usesAzanSound) {
            // The first start records the time, and later resumes seek to the time elapsed since
            // then, so a paused azan continues where uninterrupted playback would be. Example: a
            // resume 30 s after the first start seeks to 30000 ms, unless that is past the track's
            // duration.
            if (pauseStartTime < 0) {
                pauseStartTime = System.currentTimeMillis()
            } else {
                val elapsed = (System.currentTimeMillis() - pauseStartTime).toInt()
                // With no player, the Int.MIN_VALUE fallback makes the comparison false, so no
                // seek happens.
                if (elapsed < (mediaPlayer?.duration ?: Int.MIN_VALUE)) {
                    mediaPlayer?.seekTo(elapsed)
                }
            }
        }

        mediaPlayer?.start()
    }

    suspend fun loadAndPlay(reminderId: Int) {
        // region determine azan vs reminder
        usesAzanSound = when (reminderId) {
            // All other ids, including 4, count as reminders; an id matched by neither inner
            // mapping defaults to SOBH.
            1, 2, 3, 5, 6 -> true

            else -> false
        }

        if (usesAzanSound) {
            azanType = when (reminderId) {
                2 -> PrayerType.ZOHR
                3 -> PrayerType.ASR
                5 -> PrayerType.MAGHREB
                6 -> PrayerType.ESHA
                else -> PrayerType.SOBH
            }
        } else {
            reminderType = when (reminderId) {
                4 -> ReminderType.MAGHREB
                9 -> ReminderType.TOLU
                10 -> ReminderType.ZOHR
                11 -> ReminderType.ASR
                12 -> ReminderType.GHORUB
                13 -> ReminderType.MAGHREB
                14 -> ReminderType.ESHA
                15 -> ReminderType.NIME_SHAB
                else -> ReminderType.SOBH
            }
        }
        // endregion

        listener?.setSoundState(true)

        try {
            val resolved = preferences.resolve(reminderId)
            // sourceType 1 plays a raw resource through MediaPlayer.create; any other value is
            // treated as a file path and reuses an existing player.
            if (resolved.sourceType == 1) {
                mediaPlayer =
                    MediaPlayer.create(context, resolved.resId).also {
                        it.setOnCompletionListener(this)
                        it.setOnPreparedListener(this)
                    }
                return
            }

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer!!.run {
                setDataSource(resolved.path)
                setOnCompletionListener(this@AzanPlayer)
                setOnPreparedListener(this@AzanPlayer)
                // Prepares synchronously; a failure here or in resolve is printed and swallowed,
                // and playback is not started.
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun restoreVolume() {
        // Does nothing unless onPrepared saved a volume; resetting to -1 makes a second call do
        // nothing.
        if (savedVolume == -1) return
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .setStreamVolume(
                AudioManager.STREAM_MUSIC,
                savedVolume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        savedVolume = -1
    }

    override fun onCompletion(player: MediaPlayer) {
        // Marks the end so later toggles only pause, arms the auto-close alarm and tells the
        // listener to stop the azan.
        playbackEnded = true
        completed = true
        scheduleAutoClose()
        listener?.let {
            it.setSoundState(false)
            it.stopAzan()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases focus, vibration and the player; nulling mediaPlayer turns later pauseOrResume
        // calls into no-ops.
        volumeController.abandonFocus()
        vibrator.cancel()
        mediaPlayer?.let { player ->
            player.stop()
            player.release()
        }
        mediaPlayer = null
    }

    override fun onPrepared(player: MediaPlayer) {
        // Settings are applied only when the player is not already playing. The !! below depend on
        // loadAndPlay having set azanType or reminderType first.
        if (mediaPlayer?.isPlaying != true) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val silentAv = settingsStore.appPreferences.prefs.getBoolean("ply_silent_av", true)

            volumeController.requestFocus()

            val volume = if (usesAzanSound) {
                // Blocks this thread until the azan settings load on the IO dispatcher; null falls
                // back to default settings.
                val settings = runBlocking(Dispatchers.IO) {
                    settingsStore.loadAzanSettings(azanType!!)
                } ?: AzanSoundSettings()
                vibrateEnabled = settings.vibrate
                // The stored volume is scaled by 10 into a percentage.
                settings.volume * 10
            } else {
                val settings = settingsStore.reminderSettings(reminderType!!)
                vibrateEnabled = settings.vibrate
                settings.volume * 10
            }

            if (volume > 0) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Example: a setting of 7 gives 70; with a stream maximum of 15 the target is 15 *
                // 70 / 100 = 10 after integer division.
                val targetVolume =
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume / 100
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    targetVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )

                val increase =
                    settingsStore.appPreferences.prefs.getBoolean("increased_volume_type", true)
                if (increase) {
                    IncreaseVolume(mediaPlayer, 20)
                }
            } else {
                mediaPlayer!!.setVolume(1.0f, 1.0f)
            }

            startPlayback()

            // Zero volume pauses playback, then gives a single non-repeating vibration pulse,
            // restores the saved volume, reports the azan as finished and calls stateLive.i(2).
            if (volume == 0) {
                pauseOrResume()
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                    .vibrate(VIBRATION_PATTERN, -1)
                completed = true
                restoreVolume()
                listener?.let {
                    UtilitiesCore.getInstance().onAzanFinished()
                    (it as PrayTimeViewModel).stopLiveData.setValue(2)
                }
            } else {
                // When ply_silent_av is off, any ringer value other than 1 or 2 ends playback the
                // same way the zero-volume path does.
                if (!silentAv) {
                    val ringer = settingsStore.appPreferences.prefs.getInt("ringer", 2)
                    if (ringer != 2 && ringer != 1) {
                        pauseOrResume()
                        completed = true
                        restoreVolume()
                        listener?.let {
                            UtilitiesCore.getInstance().onAzanFinished()
                            (it as PrayTimeViewModel).stopLiveData.setValue(2)
                        }
                        return
                    }
                }
                // During a call the sound starts and is paused straight away.
                if (volumeController.isInCallMode()) {
                    pauseOrResume()
                }
            }
        }
    }

    companion object {
        /**
         * No initial delay, then 500 ms on and 500 ms off.
         */
        private val VIBRATION_PATTERN = longArrayOf(0, 500, 500)

        /**
         * Builds an intent and PendingIntent equal to the ones scheduleAutoClose uses, which
         * AlarmManager needs in order to find and cancel that alarm.
         */
        fun cancelAutoClose(context: Context) {
            val intent = Intent(context, MyReceiver::class.java).apply {
                action = "autoCloseActivity"
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = getBroadcastPendingIntent(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    init {
        this.context = context
        this.preferences = preferences
        this.settingsStore = settingsStore
        // Sets the azan and reminder paths on the shared SoundSource before any resolve call.
        val soundPaths = preferences
        soundPaths.azanPath = context.getString(R.string.azan_path_str)
        soundPaths.reminderPath = context.getString(R.string.remind_path_str)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        volumeController =
            AudioFocusManager(
                audioManager,
                ::onFocusChanged,
            )
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
