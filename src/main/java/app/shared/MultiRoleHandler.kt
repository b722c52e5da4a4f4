/*
 * One class implements many unrelated callback, reader and factory interfaces, and each instance
 * plays a single role chosen by its integer kind. The payload field holds the object that role
 * works on and is cast to the expected type at every use. Calling a method meant for another role
 * therefore fails with ClassCastException. Constructors either derive payload from kind or take it
 * directly. The roles cover byte reading from an InputStream, EnumSet construction for Gson, latch
 * release on task completion, image transcoding and fetching, formatting key/value text, and
 * forwarding network responses to view models, a dialog and a payment gateway.
 */
package app.shared

import kotlinx.coroutines.Dispatchers

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray

import app.concurrent.NamedThreadFactory2
import unnamed.CoroutineLauncher
import app.coroutines.scheduler.DispatcherProvider
import app.dialog.DialogRequestHandler
import app.http.ArgsHolder
import app.http.CallbackHolder
import app.image.ByteReader
import app.image.EndOfStreamException
import app.image.ImageOptions
import app.image.LazyDrawableResource
import app.image.cache.ResourceHandler
import app.image.loader.ImageLoader
import app.image.loader.LoaderFactory
import app.image.loader.LoaderRegistry
import app.image.loader.UriFetcherFactory
import app.image.loader.UriImageLoader
import app.image.resource.ImageResource
import app.image.transcode.DrawableTranscoder
import app.inapp.InAppMessageDisplay
import app.inapp.callbacks.ImpressionListener
import app.inapp.support.DisplayLogger
import app.inapp.support.TimerCallback
import app.network.ResponseHandler
import app.dispatch2.OccasionClickListener
import unnamed.DefaultPayload
import app.payment.PaymentCache
import app.payment.PaymentGateway
import app.payment.model.BankCard
import app.payment.model.GatewayInfo
import app.payment.model.GatewayResponse
import app.theme2.SaveThemesTask
import app.theme2.ThemeRepository
import app.update4.ResponseListener
import unnamed.ValueForwarder
import app.value.ValueListener

