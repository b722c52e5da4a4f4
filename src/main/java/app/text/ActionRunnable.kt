/*
 * Runs one of many small deferred actions on whatever thread executes this Runnable. run()
 * switches on actionId, casts target to the type that case expects, and calls into it. Most cases
 * hand off to a single method of the target. A few do the work inline: a locked countdown,
 * delivering a finished Lottie result, saving a queue to shared preferences, and releasing a
 * spherical view's surface. Each actionId must be paired with a target of the matching type, or
 * run() throws ClassCastException.
 */
package app.text

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.FragmentActivity
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import analytics.AnalyticsCollector
import analytics.PlayerReleasedEvent
import app.azan.AzanManager
import app.azan.TaskRunner
import app.city.dialog.CitySearchDialog
import app.location.GpsLocator
import app.session.SessionManager
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.internal.measurement.u0_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.messaging.e0_2
import com.prilavel.base.ui.imageslider.ImageSlider
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.mainmenu.view.GoToDateActivity
import com.prilavel.payment.charity.ui.search.CharitySearchFragment
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity
import com.prilavel.search.ui.search.SearchDispatcher
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity
import com.prilavel.theme.ui.detail.ThemeDetailFragment
import jobs.JobState
import kotlin.Lazy
import orientation.OrientationHelper
import playback.PlaybackWorker
import player.PlayerHolder
import player.PlayerUpdater
import unnamed.TaskScheduler
import unnamed.TaskHandler
import video.SurfaceListener
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

