/*
 * Holds a target, two arguments and a kind code, and when run dispatches on kind to one of twenty
 * deferred actions. These cover QueryInterceptorDatabase and WorkManager helpers, Firebase intent
 * handling, dialogs, media page updates, cache file deletion, upload events, action state changes,
 * byte writes, and delivery of remote call results. Each branch casts target and both arguments to
 * its own types, so the constructor arguments must match the kind. Any kind above 19 falls into
 * the branch that reports a failure to the remote call's callback.
 */
package androidx.room

import unnamed.ActionDispatcher
import actions.ActionItem
import actions.ActionState
import actions.ActionWriter
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.util.Pair
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import app.azan2.AppHelper
import callbacks.ResultCallback
import collections.ImmutableSequence
import collections.SequenceBuilder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.p_2
import com.prilavel.base.util.manageuri.UriHandleInstallingActivity
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment
import app.core2.MediaDispatcher
import dialog.InfoDialog
import app.handler.RequestHandler
import app.sunposition.CardImageLoader
import jobs.JobKey
import media.LoadInfo
import media.MediaEventListener
import migration.LoadResult
import migration.MediaItemKey
import migration.PaymentForm
import notification3.EventTask
import ui.recyclerheader.HeaderHolder
import app.notification3.ItemListManager
import app.notification3.MediaPlayer2
import notification3.RequestInfo
import notification3.SnapshotInfo
import org.acra.config.CoreConfiguration
import org.acra.sender.LegacySenderService
import app.app.paging.MultiHandler
import account.profile2.DataHelper
import requests.RequestData
import app.restore.RestoreTask
import retrofit2.Response
import schedule.PhoneTextWatcher
import schedule.RemoteCall
import timing.EventDuration
import upload.AzanUploadHeader
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

