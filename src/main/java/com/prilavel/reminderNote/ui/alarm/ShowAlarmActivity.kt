/*
 * Full-screen alarm screen: it reads the reminder's subject, time, id, color and optional note
 * fields from the launching intent, fills the views, cancels the matching notification and plays a
 * looping alarm sound. setupView drives the start: findView, then getIntentData, which calls
 * prepareMediaPlayer; onPrepared then calls Play, which takes audio focus, sets the music stream
 * volume from preferences and may vibrate or pause at once. The stop paths (volume-down, back,
 * destroy, the show-all button, the companion closeAlarm) end in screenOff and, for the first
 * three, stopMediaPlayer, which releases the wake lock, clears the window flags and restores the
 * saved volume. The isNoteRemind field is set only by isNoteRemind(), which getLayoutId calls, so
 * getLayoutId must run before findView and getIntentData read it.
 */
package com.prilavel.reminderNote.ui.alarm

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Layout
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding

import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity
import com.prilavel.praytimeshow.ui.PrayTimeActivity
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import com.skyfishjy.library.RippleBackground

import app.support.AppUtils
import app.date.Epoch
import app.ui.widget.CountdownTimerAdapter
import app.ui.widget.TextDrawable
import app.calendar2.PackageInstallChecker
import app.calendar2.LoadCallback
import app.calendar2.AudioFocusManager
import unnamed.WakeLockManager
import app.notification7.NotificationWidgetRenderer
import app.location3.AppSettings
import notes.Note
import app.alarm.gesture.AlarmActivityTouchListener
import app.alarm.gesture.GestureTouchListener

import java.io.File
import java.util.TimeZone

