/*
 * Bundles many unrelated callbacks into one class, each of which casts the shared mutable target
 * to the type it needs and forwards the call to it, so only the callbacks matching what the
 * constructor stored will work. type picks branches in onEvent and createLoader, and through
 * initialTarget it also picks the starting target. For drawables, registerInflater must run first:
 * it fills an ArrayMap kept in target that inflateDrawable searches by the root XML tag of a
 * resource. The gzip helpers take bytes from a GzipInflatingBuffer's pending inflater input first,
 * then from gzippedData, feeding each byte to its crc and counting it in bytesConsumed.
 */
package reminder.alarm

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.collection.ArrayMap
import action.ActionListener
import audio.AudioEventTask
import audio.MediaCodecAudioRenderer
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.prilavel.base.ui.customwidget.webview.WebViewLoadError
import com.prilavel.base.ui.customwidget.webview.WebViewLoadListener
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.myToday.ui.fragment.MyTodayFragment
import com.prilavel.payment.paymentlog.view.PaymentLogFragment
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.theme.ui.detail.ThemeDetailFragment
import compression.GzipInflatingBuffer
import converter.BillEventHandler
import dialog.DismissListener
import form.PaymentForm
import app.handler.RequestHandler
import app.paging.MultiHandler
import logging.Logger
import media.CompositeMediaPeriod
import media.SampleStreamWrapper
import login.MessageCallback
import org.xmlpull.v1.XmlPullParser
import payment.PaymentManager
import payment.PaymentManager2
import phone.PhoneTextWatcher
import app.reminder.listeners.DaysChangedListener
import player.PlaybackCallback
import player.PlaybackController
import pool.PoolEntry
import result.Code1000Failure
import result.Code1001Failure
import result.Code1002Failure
import result.Code2Failure
import result.Failure
import result.FailureListener
import session.DelegatingSession
import session.ServiceBinder
import session.Session
import session.SessionHost
import session.SessionImpl
import session.SessionParams
import session.SessionProvider
import source.LoaderCallback
import source.TrackGroup
import source.TrackGroupArray
import ui.BaseFragment2
import util.Buffers
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList

