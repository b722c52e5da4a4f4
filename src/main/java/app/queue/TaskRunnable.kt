/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by the task code fixed
 * at construction: downloading a URL to a file, forwarding a playback event to a sink, delivering
 * a loader result, several measurement-service calls, or writing a bitmap to a cache file. The
 * four Any? fields hold each job's inputs. Each constructor puts its arguments into the slots that
 * the matching run() branch casts them back from, so a value in the wrong slot shows up only as a
 * ClassCastException inside run(). Task 5 can build and queue a task-9 instance of this same
 * class.
 */
package app.queue

import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.selvimex.HeaderSetter
import app.azan.AzanManager
import app.core.MultiTypeHandler
import app.event.MediaId
import app.event.PlaybackInfo
import app.metadata.MetadataTask
import app.net.http.RealCall
import app.sunposition.CardImageLoader
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzdo
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzjq
import com.google.android.gms.measurement.internal.zzls
import com.google.android.gms.measurement.internal.zznv
import com.google.android.gms.measurement.internal.zzo
import player.Loader
import player.LoaderPool
import player.MediaPeriodInfo
import player.PlaybackState
import player.PlaybackTask
import player.PlayerEventSink
import player.ReadyHolder
import player.SinkHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance is single-purpose: run() reads the fields once for the branch picked by task, and
 * only task 0 writes a field back.
 */
public class TaskRunnable: Runnable {
    val firstArg: Any?
    val secondArg: Any?
    var thirdArg: Any? = null
    val fourthArg: Any?
    // Selects which operation run() performs.
    val task: Int

    /**
     * Chosen over the Any? overload when the last two arguments are typed as String. It does not
     * store positionally: obj2 goes to fourthArg, obj3 to secondArg and obj4 to thirdArg.
     */
    public constructor(obj1: Any?, obj2: Any?, obj3: String?, obj4: String?, task: Int) {
        this.firstArg = obj1
        this.secondArg = obj3
        this.thirdArg = obj4
        this.fourthArg = obj2
        this.task = task
    }

    /**
     * Stores the four arguments in order; the task code must match the slot layout that its run()
     * branch expects.
     */
    public constructor(obj1: Any?, obj2: Any?, obj3: Any?, obj4: Any?, task: Int) {
        this.firstArg = obj1
        this.secondArg = obj2
        this.thirdArg = obj3
        this.fourthArg =  obj4
        this.task = task
    }

    /**
     * Builds the task-5 job, with the app id in secondArg, the receiver in thirdArg and the bundle
     * in fourthArg.
     */
    public constructor(
        service: AppMeasurementDynamiteService,
        outputStream: zzdo,
        bundle: zzbf,
        app: String,
    ) {
        this.firstArg = service
        this.secondArg = app
        this.thirdArg = outputStream
        this.fourthArg = bundle
        this.task = 5
    }

    /**
     * Builds the task-9 job that task 5 queues. obj2 goes to secondArg and obj1 to thirdArg,
     * matching the casts in branch 9.
     */
    public constructor(
        client: zzls,
        obj1: zzbf?,
        obj2: String?,
        obj3: zzdo?,
    ) {
        firstArg = client
        secondArg = obj2
        thirdArg = obj1
        fourthArg = obj3
        task = 9
    }

    /**
     * Leaves thirdArg null, so run() derives the output file name from the URI through
     * fileNameFor.
     */
    public constructor(
        owner: AzanUploadHeader,
        uri: String,
        outputDir: File) {
        this.firstArg = owner
        this.secondArg = uri
        this.fourthArg = outputDir
        this.task = 0
    }

    /**
     * Presets a fixed file name, so run() never calls fileNameFor for this job.
     */
    public constructor(
        owner: AzanUploadHeader,
        uri: String,
        outputDir: File,
        marker: Int,
        ) {
        this.firstArg = owner
        this.secondArg = uri
        this.thirdArg = "saveForOffline_icon.png"
        this.fourthArg = outputDir
        this.task = 0
    }

    /**
     * Task 8 body: synchronizes on the AtomicReference held in secondArg and fills it with the
     * service result. The finally block notifies a thread waiting on that reference on every path,
     * including the not-connected early return and a RemoteException.
     */
    private fun fetchTriggerUris() {
        val atomicReference = secondArg as AtomicReference<Any?>
        synchronized(atomicReference) {
            try {
                val client = firstArg as zzls
                val service = client.e
                // When not connected, the reference keeps its previous value, and the waiter is
                // still woken by the finally block.
                if (service == null) {
                    client.g().g.c("Failed to get trigger URIs; not connected to service")
                    return
                }
                Preconditions.i(thirdArg as zzo)
                atomicReference.set(service.n(fourthArg as Bundle?, thirdArg as zzo))
                (firstArg as zzls).X()
                return
            } catch (re: RemoteException) {
                (firstArg as zzls).g().g.a(re,
                    "Failed to get trigger URIs; remote exception")
            } finally {
                (atomicReference as Object).notify()
            }
        }
    }