class ShowAlarmActivity : BaseMVVMActivity(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, View.OnClickListener {

    private lateinit var tvAlarmTitle: TextView
    private lateinit var tvAlarmTime: TextView
    private lateinit var tvAlarmDate: TextView
    private lateinit var tvAction: TextView
    private lateinit var imgGradient: ImageView
    private lateinit var imgTransparent: ImageView
    /**
     * Only the note layout has this button and detailTv; noteFindViews fills them, so for plain
     * alarms both stay null.
     */
    private var showAllButton: Button? = null
    private lateinit var getPreference: AppSettings
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the timer started in startPauseSoundTimer; volume-down and stopTimer cancel it.
     */
    private var mediaPlayerStopper: CountDownTimer? = null

    private var detailTv: TextView? = null
    private var recordID: Long = 0
    private var noteModel: Note? = null
    /**
     * Created in Play for each start; stopMediaPlayer abandons its focus, and Play reads
     * isInCallMode to decide whether to pause right after starting.
     */
    private var phoneCallState: AudioFocusManager? = null
    /**
     * Music stream volume from before Play raised it; -1 means nothing is saved, so only the first
     * raise records it and stopMediaPlayer restores it once and then resets it to -1.
     */
    private var savedMusicVolume = -1

    /**
     * Set in getIntentData; with isFirstRun it limits the lock-screen window flags in onResume to
     * the first resume after the alarm data loaded.
     */
    private var isPlay = false
    /**
     * True once the alarm was paused on purpose (silent or vibrate mode, closeAlarm); a focus
     * regain then keeps it paused.
     */
    private var isUserPause = false
    private var isFirstRun = true
    private var isNoteRemind = false

    // 5 minute
    private val STOP_SOUND_TIMER_DURATION = 5 * 60 * 1000

    /**
     * Calling isNoteRemind() here also stores the "isNote" extra in the field that findView and
     * getIntentData read later.
     */
    override fun getLayoutId(): Int {
        return if (isNoteRemind()) {
            R.layout.show_note_alarm_notification_layout
        } else R.layout.show_alarm_notification_layout
    }

    override fun getLayoutName(): String {
        return "View_ShowAlarm"
    }

    override fun getBindView(): ViewBinding? {
        return null
    }

    /**
     * Preferences load first because prepareMediaPlayer and Play read them;
     * cancelNotificationAlarm must follow getIntentData, which sets recordID.
     */
    override fun setupView() {
        getPreference = AppSettings.getInstance(this)
        findView()
        getIntentData()
        cancelNotificationAlarm(recordID.toInt())
        startPauseSoundTimer()
    }

    /**
     * The flags let the alarm show over the lock screen and wake the display; keep-screen-on is
     * added only when "bright_azan_type" is true, which is the default when unset.
     */
    override fun onResume() {
        super.onResume()
        if (isPlay && isFirstRun) {
            val prefState = getPreference.prefs.getBoolean("bright_azan_type", true)
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            if (prefState) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                currView?.setKeepScreenOn(true)
            }
        }
        // Cleared after the first resume, so later resumes do not add the flags again once
        // screenOff or clearKeepScreenOn removed them.
        isFirstRun = false
    }

    private fun findView() {
        tvAlarmTitle = findViewById(R.id.alert_title)
        tvAlarmTime = findViewById(R.id.alert_time)
        tvAlarmDate = findViewById(R.id.alert_date)
        tvAction = findViewById(R.id.alert_txt_stop)
        imgGradient = findViewById(R.id.img_gradient)
        imgTransparent = findViewById(R.id.img_transparent)

        if (isNoteRemind) {
            noteFindViews()
        }

        // The gesture listener on the stop text gets this activity both as context and as the
        // target it acts on.
        tvAction.setOnTouchListener(swipeTouchListener())

        val rippleBackground = findViewById<RippleBackground>(R.id.content)
        // The library's own start: unless already running, it shows the ripples and starts
        // their animator set.
        rippleBackground.startRippleAnimation()
    }

    private fun swipeTouchListener(): GestureTouchListener {
        return AlarmActivityTouchListener(this, this)
    }

    /**
     * Missing extras fall back to defaults: "time" and "id" to -1, "color" to 0.
     */
    private fun getIntentData() {
        if (intent != null) {
            val subject = intent.getStringExtra("subject")
            tvAlarmTitle.text = subject

            // Time and date are always shown in the fixed GMT+3:30 zone, not the device zone.
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            val timeAlarm = intent.getLongExtra("time", -1)

            val shamsiStructMonth = Epoch(timeAlarm).toStructMonth(timeZone)
            val mTimeString = Epoch(timeAlarm).toStructTime(timeZone).formatHourMinute()

            PackageInstallChecker.getInstance()
            // getDayOfWeek is used directly as an index into day_name, while the month is 1-based,
            // so month 1 reads month_name_farsi[0].
            val dayOfWeek = shamsiStructMonth.getDayOfWeek()

            // prepend the day of week to the date
            val dateString =
                "${resources.getStringArray(R.array.day_name)[dayOfWeek]} ${shamsiStructMonth.day} ${resources.getStringArray(R.array.month_name_farsi)[shamsiStructMonth.month - 1]}"
            tvAlarmDate.text = dateString
            tvAlarmTime.text = mTimeString

            // recordID has to be set before setupView calls cancelNotificationAlarm with it.
            recordID = intent.getLongExtra("id", -1)
            isPlay = true
            preparePlayAlarm()

            // detailTv is non-null here only because findView already ran noteFindViews for the
            // note layout.
            if (isNoteRemind) {
                val noteStr = intent.getStringExtra("description")
                val saveTime = intent.getLongExtra("saveTime", -1)
                noteModel = Note(recordID, subject, noteStr, saveTime, timeAlarm)
                detailTv!!.text = noteStr
                setButtonText()
            }
            // An intent without "color" gets 0, the red scheme.
            val backgroundColor = intent.getIntExtra("color", 0)
            setBackGround(backgroundColor)
        }
    }

    /**
     * Reads the extra each time and caches it in the same-named field; with no intent the field
     * keeps its last value and false is returned.
     */
    private fun isNoteRemind(): Boolean {
        if (intent != null) {
            isNoteRemind = intent.getBooleanExtra("isNote", false)
            return isNoteRemind
        }
        return false
    }

    /**
     * A note always gets the dark blue scheme whatever its color extra; colors 0 to 3 pick a
     * category scheme, and any other value leaves the layout's own drawables and colors.
     */
    private fun setBackGround(backgroundColor: Int) {
        if (noteModel != null) {
            setBackAndColor(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.gradiant_alarm_note,
                    theme
                ),
                ResourcesCompat.getDrawable(resources, R.drawable.garanat_bg_note, theme),
                "#013969",
                R.color.gradiant_alarm_note,
                R.color.white
            )
            return
        }
        when (backgroundColor) {
            0 -> {
                setBackAndColor(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gradiant_alarm_nazri,
                        theme
                    ),
                    ResourcesCompat.getDrawable(resources, R.drawable.garanat_bg_nazri, theme),
                    "#FF221F",
                    R.color.gradiant_alarm_nazri,
                    R.color.white
                )
            }

            1 -> {
                setBackAndColor(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gradiant_alarm_work,
                        theme
                    ),
                    ResourcesCompat.getDrawable(resources, R.drawable.garanat_bg_work, theme),
                    "#54B258",
                    R.color.gradiant_alarm_work,
                    R.color.white
                )
            }

            2 -> {
                setBackAndColor(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gradiant_alarm_event,
                        theme
                    ),
                    ResourcesCompat.getDrawable(resources, R.drawable.garanat_bg_event, theme),
                    "#DCBD3D",
                    R.color.gradiant_alarm_event,
                    R.color.crystal_setting_switch_scroller
                )
            }

            3 -> {
                setBackAndColor(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.gradiant_alarm_emergency,
                        theme
                    ),
                    ResourcesCompat.getDrawable(resources, R.drawable.garanat_bg_emergency, theme),
                    "#4F2CB2",
                    R.color.gradiant_alarm_emergency,
                    R.color.white
                )
            }
        }
    }

    /**
     * drawable goes to the gradient image, drawable2 to the transparent overlay, the hex string
     * tints a fresh capsule background for the stop text, tvColor colors the three text views and
     * bgColor goes to the status bar.
     */
    private fun setBackAndColor(
        drawable: Drawable?, drawable2: Drawable?, color: String?,
        bgColor: Int, tvColor: Int
    ) {
        val back = ResourcesCompat.getDrawable(resources, R.drawable.capsule_button, theme)
        imgGradient.setImageDrawable(drawable)
        imgTransparent.setImageDrawable(drawable2)

        if (back != null) {
            back.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_OVER)
        }
        tvAction.background = back
        tvAlarmDate.setTextColor(resources.getColor(tvColor))
        tvAlarmTime.setTextColor(resources.getColor(tvColor))
        tvAlarmTitle.setTextColor(resources.getColor(tvColor))

        setStatusBarColor(bgColor)
    }

    private fun preparePlayAlarm() {
        prepareMediaPlayer()
    }

    /**
     * The sound comes from the "patch_note" preference URI, by default the system notification
     * sound, and is resolved through the MediaStore DATA column to a file path.
     */
    private fun prepareMediaPlayer() {
        val uri = Uri.parse(
            getPreference.prefs.getString(
                "patch_note", "content://settings/system/notification_sound"
            )
        )
        var pathString = ""

        val projection = arrayOf(MediaStore.Audio.AudioColumns.DATA)

        // Query errors such as a bad URI or missing read permission are swallowed; the path then
        // stays unresolved and the bundled sound is used.
        try {
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                if (cursor.count > 0) {
                    val inx = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    pathString = cursor.getString(inx)
                }
            }
        } catch (ignored: Exception) {

        }

        val uriPath = File(pathString)
        val fileMissing = !uriPath.exists()

        try {
            // MediaPlayer.create returns a prepared player, or null on failure, in which case the
            // !! throws into the catch below.
            if (fileMissing) {
                mediaPlayer = MediaPlayer.create(this, R.raw.strong_alarm)
                mediaPlayer!!.let {
                    it.setOnPreparedListener(this)
                    it.setOnCompletionListener(this)
                    it.isLooping = true
                }
            } else {
                // Reuses an existing player, otherwise creates one and stores it; prepare() runs
                // synchronously on this thread.
                val mm = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
                mm.setDataSource(uriPath.absolutePath)
                mm.setOnPreparedListener(this)
                mm.setOnCompletionListener(this)
                mm.isLooping = true
                mm.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
            if (!fileMissing) {
                mediaPlayer = MediaPlayer.create(this, R.raw.strong_alarm)?.also {
                    it.setOnPreparedListener(this)
                    it.setOnCompletionListener(this)
                    it.isLooping = true
                }
            }
        }
    }

    /**
     * The isPlaying check stops a second onPrepared from requesting focus and changing volume
     * twice.
     */
    private fun Play() {
        val manager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (mediaPlayer?.isPlaying == true) {
            return
        }

        phoneCallState = AudioFocusManager(
            manager, onFocusChangeListener()
        ).also {
            it.requestFocus()
        }

        ///check user setting
        val sound = getPreference.prefs.getInt("VolumeReminder", 6)
        var volumePercent = 0
        val vibrate: Int
        if (sound == 1) {
            vibrate = 1
        } else if (sound != 0) {
            vibrate = 0
            volumePercent = (sound - 1) * 10
        } else {
            vibrate = 0
        }
        if (volumePercent > 0) {
            val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volume = streamMaxVolume * volumePercent / 100
            // Saves the user's volume only before the first change so stopMediaPlayer can put it
            // back.
            if (savedMusicVolume < 0) savedMusicVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
            manager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        }

        //restore balance right and left volume
        mediaPlayer!!.setVolume(1f, 1f)

        // start play alarm
        startPlay()

        // In silent or vibrate mode the sound starts and is paused right away, marked as a user
        // pause so focus regain does not resume it, and the screen is allowed to sleep; the
        // vibration pattern runs once because the repeat index is -1.
        if (vibrate != 0 || sound == 0) {
            if (vibrate != 0) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(PrayTimeActivity.vibrationPattern, -1)
            }
            manageChangePlayMode(true)
            isUserPause = true
            clearKeepScreenOn()
        } else if (phoneCallState!!.isInCallMode) {
            manageChangePlayMode(true)
        }
    }

    private fun pause() {
        mediaPlayer?.pause()
    }

    private fun startPlay() {
        mediaPlayer?.start()
    }

    /**
     * Stops sound, timer and screen flags before finishing so nothing keeps playing after the
     * screen closes.
     */
    override fun onBackPressed() {
        stopAllReceiverAndPlay()
        finish()
    }

    override fun onPrepared(mp: MediaPlayer) {
        Play()
    }

    override fun onCompletion(mp: MediaPlayer) {
        screenOff()
    }

    /**
     * Stops and releases the player, then drops the wake lock and all four window flags added in
     * onResume.
     */
    fun stopPlayerAndScreenOff() {
        stopMediaPlayer()
        screenOff()
    }

    /**
     * Clears every flag onResume may add and releases the wake lock, so the device can lock and
     * sleep again.
     */
    private fun screenOff() {
        WakeLockManager.getInstance().release()
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        currView?.setKeepScreenOn(false)
    }

    /**
     * Runs the full teardown: player, saved volume, audio focus, screen flags, wake lock and the
     * countdown timer.
     */
    private fun stopAllReceiverAndPlay() {
        stopPlayerAndScreenOff()
        WakeLockManager.getInstance().release()
        stopTimer()
    }

    /**
     * Only lets the screen sleep; the lock-screen flags stay so the alarm remains shown.
     */
    private fun clearKeepScreenOn() {
        WakeLockManager.getInstance().release()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        currView?.setKeepScreenOn(false)
    }

    public override fun onDestroy() {
        stopAllReceiverAndPlay()
        super.onDestroy()
    }

    /**
     * Only the note layout's show-all button reaches here, so noteModel is set; it opens the
     * note's details in ReminderNoteActivity and then closes this alarm.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_show_all) {
            val openNoteDetail = Intent(this, ReminderNoteActivity::class.java)
            openNoteDetail.putExtra("keyFragment", "note_details")
            openNoteDetail.putExtra("note_Id", noteModel!!.id)
            startActivity(openNoteDetail)

            closeAlarm()
        }
    }

    /**
     * Pauses instead of releasing; finish later leads to onDestroy, whose stopAllReceiverAndPlay
     * releases the player and restores volume.
     */
    private fun closeAlarm() {
        screenOff()
        isUserPause = true
        manageChangePlayMode(true)
        finish()
    }

    private fun manageChangePlayMode(userPause: Boolean) {
        if (userPause) {
            pause()
        } else {
            startPlay()
        }
    }

    /**
     * Volume-down stops the alarm on key press and is consumed on both press and release;
     * volume-up is passed on only on release and always reported handled; other keys go to the
     * default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    stopPlayerAndScreenOff()
                    mediaPlayerStopper?.cancel()
                }
                return true
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    super.dispatchKeyEvent(event)
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun onFocusChangeListener(): LoadCallback {
        // Losing audio focus (a call, another player) pauses the alarm; getting it back resumes
        // it unless the user paused it.
        return object : LoadCallback {
            override fun onComplete() {
                manageChangePlayMode(true)
            }

            override fun onError2() {
                manageChangePlayMode(isUserPause)
            }
        }
    }

    /**
     * The notification id is the record id plus 6000, after truncating the Long to Int: record 42
     * cancels notification 6042.
     */
    private fun cancelNotificationAlarm(id: Int) {
        val manager = NotificationWidgetRenderer(this).notificationManager
        manager.cancel(id + 6000)
    }

    /**
     * Focus is abandoned first; the player is then stopped, released and nulled so a later call
     * does nothing, and a saved volume is restored exactly once.
     */
    private fun stopMediaPlayer() {
        abandonAudiFocus()
        mediaPlayer?.let { mp ->
            mp.stop()
            mp.release()
            mediaPlayer = null
        }
        if (savedMusicVolume >= 0) {
            (getSystemService(AUDIO_SERVICE) as AudioManager).setStreamVolume(
                AudioManager.STREAM_MUSIC, savedMusicVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
            savedMusicVolume = -1
        }
    }

    private fun abandonAudiFocus() {
        phoneCallState?.abandonFocus()
    }

    private fun stopTimer() {
        if (mediaPlayerStopper != null)
            mediaPlayerStopper!!.cancel()
    }

    /**
     * The timer is started by CountdownTimerAdapter with this activity and kept so volume-down and
     * stopTimer can cancel it.
     */
    private fun startPauseSoundTimer() {
        mediaPlayerStopper =
            CountdownTimerAdapter(this).start()
    }

    private fun noteFindViews() {
        showAllButton = findViewById(R.id.btn_show_all)
        showAllButton?.setOnClickListener(this)
        setButtonDrawable()
        detailTv = findViewById(R.id.detail)
    }

    /**
     * Posting waits until detailTv is laid out, because its layout is null before the first layout
     * pass and the ellipsis check needs it.
     */
    private fun setButtonText() {
        if (detailTv == null) {
            noteFindViews()
        }
        detailTv!!.post { updateShowAllButtonText() }
    }

    /**
     * If the last line of the description is cut with an ellipsis the button reads show_all,
     * otherwise, also with no lines, show_all_caption.
     */
    private fun updateShowAllButtonText() {
        val layout = detailTv!!.layout
        val lines = layout.lineCount
        if (lines > 0) {
            val ellipsisCount = layout.getEllipsisCount(lines - 1)
            if (ellipsisCount > 0)
                showAllButton!!.text = getString(R.string.show_all)
            else
                showAllButton!!.text = getString(R.string.show_all_caption)
        } else
            showAllButton!!.text = getString(R.string.show_all_caption)
    }

    /**
     * The icon is a glyph from the app's icon typeface drawn as text, centered and white, placed
     * to the left of the button label.
     */
    private fun setButtonDrawable() {
        val icon = AppUtils.getIconTypeface()
        val drawable = TextDrawable(this)
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
        drawable.setTypeface(icon)
        drawable.setText(getString(R.string.icon_max))
        drawable.setTextColor(resources.getColor(R.color.white))
        showAllButton!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    companion object {
        /** A fling on the stop text (SwipeGestureListener) closes the alarm. */
        @JvmStatic
        fun closeAlarm(activity: ShowAlarmActivity) {
            // Lets callers holding only the activity reference reach the private closeAlarm.
            activity.closeAlarm()
        }
    }
}