class AlarmScheduler private constructor(
    val type: Int,
    target: Any?
) : WebViewLoadListener,
    InternetDialogListener,
    BaseFragment2,
    PhoneTextWatcher,
    FailureListener,
    OnSuccessListener<Void?>,
    DaysChangedListener,
    PlaybackCallback,
    LoaderCallback<SampleStreamWrapper>,
    MessageCallback,
    ActionListener,
    DismissListener,
    BillEventHandler<PaymentForm?, Optional<Any>>,
    ServiceBinder,
    SessionProvider {
    /**
     * Every method reads this through a cast, so a value of the wrong type throws
     * ClassCastException, and a nullable cast followed by !! turns a null target into a
     * NullPointerException.
     */
    var target: Any? = target

    /**
     * The Boolean is ignored and target starts as null, so a later registerInflater call creates
     * the inflater map.
     */
    constructor(type: Int, boolean: Boolean) : this(type, null)
    constructor(any: Any?, type: Int) : this(type = type, target = any)
    constructor(context: Context) : this(25, MultiHandler(context, 7))
    /**
     * Takes target from initialTarget; for example, type 28 stores a SessionHost, which
     * createLoader then passes to SessionImpl.
     */
    constructor(type: Int) : this(type, initialTarget(type))
    /**
     * Stores the wrapped array with its limit set to the second argument, while the class type
     * becomes 1; readShort reads this buffer, and a limit larger than the array length makes
     * Buffer.limit throw IllegalArgumentException.
     */
    constructor(array: ByteArray?, type: Int) : this(
        1,
        (ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(type)
    )


    override fun onCloseDialog() = Unit

    override fun onRetryClickInDialogSelectInternet() {
        (target as ThemeDetailFragment).viewModel.refresh()
    }

    override fun onLoadFinished() {
        (target as MyTodayFragment).binding.webViewContainer.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the container's layout space while loading, VISIBLE shows it when loading
     * ends, and GONE (on error) also removes it from layout.
     */
    override fun onLoadStarted() {
        (target as MyTodayFragment).binding.webViewContainer.visibility = View.INVISIBLE
    }

    override fun onLoadError(errorCause: WebViewLoadError) {
        (target as MyTodayFragment).binding.webViewContainer.visibility = View.GONE
    }

    /**
     * The success result is ignored and reported to target as a cancellation.
     */
    override fun onSuccess(result: Void?) {
        (target as OnTokenCanceledListener).onCanceled()
    }

    override fun convert(value: PaymentForm?): Optional<Any> {
        // A null result from the wrapped converter becomes Optional.empty instead of failing.
        return Optional.ofNullable((target as BillEventHandler<PaymentForm?, Any>).convert(value))
    }

    fun registerInflater(
        string: String?,
        inflater: DrawableInflater?
    ) {
        // The map is created only while target is null; if target holds any other object, the cast
        // below throws. Registering the same tag again replaces the earlier inflater.
        if (target == null) {
            target = ArrayMap<String?, DrawableInflater?>()
        }
        (target as ArrayMap<String?, DrawableInflater?>)[string] = inflater
    }

    override fun onMessage(string: String?) {
        val b = target as PaymentLogFragment
        // The message text is ignored; the fragment just reloads its current page.
        PaymentLogFragment.callPaymentLogForPage(b, PaymentLogFragment.GetCurrentPage(b))
    }

    override fun startPlayback() {
        val controller = target as PlaybackController?
        controller!!.player.start()
        // The flag is set only after start returns, so if start throws, started stays false.
        controller.started = true
    }

    override fun onEvent(event: Failure?) {
        when (type) {
            10 -> run {
                (target as RequestHandler).removeItemAt(-1, true)
            }

            // For this and the default branch, each known Failure subclass maps to its own code,
            // such as Code1001Failure to 1001, and any other event, including null, is reported
            // with code 0.
            11 -> run {
                var code = 0
                if (event is Code2Failure) code = 2
                else if (event is Code1000Failure) code = 1000
                else if (event is Code1001Failure) code = 1001
                else if (event is Code1002Failure) code = 1002
                (target as PaymentManager).notifyResult(null, null, -1, true, code)
            }

            else -> run {
                var code = 0
                if (event is Code2Failure) code = 2
                else if (event is Code1000Failure) code = 1000
                else if (event is Code1001Failure) code = 1001
                else if (event is Code1002Failure) code = 1002
                val paymentManager: PaymentManager2? = target as PaymentManager2?
                paymentManager!!.notifyInitiators(null, -1, true, code)
                // Deferred state is cleared only after the initiators have been notified.
                paymentManager.clearDeferred()
            }
        }
    }

    override fun onDaysChanged(value: BooleanArray?) {
        val addReminderFragment = target as AddReminderFragment
        // The model and the view model each get their own copy, so later changes to the caller's
        // array, or by either side, do not reach the other. A null array throws at value!!.
        addReminderFragment.reminderModel.repeatDays = value!!.copyOf()
        addReminderFragment.viewModel.updateAlarm(value.copyOf())
    }

    override fun createDataSource(uri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    fun recycle(entry: PoolEntry?) {
        // Key and value are cleared before the entry goes back so the pooled entry keeps no
        // references; the lock on this guards the ArrayDeque, which is not synchronized itself.
        synchronized(this) {
            entry!!.value = null
            entry.key = null
            val arrayDeque = target as ArrayDeque<PoolEntry>
            arrayDeque.offer(entry)
        }
    }

    override fun onDismiss() {
        val paymentLogFragment = target as PaymentLogFragment
        // Navigates back only while the fragment is attached and active; otherwise dismissal does
        // nothing.
        if (paymentLogFragment.activity != null && paymentLogFragment.isActive) {
            paymentLogFragment.activity!!.onBackPressed()
        }
    }

    override fun createLoader(params: SessionParams?): Session {
        // params is unused. Type 28 wraps target, which is the SessionHost from initialTarget when
        // built with the one-Int constructor; every other type delegates back to this object.
        return when(type){
            28 -> SessionImpl(target as SessionHost?, 1)

            else -> DelegatingSession(this)
        }
    }

    override fun release(release: SampleStreamWrapper?) {
        // The released wrapper is ignored; the composite period is asked to continue loading as a
        // whole.
        val childRenderers = target as CompositeMediaPeriod
        (childRenderers.callback).onContinueLoadingRequested(childRenderers)
    }

    override fun createInstance(): Any {
        val constructor = target as Constructor<*>
        // Calls the no-argument constructor. InvocationTargetException is unwrapped so the cause
        // is what the constructor itself threw, and an access failure becomes an AssertionError.
        return try {
            constructor.newInstance()
        } catch (instantiationException: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke " + constructor + " with no args",
                instantiationException
            )
        } catch (illegalAccessException: IllegalAccessException) {
            throw AssertionError(illegalAccessException)
        } catch (invocationTargetException: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke " + constructor + " with no args",
                invocationTargetException.targetException
            )
        }
    }

    /**
     * Shares this object's monitor with recycle, and falls back to the plain resource lookup
     * whenever inflateDrawable returns null.
     */
    @Synchronized
    fun loadDrawable(context: Context, resources: Resources, i: Int): Drawable {
        val inflateDrawable = inflateDrawable(context, resources, i)
        return inflateDrawable ?: resources.getDrawable(i)
    }

    /**
     * Returns null when no inflater is registered, when the resource is not an XML file, when it
     * has no start tag, when no inflater matches its root tag, or when any exception occurs.
     */
    fun inflateDrawable(context: Context, resources: Resources, i: Int): Drawable? {
        val drawable: Drawable?
        val arrayMap = target as ArrayMap<String?, DrawableInflater?>?
        if (arrayMap == null || arrayMap.isEmpty()) {
            return null
        }

        try {
            val typedValue = TypedValue()
            // Resolving references makes typedValue.string the final file path, so a reference to
            // an XML drawable is still recognised.
            resources.getValue(i, typedValue, true)
            val charSequence = typedValue.string
            // For example, a value ending in foo.xml is parsed, while one ending in foo.png
            // returns null below.
            if (charSequence != null && charSequence.toString().endsWith(".xml")) {
                val xmlPullParser = resources.getXml(i)
                val asAttributeSet = Xml.asAttributeSet(xmlPullParser)
                var next: Int
                // Skips the prolog up to the first start tag; that root element's name, for
                // example vector, is the key used to look up the inflater.
                do {
                    next = xmlPullParser.next()
                } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
                if (next != XmlPullParser.START_TAG) {
                    return null
                }
                val name = xmlPullParser.name

                val inflater: DrawableInflater? =
                    (target as ArrayMap<String?, DrawableInflater?>)[name]

                drawable = if (inflater != null) {
                    inflater.inflate(context, xmlPullParser, asAttributeSet, context.theme)
                } else {
                    null
                }

                if (drawable != null) {
                    // Copies the resource's configuration flags so the drawable reports the same
                    // configuration changes as its source.
                    drawable.setChangingConfigurations(typedValue.changingConfigurations)
                }
                return drawable
            }
            return null
        } catch (exception: Exception) {
            // Any failure is logged and swallowed, which makes loadDrawable fall back to
            // Resources.
            Log.e(
                "AppCompatDrawableManag",
                "Exception while inflating drawable",
                exception
            )
            return null
        }
    }

    fun onAudioSinkError(e: Exception?) {
        Logger.warn("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (target as MediaCodecAudioRenderer?)!!.eventDispatcher
        val handler: Handler? = eventDispatcher.handler
        // With no handler, the error is only logged and no event is posted.
        handler?.post(AudioEventTask(eventDispatcher, e, 1))
    }

    fun publishTracks() {
        val mediaPeriod = target as CompositeMediaPeriod?
        mediaPeriod!!.pendingPrepareCount -= 1
        if (mediaPeriod.pendingPrepareCount > 0) {
            return
        }
        // The first pass sizes the array and the second copies groups in wrapper order; for
        // example, wrappers with 2 and 3 groups give 5 entries, the first wrapper's at 0 to 1 and
        // the second's at 2 to 4.
        val wrappers = mediaPeriod.sampleStreamWrappers
        var i = 0
        for (wrapper in wrappers) {
            wrapper.assertPrepared()
            i += wrapper.trackGroups.length
        }

        val array = arrayOfNulls<TrackGroup>(i)
        val wrappers2 = mediaPeriod.sampleStreamWrappers
        var i2 = 0
        for (wrapper in wrappers2) {
            wrapper.assertPrepared()
            val i3 = wrapper.trackGroups.length
            var i4 = 0
            while (i4 < i3) {
                wrapper.assertPrepared()
                array[i2] = wrapper.trackGroups.get(i4)
                i4++
                i2++
            }
        }
        // trackGroups is assigned before onPrepared, so the callback already sees the combined
        // array.
        mediaPeriod.trackGroups = TrackGroupArray(array)
        mediaPeriod.callback.onPrepared(mediaPeriod)
    }

    fun readUnsignedByte(): Int {
        val buffer = target as GzipInflatingBuffer
        var len = buffer.inflaterInputEnd - buffer.inflaterInputStart
        var position: Int
        if (len > 0) {
            // Masking with 255 turns the signed byte into 0 to 255, so byte -1 is returned as 255.
            position = buffer.inflaterInput[buffer.inflaterInputStart].toInt() and 255
            buffer.inflaterInputStart = buffer.inflaterInputStart + 1
        } else {
            position = buffer.gzippedData.readUnsignedByte()
        }
        buffer.crc.update(position)
        buffer.bytesConsumed = buffer.bytesConsumed + 1
        return position
    }

    fun readShort(i: Int): Short {
        val buffer = (target as ByteBuffer)
        // This is an absolute read that leaves the position unchanged; with 10 bytes remaining, i
        // = 8 reads bytes 8 and 9 big-endian, while i = 9 returns -1.
        return if (buffer.remaining() - i >= 2) {
            buffer.getShort(i)
        } else -1
    }

    fun readLittleEndianShort(): Int {
        // The left call runs first, so the first byte is the low one; for example, 0x34 followed
        // by 0x12 gives 0x1234.
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    fun available(): Int {
        val buffer = target as GzipInflatingBuffer
        // Counts the pending inflater input plus the bytes still readable in gzippedData.
        return buffer.inflaterInputEnd - buffer.inflaterInputStart + buffer.gzippedData.readableBytes
    }

    companion object {
        @JvmField
        var sharedInstance: AlarmScheduler? = null
        private fun initialTarget(type: Int): Any? {
            return when (type) {
                // Type 7 starts with an empty ArrayDeque, the pool that recycle returns entries
                // to.
                7 -> {
                    val buffers = Buffers.chars
                    ArrayDeque<Any>(0)
                }

                9 -> CopyOnWriteArrayList<Any>()
                28 -> SessionHost(7)

                else -> HashMap<Any, Any>()
            }
        }

        /**
         * Skips i bytes but still feeds them all to the CRC, taking from pending inflater input
         * first. For example, with 100 bytes pending and i = 700, 100 come from there and 600 come
         * from gzippedData in chunks of 512 and 88, and bytesConsumed grows by 700.
         */
        @JvmStatic
        fun skipBytes(reader: AlarmScheduler, i: Int) {
            val buffer = reader.target as GzipInflatingBuffer
            var i2: Int
            var len = buffer.inflaterInputEnd - buffer.inflaterInputStart
            if (len > 0) {
                i2 = Math.min(len, i)
                buffer.crc.update(buffer.inflaterInput, buffer.inflaterInputStart, i2)
                buffer.inflaterInputStart = buffer.inflaterInputStart + i2
            } else {
                i2 = 0
            }
            len = i - i2
            if (len > 0) {
                // A fixed 512-byte scratch buffer bounds the memory used however large i is.
                val bArr = ByteArray(512)
                var i3 = 0
                while (i3 < len) {
                    val min = Math.min(len - i3, bArr.size)
                    buffer.gzippedData.readBytes(bArr, 0, min)
                    buffer.crc.update(bArr, 0, min)
                    i3 += min
                }
            }
            buffer.bytesConsumed = buffer.bytesConsumed + i
        }

    }
    
}
