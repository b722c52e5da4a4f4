/*
 * Plays an azan or reminder sound chosen by a mode number, and handles stream volume, vibration,
 * audio focus and a delayed auto-close broadcast. prepareMediaPlayer maps the mode to an azan or
 * alarm type and loads the sound. The prepared callback runs managePlayPlayer, which requests
 * focus, applies the stored volume and vibration settings, and starts playback. It may pause again
 * at once for zero volume, silent mode or a call. A user pause or a finished sound schedules the
 * auto close, and unpausing cancels it. ON_DESTROY abandons focus and releases the player.
 */
package com.prilavel.praytimeshow.util

import unnamed.PendingIntentHelper

import com.prilavel.badesaba.R

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Vibrator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.alarm.storage.AlarmStore
import app.azan2.FloatHolder
import app.azan2.VolumeFadeTask
import app.azan3.AzanPrayer
import app.azan3.PrayerName
import app.calendar2.AudioFocusManager
import app.calendar2.LoadCallback
import app.date.Epoch
import app.sound2.SoundFileResolver
import com.prilavel.receiver.MyReceiver
import kotlinx.coroutines.runBlocking
import receiver.alarm.AutoCloseAlarm
import receiver.alarm.AzanPlayerListener
import java.util.Calendar

class PlaySoundAzanRemind(
    private val mContext: Context,
    private val soundFileManager: SoundFileResolver,
    private val mRepository: AlarmStore
) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, LifecycleObserver {
    private val phoneCallState: AudioFocusManager
    private val vibrator: Vibrator

    /**
     * Null until prepareMediaPlayer succeeds and again after manageStopPlayer, so most callers use
     * safe calls or return early.
     */
    var mediaPlayer: MediaPlayer? = null

    var isUserPause = false
        private set

    /**
     * Nothing in this class resets it, so once the sound ends, changeAzanImage pauses instead of
     * restarting.
     */
    var isCompleted = false
        private set

    private var mListener: AzanPlayerListener? = null
    private var isAzan = false
    private var azanType: AzanPrayer? = null
    private var alarmType: PrayerName? = null
    /**
     * A value of -1 means no phone volume is saved; managePlayPlayer saves one and
     * restoreUserVolume puts it back once.
     */
    private var userVolumePhone = -1
    private var isVibrateEnabled = false

    /**
     * Wall-clock time of the first azan start, -1 until then, used to keep resumed azan playback
     * in step with real time.
     */
    private var playStartTime: Long = -1

    init {
        val azanSound = mContext.getString(R.string.azan_sound)
        val remindSound = mContext.getString(R.string.remind_sound)

        // Both subfolders are set before any getSoundFile call made by prepareMediaPlayer.
        soundFileManager.subFolderAzan = azanSound
        soundFileManager.subFolderRemind = remindSound

        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        phoneCallState = AudioFocusManager(audioManager, onFocusChangeListener())

        vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Any kind of focus loss (AudioFocusListener reports the three loss codes as onComplete)
     * pauses playback and updates the listener; a regained focus changes nothing. mListener must
     * be set by then, or this throws.
     */
    private fun onFocusChangeListener(): LoadCallback = object : LoadCallback {
        override fun onComplete() {
            managePausePlayer()
            mListener!!.azanSoundStatus(false)
            mListener!!.diableKeepScreen()
        }

        override fun onError2() {
        }
    }

    // if currentTime&alarmTime DO'NT change
    private fun setPlayerPosition() {
        // Reminder sounds resume where they paused; only the azan jumps ahead by the time that has
        // passed.
        if (!isAzan)
            return

        if (playStartTime < 0)
            playStartTime = System.currentTimeMillis()
        else {
            // Example: resumed 30 s after the first start, the player seeks to 30000 ms if the
            // sound is longer, otherwise it stays put; a null player gives Int.MIN_VALUE, so no
            // seek happens.
            val timeDiff = (System.currentTimeMillis() - playStartTime).toInt()
            val mediaDuration = mediaPlayer?.duration ?: Int.MIN_VALUE
            if (timeDiff < mediaDuration)
                mediaPlayer?.seekTo(timeDiff)
        }
    }

    private fun startVibrating() {
        // Cancelling first keeps a single vibration running, and repeat index 0 loops the pattern
        // until stopVibrating.
        if (vibrator.hasVibrator() && isVibrateEnabled) {
            stopVibrating()
            vibrator.vibrate(AZAN_VIBRATE_PATTERN, 0)
        }
    }

    private fun stopVibrating() {
        vibrator.cancel()
    }

    // user click on image
    fun manageClickMuteImage() {
        changeAzanImage()

        // The flag flips after changeAzanImage, so a pause schedules the auto close and a resume
        // cancels it.
        isUserPause = isUserPause.not()
        if (isUserPause)
            enableAutoFinishActivity()
        else
            cancelAutoFinishActivity(mContext)
    }

    // when user un/mute
    fun changeAzanImage() {
        mediaPlayer?.also {
            if (it.isPlaying.not() && !isCompleted) {
                mListener?.azanSoundStatus(true)
                managePlaySound()
            } else {
                mListener?.azanSoundStatus(false)
                managePausePlayer()
            }
        }
    }

    fun mute() {
        // Without a player there is nothing to mute, and no auto close is scheduled.
        mediaPlayer ?: return

        changeSoundStatus(false)

        isUserPause = true
        enableAutoFinishActivity()
    }

    private fun changeSoundStatus(status: Boolean) {
        mListener?.azanSoundStatus(status) //change image
        if (status) // status==true unmute
            managePlaySound()
        else // status==false mute
            managePausePlayer()
    }

    fun unMute() {
        // An unmute is ignored while a call holds the audio and the player is not playing.
        if (mediaPlayer != null && !isCallingPhone()) {
            changeSoundStatus(true)
            isUserPause = false

            cancelAutoFinishActivity(mContext)
        }
    }

    private fun enableAutoFinishActivity() {
        val sharedPreference = mRepository.getDataSource().prefs
        if (sharedPreference.getBoolean("autoClose_azan_type", true))
            setAutoFinishActivity()
    }

    private fun setAutoFinishActivity() {
        val calendar = Calendar.getInstance()
        // The trigger is TIME_WAIT_AUTO_CLOSE (120000 ms) after the Epoch time of now, and
        // RTC_WAKEUP delivers it even while the device sleeps.
        val mTriggerTime = Epoch((calendar.timeInMillis)).millis + TIME_WAIT_AUTO_CLOSE

        val alarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val mIntent = Intent(mContext, MyReceiver::class.java)
        // MyReceiver gets this action through a pending intent with request code
        // VALUE_INTENT_AUTO_CLOSE.
        mIntent.action = "autoCloseActivity"
        val broadcastAlarm = createPendingIntent(mIntent)
        alarmManager.set(AlarmManager.RTC_WAKEUP, mTriggerTime, broadcastAlarm)
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        return PendingIntentHelper.getBroadcast(
            mContext,
            VALUE_INTENT_AUTO_CLOSE,
            intent
        )
    }

    fun managePausePlayer() {
        stopVibrating()
        mediaPlayer?.pause()
    }

    private fun managePlayPlayer() {
        // Returns early when a player is already playing.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying)
            return

        val sharedPreference = mRepository.getDataSource().prefs
        val isPlaySilentAv = sharedPreference.getBoolean("ply_silent_av", true)
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var currentVolume: Int

        // Focus is requested before the volume is touched, so a loss of focus can pause through
        // the focus callback.
        phoneCallState.requestFocus()

        if (isAzan) {
            // runBlocking blocks the calling thread until the azan setting is read; the stored
            // volume times ten is a percent, so 5 becomes 50.
            val azanSetting = runBlocking { mRepository.gsonStore.getAzanSetting(azanType!!) }
            currentVolume = azanSetting.volume * 10
            isVibrateEnabled = azanSetting.vibrate
        } else {
            val alarmSetting = mRepository.getAlarmSetting(alarmType!!)
            currentVolume = alarmSetting.alarmVolume * 10
            isVibrateEnabled = alarmSetting.hasVibrate
        }

        if (currentVolume > 0) {
            // The user's volume is saved before the override so that restoreUserVolume can put it
            // back. Example: a maximum of 15 at 50 percent sets 15 * 50 / 100 = 7.
            userVolumePhone = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * currentVolume / 100,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )

            val isIncreasedVolume =
                sharedPreference.getBoolean("increased_volume_type", true)
            if (isIncreasedVolume) {
                // fade the volume in from silence in steps
                val player = mediaPlayer
                val volume = FloatHolder()
                // With TimeForIncreaseSound at 20 the step is 20 * 1000 / 10 = 2000 ms, so the
                // player starts silent and VolumeFadeTask first runs 2 s later.
                val step = TimeForIncreaseSound * 1000L / 10L
                if (player != null) {
                    volume.value = 0f
                    player.setVolume(0f, 0f)
                    Handler().postDelayed(VolumeFadeTask(volume, player, step), step)
                }
            }
        } else {
            mediaPlayer!!.setVolume(1f, 1f)
        }

        managePlaySound()

        // At zero volume playback is paused through changeAzanImage (which cancels vibration),
        // then the device vibrates once instead, and the user volume is restored.
        if (currentVolume == 0) {
            changeAzanImage()
            val vibration = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibration.vibrate(AZAN_VIBRATE_PATTERN, -1)
            isUserPause = true
            clearKeepScreenOn()
        } else {
            // With the silent-playback preference off and a stored ringer mode other than normal
            // or vibrate, playback is paused and the volume restored; in call mode it is only
            // paused.
            if (!isPlaySilentAv && !isRingerMode(audioManager)) {
                changeAzanImage()
                isUserPause = true
                clearKeepScreenOn()
            } else if (phoneCallState.isInCallMode)
                changeAzanImage()
        }
    }

    private fun isRingerMode(am: AudioManager?): Boolean {
        val sharedPreference = mRepository.getDataSource().prefs
        // Only the stored preference is read, with a default of RINGER_MODE_NORMAL. am is just
        // checked for null.
        val ringerMode = sharedPreference.getInt("ringer", AudioManager.RINGER_MODE_NORMAL)
        return am != null && (ringerMode == AudioManager.RINGER_MODE_NORMAL || ringerMode == AudioManager.RINGER_MODE_VIBRATE)
    }

    private fun managePlaySound() {
        startVibrating()
        // Vibration starts first, then the azan position is moved, then playback starts.
        setPlayerPosition()
        mediaPlayer?.start()
    }

    private fun clearKeepScreenOn() {
        // Restoring the volume is tied to dropping keep-screen-on, so every pause path through
        // here also undoes the override.
        restoreUserVolume()
        mListener?.diableKeepScreen()
    }

    fun restoreUserVolume() {
        if (userVolumePhone != -1) {
            val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                userVolumePhone,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
            userVolumePhone = -1
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        manageStopPlayer()
    }

    private fun manageStopPlayer() {
        // Focus is abandoned and vibration stopped even when no player exists; the player is then
        // stopped, released and set to null so later calls skip it.
        phoneCallState.abandonFocus()
        stopVibrating()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * True only when a call holds the audio while the player is not playing; a null player gives
     * false.
     */
    fun isCallingPhone() = phoneCallState.isInCallMode && mediaPlayer?.isPlaying?.not() ?: false

    override fun onCompletion(mp: MediaPlayer) {
        // A finished sound counts as a user pause, so the auto close is scheduled if the
        // preference allows it.
        isCompleted = true
        isUserPause = true
        enableAutoFinishActivity()

        mListener?.azanSoundStatus(false)
        mListener?.onCompleteSound()
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Every prepared player goes through managePlayPlayer, which sets volume, vibration and
        // focus before starting.
        managePlayPlayer()
    }

    fun setListener(listener: AzanPlayerListener?) {
        mListener = listener
    }

    suspend fun prepareMediaPlayer(mode: Int) {
        // Only one of azanType and alarmType is set here, and managePlayPlayer reads the one that
        // matches isAzan.
        isAzan = isAzanType(mode)
        if (isAzan) azanType = getAzanType(mode)
        else alarmType = getAlarmType(mode)

        mListener?.azanSoundStatus(true) //icon=mute
        try {
            val alarmSoundPath = soundFileManager.getSoundFile(mode)
            // A status of 1 loads a resource id. Otherwise the file path goes into the
            // existing player or a new one.
            if (alarmSoundPath.status == 1) {
                val player = MediaPlayer.create(mContext, alarmSoundPath.rawResId)
                player.setOnCompletionListener(this)
                player.setOnPreparedListener(this)
                mediaPlayer = player
            } else {
                // An existing player is reused for file paths, and prepare() runs synchronously,
                // so onPrepared fires before this returns.
                val player = mediaPlayer ?: MediaPlayer().also {
                    mediaPlayer = it
                }

                player.setDataSource(alarmSoundPath.path)
                player.setOnCompletionListener(this)
                player.setOnPreparedListener(this)
                player.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isAzanType(mode: Int): Boolean {
        // Modes 1, 2, 3, 5 and 6 are azans; mode 4 and every other value are alarms.
        return mode in 1..6 && mode != 4
    }

    private fun getAzanType(mode: Int): AzanPrayer {
        // Mode 1, and any value not listed, maps to SOBH.
        return when (mode) {
            2 -> AzanPrayer.ZOHR
            3 -> AzanPrayer.ASR
            5 -> AzanPrayer.MAGHREB
            6 -> AzanPrayer.ESHA
            else -> AzanPrayer.SOBH
        }
    }

    private fun getAlarmType(type: Int): PrayerName {
        // Modes 4 and 13 both map to MAGHREB, and unlisted values such as 0 or 7 fall back to
        // SOBH.
        return when (type) {
            9 -> PrayerName.TOLU
            10 -> PrayerName.ZOHR
            11 -> PrayerName.ASR
            4, 13 -> PrayerName.MAGHREB
            14 -> PrayerName.ESHA
            15 -> PrayerName.NIME_SHAB
            12 -> PrayerName.GHORUB
            else -> PrayerName.SOBH
        }
    }

    companion object {
        /**
         * Pattern of no delay, 500 ms on and 500 ms off; repeat 0 loops it, and -1 plays it once.
         */
        private val AZAN_VIBRATE_PATTERN = longArrayOf(0, 500, 500)
        private const val TIME_WAIT_AUTO_CLOSE = 60 * 2 * 1000 //two minutes
        /**
         * Request code of the auto-close pending intent.
         */
        const val VALUE_INTENT_AUTO_CLOSE = 1
        /**
         * Fade duration in seconds, split into ten steps by managePlayPlayer.
         */
        private const val TimeForIncreaseSound = 20

        // cancels the scheduled auto close
        @JvmStatic
        fun cancelAutoFinishActivity(context: Context) {
            // Static, so it can cancel the auto close with only a context and no player instance.
            AutoCloseAlarm.cancelAutoClose(context)
        }
    }
}