// Posted runnable that performs one of several actions on the target, chosen by actionId.
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : Runnable {

    /**
     * Passes a finished task's outcome to its listeners: a non-null value goes to every success
     * listener, otherwise the stored exception goes to the failure listeners. If there is no
     * result yet, nothing happens.
     */
    private fun notifyTaskListeners() {
        @Suppress("UNCHECKED_CAST")
        val task = target as LottieTask<Any?>
        val result = task.result
        if (result != null) {
            val value = result.value
            if (value != null) {
                synchronized(task) {
                    // Copying the listeners into a new ArrayList lets a listener add or remove
                    // listeners mid-loop without a ConcurrentModificationException; the lock on
                    // task covers the whole delivery.
                    for (listener in ArrayList(task.successListeners)) {
                        (listener as LottieListener<Any?>).onResult(value)
                    }
                }
            } else {
                // Reached when the result carries no value, so its exception is forwarded as it
                // stands.
                task.notifyFailureListeners(result.exception)
            }
        }
    }

    /**
     * Joins the queue into one string and stores it under prefsKey.
     */
    private fun persistQueue() {
        val manager = target as AzanManager
        // Holding the deque's monitor stops other code that locks the same deque from changing it
        // mid-iteration, so the saved string reflects one state of the queue.
        synchronized(manager.queue as ArrayDeque<*>) {
            val editor = (manager.sharedPref as SharedPreferences).edit()
            val prefsKey = manager.prefsKey as String
            val buffer = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for (item in manager.queue as ArrayDeque<String>) {
                buffer.append(item)
                // Every item gets a trailing delimiter, the last one included; items "a" and "b"
                // with delimiter "," are stored as "a,b,".
                buffer.append(manager.delimiter as String)
            }
            // commit() writes synchronously, so this thread blocks until the preferences are
            // persisted.
            editor.putString(prefsKey, buffer.toString()).commit()
        }
    }

    override fun run() {
        // Case 0 takes one off the counter under its lock, and only while it is not finished.
        when (actionId) { 0 -> {
            val counter = target as CountdownTask
            synchronized(counter.lock) {
                if (!counter.finished) {
                    counter.remaining -= 1L
                    val remaining = counter.remaining
                    // Exactly zero completes the counter and below zero fails it with
                    // IllegalStateException; for example, 2 becomes 1 with no effect, then 1
                    // becomes 0 and completes.
                    if (remaining <= 0L) {
                        if (remaining < 0L) {
                            counter.fail(IllegalStateException())
                        } else {
                            counter.complete()
                        }
                    }
                }
            }
        }
            1 -> {
                ImageSlider.scrollToNext(target as ImageSlider)
            }
            2 -> {
                Carousel.a(target as Carousel)
            }
            3 -> {
                InvalidationTracker.a(target as InvalidationTracker)
            }
            4 -> {
                CoroutineWorker.a(target as CoroutineWorker)
            }
            // Refreshes the session with the argument false.
            5 -> {
                (target as SessionManager).refresh(false)
            }
            6 -> {
                CharitySearchFragment.showKeyboard(target as CharitySearchFragment)
            }
            7 -> {
                // Case 7 requires target to be a LottieTask.
                notifyTaskListeners()
            }
            8 -> {
                (target as DefaultTimeBar).d(false)
            }
            9 -> {
                (target as StyledPlayerControlView).o()
            }
            10 -> {
                CarouselLayoutManager.a(target as CarouselLayoutManager)
            }
            11 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }
            12 -> {
                // Case 12 requires target to be an AzanManager whose queue, sharedPref, prefsKey
                // and delimiter have the cast types.
                persistQueue()
            }
            13 -> {
                val request = target as e0_2
                // Logs which intent action overran before calling d(null) on the request's b
                // field.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing.",
                )
                request.b.d(null)
            }
            14 -> {
                CalendarActivity.refreshCalendar(target as CalendarActivity)
            }
            16 -> {
                // The target here is a HorizontalScrollView handed to a static
                // WeeklyScheduleActivity helper, not the activity itself.
                WeeklyScheduleActivity.scrollToEnd(
                    target as HorizontalScrollView,
                )
            }
            17 -> {
                SettingPrayTimeActivity.foundNotificationPolicyAccess(target as SettingPrayTimeActivity)
            }
            18 -> {
                ThemeDetailFragment.updateThemePreview(target as ThemeDetailFragment)
            }
            19 -> {
                val worker = target as PlaybackWorker
                // Wraps the worker in a SearchDispatcher with argument 8 and posts it to the
                // worker's handler, so that work runs later on that handler.
                val dispatcher = SearchDispatcher(worker, 8)
                (worker.handler as TaskHandler).post(dispatcher)
            }
            20 -> {
                RemoveEventParticipantsFragment.scrollRecyclerToTop(target as RemoveEventParticipantsFragment)
            }
            21 -> {
                val scheduler = target as TaskScheduler
                // Case 21 calls y() on the pending job only while its state is neither cancelled
                // nor completed; pendingTask is cleared on every path, including when no job is
                // pending.
                val job: u0_2? = scheduler.pendingJob
                if (job != null) {
                    val state = job.b as JobState
                    if (!state.cancelled && !state.completed) {
                        job.y()
                    }
                }
                scheduler.pendingTask = null
            }
            22 -> {
                (target as PlayerUpdater).update()
            }
            23 -> {
                val controller = (target as PlayerHolder).controller
                val scheduler = controller.scheduler
                // Builds a TaskRunner around the player's controller with argument 18 and runs it
                // through the controller's scheduler.
                val runner = TaskRunner(controller, 18)
                (scheduler as TaskScheduler).execute(runner)
            }
            24 -> {
                // A null context skips the change; a non-null context must be a FragmentActivity,
                // or the cast throws.
                val context = (target as OrientationHelper).context as Context?
                if (context != null) {
                    (context as FragmentActivity).requestedOrientation = 2
                }
            }
            25 -> {
                val collector = target as AnalyticsCollector
                val eventTime = collector.currentEventTime()
                // The same eventTime is used for the send call and for the event payload. The
                // listeners are released only after this event is sent.
                collector.sendEvent(eventTime, 1028, PlayerReleasedEvent(eventTime))
                collector.listeners.release()
            }
            26 -> {
                GoToDateActivity.openDatePicker(target as GoToDateActivity)
            }
            27 -> {
                val surfaceView = target as SphericalGLSurfaceView
                // Case 27 first detaches every listener's player from video output when a surface
                // exists, then releases the texture and the surface.
                val surface: Surface? = surfaceView.surface
                if (surface != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in surfaceView.videoSurfaceListeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.player.setVideoOutput(null)
                    }
                }
                val surfaceTexture = surfaceView.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are cleared even when already null, so a later run finds nothing to
                // release.
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }
            else -> {
                // Any actionId not matched above, 15 included, lands here and requires a
                // GpsLocator target.
                val locator = target as GpsLocator
                val gpsEnabled = GpsLocator.isGpsEnabled(locator.locationManager)
                val context = locator.context
                // With GPS enabled, the city search dialog opens; otherwise an error dialog shows
                // a string resource with code 3.
                if (gpsEnabled) {
                    CitySearchDialog(context, 2131558454).show()
                } else {
                    locator.showErrorDialog(3, context.getString(2131953082))
                }
            }
        } // end when
    } // end run
} // end Runnable
