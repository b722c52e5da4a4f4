/*
 * Routes calls from many unrelated callback, factory and listener interfaces to the single object
 * in `_instance`, cast each time to whatever that interface's method expects. The `type` number
 * fixes which object the one-argument constructor creates and picks the branch in onStopSound,
 * onResult and toString. Every other override assumes the caller built the holder around the right
 * object; a mismatch fails with a ClassCastException on the first call. Retrofit callbacks resume
 * a held coroutine continuation, and onReceive turns a payment JSON reply into an ApiResult with
 * PaymentInfo for the PaymentManager. A lazily created type-0 holder is shared through the
 * companion object.
 */
package app.multi

import android.content.res.Resources
import android.graphics.Path
import android.net.Uri
import androidx.privacysandbox.ads.adservices.adselection.a_2
import app.card.sort.SourceFactory
import app.cardtocard.ui.CardToCardDialog
import app.database3.DatabaseTask
import app.layout2.LazyFactory
import app.search.SearchActionModel
import app.search.dao.SearchActionDao
import app.search.model3.SearchActionEntity
import appcomponent.AppComponent
import appmodule.AppModule
import appmodule.AppModuleProvider
import captions.CaptionTrack
import checks.Assertions
import com.google.android.gms.measurement.internal.zznv
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.lany.picker.HMPicker
import com.lany.picker.NumberPicker
import com.lany.picker.i_2
import com.prilavel.base.ui.managedialog.view.noInternet.NoInternetListener
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import factory.ComponentFactory
import inject.Provider
import kotlinx.coroutines.CancellableContinuation
import listeners.Listener
import app.calendar2.LoadCallback
import media.LoadErrorAction
import media.Loadable
import media.Loader
import mediaload.LoadSession
import modelload.LoaderFactory
import modelload.ModelLoader
import modelload.MultiLoaderFactory
import modelload.ResourceModelLoader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.callback.ApiCallback
import payment.PaymentManager
import paymentmodel.ApiResult
import paymentmodel.CardInfo
import paymentmodel.PaymentInfo
import permission.PermissionStateListener
import purchase.CancelledResult
import purchase.ClientErrorResult
import purchase.ConnectionErrorResult
import purchase.PrepareCallback
import purchase.PurchaseResult
import purchase.ResultCallback
import purchase.ServerErrorResult
import request.RequestResultListener
import response.ResponseListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import ripple.RippleAnimationListener
import ripple.RippleView
import scoping.SingletonProvider
import sound.StopSoundListener
import taskqueue.QueuedItem
import transform.Transformer
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation

class MultiTypeHolder : StopSoundListener, ObjectConstructor<Any?>, i_2, PermissionStateListener,
    NoInternetListener, RequestResultListener, ResponseListener, ResultCallback, PrepareCallback,
    RippleAnimationListener, LoadCallback, Transformer, Callback<Any?>, CaptionTrack, LoaderFactory {

    /**
     * Set once in a constructor and never changed, so a holder keeps the same branch behaviour for
     * its whole life.
     */
    val type: Int

    /**
     * Public and mutable, so it can be assigned after construction; the Int-and-Boolean
     * constructor relies on that because it leaves it null.
     */
    var `_instance`: Any? = null

    constructor (i: Int) {

        this.type = i
        // For example, MultiTypeHolder(19) holds the LinkedHashSet that addListener and
        // removeListener use, and 8 holds a fresh AtomicLong. Any unlisted value, including 0 from
        // getInstance, gets a DatabaseTask, which is what enqueueTask casts to.
        when (i) {
            6 -> {
                `_instance` = LazyFactory.create(SourceFactory.countryId)
            }
            8 -> {
                `_instance` = AtomicLong()
            }
            19 -> {
                `_instance` = LinkedHashSet<Any>()
            }
            else -> {
                `_instance` = DatabaseTask()
            }
        }
    }

    /**
     * The flag is ignored and `_instance` stays null, so any casting method throws until something
     * assigns it.
     */
    constructor(i: Int, flag: Boolean) {
        this.type = i
    }

    /**
     * Wraps an object the caller already owns; despite the parameter name it accepts any object.
     */
    constructor (databaseTask: Any?, i: Int) {
        type = i
        `_instance` = databaseTask
    }

    override fun onStopSound() {
        // Type 1 expects a SelectSoundFragment; every other type is treated as a
        // PlaySoundAzanRemind.
        when (type) {
            1 -> {
                val selectSoundFragment = `_instance` as SelectSoundFragment

                selectSoundFragment.stopPlaySound()
                // Redraws every row after stopping, because the adapter is given no specific
                // position.
                selectSoundFragment.soundAdapter.notifyDataSetChanged()
            }
            else -> {
                val playSoundService = `_instance` as PlaySoundAzanRemind

                // Pauses only if the user has not already paused, a player exists and it is either
                // playing or finished; otherwise the call does nothing.
                if (!playSoundService.isUserPause &&
                    playSoundService.mediaPlayer != null &&
                    (playSoundService.mediaPlayer!!.isPlaying || playSoundService.isCompleted)
                ) {
                    if (playSoundService.mListener != null) {
                        playSoundService.mListener!!.azanSoundStatus(false)
                    }
                    playSoundService.managePausePlayer()
                }
            }
        }
    }

    /**
     * Synchronized together with removeListener so the non-thread-safe set is never changed by two
     * threads at once; adding an existing subscriber has no effect.
     */
    @Synchronized
    fun addListener(subscriber: Listener) {
        (`_instance` as LinkedHashSet<Any?>).add(subscriber)
    }

    /**
     * eventCount, eventTime, nextEventIndex and cuesAt together describe a single event at time 0.
     */
    override fun eventCount(): Int {
        return 1
    }

    @Synchronized
    fun removeListener(subscriber: Listener) {
        (`_instance` as LinkedHashSet<Any?>).remove(subscriber)
    }

    private fun noOp() {

    }

    override fun onCloseDialog() {}

    companion object {

        /**
         * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
         * constructed holder.
         */
        @JvmField
        @Volatile
        var instance: MultiTypeHolder? = null

        /**
         * Double-checked locking: only the first caller, or callers racing it, take the lock, and
         * only one type-0 holder is ever created.
         */
        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            if (instance == null) {
                synchronized(MultiTypeHolder::class.java) {
                    if (instance == null) {
                        instance = MultiTypeHolder(0)
                    }
                }
            }
            return instance!!
        }
    }

    private fun noOpSecondary() {

    }

    /**
     * Needs `_instance` to be an AppModule; a null one throws IllegalStateException naming
     * AppModule. Context and config come from AppModuleProvider 0 and 2 wrapped in
     * SingletonProvider, client from AppModuleProvider 1 unwrapped.
     */
    fun buildDependencies(): AppComponent {

        (`_instance` as AppModule?)?.let {

            val component = AppComponent()
            component.contextProvider = SingletonProvider.of(AppModuleProvider(it, 0))
            val configProvider = SingletonProvider.of(AppModuleProvider(it, 2))
            component.configProvider = configProvider
            val clientProvider = AppModuleProvider(it, 1)
            component.clientProvider = clientProvider
            // Must come after the three assignments above, because the factories below read those
            // providers back from the component. Store, service, session and cache use
            // ComponentFactory numbers 2, 3, 0 and 1, each wrapped in a SingletonProvider.
            component.storeProvider = SingletonProvider.of(
                ComponentFactory(component.contextProvider as Provider, configProvider, clientProvider, 2)
            )
            component.serviceProvider = SingletonProvider.of(
                ComponentFactory(
                    component.contextProvider as Provider,
                    component.configProvider as Provider,
                    component.clientProvider as AppModuleProvider,
                    3
                )
            )
            component.sessionProvider = SingletonProvider.of(
                ComponentFactory(
                    component.contextProvider as Provider,
                    component.configProvider as Provider,
                    component.clientProvider as AppModuleProvider,
                    0
                )
            )
            component.cacheProvider = SingletonProvider.of(
                ComponentFactory(
                    component.contextProvider as Provider,
                    component.configProvider as Provider,
                    component.clientProvider as AppModuleProvider,
                    1
                )
            )
            return component

        } ?: throw IllegalStateException(AppModule::class.java.canonicalName + " must be set")
    }

    override fun onResult(result: PurchaseResult) {
        // Both branches map cancelled to 2, connection error to 1000, server error to 1001 and
        // client error to 1002. Any other result becomes -1 for a type-13 CardToCardDialog and 0
        // for an ApiCallback.
        when (type) {
            13 -> {
                val code = when (result) {
                    is CancelledResult -> 2
                    is ConnectionErrorResult -> 1000
                    is ServerErrorResult -> 1001
                    is ClientErrorResult -> 1002
                    else -> -1
                }
                (`_instance` as CardToCardDialog).onPaymentResult(code, -1)
            }
            else -> {
                val code = when (result) {
                    is CancelledResult -> 2
                    is ConnectionErrorResult -> 1000
                    is ServerErrorResult -> 1001
                    is ClientErrorResult -> 1002
                    else -> 0
                }
                val iApiCallback = `_instance` as ApiCallback
                // The callback's items must really be an ArrayList, or this cast throws.
                iApiCallback.notifyDialogs(-1, code, null, null, iApiCallback.items as ArrayList<Any?>, true)
            }
        }
    }

    /**
     * Copies each stored row into a SearchActionModel in the order getAll returns them; an empty
     * table gives an empty list.
     */
    suspend fun loadSearchActions(): Serializable {
        val dao = `_instance` as SearchActionDao
        val actionModels: List<SearchActionEntity> = dao.getAll()
        val models = java.util.ArrayList<SearchActionModel>(actionModels.size)

        for (item in actionModels) {
            models.add(
                SearchActionModel(
                    item.actionId,
                    item.id,
                    item.name,
                    item.tags,
                    item.addedTime,
                    item.usageCount,
                    item.lastUsedTime
                )
            )
        }
        return models
    }

    override fun toString(): String {
        return when (type) {
            // Type 11 adds the held object after the default text, type 18 shows only the held
            // object in angle brackets, and any other type uses Object.toString.
            11 -> "${super.toString()}{fragment=${`_instance`}}"
            18 -> "<${`_instance`}>"
            else -> super.toString()
        }
    }

    /**
     * Resuming with a failure makes the suspended caller see this throwable thrown at its
     * suspension point.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (`_instance` as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun e(picker: NumberPicker, i: Int, i2: Int) {
        val hmPicker = `_instance` as HMPicker
        hmPicker.d()
        if (!hmPicker.j) {
            // Only a move between 11 and 12, in either direction, flips k and calls b(); a move
            // from 10 to 11, for example, does neither, and a() runs in every case.
            if (i == 11 && i2 == 12) {
                hmPicker.k = (hmPicker.k xor true)
                hmPicker.b()
            } else if (i == 12 && i2 == 11) {
                hmPicker.k = (hmPicker.k xor true)
                hmPicker.b()
            }
        }
        hmPicker.a()
    }


    override fun build(factory: MultiLoaderFactory): ModelLoader {
        // Asks the shared factory for a Uri-to-InputStream loader and wraps it with the held
        // Resources.
        val loader = factory.build(Uri::class.java, InputStream::class.java)
        return ResourceModelLoader(`_instance` as Resources, loader)
    }

    override fun onReceive(response: Any?) {
        val paymentManager = `_instance` as PaymentManager
        val json = response as JSONObject
        val result = ApiResult()
        val info = PaymentInfo()
        info.cards = ArrayList()
        // A missing Message or Status ends the payment as disrupted, with the server-error code
        // (1001) that the error listener gives.
        try {
            result.message = json.getString("Message")
            result.status = json.getInt("Status").toShort()
            // A JSONException in Data or its fields is only logged: fields read before it stay
            // set, later ones stay empty, and the result is still delivered.
            try {
                val data = json.getJSONObject("Data")
                info.methodName = data.getString("MethodName")
                info.publicTransKey = data.getString("PublicTransKey")
                info.paymentUrl = data.getString("PaymentURL")
                info.force4Factor = data.getBoolean("Force4Factor")
                try {
                    val bins = ArrayList<String>()
                    val binArray = JSONArray(data.getString("FourFactorBins"))
                    // For example, "[]" gives 0 and ["1234","5678"] gives 2; any parse failure
                    // leaves fourFactorBins unset with no log.
                    val binCount = if (binArray.toString() != "[]") binArray.length() else 0
                    for (index in 0 until binCount) {
                        bins.add(binArray.getString(index))
                    }
                    info.fourFactorBins = bins
                } catch (e: Exception) {
                }
                try {
                    // A missing Nonce is logged and the nonce is set to an empty string, so
                    // parsing continues.
                    PaymentManager.setNonce(paymentManager, data.getString("Nonce"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    PaymentManager.setNonce(paymentManager, "")
                }
                // Amount comes before EShopName and LogoURL, so if it is missing those two are
                // never read.
                paymentManager.setAmount(data.getInt("Amount"))
                data.getString("LogoURL")
                data.getInt("Amount").toString()
                info.shopName = data.getString("EShopName")
                PaymentManager.setLogoUrl(data.getString("LogoURL"))
                try {
                    val cardArray = JSONArray(data.getString("CardList"))
                    val cardCount = if (cardArray.toString() != "[]") cardArray.length() else 0
                    for (index in 0 until cardCount) {
                        val cardJson = cardArray.getJSONObject(index)
                        // identity check: JSON nulls come back as the shared "null" literal
                        if (cardJson.getString("FormatedCardNo") === "null") {
                            continue
                        }
                        val card = CardInfo()
                        card.cardNumber = cardJson.getString("CardNumber")
                        card.formattedCardNo = cardJson.getString("FormatedCardNo")
                        card.cardToken = cardJson.getString("CardToken")
                        if (cardJson.getString("ExpireDate") !== "null") {
                            // For example, "0327" gives month "03" and year "27". A value shorter
                            // than four characters throws, which the catch below logs, ending the
                            // loop and skipping the remaining cards.
                            card.expireMonth = cardJson.getString("ExpireDate").substring(0, 2)
                            card.expireYear = cardJson.getString("ExpireDate").substring(2, 4)
                        }
                        // Each card goes into both the shared savedCards list and this reply's
                        // list, so a second reply adds its cards to savedCards again.
                        PaymentManager.savedCards.add(card)
                        info.cards.add(card)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Reached whenever Message and Status were read, even if Data was absent; the server's
            // Status is passed on as the result code.
            result.data = info
            paymentManager.dismissProgress()
            paymentManager.deliverResult(result, result.status.toInt(), false, -1)
        } catch (e: Exception) {
            e.printStackTrace()
            paymentManager.deliverResult(null, -1, true, 1001)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation: Continuation<Any?> = `_instance` as CancellableContinuation<Any?>
        // A 2xx reply with a body resumes with it; a 2xx reply with no body fails with an
        // exception naming the service and method from the request's Invocation tag; any other
        // status fails with HttpException.
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                val invocation = call.request().tag(Invocation::class.java)!!
                continuation.resumeWith(
                    Result.failure(
                        KotlinNullPointerException(
                            "Response from " + invocation.service().name + "." + invocation.method().name +
                                    " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun apply(data: Any?): Any? {
        // Sorts the caller's list in place with the held Comparator and returns that same list, so
        // the list must be mutable.
        Collections.sort(data as MutableList<Any?>, `_instance` as Comparator<Any?>)
        return data
    }

    override fun eventTime(i: Int): Long {
        // Any index other than 0 fails the check, matching the single event reported by
        // eventCount.
        Assertions.checkArgument(i == 0)
        return 0
    }

    override fun onLoadCompleted(iPaymentController: Loadable, j: Long, expectedContentLength: Long) {
    }

    override fun onLoadError(response: Loadable, startTime: Long, endTime: Long, exception: IOException, count: Int): LoadErrorAction {
        val session = `_instance` as LoadSession
        if (!session.released) {
            session.listener!!
        }
        // Returns the same action whatever the error or retry count.
        return Loader.SKIP_RETRY
    }

    override fun onLoadCanceled(iPaymentController: Loadable, contentLength: Long, bytesRead: Long, done: Boolean) {
    }

    override fun nextEventIndex(input: Long): Int {
        // For example, -5 gives 0, while 0 or 10 gives -1 because no event lies after them.
        return when {
            input < 0 -> 0
            else -> -1
        }
    }

    @Synchronized
    fun enqueueTask(item: QueuedItem) {
        (`_instance` as DatabaseTask).enqueue(item)
    }

    override fun cuesAt(docId: Long): List<Any?> {
        // Any non-negative argument returns the held list itself; negative ones return an empty
        // list.
        return if (docId >= 0) {
            `_instance` as List<Any?>
        } else {
            Collections.emptyList()
        }
    }

    override fun onPermissionChecked() {
        (`_instance` as PermissionBottomSheetViewModel).preparePageInfo()
    }

    override fun onPrepared() {
    }

    override fun onPermissionUpdated() {
        val psPermissionBottomSheetViewModel = `_instance` as PermissionBottomSheetViewModel
        psPermissionBottomSheetViewModel.preparePageInfo()
        // Unlike onPermissionChecked, also reports an update after rebuilding the page.
        a_2.D("PowerSavingInfo", "update", StatusText.current())
    }

    override fun onAnimationProgress(p: Float) {
        // The circle finishes at half progress: at p = 0.25, min is 0.5, so the radius is 1.1
        // times baseRadius and circleAlpha is half of config.alpha times 255. At p ≥ 0.5 the
        // radius stays at 1.2 times and alpha at 0. The shrinking and growing shapes run over the
        // full 0 to 1, giving 0.75 and 1.25 times baseSize, alphas 191 and fadeAlpha 127 at the
        // same p.
        val min = Math.min(1.0f, 2.0f * p)
        val rippleView = `_instance` as RippleView
        rippleView.circleRadius = (0.2f * min + 1.0f) * rippleView.baseRadius
        val f1 = 1.0f - min
        rippleView.circleAlpha = (rippleView.config.alpha * f1 * 255.0f).toInt()
        // Without the reset every frame would add another circle to the same path.
        rippleView.circlePath.reset()
        val path = rippleView.circlePath
        val center = rippleView.center
        path.addCircle(center[0].toFloat(), center[1].toFloat(), rippleView.circleRadius, Path.Direction.CW)
        val f2 = 1.0f - p
        val f3 = rippleView.baseSize
        rippleView.shrinkingSize = f2 * f3
        rippleView.shrinkingAlpha = (f2 * 255.0f).toInt()
        rippleView.growingSize = (p + 1.0f) * f3
        rippleView.growingAlpha = (f2 * 255.0f).toInt()
        rippleView.fadeAlpha = (f1 * 255.0f).toInt()
        rippleView.updatePaints()
        rippleView.invalidate(rippleView.bounds)
    }

    override fun construct(): Any? {
        val type = `_instance` as Class<*>
        try {
            // Gson's UnsafeAllocator creates the object without running any constructor, so fields
            // keep their default values.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun onRequestResult(
        url: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        (`_instance` as zznv).K(url, status, error, body, headers)
    }

    override fun onRetryClickInDialogSelectInternet() {
        val powerSavingResultFragment = `_instance` as CyvaTorDetailFragment
        // Retrying in the no-internet dialog goes straight to the fragment's view model.
        powerSavingResultFragment.get_viewModel().callSenLogForSupport()
    }

}