    override public fun run() {
        when (task) {
            // Downloads secondArg into outputDir/fileName. A complete copy returns early; any
            // IllegalArgumentException or IOException falls through to a single logged failure
            // that names the URL and the output path.
            0 -> {
                val tempFileUri = thirdArg as String?
                val uri = secondArg as String?
                val tasker = firstArg as AzanUploadHeader
                if (tempFileUri == null) {
                    thirdArg = tasker.fileNameFor(uri)
                }
                val outputDir = fourthArg as File
                val fileName = thirdArg as String?
                val outputFile = File(outputDir, fileName)
                // The request carries the caller's User-Agent header and a tag before the call is
                // built.
                val request = AzanManager(17)
                request.setUrl(uri)
                (request.headers as HeaderSetter).add("User-Agent", tasker.options.userAgent)
                request.putInstance(Any::class.java, "TAG")
                val call1 = request.buildRequest()

                var e1: Exception? = null
                try {
                    // Runs the call synchronously on the current thread, so this job must not run
                    // where blocking is disallowed.
                    val call = RealCall(tasker.httpClient, call1, false)
                    val response = call.execute()
                    val body = response.body
                    try {
                        body.source().inputStream().use { `in` ->
                            FileOutputStream(outputFile).use { fos ->
                                val buf = ByteArray(1024 * 32)
                                var len: Int
                                while (true) {
                                    len = `in`.read(buf)
                                    if (len == -1) {
                                        break
                                    }
                                    fos.write(buf, 0, len)
                                }
                                fos.flush()
                            }
                        }
                        // Returns only after both streams are closed by use; the finally block
                        // below still closes the response body.
                        return
                    } catch (e: IllegalArgumentException) {
                        e1 = e
                    } catch (e: IOException) {
                        e1 = e
                    } finally {
                        body.close()
                    }
                } catch (e: IllegalArgumentException) {
                    e1 = e
                } catch (e: IOException) {
                    e1 = e
                }

                // Wraps whichever exception was caught as the cause, so the log shows the
                // underlying error under one message.
                val ex = IOException(
                    "File download failed, URL: " + uri + ", Output file path: " + outputFile.path
                )
                val exceptionCausedBy1= ex.initCause(e1)
                Log.e("PageSaverService", exceptionCausedBy1.message, exceptionCausedBy1)
                return
            }
            1 -> {
                (firstArg as PlayerEventSink).dispatch(
                    secondArg as MediaId,
                    thirdArg as MediaPeriodInfo,
                    fourthArg as PlaybackInfo
                )
                return
            }
            // Same event arguments as branch 1, but sent straight to the holder's sink.
            2 -> {
                (firstArg as SinkHolder).sink.onEvent(
                    secondArg as MediaId,
                    thirdArg as MediaPeriodInfo,
                    fourthArg as PlaybackInfo
                )
                return
            }
            3 -> {
                // Sets notified before emitting, so the flag is already true while onEvent runs.
                val player = (firstArg as PlaybackState)
                player.notified = true
                player.sink.onEvent(
                    secondArg as MediaId,
                    thirdArg as MediaPeriodInfo,
                    fourthArg as PlaybackInfo
                )
                return
            }
            // Under the pool's lock, delivers fourthArg only when the ReadyHolder's state is 0.
            // The finally block drops the loader even if deliver throws. Removing the last loader
            // shuts down the executor and clears it.
            4 -> {
                val task = firstArg as LoaderPool
                synchronized(task) {
                    val span = secondArg as ReadyHolder
                    if (span.state == 0) {
                        try {
                            (thirdArg as Loader).deliver(fourthArg)
                        } finally {
                            task.loaders.remove(thirdArg as Loader)
                            if (task.loaders.isEmpty()) {
                                task.executor.shutdown()
                                task.executor = null
                            }
                        }
                    }
                }
                return
            }
            // Checks service availability first. A nonzero result answers the receiver at once
            // with an empty byte array. Otherwise it queues a task-9 runnable carrying the bundle,
            // app id and receiver.
            5 -> {
                val receiver = thirdArg as zzdo?
                val appId = secondArg as String?
                val bundle = fourthArg as zzbf?
                val service = firstArg as AppMeasurementDynamiteService
                val client = service.a.q()
                client.F()
                client.J()
                val googleApi: zzhy = client.E().host as zzhy
                val googleApiAvailability = GoogleApiAvailabilityLight.b
                val googleApiAvailability1 = googleApiAvailability.b(googleApi.a, 12451000)
                if (googleApiAvailability1 != 0) {
                    client.g().j.c("Not bundling data. Service unavailable or out of date")
                    client.E().sendBytes(receiver, ByteArray(0))
                } else {
                    client.O(
                        TaskRunnable(
                            client,
                            bundle,
                            appId,
                            receiver
                        )
                    )
                }
            }
            // Builds metadata with Y(false), then queues a MetadataTask that gets the
            // AtomicReference from fourthArg and the two strings from secondArg and thirdArg.
            6 -> {
                val host = (firstArg as zzjq).b as zzhy
                val client = host.q()
                client.F()
                client.J()
                val metadata = client.Y(false)
                client.O(
                    MetadataTask(
                        client,
                        fourthArg as AtomicReference<*>,
                        secondArg as String?,
                        thirdArg as String?,
                        metadata
                    )
                )
            }
            // Like branch 6, but queues a PlaybackTask that takes the receiver from fourthArg and
            // the constant 1.
            7 -> {
                val client = (firstArg as AppMeasurementDynamiteService).a.q()
                client.F()
                client.J()
                val metadata = client.Y(false)
                client.O(
                    PlaybackTask(
                        client,
                        secondArg as String?,
                        thirdArg as String?,
                        metadata,
                        fourthArg as zzdo?,
                        1
                    )
                )
            }
            8 -> {
                this.fetchTriggerUris()
            }
            // bundle stays null when the service is absent or the remote call throws. The finally
            // block sends whatever bundle holds to the receiver, so once the try is entered the
            // receiver gets a reply on every path.
            9 -> {
                val receiver = fourthArg as zzdo?
                val client = firstArg as zzls
                var bundle: ByteArray? = null

                try {
                    val service = client.e
                    if (service == null) {
                        client.g().g.c("Discarding data. Failed to send event to service to bundle")
                    } else {
                        bundle = service.n0(thirdArg as zzbf?, secondArg as String?)
                        client.X()
                    }
                } catch (ex: RemoteException) {
                    client.g().g.a(ex, "Failed to send event to the service to bundle")
                } finally {
                    client.E().sendBytes(receiver, bundle)
                }
            }
            // Builds an event with origin "auto" and the current wall-clock time, then hands it to
            // r with secondArg.
            10 -> {
                val handler = firstArg as MultiTypeHandler
                val eventListener = (handler.measurementService as zznv).Z()
                val uidManager = handler.measurementService as zznv
                uidManager.e()
                val params = this.fourthArg as Bundle?
                val eventName = thirdArg as String?
                val event = eventListener.S(eventName, params, "auto", System.currentTimeMillis(), false)
                Preconditions.i(event)
                uidManager.r(event, secondArg as String?)
            }
            else-> {
                // Handles every task code outside 0 to 10: it writes the Bitmap in fourthArg to a
                // cache file named from secondArg and thirdArg.
                val tempFileUri = secondArg as String?
                var uri = thirdArg as String?

                val dir = (firstArg as CardImageLoader).getCacheDirectory()

                // Plain concatenation with no separator added. For example, dir "/cache/",
                // secondArg "abc" and thirdArg "x.jpg" give "/cache/abc_x.jpg", so the directory
                // string must already end with a separator.
                val resultUri = "$dir$tempFileUri"+"_"+uri

                val outFile= File(resultUri)
                val bitmap = fourthArg as Bitmap?
                val out: FileOutputStream
                val isJpeg: Boolean
                try {
                    // A failure while creating or opening the file, including a null thirdArg, is
                    // printed and ends the job without writing anything.
                    outFile.createNewFile()
                    isJpeg = uri!!.contains("jpg")
                    out = FileOutputStream(outFile)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    // The format comes from substrings of thirdArg, tested for "jpg" first.
                    // "a.png.jpg" is written as JPEG at quality 75. A name with neither substring
                    // leaves the newly created file empty.
                    if (isJpeg) {
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, out)
                    } else if (uri!!.contains("png")) {
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                } catch (i: Exception) {
                    i.printStackTrace()
                } finally {
                    try {
                        // Closed in its own try, so a failure while closing is printed rather than
                        // thrown out of run().
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
