package powersaving

import android.content.Context
import app.config.urls.UrlKey
import app.location3.AppSettings
import com.prilavel.powersaving.data.model.remote.EncryptModel
import com.prilavel.powersaving.data.remote.PowerSavingApiInterface
import header.HeaderKeyCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import payment.callback.ApiCallback
import payment.callback.RequestSubscriber
import reactive.ValueConsumer
import unnamed.ResultCallback10
import java.util.Calendar

/**
 * Sends the support log that the power-saving screens build (SupportLogSender) and tells the
 * screen whether it went: once the encrypted request is ready, it is posted to the support-log
 * service; on success the send time is stored before the listener hears true, on failure the
 * listener hears false, and the request's subscription is disposed either way. The roles of
 * R8's merged CallbackDispatcher kind 18 (the send), WebserviceRequestSubscriber kind 3 (the
 * subscription) and MediaDispatcher kind 6 (the outcome).
 */
class PowerSavingLogHelper(
    @JvmField val context: Context,
    private val listener: ValueConsumer?,
) : ResultCallback10, ApiCallback {

    private val disposables = CompositeDisposable()

    /** Without a network the log is not sent and not kept for a later try. */
    override fun onResult(obj: Any?) {
        val encryptModel = obj as EncryptModel
        if (NetworkUtils.isNetworkAvailable(context)) {
            HeaderKeyCache.getInstance(UrlKey.SEND_ALARM_LOGS_URL_KEY.key)
                .createService(PowerSavingApiInterface::class.java)
                .callSendAlarmLogsForSupport(encryptModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestSubscriber(disposables, this, ""))
        } else {
            listener?.accept(false)
        }
    }

    override fun onSuccess(`object`: Any?, resId: Int, requestTag: String?) {
        val editor = AppSettings.getInstance(context).prefs.edit()
        editor.putLong("lastSentLogForSupportDate", Calendar.getInstance().timeInMillis)
        editor.apply()
        listener?.accept(true)
        disposables.dispose()
    }

    override fun onError(error: List<*>?, resId: Int, requestTag: String?) {
        listener?.accept(false)
        disposables.dispose()
    }
}
