package app.remoteconfig2

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import app.location3.AppSettings
import com.google.gson.Gson
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.splash.data.model.RemoteConfigBaseUrls
import com.prilavel.splash.data.model.RemoteConfigFirebaseInfo
import com.prilavel.splash.data.model.RemoteConfigModel
import firebaseinfo.toFirebaseInfo
import header.EncodedHeaderCache
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import org.json.JSONArray
import io.reactivex.android.schedulers.AndroidSchedulers
import payment.callback.ApiCallback
import io.reactivex.disposables.CompositeDisposable
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestPriority
import payment.callback.RequestSubscriber
import java.util.ArrayList

/**
 * دریافت و ذخیره سازی کانفیگ فایربیس و base link ها
 */

class RemoteConfigFetcher(
    private val context: Context,
    private val repository: RemoteConfigSource,
    internal val compositeDisposable: CompositeDisposable
) : ApiCallback {

    private val appSettings = AppSettings.getInstance(context)
    /**
     * Created once per instance, so each 702 retry uses up one stored link; once all are tried, a
     * 702 goes to the listener. A new fetcher starts from the first link.
     */
    val baseUrlIterator = appSettings.baseLinks.filterNotNull().iterator()
    /** Told when the fetch ends: no connection, a failure, or the config applied. */
    lateinit var listener: () -> Unit

    fun fetchBaseLinks(baseUrl: String) {
        if (NetworkUtils.isConnected(context)) {
            repository.createBaseLinkService(baseUrl).getBaseLinks()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RequestSubscriber(compositeDisposable, this, "base_urls_webservices"))
        } else {
            // With no connection no request is made; the listener is told at once.
            listener()
        }
    }

    override fun onError(errorList: List<*>, requestType: Int, message: String?) {
        for (apiError in errorList) {
            // Handled per error, so a list with several errors can start several retries or report
            // tell the listener more than once. A null entry throws here.
            if ((apiError as APIError).code == 702 && baseUrlIterator.hasNext()) {
                // retry with the next known base link
                EncodedHeaderCache.instance = null
                val newBaseUrl = baseUrlIterator.next()
                fetchBaseLinks(newBaseUrl)
                // Skips the listener for this error; the retried request reports through these
                // callbacks again.
                continue
            }
            listener()
        }
    }

    /**
     * The listener is told for a null model or a missing encryption method too, and also when an
     * exception escapes the Firebase step below.
     */
    override fun onSuccess(modelClass: Any?, requestType: Int, message: String?) {
        try {
            applyRemoteConfig(modelClass as RemoteConfigModel?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener()
    }

    /**
     * Saves the reply's base links and Firebase settings, each only when its hash changed (also
     * the config worker's step after a newer remote-config version).
     */
    fun applyRemoteConfig(remoteConfigModel: RemoteConfigModel?) {
        if (remoteConfigModel != null && remoteConfigModel.encryptionMethod != null) {
            val encryptionMethode = remoteConfigModel.encryptionMethod

            /** save base links if their hash has changed */
            remoteConfigModel.remoteConfigBaseUrls.let { remoteConfigBaseUrls ->
                if (remoteConfigBaseUrls.hash != null) {
                    // The empty default never equals a non-null hash, so the first response is
                    // always applied.
                    val remoteConfigBaseHash: String? =
                        appSettings.prefs.getString("baseLink_hash_key", "")
                    if (remoteConfigBaseUrls.hash != remoteConfigBaseHash) {

                        /** save base links if data is present */
                        if (remoteConfigBaseUrls.data != null) {
                            val remoteConfigBaseData = remoteConfigBaseUrls.data
                            var basLinksDecrypted: RemoteConfigBaseUrls? = null
                            if (remoteConfigBaseData != null) {
                                // A decrypt or parse failure leaves basLinksDecrypted null. The
                                // hash is still saved below, so the same payload is not retried
                                // until the hash changes.
                                try {
                                    val decryptData: String = EncryptionUtil.decode(
                                        context,
                                        remoteConfigBaseData,
                                        RequestPriority.OTHER,
                                        encryptionMethode
                                    )
                                    basLinksDecrypted = Gson().fromJson(
                                        decryptData,
                                        RemoteConfigBaseUrls::class.java
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (basLinksDecrypted != null) {
                                val baseLinks = basLinksDecrypted.remoteConfigBaseLinks
                                if (baseLinks != null && baseLinks.isNotEmpty()) {
                                    // Each link is Base64.DEFAULT encoded, which adds a trailing
                                    // newline: "abc" becomes "YWJj\n".
                                    val keyValues: MutableList<String?> = ArrayList<String?>()
                                    for (baseLink in baseLinks) {
                                        keyValues.add(
                                            Base64.encodeToString(
                                                baseLink.toByteArray(),
                                                Base64.DEFAULT
                                            )
                                        )
                                    }

                                    // A null or empty link list leaves the previously stored array
                                    // unchanged.
                                    val keyValueJson = JSONArray(keyValues)
                                    appSettings.prefs.edit {
                                        putString(
                                            "config_baseLink_hash_key",
                                            keyValueJson.toString()
                                        )
                                    }
                                }

                                val appBaseLinks = basLinksDecrypted.appBaseLinks
                                if (appBaseLinks != null && appBaseLinks.isNotEmpty()) {
                                    // Each link is stored under its own name as the key, so a
                                    // repeated name keeps the last link.
                                    for (key in appBaseLinks) {
                                        val keyValueJson: String =
                                            Base64.encodeToString(
                                                key.link.toByteArray(),
                                                Base64.DEFAULT
                                            )
                                        appSettings.prefs.edit {
                                            putString(
                                                key.name,
                                                keyValueJson
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Saved even when data was null or could not be decrypted.
                        appSettings.prefs.edit {
                            putString(
                                "baseLink_hash_key",
                                remoteConfigBaseUrls.hash
                            )
                        }
                    }
                }
            }

            /** save firebase settings */
            if (remoteConfigModel.remoteConfigData != null && remoteConfigModel.remoteConfigData!!.hash != null) {
                val remoteConfigHash: String? =
                    appSettings.prefs.getString("firebase_info_hash_key", "")
                if (remoteConfigModel.remoteConfigData!!.hash != remoteConfigHash) {

                    // With no data, only the hash is recorded and the stored Firebase info is
                    // kept.
                    if (remoteConfigModel.remoteConfigData!!.data == null) {
                        appSettings.prefs.edit {
                            putString(
                                "firebase_info_hash_key",
                                remoteConfigModel.remoteConfigData!!.hash
                            )
                        }
                    } else {
                        // Not wrapped in try: a failure here propagates to the caller of this method.
                        val decryptData: String = EncryptionUtil.decode(
                            context,
                            remoteConfigModel.remoteConfigData!!.data, RequestPriority.OTHER, encryptionMethode
                        )
                        val remoteConfigDecrypted: RemoteConfigFirebaseInfo? =
                            decryptData.toFirebaseInfo()
                        // On a null parse result nothing is written, including the hash, so the
                        // next fetch tries again.
                        if (remoteConfigDecrypted != null) {
                            // Firebase is stopped before the new key and data are written and
                            // started again after, so it starts with the new values.
                            MyFireBaseMessagingService.deactivateFirebase(context)
                            appSettings.prefs.edit {
                                putString("fmpKey", remoteConfigDecrypted.publicKey)
                            }

                            val keyValueBase64: String =
                                Base64.encodeToString(decryptData.toByteArray(), Base64.DEFAULT)
                            appSettings.prefs.edit {
                                putString(
                                    "firebase_info_data_key",
                                    keyValueBase64
                                )
                            }
                            appSettings.prefs.edit {
                                putString(
                                    "remote_config_encryption_methode",
                                    encryptionMethode
                                )
                            }
                            // The hash is written last, so if an earlier write does not happen,
                            // the next fetch applies the data again.
                            appSettings.prefs.edit {
                                putString(
                                    "firebase_info_hash_key",
                                    remoteConfigModel.remoteConfigData!!.hash
                                )
                            }
                            MyFireBaseMessagingService.initiateFirebase(context)
                        }
                    }
                }
            }
        }
    }
}
