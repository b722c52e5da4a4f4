/*
 * Runs one of many unrelated UI, worker and scheduling actions, picked by the integer type given
 * at construction. Each branch casts target to the class it expects, so a target that does not
 * match its type throws ClassCastException at run time. Most branches delegate to one call on the
 * target. Type 1 delivers a pending value at most once, and type 18 computes the sun's position on
 * the card from today's prayer times and starts its animation. Any type not listed, including
 * negative values, falls to the ManagePrivacyFragment branch.
 */
package app.dispatch2

import android.app.Activity
import android.os.HandlerThread
import android.widget.ScrollView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.azan3.PrayerName
import app.calendar.occasioncard.SunAnimationThread
import app.calendar.occasioncard.SunPositionCard
import app.card3.SmallCard
import app.data.TaggedValue
import app.deferred.DeferredAction
import app.multi.EventChannel
import app.news3.NewsChecker
import app.pending.PendingDispatch
import app.sound2.PrayerUtil
import app.state.ToggleState
import app.sunposition.CardConstants
import app.sunposition.DayPeriod
import app.sunposition.SunPosition
import calendar.bridge.CalendarDateConverter
import com.google.android.exoplayer2.drm.a_2
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment
import com.prilavel.popup.PopupActivity
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity
import com.prilavel.salnamaoccasion.ui.evnotro.adapter.EvnotroAdapter
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment
import com.prilavel.theme.util.ThemeUninstall
import coroutines.CoroutineJob
import org.acra.builder.ReportExecutor
import org.acra.util.ProcessFinisher
import reminder.alarm.AlarmScheduler
import java.util.Calendar

/**
 * Simple Runnable that switches on type to execute different logic.
 */
class SwitchRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> EvnotroAdapter.hideActiveStateToast(target as EvnotroAdapter.ViewHolder)
            1 -> {
                val item = target as PendingDispatch
                // The dispatched flag keeps a second run from delivering twice. The item is
                // removed and flagged even when there is no listener.
                if (!item.dispatched) {
                    item.listener?.onDispatch(item.value)
                    item.owner.pending.remove(item)
                    item.dispatched = true
                }
            }
            2 -> (target as a_2).a(null)
            3 -> ConstraintTrackingWorker.b(target as ConstraintTrackingWorker)
            4 -> ConstraintTrackingWorker.a(target as CoroutineJob)
            // Passes the warning text to the executor when this runnable is posted.
            5 -> ReportExecutor.a(target as ReportExecutor, "Warning: Acra may behave differently with a debugger attached")
            6 -> AddReminderFragment.clearEditTextContent(target as IranSansRegularEditText)
            7 -> ProcessFinisher.a(target as Activity)
            8 -> (target as AlarmScheduler).publishTracks()
            9 -> ShowAlarmActivity.invokeSetButtonText(target as ShowAlarmActivity)
            10 -> AddEventParticipantFragment.scrollMembersToTop(target as AddEventParticipantFragment)
            11 -> (target as HandlerThread).quit()
            12 -> PopupActivity.accessScreenOff(target as PopupActivity)
            // 130 is View.FOCUS_DOWN, so the view scrolls to its bottom.
            13 -> (target as ScrollView).fullScroll(130)
            14 -> ThemeUninstall.invokeDelayedUninstallCheck(target as ThemeUninstall)
            15 -> (target as DeferredAction).perform()
            16 -> {
                val item = target as ToggleState
                // Turns enabled off only when it is enabled and also suppressed. For example, true
                // with suppressed true becomes false, and true with suppressed false stays true.
                item.enabled = if (!item.enabled || !item.suppressed) item.enabled else false
            }
            17 -> {
                val sc = target as SmallCard
                // Posts the card's id tagged "update" on the default channel, for whatever listens
                // for refreshes of that card.
                EventChannel.getDefault().post(TaggedValue(sc.cardData.id, "update"))
            }
            18 -> {
                val gc = target as SunPositionCard
                val week = CalendarDateConverter(gc.context).getWeekRange(0)
                // Times come from the saved longitude and latitude and are read by each
                // PrayerName's index.
                val times = PrayerUtil.getPrayTimes(gc.context, week, gc.settings.getLongitude(), gc.settings.getLatitude())
                val fajr = SunPositionCard.parseTime(times[PrayerName.SOBH.getIndex()])
                val sunrise = SunPositionCard.parseTime(times[PrayerName.TOLU.getIndex()])
                val dhuhr = SunPositionCard.parseTime(times[PrayerName.ZOHR.getIndex()])
                val asr = SunPositionCard.parseTime(times[PrayerName.ASR.getIndex()])
                val sunset = SunPositionCard.parseTime(times[PrayerName.GHORUB.getIndex()])
                val maghrib = SunPositionCard.parseTime(times[PrayerName.MAGHREB.getIndex()])
                val cal = Calendar.getInstance()
                val fajrMin = CardConstants.toMinutes(fajr.hour, fajr.minute)
                val sunriseMin = CardConstants.toMinutes(sunrise.hour, sunrise.minute)
                val dhuhrMin = CardConstants.toMinutes(dhuhr.hour, dhuhr.minute)
                val asrMin = CardConstants.toMinutes(asr.hour, asr.minute)
                val sunsetMin = CardConstants.toMinutes(sunset.hour, sunset.minute)
                val maghribMin = CardConstants.toMinutes(maghrib.hour, maghrib.minute)
                // The current time goes through the same toMinutes conversion, so it compares
                // directly with each prayer time.
                val now = CardConstants.toMinutes(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
                // Checks run in order over half-open ranges. Before sunrise the fixed degree is
                // 150, and from sunset on it is 30. Between sunrise and sunset the degree comes
                // from createTimeSlot, given minutes elapsed since sunrise. For example, with
                // sunriseMin 360 and now 570 it receives 210. If the times are out of order, some
                // ranges become empty and later checks or else decide.
                val pos = when {
                    now < fajrMin -> SunPosition(150, DayPeriod.BEFORE_MORNING)
                    now in fajrMin until sunriseMin -> SunPosition(150, DayPeriod.MORNING)
                    now in sunriseMin until dhuhrMin -> CardConstants.createTimeSlot(sunriseMin, sunsetMin, now - sunriseMin, DayPeriod.SUNRISE)
                    now in dhuhrMin until asrMin -> CardConstants.createTimeSlot(sunriseMin, sunsetMin, now - sunriseMin, DayPeriod.NOON)
                    now in asrMin until sunsetMin -> CardConstants.createTimeSlot(sunriseMin, sunsetMin, now - sunriseMin, DayPeriod.AFTERNOON)
                    now in sunsetMin until maghribMin -> SunPosition(30, DayPeriod.SUNSET)
                    else -> SunPosition(30, DayPeriod.MAGHREB)
                }
                val thread = SunAnimationThread(gc, intArrayOf(180), pos.degree, intArrayOf(0))
                // The thread is stored on the card before it starts, so the card holds a reference
                // to the animation while it runs.
                gc.animationThread = thread
                thread.start()
                // The sun view's phase marker is set from the chosen period, separate from the
                // animated degree.
                gc.sunView.phasePosition = pos.phase.getPosition()
            }
            // Asks the checker to fetch news when this runnable runs.
            19 -> (target as NewsChecker).requestNews()
            else -> ManagePrivacyFragment.setupAdapterOnResume(target as ManagePrivacyFragment)
        }
    }
}
