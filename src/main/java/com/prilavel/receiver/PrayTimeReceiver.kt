/*
 * Handles prayer-time and reminder alarms chosen by the integer "Mode" extra, with the "Time"
 * extra passed along. injectOnce first fills the scheduler field once per receiver instance under
 * a lock, and then every receive reloads AppSettings from the scheduler's own context into
 * scheduler.prefs. Modes 1–6 check azanOn and modes 8–15 check remindOn; when the flag is set they
 * may change the ringer and then call scheduleNotification with the mode and time. Mode 7
 * schedules the day's alarms and reports an event, and modes 16–20 restore the saved ringer mode.
 */
package com.prilavel.receiver

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.location3.AppSettings
import unnamed.AzanNotifier
import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import app.date.Epoch
import app.di4.AppComponent
import app.reminder.NotificationChannelType
import app.reminder.ReminderAction
import java.util.Calendar
import javax.inject.Inject

/**
 * BroadcastReceiver for prayer time alarms that also restores the saved ringer mode.
 */
open class PrayTimeReceiver : BroadcastReceiver() {

    /**
     * Filled by injectOnce, not by a generated base class; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scheduler: AzanNotifier

    /**
     * Volatile so the unlocked first check in injectOnce sees a write made by another thread.
     */
    @Volatile
    var injected = false
    val injectLock = Any()

    override fun onReceive(context: Context, intent: Intent) {

        // Has to come first, since every branch below goes through the injected scheduler.
        injectOnce(context, intent)


        val bundle = intent.extras
        if (bundle != null) {
            // A missing Mode gives 0, which matches no branch, as do modes above 20, so nothing
            // happens; Time defaults to 0.
            val prayerType = bundle.getInt("Mode", 0)
            val triggerTime = bundle.getLong("Time", 0L)

            val now = Calendar.getInstance().timeInMillis
            val epoch = Epoch(now)
            val epochM = Epoch(now / (60 * 1000) * (60 * 1000))

            val scheduler = scheduler
            val schedulerContext = scheduler.context as Context
            val settings = AppSettings.getInstance(schedulerContext)
            // The preferences are replaced with fresh ones on every receive.
            scheduler.prefs = settings
            // azanOn is indexed by mode minus 1 for modes 1–6, and remindOn by mode minus 8 for
            // modes 8–15; mode 10, for example, reads remind[2].
            val azahn = settings.azanOn
            val remind = scheduler.prefs!!.remindOn


            when (prayerType) {
                1 -> {
                    if (azahn[0]) {
                        scheduler.saveAndSilenceRinger(0)
                        scheduler.scheduleNotification(1, triggerTime)
                    }
                }

                2 -> {
                    if (azahn[1]) {
                        scheduler.saveAndSilenceRinger(1)
                        scheduler.scheduleNotification(2, triggerTime)
                    }
                }

                3 -> {
                    if (azahn[2]) {
                        scheduler.saveAndSilenceRinger(2)
                        scheduler.scheduleNotification(3, triggerTime)
                    }
                }

                // Modes 4, 9, 12 and 15 notify without touching the ringer.
                4 -> {
                    if (azahn[3])
                        scheduler.scheduleNotification(4, triggerTime)
                }

                5 -> {
                    if (azahn[4]) {
                        scheduler.saveAndSilenceRinger(4)
                        scheduler.scheduleNotification(5, triggerTime)
                    }
                }

                6 -> {
                    if (azahn[5]) {
                        scheduler.saveAndSilenceRinger(5)
                        scheduler.scheduleNotification(6, triggerTime)
                    }
                }

                // Runs whatever either flag array holds; the getInstance result is discarded.
                7 -> {
                    PackageInstallChecker.getInstance()
                    PackageInstallChecker.scheduleTodayAlarms(
                        schedulerContext,
                        ReminderAction.ALARM_12_O_CLOCK
                    )

                    scheduler.reportEvent(
                        7,
                        triggerTime,
                        NotificationChannelType.NOTIFICATION
                    )
                }

                8 -> {
                    if (remind[0]) {
                        // Over modes 8, 10, 11, 13 and 14 the second argument runs 0, 1, 2, 4, 5,
                        // the same indices saveAndSilenceRinger gets in modes 1, 2, 3, 5 and 6.
                        scheduler.silenceRingerIfNeeded(0, 0)
                        scheduler.scheduleNotification(8, triggerTime)
                    }
                }


                9 -> {
                    if (remind[1])
                        scheduler.scheduleNotification(9, triggerTime)
                }

                10 -> {
                    if (remind[2]) {
                        scheduler.silenceRingerIfNeeded(2, 1)
                        scheduler.scheduleNotification(10, triggerTime)
                    }
                }

                11 -> {
                    if (remind[3]) {
                        scheduler.silenceRingerIfNeeded(3, 2)
                        scheduler.scheduleNotification(11, triggerTime)
                    }
                }

                12 -> {
                    if (remind[4])
                        scheduler.scheduleNotification(12, triggerTime)
                }

                13 -> {
                    if (remind[5]) {
                        scheduler.silenceRingerIfNeeded(5, 4)
                        scheduler.scheduleNotification(13, triggerTime)
                    }
                }

                14 -> {
                    if (remind[6]) {
                        scheduler.silenceRingerIfNeeded(6, 5)
                        scheduler.scheduleNotification(14, triggerTime)
                    }
                }

                15 -> {
                    if (remind[7])
                        scheduler.scheduleNotification(15, triggerTime)
                }

                16, 17, 18, 19, 20 -> {
                  // Ringer changes are attempted only when canUseDoNotDisturb returns true. A
                  // missing "ringer" preference falls back to AudioManager.RINGER_MODE_NORMAL.
                  if (scheduler.canUseDoNotDisturb()) {
                      val audioManager =
                          schedulerContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                      audioManager.ringerMode =
                          scheduler.prefs!!.prefs.getInt("ringer", AudioManager.RINGER_MODE_NORMAL)
                  }
                }
            }


        }
    }

    /**
     * The inner check stops a thread that passed the outer check while another was injecting from
     * injecting a second time; the generated component is cast to AppComponent to reach
     * injectPrayTimeReceiver.
     */
    fun injectOnce(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(injectLock) {
                if (!injected) {
                  (BroadcastReceiverComponentManager.generatedComponent(context) as AppComponent).injectPrayTimeReceiver(this)
                    injected = true
                }
            }
        }
    }
}
