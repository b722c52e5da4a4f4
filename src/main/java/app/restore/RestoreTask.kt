/*
 * Wraps one deferred action as a Runnable: a numeric task id picks which of many unrelated
 * handlers runs, and the untyped target and payload are cast to the types that handler expects.
 * The object holds only these three values, so it can be posted to an executor or handler and run
 * later, and each branch reads and changes only its own target and payload. Every branch casts
 * without checking, so the caller must pair each id with a target and payload of matching types,
 * or run throws ClassCastException. The secondary constructor builds the same task with its
 * arguments in another order.
 */
package app.restore

import abt.ExperimentException
import abt.ExperimentInfo
import app.news3.NewsChecker
import analytics.EventPayload
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.Surface
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.prilavel.news.ui.activity.ChartActivity
import com.prilavel.news.ui.fragment.ShowContentNewsFragment
import account.profile2.DataHelper
import dialog.DialogBuilder
import dialog.WarningDialog
import drm.DrmSessionRequest
import experiments.ExperimentActivator
import extractor.SeekMap
import extractor.Unseekable
import loader.UriLoader
import org.acra.sender.SendingConductor
import payload.ExperimentPayload
import player.DrmInitData
import player.SurfaceListener
import result.ResultReceiver
import source.ProgressivePeriod
import app.theme.ThemeUpdater
import video.LogTarget
import work.ResultFuture
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class RestoreTask(
    val taskId: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * The unchecked warning comes from the cast of the listener list in the surface branch; every
     * other cast is checked at run time and throws on a mismatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                val dispatcher = target as LogTarget
                val eventBus = dispatcher.listener.owner.eventBus
                val event = eventBus.createEvent()
                val name = payload as String
                // Ids 0 and 1 both create a fresh event on the target's event bus and send it with
                // a fixed code: 1019 with the payload string and 3, or 1030 with the payload
                // exception and 20.
                eventBus.sendEvent(event, 1019, EventPayload(event, name, 3))
            }

            1 -> {
                val dispatcher = target as LogTarget
                val eventBus = dispatcher.listener.owner.eventBus
                val event = eventBus.createEvent()
                val error = payload as Exception
                eventBus.sendEvent(event, 1030, EventPayload(event, error, 20))
            }

            2 -> {
                val context = (target as ThemeUpdater).context
                val builder = DialogBuilder()
                WarningDialog(context, builder)
                // Title comes from a string resource and message from the payload, and show is
                // called only after both are set.
                builder.title = context.getString(2131953127)
                builder.message = payload as String
                builder.show()
            }

            3 -> {
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val texture = payload as SurfaceTexture
                val surface = Surface(texture)
                // The new texture and surface are stored and given to every listener's player
                // before the old pair is released, so no player is left holding a released
                // surface; on the first call the old values are null and the release calls are
                // skipped.
                view.surfaceTexture = texture
                view.surface = surface
                for (listener in view.videoSurfaceListeners as CopyOnWriteArrayList<SurfaceListener>) {
                    listener.player.setVideoOutput(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            4 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, payload as Violation)

            5 -> FragmentStrictMode.a(payload as String, target as Violation)

            6 -> {
                val period = target as ProgressivePeriod
                val icyHeaders: IcyHeaders? = period.icyHeaders
                val seekMap = payload as SeekMap
                // With icy headers present the given map is swapped for an unseekable one, yet the
                // duration and seekability below are still read from the given map.
                period.seekMap = if (icyHeaders == null) seekMap else Unseekable(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                var isLive = false
                // Live only when the length is unknown and the map's duration equals that same
                // sentinel; for example, unknown length with that duration gives isLive true and
                // dataType 7, and any other case gives dataType 1.
                if (!period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    isLive = true
                }
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                val durationUs = period.durationUs
                val isSeekable = seekMap.isSeekable()
                val live = period.isLive
                // The listener is told the duration, seekability and liveness first, and prepare
                // is finished only if it has not been already.
                period.listener.onSourceInfoRefreshed(durationUs, isSeekable, live)
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }

            7 -> {
                val request = target as DrmSessionRequest
                val manager: com.google.android.exoplayer2.drm.b_2 = request.manager
                // A session is acquired only while manager.o is nonzero and the request has not
                // been released; otherwise the task does nothing.
                if (manager.o != 0 && !request.isReleased) {
                    val looper: Looper = manager.s
                    request.session = manager.b(looper, request.eventDispatcher, payload as DrmInitData, false)
                    manager.m.add(request)
                }
            }

            8 -> ConstraintTrackingWorker.c(target as ConstraintTrackingWorker, payload as ResultFuture)

            9 -> SendingConductor.a(target as SendingConductor, payload as String)

            11 -> (target as ResultReceiver).deliverResult(payload)

            12 -> {
                val loader = target as UriLoader
                loader.isPending = false
                loader.load(payload as Uri)
            }

            13 -> DataHelper.handleRtspResponse(target as DataHelper, payload as List<*>)

            14 -> {
                val experimentPayload = payload as ExperimentPayload
                val activator = target as ExperimentActivator
                try {
                    // Payload fields are copied into an ExperimentInfo, with the start time in
                    // milliseconds wrapped as a Date.
                    com.bumptech.glide.c_2.p("Updating active experiment: " + experimentPayload.toString())
                    val abTesting = activator.abTesting
                    val experimentId = experimentPayload.getExperimentId()
                    val variantId = experimentPayload.getVariantId()
                    val triggerEvent = experimentPayload.getTriggerEvent()
                    val startTimeMillis = experimentPayload.getExperimentStartTimeMillis()
                    val date = Date(startTimeMillis)
                    val triggerTimeoutMillis = experimentPayload.getTriggerTimeoutMillis()
                    val timeToLiveMillis = experimentPayload.getTimeToLiveMillis()
                    abTesting.reportActiveExperiment(
                        ExperimentInfo(experimentId, variantId, triggerEvent, date, triggerTimeoutMillis, timeToLiveMillis)
                    )
                } catch (e: ExperimentException) {
                    // A failure to report is logged and swallowed, so run returns normally.
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }

            15 -> {
                // The builder is shown only for nonnull, nonempty text; null or empty payloads do
                // nothing.
                val text = payload as String?
                if (text != null && !text.isEmpty()) {
                    (target as DialogBuilder).show()
                }
            }

            16 -> {
                val checker = target as NewsChecker
                // The payload string is prefixed with a scheme to form the URL, and the request is
                // tied to the checker's context.
                val request = Glide.with(checker.context).load("http://" + (payload as String))
                request.C(checker.imageTarget, request)
            }

            // Any id not matched by a branch, including 10, falls to the else branch and goes to
            // the fragment.
            17 -> ChartActivity.appendData(target as ChartActivity, payload as String)

            else -> ShowContentNewsFragment.invokeManageDialogCreationLambda(
                target as ShowContentNewsFragment,
                payload as String
            )
        }
    }

    /**
     * Takes target first and the id second, and narrows the payload to a nullable String.
     */
    constructor(target: Any?, taskId: Int, payload: String?) : this(
        taskId,
        target,
        payload
    )
}
