/*
 * Wraps one untyped payload in str and reads it as a different class depending on which method is
 * called. The constructors pick or build that payload from an integer type tag: a database,
 * settings, Gson, a list, Resources, or an object the caller passes in. Each override casts str to
 * the class it expects, so a method works only on a holder whose payload matches, and a mismatch
 * throws at the cast. Track naming needs Resources, transcoder lookups need a list of
 * TranscoderEntry, the JSON helpers need Gson, and the Retrofit callbacks need a
 * CompletableFuture.
 */
package holder

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.azan.TaskRunner
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.p0_2
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.measurement.internal.zzgq
import com.google.android.gms.measurement.internal.zzhl
import com.google.gson.Gson
import com.google.gson.internal.o
import com.prilavel.myToday.ui.adapter.TimelineAdapterComponent
import com.prilavel.splash.ui.SplashViewModel
import listeners.ResultListener
import listeners.ListenerAdapter
import listeners.TaskExecutors
import util.TimeUtil
import util.MimeUtil
import display.FutureCompat
import display.RefreshListener
import dialogs.DialogCallback
import app.cardtocard.ui.CardToCardDialog
import messaging.FiamTrigger
import messaging.FiamController
import app.remoteconfig2.FetchCallback
import events.ErrorEvent
import events.RetryEvent
import events.MediaEvent
import events.PageOpenType
import events.PreferenceRepository
import events.BillEventHandler
import animation.AnimationEndListener
import animation.ApiServiceFactory
import network.CallbackRegistry
import retrofit2.Response
import retrofit2.Call
import session.Session
import session.ServiceBinder
import session.SessionParams
import sessions.SessionImpl
import app.location3.AppSettings
import activitylog.ActivityLogRepository
import app.typed.CardDatabase
import source.AdapterSource
import remote.RemoteDataSource
import payment.PaymentManager
import app.dialog2.CaptchaRetryTask
import transcode.Transcoder
import transcode.IdentityTranscoders
import transcode.TranscoderEntry
import format.TrackFormat
import inapp.DisplayDismissListener
import inappui.CountdownListener
import inappui.FiamLogger
import inappcallbacks.MessageCallbacks
import errors.IllegalPlayModeException
import checks.Checks
import typetoken.StringListTypeToken
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Implements many unrelated callback interfaces so one object can be registered as any of them;
 * which ones actually work depends on the runtime class of str.
 */