import com.bumptech.glide.load.data.e_2
import com.google.android.gms.measurement.internal.zzje
import com.google.android.gms.measurement.internal.zzjh
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.internal.ObjectConstructor
import com.prilavel.myToday.ui.fragment.MyTodayFragment
import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.ui.detail.RefreshThemeDetailAction
import com.prilavel.theme.ui.detail.ThemeDetailViewModel

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MultiRoleHandler : ByteReader, ObjectConstructor<Any>, OccasionClickListener, ResponseHandler,
    DrawableTranscoder, ResourceHandler, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
    TimerCallback, ValueListener, ResponseListener, LoaderFactory, UriFetcherFactory {

    /**
     * Role selector, set once by every constructor; toString, onError, the three-argument
     * onSuccess and onResponse branch on it, and the kind constructor picks a default payload from
     * it.
     */
    @JvmField
    val kind: Int

    /**
     * Role object whose type depends on how the instance was built; it stays null after the (kind,
     * flag) constructor until something assigns it.
     */
    @JvmField
    var payload: Any? = null

    companion object {
        /**
         * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
         * constructed object.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleHandler? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads that both saw null from each creating one. The shared
         * instance has kind 0, so its payload is a DefaultPayload.
         */
        @JvmStatic
        fun getInstance(): MultiRoleHandler {
            if (instance == null) {
                synchronized(MultiRoleHandler::class.java) {
                    if (instance == null) {
                        instance = MultiRoleHandler(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun fromSingleChar(str: String?): MultiRoleHandler {
            // Only a non-null string of exactly one character goes to zzje.e with that character;
            // null, "" or a longer string such as "ab" gives UNINITIALIZED. The result is wrapped
            // with kind 9.
            val state: zzjh = if (!TextUtils.isEmpty(str) && str!!.length <= 1) zzje.e(str[0]) else zzjh.UNINITIALIZED
            return MultiRoleHandler(state, 9)
        }
    }

    /**
     * Picks a default payload by kind: 6 gets an ArrayList for appendKeyValue and toString, 14
     * gets a CountDownLatch of count 1 for the task listeners, 19 a SparseArray, 20 a
     * com.google.gson.j, and any other kind a DefaultPayload.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 6) {
            this.payload = ArrayList<Any?>()
        } else if (kind == 14) {
            this.payload = CountDownLatch(1)
        } else if (kind != 19) {
            if (kind != 20) {
                this.payload = DefaultPayload()
            } else {
                this.payload = com.google.gson.j()
            }
        } else {
            this.payload = SparseArray<Any?>()
        }
    }

    /**
     * Sets only the kind, so payload-casting methods fail on this instance until payload is
     * assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * With zero core threads and a SynchronousQueue, each task is handed straight to a thread, and
     * a new thread is started when none is idle; idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory2) {
        this.kind = 1
        this.payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Copies the entries into a String array that toString for kind 10 reads as alternating name
     * and value.
     */
    constructor(holder: ArgsHolder) {
        this.kind = 10
        val entries = holder.entries
        this.payload = entries.toArray(arrayOfNulls<String>(entries.size))
    }

    constructor(arrayList: ArrayList<*>) {
        this.kind = 7
        // The payload is a read-only view, so later changes to the passed list still show through
        // it.
        this.payload = Collections.unmodifiableList(arrayList)
    }

    /**
     * General constructor for roles whose payload is supplied directly, such as a view model,
     * stream, resolver or gateway.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    override fun onValueChanged(value: Float) {
        (payload as ValueForwarder).listener.onValueChanged(value)
    }

    /**
     * Serves as a Gson object constructor for EnumSet fields; payload must be a parameterized Type
     * such as EnumSet<TimeUnit>. A raw type throws, and so does a first type argument that is not
     * a Class, such as a wildcard or type variable.
     */
    override fun construct(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.m("Invalid EnumSet type: " + type.toString(), 3)
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.m("Invalid EnumSet type: " + type.toString(), 3)
        }
        // the enum type is only known at runtime, so any enum class satisfies the compiler here
        @Suppress("UNCHECKED_CAST")
        val enumType = elementType as Class<TimeUnit>
        // Returns an empty set of the element type, e.g. an empty EnumSet<TimeUnit>.
        return EnumSet.noneOf(enumType)
    }

    override fun onItemClick(item: EvnotroOccasionModel) {
        (payload as MyTodayFragment).onOccasionItemClick(item)
    }

    /**
     * Success, cancel and failure each count the kind 14 latch down once, so a waiter on the
     * count-1 latch is released however the task ends.
     */
    override fun onSuccess(result: Any?) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Big-endian: the first byte read becomes the high byte, so bytes 0x12 then 0x34 give 0x1234 =
     * 4660. Kotlin evaluates the left operand first, which fixes the order.
     */
    override fun readUInt16(): Int {
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    /**
     * Releases the latch the same way as success.
     */
    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    override fun readUInt8(): Short {
        val read = (payload as InputStream).read()
        // Throws at end of stream instead of passing -1 on, so callers only ever get values 0 to
        // 255.
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Releases the latch the same way as success.
     */
    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Builds a fetcher for the URI from the ContentResolver payload.
     */
    override fun buildFetcher(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(payload as ContentResolver, uri, 1)
    }

    /**
     * The loader wraps this instance, which also serves as its fetcher factory.
     */
    override fun build(registry: LoaderRegistry): ImageLoader {
        return UriImageLoader(this)
    }

    /**
     * Appends "key=value" to the kind 6 list; a null key or value prints as "null", e.g. key "a"
     * with value 3 gives "a=3".
     */
    fun appendKeyValue(value: Any?, key: String?) {
        @Suppress("UNCHECKED_CAST")
        (this.payload as ArrayList<String>).add(key + "=" + value)
    }

    /**
     * Kind 5 hands the error to the theme detail view model; any other kind passes errors and
     * status to the reminder view model, and message is not forwarded.
     */
    override fun onError(errors: List<*>?, status: Int, message: String?) {
        when (kind) {
            5 -> ThemeDetailViewModel.handleError(payload as ThemeDetailViewModel)
            else -> (payload as AddReminderViewModel).manageErrorResponseOfShareRemind(errors, status)
        }
    }

    /**
     * Reports an impression only when the display state holds both a message and callbacks; it
     * logs the campaign id, which must be a String, before notifying the listener.
     */
    override fun onFinish() {
        val display = payload as InAppMessageDisplay
        val state = display.state
        if (state.message != null && state.callbacks != null) {
            val current = display.state
            DisplayLogger.debug("Impression timer onFinish for: " + (current.message.metadata.campaignId as String))
            (current.callbacks as ImpressionListener).onImpression()
        }
    }

    /**
     * Kind 5 saves themes and refreshes the detail view; any other kind passes the response to the
     * reminder view model.
     */
    override fun onSuccess(response: Any?, status: Int, message: String?) {
        when (kind) {
            5 -> {
                val list = response as List<*>
                // Only the first element is type-checked, so a list is accepted whenever it starts
                // with a Theme.
                if (!list.isEmpty() && list[0] is Theme) {
                    val repository: ThemeRepository = ThemeDetailViewModel.repositoryOf(payload as ThemeDetailViewModel)
                    val refreshAction = RefreshThemeDetailAction(this)
                    // read only for its side effect; the value is not used
                    val defaultDispatcher = Dispatchers.Default
                    // Launches SaveThemesTask on DispatcherProvider.dispatcher with the theme
                    // repository, the whole response list and a refresh action built around this
                    // instance.
                    CoroutineLauncher.launch(DispatcherProvider.dispatcher, SaveThemesTask(repository, list, refreshAction, null))
                }
            }
            else -> (payload as AddReminderViewModel).manageSuccessResponseOfShareRemind(response)
        }
    }

    override fun transcode(resource: ImageResource?, options: ImageOptions?): ImageResource? {
        // A null resource passes through as null; otherwise it is wrapped lazily with the
        // Resources payload.
        return if (resource == null) null else LazyDrawableResource(payload as Resources, resource)
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than requested. For count 10
     * with 4 bytes left it reads 4, then sees -1 and returns 4. It throws only when end of stream
     * comes before any byte, and count 0 returns 0 without reading.
     */
    override fun readBytes(count: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < count) {
            read = (payload as InputStream).read(buffer, total, count - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Returns the bytes actually skipped; a negative request skips nothing.
     */
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = payload as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // InputStream.skip may return 0 before the end, so one byte is read to tell end of
            // stream from a stall; each byte read this way counts as one skipped. For a request of
            // 100 with 30 bytes left, the result is 30.
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    override fun toString(): String {
        // Kind 6 prints the list, e.g. "[a=1, b=2]"; kind 10 prints one "name: value" line per
        // pair; other kinds use the default Object text.
        return when (kind) {
            6 -> (this.payload as ArrayList<*>).toString()
            10 -> {
                val builder = StringBuilder()
                val namesAndValues = this.payload as Array<String?>
                // Integer division drops an unpaired last element, so ["A", "1", "B"] prints only
                // "A: 1\n".
                val pairCount = namesAndValues.size / 2
                for (index in 0 until pairCount) {
                    builder.append(namesAndValues.getOrNull(index * 2)).append(": ")
                    builder.append(namesAndValues.getOrNull(index * 2 + 1)).append("\n")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 11 completes a dialog request; every other kind parses a payment gateway response.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            11 -> {
                val holder = payload as CallbackHolder
                val json = response as JSONObject
                // A missing Message or Status or any other exception still dismisses the dialog,
                // then reports status -2 with a fixed message.
                try {
                    val message = json.getString("Message")
                    val status = json.getInt("Status")
                    val handler = holder.callback as DialogRequestHandler
                    handler.dialog.dismiss()
                    handler.dialog.resultListener.onResult(status, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val handler = holder.callback as DialogRequestHandler
                    handler.dialog.dismiss()
                    handler.dialog.resultListener.onResult(-2, "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647")
                }
            }
            else -> {
                // Message and Status are required; if either is missing, the outer catch reports a
                // null result with status -1, true and 1001 to the gateway.
                val json = response as JSONObject
                val result = GatewayResponse()
                val info = GatewayInfo()
                try {
                    result.message = json.getString("Message")
                    // Stored as a Short, so values outside its range wrap, e.g. 40000 becomes
                    // -25536.
                    result.status = json.getInt("Status").toShort()
                    try {
                        // A JSONException anywhere in Data is caught below, and the result is
                        // still delivered with whatever info fields were filled before it.
                        val data = json.getJSONObject("Data")
                        // any failure while reading the nonce is ignored
                        try {
                            // The nonce is stored on PaymentGateway before the sequence state is
                            // updated.
                            val nonce = data.getString("Nonce")
                            val sequence = PaymentGateway.sequence
                            PaymentGateway.nonce = nonce
                            val step = sequence + 51
                            // The state becomes (sequence + 51) mod 128, e.g. sequence 100 gives
                            // 151 % 128 = 23.
                            PaymentGateway.sequenceState = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                        } catch (e: Exception) {
                        }
                        // Each of these fields is required; a missing one throws JSONException,
                        // which skips the rest of Data, including bins, logos and cards.
                        info.methodName = data.getString("MethodName")
                        info.rsaPublicKey = data.getString("RsaPublicKey")
                        info.url = data.getString("URL")
                        info.amount = data.getString("Amount")
                        data.getString("Amount")
                        info.shopName = data.getString("EShopName")
                        data.getString("EShopName")
                        info.utilityTypeId = data.getString("UtilityTypeId")
                        info.force4Factor = data.getBoolean("Force4Factor")
                        try {
                            val bins = ArrayList<String>()
                            // FourFactorBins holds a JSON array encoded as a string, so it is
                            // parsed again; any failure leaves fourFactorBins unset and parsing
                            // continues.
                            val binArray = JSONArray(data.getString("FourFactorBins"))
                            val binCount = if (binArray.toString() != "[]") binArray.length() else 0
                            for (index in 0 until binCount) {
                                bins.add(binArray.getString(index))
                            }
                            info.fourFactorBins = bins
                        } catch (e: Exception) {
                        }
                        PaymentGateway.logoUrl = data.getString("LogoURL")
                        // The value is split on "@@" into bill and organisation logos, e.g. "x@@y"
                        // gives "x" and "y". Without "@@" there is only one part, and reading
                        // index 1 throws an exception that is not a JSONException, so the outer
                        // catch reports the error result.
                        val logos = Pattern.compile("@@").split(data.getString("BillOrgLogoUrl"))
                        PaymentGateway.billLogoUrl = logos[0]
                        PaymentGateway.orgLogoUrl = logos[1]
                        try {
                            // CardList is also a string-encoded JSON array, and any failure stops
                            // adding further cards.
                            val cardArray = JSONArray(data.getString("CardList"))
                            val cardCount = if (cardArray.toString() != "[]") cardArray.length() else 0
                            for (index in 0 until cardCount) {
                                val cardJson = cardArray.getJSONObject(index)
                                // identity check against the "null" literal that org.json returns for JSON null
                                if (cardJson.getString("FormatedCardNo") !== "null") {
                                    val card = BankCard()
                                    card.cardNumber = cardJson.getString("CardNumber")
                                    card.formattedCardNo = cardJson.getString("FormatedCardNo")
                                    card.cardToken = cardJson.getString("CardToken")
                                    if (cardJson.getString("ExpireDate") !== "null") {
                                        // Expects MMYY, e.g. "0527" gives month "05" and year
                                        // "27"; a value shorter than four characters throws and
                                        // ends the card loop.
                                        card.expireMonth = cardJson.getString("ExpireDate").substring(0, 2)
                                        card.expireYear = cardJson.getString("ExpireDate").substring(2, 4)
                                    }
                                    // Each card goes both to the shared PaymentCache list, which
                                    // is only appended to here, and to this response's info.
                                    PaymentCache.cards.add(card)
                                    info.cards.add(card)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Successful parsing passes the result, its message and its status widened
                    // back to Int, with false and -1.
                    result.data = info
                    (payload as PaymentGateway).onGatewayResult(result, result.message, result.status.toInt(), false, -1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    (payload as PaymentGateway).onGatewayResult(null, null, -1, true, 1001)
                }
            }
        }
    }
}