class e_2(
    @JvmField val target: Any?,
    @JvmField val argument1: Any?,
    @JvmField val kind: Int,
    @JvmField val argument2: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 call different QueryInterceptorDatabase helpers; the first hands
                // over its bind arguments as an array, the second as a list.
                QueryInterceptorDatabase.o(target as QueryInterceptorDatabase, argument1 as String, argument2 as Array<Any?>)
            }

            1 -> {
                QueryInterceptorDatabase.e(target as QueryInterceptorDatabase, argument1 as String, argument2 as List<*>)
            }

            2 -> {
                Processor.c(target as Processor, argument1 as JobKey, argument2 as WorkerWrapper)
            }

            3 -> {
                WorkerUpdater.b(target as SettableFuture<*>, argument1 as WorkManagerImpl, argument2 as WorkRequest)
            }

            4 -> {
                val intent = argument1 as Intent
                val taskCompletionSource = argument2 as TaskCompletionSource<Any?>
                val serviceId = EnhancedIntentService.a_4
                val service = target as EnhancedIntentService
                // The finally block calls b(null) on the completion source whether or not
                // handleIntent throws. An exception from handleIntent still propagates out of
                // run().
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.b(null)
                }
            }

            5 -> {
                UriHandleInstallingActivity.runCountClick(
                    target as UriHandleInstallingActivity,
                    argument1 as String,
                    argument2 as String
                )
            }

            6 -> {
                ShowCitysDefaultFragment.showAlertDialog(
                    target as ShowCitysDefaultFragment,
                    argument1 as String,
                    argument2 as String
                )
            }

            7 -> {
                val holder = target as HeaderHolder
                // The builder is built once and copied into an ImmutableSequence stored in
                // pageOpen.c.
                val items = (argument1 as SequenceBuilder).build()
                val header = holder.header
                val player = header.player
                val pageOpen = header.pageOpen
                pageOpen.c = ImmutableSequence.copyOf(items)
                // Only a non-empty list updates f and g, taking the first item and argument2; an
                // empty list leaves both with their earlier values.
                if (!items.isEmpty()) {
                    pageOpen.f = items[0] as MediaItemKey
                    pageOpen.g = argument2 as MediaItemKey
                }
                // e is filled only while null, so later runs keep the first value computed by
                // p_2.g.
                if (pageOpen.e == null) {
                    pageOpen.e = p_2.g(
                        player, pageOpen.c as ImmutableSequence,
                        pageOpen.f as MediaItemKey?, pageOpen.b as SnapshotInfo?
                    )
                }
                // Called on every run, whether or not e was just set.
                pageOpen.u((player as MediaPlayer2).snapshot())
            }

            8 -> {
                val imageLinkHandler = ((target as RequestHandler).delegate as ItemListManager).imageLink as AzanUploadHeader
                val pairObj = argument1 as Pair<*, *>
                // Error counterpart of kind 2 in a_2: the same pair of Int and MediaItemKey, plus
                // the exception, goes to notifyError.
                imageLinkHandler.notifyError(pairObj.first as Int, pairObj.second as MediaItemKey, argument2 as Exception)
            }

            9 -> {
                val cardImageLoader = target as CardImageLoader
                val file_name = argument1 as String
                val file_url = argument2 as String
                val file_to_remove =
                    File(cardImageLoader.getCacheDirectory() + file_name + "_" + file_url)
                try {
                    if (file_to_remove.exists()) {
                        if (file_to_remove.delete()) Log.d("", "delete file successfully")
                        else Log.d("", "delete file occure problem")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                val eventDurationTask = target as EventDuration
                val header = eventDurationTask.playerReference.player.uploadHeader
                val callbacks = header.createCallbacks()
                // Kinds 10 and 11 differ only in the event code and the EventTask code. In both,
                // one callbacks object is passed to sendEvent and also stored inside the
                // EventTask.
                header.sendEvent(
                    callbacks,
                    1009,
                    EventTask(
                        callbacks,
                        argument1 as RequestInfo,
                        argument2 as RequestData,
                        4
                    )
                )
            }

            11 -> {
                val durationTaskLoad = target as EventDuration
                val header = durationTaskLoad.playerReference.player.uploadHeader
                val callbacks = header.createCallbacks()
                header.sendEvent(
                    callbacks,
                    1017,
                    EventTask(
                        callbacks,
                        argument1 as RequestInfo,
                        argument2 as RequestData,
                        14
                    )
                )
            }

            12 -> {
                val mediaDispatcher = target as MediaDispatcher
                val dialogTitle = argument1 as String
                val message = argument2 as String
                // Title, message and visibility are all set before refresh(), so the builder
                // redraws once with the new values.
                val dialogBuilder = (mediaDispatcher.secondary as InfoDialog).builder
                dialogBuilder.title = dialogTitle
                dialogBuilder.message = message
                dialogBuilder.visible = true
                dialogBuilder.refresh()
            }

            13 -> {
                val helper = target as AppHelper
                val count = helper.count
                // Count and session come from the helper, while the form and result come from the
                // runnable's arguments.
                val session = helper.payload as MediaItemKey
                (argument1 as PaymentForm).handleResult(count, session, argument2 as LoadResult)
            }

            14 -> {
                val loadInfo = target as LoadInfo
                val listener = argument1 as MediaEventListener
                val thrown = argument2 as Exception
                // Error counterpart of the default branch in a_2: the same id and target are
                // reported, but with the exception.
                listener.onError(loadInfo.id, loadInfo.target, thrown)
            }

            15 -> {
                LegacySenderService.a(
                    target as LegacySenderService,
                    argument1 as CoreConfiguration,
                    argument2 as Intent
                )
            }

            16 -> {
                val callable = argument1 as Callable<*>
                val javaPlugin = argument2 as ResultCallback
                val dataHelper = target as DataHelper
                try {
                    // The callable runs on the current thread, and only its result is posted to
                    // the Handler inside a RestoreTask. If it throws, nothing is posted and the
                    // callback is never reached.
                    val result = callable.call()
                    (dataHelper.secondary as Handler).post(RestoreTask(11, javaPlugin, result))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            17 -> {
                // currentId is always replaced first. The registry entry is stored, and changed is
                // marked, only when findEntry returns non-null, but update() runs in both cases.
                val state = (target as ActionDispatcher).owner.state as ActionState
                state.currentId = argument1 as String
                val item = argument2 as ActionItem
                val entry = item.findEntry()
                val controller = state.controller
                if (entry != null) {
                    val registry = controller.registry
                    val index = item.getIndex()
                    registry.entries.map.put(index, entry)
                    controller.changed = true
                }
                controller.update()
            }

            18 -> {
                val writer = target as ActionWriter
                val bytes = argument1 as ByteArray
                try {
                    // Any exception from the write is swallowed, so a failed write leaves no trace
                    // and run() returns normally.
                    writer.output.write(bytes)
                } catch (e: Exception) {
                    // a failed write is ignored
                }
            }

            19 -> {
                val call = (target as MultiHandler).second as RemoteCall
                // Cancellation is checked when the result is delivered, so a cancelled call
                // reports an IOException("Canceled") to onFailure even if a response exists.
                val canceled = call.transmitter.isCanceled()
                val writer = argument1 as PhoneTextWatcher
                if (canceled) {
                    writer.onFailure(call, IOException("Canceled"))
                } else {
                    writer.onResponse(call, argument2 as Response)
                }
            }

            else -> {
                // Also the fallback for any unknown kind: argument2 must be a Throwable.
                val call = (target as MultiHandler).second as RemoteCall
                val writer = argument1 as PhoneTextWatcher
                val content = argument2 as Throwable
                writer.onFailure(call, content)
            }
        }
    }
}