class TypedHolder : ServiceBinder, p0_2, o<Any>, TimelineAdapterComponent, zzv, MediaEvent, RefreshListener,
    CountdownListener,
    FetchCallback, ApiServiceFactory, CallbackRegistry<Any> {
    companion object {
        @JvmField
        @Volatile
        var instance: TypedHolder? = null

        /**
         * Lazily creates the shared holder with type 0, which falls to the else branch and wraps a
         * RemoteDataSource. The volatile field plus the second null check inside the lock means
         * racing threads publish only one instance.
         */
        @JvmStatic
        val instance2: TypedHolder
            get() = instance ?: synchronized(TypedHolder::class.java) {
                instance ?: TypedHolder(0)
                    .also { instance = it }
            }

    }

    /**
     * Fixed at construction. After that, only onPlayerEvent reads it, to choose between its 13, 12
     * and default branches.
     */
    @JvmField
    val type: Int

    /**
     * Payload whose runtime class decides which methods work. It stays null for the (Int, Boolean)
     * constructor, so any method that casts it will throw on such a holder.
     */
    @JvmField
    var str: Any? = null

    /**
     * Type 23 wraps the CardDatabase for this context. Every other value, including unknown ones,
     * wraps AppSettings.
     */
    constructor(context: Context, type: Int) {
        this.type = type

        when (type) {
            23 -> {
                str = CardDatabase.getInstance(context)
            }
            else -> {
                str = AppSettings.getInstance(context)
            }
        }
    }

    /**
     * Builds a payload without a context. 1 gives an AdapterSource for createAdapter, 9 an empty
     * list for the transcoder lookups, and 24 a Gson for the JSON helpers. Anything else,
     * including the singleton's 0, gives a RemoteDataSource.
     */
    constructor(type: Int) {
        this.type = type

        when (type) {
            1 -> {
                str = AdapterSource()
            }
            9 -> {
                str = ArrayList<Any>()
            }
            24 -> {
                str = Gson()
            }
            else -> {
                str = RemoteDataSource()
            }
        }
    }

    constructor(repository: ActivityLogRepository){
        this.type = 2
        this.str = repository
    }

    /**
     * Stores any object unchanged under the given tag; no other constructor builds payloads such
     * as a CompletableFuture or a PaymentManager.
     */
    constructor(obj: Any?, type: Int) {
        this.type = type
        str = obj
    }

    /**
     * Leaves str null; the Boolean only selects this overload and is never read.
     */
    constructor(type: Int, obj: Boolean) {
        this.type = type
    }

    /**
     * Tags the holder as type 6 and keeps first as the payload after passing it to
     * Checks.checkNotNull; second is not stored.
     */
    constructor(first: TypedHolder?, second: TypedHolder?) {
        this.type = 6
        Checks.checkNotNull(first, "creds1")
        this.str = first
    }

    /**
     * Type 3 holder for the track-naming methods, which resolve every label through these
     * resources.
     */
    constructor(resources: Resources) {
        this.type = 3
        str = resources
    }

    override fun setProgress(f: Float) {
        // Only the second half of the progress grows the ring and fades it out.
        val fraction = if (f < 0.5f) 0.0f else (f - 0.5f) / 0.5f
        val view = str as AnimationEndListener
        // For example, at f = 0.75 the fraction is 0.5, so ringRadius becomes 1.5 × baseRadius and
        // ringAlpha becomes 127, since 127.5 is truncated.
        view.ringRadius = view.baseRadius * (fraction + 1.0f)
        view.ringAlpha = ((1.0f - fraction) * 255.0f).toInt()
        // The pulse term rises linearly to radiusGrowth at f = 0.5 and falls back to zero at f =
        // 1. So f = 0.25 and f = 0.75 both give baseRadius + 0.5 × radiusGrowth.
        view.pulseRadius = ((if (f < 0.5f) f / 0.5f else (1.0f - f) / 0.5f) * view.radiusGrowth) + view.baseRadius
        if (view.currentLevel != view.targetLevel) {
            view.currentLevel = view.targetLevel
        }
        // Bounds are recomputed from the new radii before dirtyRect is invalidated.
        view.updateBounds()
        view.invalidate(view.dirtyRect)
    }

    /**
     * Builds an empty EnumMap from the Type held in str. Only a ParameterizedType whose first
     * argument is a Class is accepted; for example, a type for EnumMap<TimeUnit, String> yields a
     * map keyed by TimeUnit.
     */
    override fun G(): Any {
        val type = str as Type
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments[0]
            if (actualTypeArguments is Class<*>) {
                // The enum key type is only known at runtime; the type argument here is a stand-in.
                @Suppress("UNCHECKED_CAST")
                return EnumMap<TimeUnit, Any>(actualTypeArguments as Class<TimeUnit>)
            }
        }
        // Non-parameterized types, and key arguments that are wildcards or type variables, all
        // reach this throw.
        throw com.google.gson.m("Invalid EnumMap type: $type", 3)
    }

    override fun doNothing() {
    }

    override fun manageWorks() {
        (str as SplashViewModel).manageWorksAfterBaseLink()
    }

    /**
     * Picks a logger from the payload's g() by the ordinal of level, then calls it in a shape
     * chosen by how many args are given.
     */
    override fun d(level: zzs, message: String, args: List<*>, isUserLoggedIn: Boolean, consentNotRepliedYet: Boolean) {
        val logger: zzgq
        // Ordinal 2 has no case, so it shares the default logger m with ordinals above 4. For
        // ordinals 1 and 4, isUserLoggedIn is checked before consentNotRepliedYet, so with both
        // true ordinal 1 picks h.
        when (level.ordinal) {
            0 -> {
                logger = (str as zzhl).g().n
            }
            1 -> {
                logger = if (isUserLoggedIn) {
                    (str as zzhl).g().h
                } else {
                    if (consentNotRepliedYet) {
                        (str as zzhl).g().g
                    } else {
                        (str as zzhl).g().i
                    }
                }
            }
            3 -> {
                logger = (str as zzhl).g().o
            }
            4 -> {
                logger = if (isUserLoggedIn) {
                    (str as zzhl).g().k
                } else {
                    if (consentNotRepliedYet) {
                        (str as zzhl).g().j
                    } else {
                        (str as zzhl).g().l
                    }
                }
            }
            else -> {
                logger = (str as zzhl).g().m
            }
        }
        // One arg goes to a and two go to b, with the message placed between them. Three go to d
        // with the message first. Zero or more than three drop every arg and pass only the message
        // to c.
        when (args.size) {
            1 -> {
                logger.a(args.get(0), message)
            }
            2 -> {
                logger.b(args.get(0), message, args.get(1))
            }
            3 -> {
                logger.d(message, args.get(0), args.get(1), args.get(2))
            }
            else -> {
                logger.c(message)
            }
        }
    }

    /**
     * Wraps listener with the given executor and the TaskExecutors default, then hands the wrapper
     * to the holder stored in str, so str must itself be a TypedHolder.
     */
    fun addExecutorListener(executor: Executor, listener: ResultListener) {
        val adapter = ListenerAdapter(executor, listener, TaskExecutors.getDefault())
        (str as TypedHolder).addExecutorListener(executor, adapter)
    }

    /**
     * This callback, onSplashDone and manageWorks all call the same SplashViewModel method.
     */
    override fun onSplashReady() {
        (str as SplashViewModel).manageWorksAfterBaseLink()
    }

    override fun onSplashDone() {
        (str as SplashViewModel).manageWorksAfterBaseLink()
    }

    /**
     * Type 13 closes the captcha retry dialog and reports -1 with a fixed message. Type 12 tells
     * the card dialog a destination card was removed. Every other type notifies the
     * PaymentManager's dialogs.
     */
    override fun onPlayerEvent(event: PreferenceRepository) {
        when (this.type) {
            13 -> {
                val captchaRetryTask = (str as TaskRunner).target as CaptchaRetryTask
                captchaRetryTask.dialog.dismiss()
                // The dialog is dismissed before its listener is told, so the listener runs with
                // it already closed.
                captchaRetryTask
                    .dialog
                    .listener
                    .onResult(
                        -1,
                        "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"
                    )

            }
            12 -> {
                // Event classes map to codes: PageOpenType 2, BillEventHandler 1000, RetryEvent
                // 1001, ErrorEvent 1002, anything else -1. The checks run in this order, so an
                // event matching several classes takes the first match.
                var i = -1
                if (event is PageOpenType) {
                    i = 2
                } else if (event is BillEventHandler) {
                    i = 1000
                } else if (event is RetryEvent) {
                    i = 1001
                } else if (event is ErrorEvent) {
                    i = 1002
                }
                ((str as DialogCallback) as CardToCardDialog).onDestCardRemoved(i, -1)
            }
            else -> {
                (str as PaymentManager).notifyDialogs(
                    -1,
                    when {
                        // Same mapping as branch 12, except unmatched events give 0 instead of -1;
                        // the PaymentManager's backing list is passed along with it.
                        event is PageOpenType -> 2
                        event is BillEventHandler -> 1000
                        event is RetryEvent -> 1001
                        event is ErrorEvent -> 1002
                        else -> 0
                    },
                    null,
                    null,
                    (str as PaymentManager).backing as java.util.ArrayList<*>?,
                    true
                )
            }
        }

    }

    /**
     * Settles the future held in str. A successful raw HTTP status completes it with the body,
     * which may be null; any other status fails it with an IllegalPlayModeException built from the
     * response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.raw.isSuccessful()) {
            FutureCompat.complete(str as CompletableFuture<Any>, response.body)
        } else {
            FutureCompat.completeWithError(str as CompletableFuture<Any>, IllegalPlayModeException(response))
        }
    }


    /**
     * Retrofit calls this instead of onResponse when no response was received; the same future
     * then completes exceptionally with th.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any>, th: Throwable) {
        FutureCompat.completeExceptionally(str as CompletableFuture<Any>, th)
    }


    /**
     * If a message is showing and has callbacks, its dismissal is reported with the AUTO trigger
     * first. The display is then dismissed for the listener's activity, and its message and
     * callbacks are cleared.
     */
    override fun onFinish() {
        val dismissListener = str as DisplayDismissListener
        val messageDisplay = dismissListener.display
        if (messageDisplay.message != null) {
            val callbacks: FiamController? = messageDisplay.callbacks
            // The callbacks are cast to MessageCallbacks, so any other FiamController
            // implementation throws here.
            if (callbacks != null) {
                (callbacks as MessageCallbacks).dismissWith(FiamTrigger.AUTO)
            }
        }
        val currentDisplay = dismissListener.display
        FiamLogger.log("Dismissing fiam")
        currentDisplay.dismiss(dismissListener.activity)
        // Because message is cleared here, a repeated onFinish skips the AUTO dismissal report.
        currentDisplay.message = null
        currentDisplay.callbacks = null

    }


    /**
     * Ignores params; each call wraps the same AdapterSource payload in a new SessionImpl.
     */
    override fun createAdapter(params: SessionParams): Session {
        return SessionImpl((str as AdapterSource))
    }

    /**
     * Folds the non-empty parts left to right through the exo_item_list format string. For
     * example, ("", "English", "Stereo") skips the blank part, keeps English as is, then formats
     * exo_item_list with English and Stereo. If no part is non-empty, the result is an empty
     * string.
     */
    fun joinNonEmpty(vararg input: String): String {
        var accumulated: String = ""
        for (string in input) {
            if (string.isEmpty()) {
                continue
            }
            // The first non-empty part is kept verbatim and is never passed through the format
            // string itself.
            accumulated = if (TextUtils.isEmpty(accumulated)) {
                string
            } else {
                (str as Resources).getString(R.string.exo_item_list, accumulated, string)
            }
        }
        return accumulated
    }

    /**
     * Tests roleFlags bits in a fixed order and joins the matching labels. Bit 2 sets the first
     * label directly, and any bit of the 1088 mask adds closed captions. For example, roleFlags 6
     * yields alternate joined with supplementary, and 0 yields an empty string.
     */
    fun getRoleFlagsLabel(format: TrackFormat): String {
        var string = ""
        if ((format.roleFlags and 2) != 0) {
            string = (str as Resources).getString(R.string.exo_track_role_alternate)
        }
        if ((format.roleFlags and 4) != 0) {
            string = joinNonEmpty(string, (str as Resources).getString(R.string.exo_track_role_supplementary))
        }
        if ((format.roleFlags and 8) != 0) {
            string = joinNonEmpty(string, (str as Resources).getString(R.string.exo_track_role_commentary))
        }
        if ((format.roleFlags and 1088) != 0) {
            string = joinNonEmpty(string, (str as Resources).getString(R.string.exo_track_role_closed_captions))
        }
        return string
    }

    fun getTrackLabel(format: TrackFormat): String {
        var displayLanguage: String
        val language = format.language
        // Empty languages and "und" get no language name, leaving only role labels or the
        // fallback.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            // Locale.forLanguageTag needs API 21; older devices pass the string to the Locale
            // constructor as a bare language.
            val locale: Locale = if (TimeUtil.SDK_INT >= 21) {
                Locale.forLanguageTag(language)
            } else {
                Locale(language)
            }
            // Locale.Category needs API 24; older devices use the plain default locale.
            val displayLocale: Locale = if (TimeUtil.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayLanguage = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayLanguage)) {
                try {
                    // The end of the first code point is found so that a surrogate pair is
                    // upper-cased as one character. For example, "français" becomes "Français". If
                    // this throws, the name is kept unchanged.
                    val index = displayLanguage.offsetByCodePoints(0, 1)
                    displayLanguage = displayLanguage.substring(
                        0, index
                    ).toUpperCase(displayLocale) + displayLanguage.substring(index)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayLanguage = ""
            }
        } else {
            displayLanguage = ""
        }
        var trackLabel = joinNonEmpty(displayLanguage, getRoleFlagsLabel(format))
        // Falls back to format.label only when both the language name and the role labels are
        // empty.
        if (TextUtils.isEmpty(trackLabel)) {
            val label = format.label
            trackLabel = if (!TextUtils.isEmpty(label)) label else ""
        }
        return trackLabel
    }

    /**
     * Classifies the track as 2 or 1, then builds its name. Type 2 joins role labels, resolution
     * and bitrate. Type 1 joins the track label, a channel description and bitrate. Any other type
     * uses just the track label.
     */
    fun getTrackName(format: TrackFormat): String {
        var trackType: Int
        var trackType2: Int = MimeUtil.trackTypeOf(format.sampleMimeType)
        if (trackType2 == -1) {
            // Infer the track type from the codecs or the format's dimensions.
            val codecs: String? = format.codecs
            // Codecs are checked before dimensions and audio fields. So codecs that map to a
            // container type make the track 2 even when channelCount is set.
            trackType = if (MimeUtil.containerMimeType(codecs) != null) {
                2
            } else if (MimeUtil.sampleMimeType(codecs) != null) {
                1
            } else if (format.width != -1 || format.height != -1) {
                2
            } else if (format.channelCount != -1 || format.sampleRate != -1) {
                1
            } else {
                -1
            }
        } else {
            trackType = trackType2
        }
        // The bitrate is divided by 1,000,000 for the exo_track_bitrate pattern; for example,
        // 2500000 passes 2.5.
        var string2 = if (trackType == 2) {
            joinNonEmpty(
                getRoleFlagsLabel(format),
                if (format.width != -1 && format.height != -1) {
                    (str as Resources).getString(
                        R.string.exo_track_resolution,
                        format.width,
                        format.height
                    )
                } else {
                    ""
                },
                if (format.bitrate != -1) {
                    (str as Resources).getString(
                        R.string.exo_track_bitrate,
                        format.bitrate.toFloat() / 1000000.0f
                    )
                } else {
                    ""
                })
        } else if (trackType != 1) {
            getTrackLabel(format)
        } else {
            joinNonEmpty(
                getTrackLabel(format),
                if (format.channelCount != -1 && format.channelCount >= 1) {
                    // Channel counts 6 and 7 both read as 5.1. Counts 3 to 5 and anything above 8
                    // get the generic surround label.
                    when (format.channelCount) {
                        1 -> (str as Resources).getString(R.string.exo_track_mono)
                        2 -> (str as Resources).getString(R.string.exo_track_stereo)
                        6, 7 -> (str as Resources).getString(R.string.exo_track_surround_5_point_1)
                        8 -> (str as Resources).getString(R.string.exo_track_surround_7_point_1)
                        else -> (str as Resources).getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (format.bitrate != -1) {
                    (str as Resources).getString(
                        R.string.exo_track_bitrate,
                        format.bitrate.toFloat() / 1000000.0f
                    )
                } else {
                    ""
                })
        }
        // When every part was empty, the fixed unknown-track string replaces the empty name.
        if (string2.isEmpty()) {
            string2 = (str as Resources).getString(R.string.exo_track_unknown)
        }
        return string2

    }

    /**
     * Returns the distinct target classes reachable in one registered step from cls that fit cls2,
     * in registration order. If cls already fits cls2, it returns only cls2 without scanning.
     * Synchronized on this holder, like findTranscoder.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findTranscoderTargets(cls: Class<*>, cls2: Class<*>): ArrayList<Class<*>?> {
        val targets = ArrayList<Class<*>?>()
        if (cls2.isAssignableFrom(cls)) {
            targets.add(cls2)
        } else {
            for (entry in str as ArrayList<TranscoderEntry>) {
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !targets.contains(
                        entry.toClass
                    )
                ) {
                    targets.add(entry.toClass)
                }
            }
        }
        return targets
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findTranscoder(cls: Class<*>, cls2: Class<*>): Transcoder {
        if (cls2.isAssignableFrom(cls)) {
            return IdentityTranscoders.identity
        }
        for (entry in str as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder
            }
        }
        // Reached when no entry matches, including when the list is empty.
        throw IllegalArgumentException("No transcoder registered to transcode from $cls to $cls2")
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    @Suppress("UNCHECKED_CAST")
    fun fromJsonList(string: String): List<Any?> {
        return (str as Gson).fromJson<Any>(string, StringListTypeToken().type) as List<Any?>
    }

    /**
     * Serialises tags as a JSON array with the same Gson payload.
     */
    fun toJsonTags(tags: List<String?>): String {
        return (str as Gson).toJson(tags)
    }


}
