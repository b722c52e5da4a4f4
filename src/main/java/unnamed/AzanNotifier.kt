/*
 * Drives what happens around a prayer time status: saving and silencing the ringer, opening
 * PrayTimeActivity, and posting one notification whose sound, label, channel and group depend on
 * the status's sound type. showAzanNotification first settles a sound URI, then fills the shared
 * azanNotification builder and builds both notification views from it. prefs and azanNotification
 * are set from outside and must be in place before the methods that read them, and settings are
 * read through blocking calls on the calling thread.
 */
package unnamed

import alarms.PreferencesStore
import app.azan2.AutoCloseActivityJob
import app.azan2.AzanFetchJob
import app.azan2.AzanSoundLoader
import app.azan2.NotificationViewBuilder
import app.azan2.PrayerSettingLoader
import app.azan2.PrayerVolumeLoader
import app.azan3.PrayerName
import app.settings.model.RalteLorSetting
import app.location3.AppSettings
import app.sound2.SoundFileResolver
import app.adhan2.SelviMexManager
import app.alarm.permission.AlarmPermissionManager
import app.files.FileUtils
import app.notification.NotificationHelper
import notification.NotificationCreateModel
import androidx.core.app.NotificationCompat
import app.reminder.NotificationChannelType

import app.theme.apply.ThemeResourceManager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.calendar2.AudioFocusManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.prilavel.badesaba.R
import com.prilavel.praytimeshow.ui.PrayTimeActivity
import com.prilavel.setting.ui.activity.SettingActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AzanNotifier(@JvmField val context: Context, @JvmField val azanSettings: SoundFileResolver) {
    /**
     * Must be set before silenceRingerIfNeeded or saveAndSilenceRinger, which both read it with
     * !!.
     */
    @JvmField
    var prefs: AppSettings? = null

    /**
     * Must be initialised before showAzanNotification, which reads and changes this builder's
     * fields, so its state carries over between calls.
     */
    lateinit var azanNotification: NotificationViewBuilder

    /**
     * The per-prayer azan and alarm settings that the setting loaders read.
     */
    lateinit var azanSettingDataStore: PreferencesStore

    // Keeps the ringer mode unless the silent time comes after the sound delay.
    fun silenceRingerIfNeeded(status: Int, settingId: Int) {
        // Both settings are loaded with runBlocking, which blocks the calling thread until each
        // load finishes.
        val soundDelayTime = runBlocking { PrayerSettingLoader(this@AzanNotifier, status).load() }.playAlarmTime
        val silentTimeOffset =
            runBlocking { PrayerVolumeLoader(this@AzanNotifier, settingId).load() }.silentTimeOffset
        // Example: delay 5 with silent offset 10 skips the save, while delay 0, or offset 3 with
        // delay 5, stores the current ringer mode under "ringer".
        if (!(soundDelayTime > 0 && silentTimeOffset > 0 && silentTimeOffset > soundDelayTime)) {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val preferences = prefs!!
            preferences.prefs.edit().putInt("ringer", audioManager.ringerMode).commit()
        }
    }

    fun openPrayTimeScreen(status: Int) {
        val wakeLocks = WakeLockManager.getInstance()
        wakeLocks.release()
        WakeLockManager.getInstance().acquire(context)
        val intent = Intent(context, PrayTimeActivity::class.java)
        intent.putExtra("status", status)
        // NEW_TASK lets a context that is not an Activity start the screen; CLEAR_TOP brings an
        // existing PrayTimeActivity forward and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    suspend fun showAzanNotification(statusKey: String, status: Int, isPlaying: Boolean) {
        val soundUri: Uri
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // There are three ways to a sound URI: a fixed android.resource URI while the phone rings
        // or is in a call, a bundled raw sound on API 30 and later, and otherwise a copy of the
        // chosen sound in app storage.
        if (AudioFocusManager(audioManager, null).isInCallMode) {
            soundUri = Uri.parse("android.resource://" + context.packageName + "/2131886087")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val packageName = context.packageName
            // Sound types 4 and 7 use the alarm sound and all others the moazenzade sound; the
            // same 4-or-7 test picks the alarm channel, title and group further down.
            val soundType = SoundFileResolver.soundTypeOf(status)
            soundUri = Uri.parse(
                "android.resource://" + packageName + "/"
                        + (if (soundType == 4 || soundType == 7) R.raw.alarm else R.raw.moazenzade)
            )
        } else {
            val azanPath = context.getString(R.string.azan_path_str)
            val remindPath = context.getString(R.string.remind_path_str)
            azanSettings.subFolderAzan = azanPath
            azanSettings.subFolderRemind = remindPath
            // The sound file is chosen on the IO dispatcher, and its status decides whether
            // the copy is made from a file path (status 2) or from the fallback raw resource.
            val soundFile = withContext(Dispatchers.IO) { AzanFetchJob(this@AzanNotifier, status).fetch() }
            val directory = concatPair(FileUtils.getFilesDirectory(context, 1).absolutePath, File.separator)
            FileUtils.deleteFile(directory + "fixSoundFile")
            if (soundFile.status == 2) {
                FileUtils.copyFile(File(soundFile.path), File(directory + "fixSoundFile"))
            } else {
                val target = directory + "fixSoundFile"
                try {
                    val input = context.resources.openRawResource(soundFile.rawResId)
                    val output = FileOutputStream(target)
                    // Copies in 1024-byte chunks until read returns 0 or -1; both streams are
                    // closed in finally even if a write fails.
                    val buffer = ByteArray(1024)
                    try {
                        while (true) {
                            val read = input.read(buffer)
                            if (read <= 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    } finally {
                        input.close()
                        output.close()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            soundUri = Uri.parse(directory + "fixSoundFile")
        }

        // The earlier notification with this id is removed before the new one is built and posted
        // under 1005 again.
        azanNotification.notificationManager.cancel(1005)
        val notificationBuilder = azanNotification
        notificationBuilder.isPlaying = isPlaying
        notificationBuilder.soundUri = soundUri
        val builderContext = notificationBuilder.context
        val preferences = AppSettings.getInstance(builderContext)
        IndexMapper(builderContext)
        // The label is looked up by sound type. Type 0 maps the status to an index in
        // prayTimeLable, so status 2 gives entry 2 and status 1 gives entry 0; types 4 and 7 index
        // AlarmAzan_Str through IndexMapper.mapToSlot; any other type gives an empty label.
        val label: String = when (SoundFileResolver.soundTypeOf(status)) {
            0 -> {
                val labels = builderContext.resources.getStringArray(R.array.prayTimeLable)
                val index = when (status) {
                    1 -> 0
                    2 -> 2
                    3 -> 3
                    5 -> 5
                    6 -> 6
                    else -> -1
                }
                labels[index]
            }
            4 -> {
                val labels = builderContext.resources.getStringArray(R.array.AlarmAzan_Str)
                labels[IndexMapper.mapToSlot(status)]
            }
            7 -> {
                val labels = builderContext.resources.getStringArray(R.array.AlarmAzan_Str)
                val index = IndexMapper.mapToSlot(status)
                // Alarm code that belongs to the given status.
                val alarmCode = when (status) {
                    4 -> 10
                    8 -> 0
                    9 -> 1
                    10 -> 2
                    11 -> 3
                    12 -> 4
                    13 -> 5
                    14 -> 6
                    15 -> 7
                    else -> -1
                }
                // Unknown codes fall back to TOLU. Example: status 9 gives code 1, and if that
                // alarm's setting has a delay of 10 minutes the label after its index is used,
                // otherwise the label at the index.
                val alarm = PrayerName.entries.firstOrNull { it.index == alarmCode } ?: PrayerName.TOLU
                val setting = runBlocking { AzanSoundLoader(notificationBuilder, alarm).load() }
                labels[if ((setting ?: RalteLorSetting()).playAlarmTime > 0) index + 1 else index]
            }
            else -> ""
        }
        // Example: label L gives "L <azanNotifyTitle> <city>", with single spaces
        // between the parts.
        notificationBuilder.title = label + (" " + builderContext.getString(R.string.azanNotifyTitle) + " " +
                preferences.getCity())
        val notificationManager = notificationBuilder.notificationManager
        val views = RemoteViews(builderContext.packageName, R.layout.azan_notification_layout)
        notificationBuilder.bindViews(views)
        val bigViews = RemoteViews(builderContext.packageName, R.layout.azan_notification_layout_big)
        notificationBuilder.iconPaint.setColor(ThemeResourceManager.getInstance().getThemeColor(R.color.notification_color_primary))
        val iconFactory = notificationBuilder.iconFactory
        val textPaint = notificationBuilder.textPaint
        val settingsText = builderContext.getString(R.string.playing_azan_settings)
        // The settings icon is drawn as a bitmap of text with textPaint, and tapping it opens
        // SettingActivity with keyFragment 2 under request code 5017.
        bigViews.setImageViewBitmap(R.id.iv_azan_settings, iconFactory.renderLine(textPaint, settingsText))
        val settingsIntent = Intent(builderContext, SettingActivity::class.java)
        settingsIntent.putExtra("keyFragment", 2)
        bigViews.setOnClickPendingIntent(
            R.id.iv_azan_settings,
            CoroutineLauncher.getActivityPendingIntent(builderContext, 5017, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        )
        notificationBuilder.bindViews(bigViews)
        val title = notificationBuilder.title
        val channelType = SoundFileResolver.soundTypeOf(status)
        val channelId = if (channelType == 4 || channelType == 7) {
            builderContext.getString(R.string.azan_alarm_notify_channel_id)
        } else {
            builderContext.getString(R.string.azan_notify_channel_id)
        }
        val channelTitleType = SoundFileResolver.soundTypeOf(status)
        val channelTitle = if (channelTitleType == 4 || channelTitleType == 7) {
            builderContext.getString(R.string.azan_alarm_notify_channel_title)
        } else {
            builderContext.getString(R.string.azan_notify_channel_title)
        }
        val notificationSound = notificationBuilder.soundUri
        val prayTimeIntent = Intent(builderContext, PrayTimeActivity::class.java)
        // The status is stored under the caller's statusKey, whereas openPrayTimeScreen always
        // uses "status".
        prayTimeIntent.putExtra(statusKey, status)
        prayTimeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        prayTimeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = PendingIntentHelper.getActivity(builderContext, 0, prayTimeIntent)
        val groupType = SoundFileResolver.soundTypeOf(status)
        val groupName = if (groupType == 4 || groupType == 7) {
            builderContext.getString(R.string.azan_alarm_notify_group_name)
        } else {
            builderContext.getString(R.string.azan_notify_group_name)
        }
        val data = NotificationCreateModel(
            smallNotificationLayout = views, bigNotificationLayout = bigViews, title = title,
            channelId = channelId, channelTitle = channelTitle, soundUri = notificationSound,
            intent = contentIntent, iconDrawableID = R.drawable.ic_azan_notification, priority = NotificationCompat.PRIORITY_MAX,
            isAutoCancel = true, group = groupName
        )
        val factory = NotificationHelper(notificationManager, builderContext)
        val notification: Notification
        // While playing, the channel is created and the notification gets a full-screen intent
        // that reuses the content intent; otherwise the factory's buildNotification path is used.
        if (notificationBuilder.isPlaying) {
            factory.createChannelIfNeeded(data)
            val builder = factory.createNotificationBuilder(data)
            builder.setFullScreenIntent(data.intent, true)
            notification = builder.build()
        } else {
            notification = factory.buildNotification(data).build()
        }
        notificationManager.notify(1005, notification)
    }

    /**
     * Whether the ringer mode may be changed: from API 24 on this needs notification policy
     * (Do Not Disturb) access.
     */
    fun canUseDoNotDisturb(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted
    }

    fun scheduleNotification(notificationId: Int, timeMillis: Long) {
        // Launches the azan task (AutoCloseActivityJob) on the main dispatcher in a new scope and
        // returns at once without waiting for it.
        CoroutineScope(Dispatchers.Main).launch { AutoCloseActivityJob(this@AzanNotifier, notificationId, timeMillis).run() }
    }

    /**
     * Writes how alarm eventId, due at timeMillis, was shown into the azan play log
     * (SelviMexManager.updateLog: the delay, permissions and device state of that row).
     */
    fun reportEvent(eventId: Int, timeMillis: Long, channelType: NotificationChannelType) {
        SelviMexManager(context, AlarmPermissionManager(context)).updateLog(eventId, timeMillis, channelType)
    }

    fun saveAndSilenceRinger(status: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val preferences = prefs!!
        val ringerMode = audioManager.ringerMode
        val editor = preferences.prefs.edit()
        editor.putInt("ringer", ringerMode)
        editor.commit()
        if (runBlocking { PrayerVolumeLoader(this@AzanNotifier, status).load() }.silentTimeOffset > 0) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On API 24 and later, switching to silent needs notification policy access; without
            // it the method returns with the mode saved but the ringer unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted) {
                return
            }
            audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        }
    }

    companion object {
        const val DEFAULT_STATUS = 0
    }

}
