/*
 * Resolves non-HTTP links against a fixed set of known apps and, through a server lookup, starts
 * downloads or opens the links the server returns. shortNames, packageNames and appNames are
 * parallel arrays that share positions. resolveLink matches a link's scheme to a position, then
 * launches the app, opens the link or posts a yes/no dialog through DialogRunnable. Confirming
 * that dialog goes through DialogCallback to checkUri, which shows a loading dialog and requests a
 * link. The reply reaches handleResponse, which reads selectedIndex (set by DialogRunnable) to
 * name the download, and results go to callback and listener.
 */
package app.download

import com.prilavel.badesaba.R

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.counter.CounterStore
import app.di.AppModule
import unnamed.WhatsNewRepository
import app.calendar2.PackageInstallChecker
import app.dialog.LoadingDialog
import app.filter.ListFilterState
import unnamed.NewsApiRequest
import app.update.ui.UpdatePromptManager
import app.task.TaskType
import app.update4.ResponseListener
import app.update4.UpdateChecker
import calendar.download.DownloadListener
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.util.chrome.CustomTabLauncher
import com.prilavel.base.util.chrome.CustomTabsPackages
import com.prilavel.base.util.manageuri.DialogCloseListener
import downloader.DownloadRunnable
import network.NetworkUtils

class CheckUriHandler(
    internal val context: Context,
    val listener: DialogCloseListener?,
    val callback: DownloadCheckListener?
) : DownloadListener, ResponseListener, InternetDialogListener {

    /**
     * Loading dialog for the pending request; each connected checkUri call replaces it.
     */
    private var dialog: LoadingDialog? = null
    /**
     * Set by checkUri and cleared only by a successful dismissDialog; while it is false,
     * handleResponse treats every reply as failed.
     */
    private var downloading = false

    /**
     * Fragments matched against a link's scheme; position i here is position i in packageNames and
     * appNames.
     */
    val shortNames =
        arrayOf(
            "hablolmatin",
            "babonnaeim",
            "kimia",
            "nomreh",
            "sabayar",
            "mth_scanner",
            "mthapps",
            "pardeabi"
        )

    //package names of the apps, in the same order as shortNames
    val packageNames = arrayOf(
        "com.prilavel.hablolmatin",
        "com.prilavel.babonnaeim",
        "com.prilavel.kimia",
        "com.prilavel.nomrehbehtar",
        "com.prilavel.sabayar",
        "ir.badesaba.codescanner",
        "mthapps",
        "com.pardeabi.vod"
    )

    /**
     * Passed by position to DownloadRunnable. resolveLink may overwrite entry 6 here and in
     * packageNames, so these arrays are mutable state kept for this instance's lifetime.
     */
    val appNames = arrayOf(
        "HablolMatin",
        "BabonNaeim",
        "Kimya",
        "Nomrebehtar",
        "Sabayar",
        "BarcodeScanner",
        "mthapps",
        "PardeAbi"
    )

    /**
     * Read by handleResponse, retry and DialogCallback. It stays -1 until a type-3 DialogRunnable
     * stores its appSelection, and indexing the arrays with -1 throws.
     */
    internal var selectedIndex = -1

    companion object {
        /**
         * Returns 1 when an activity accepted the VIEW intent, and 2 when none did or building the
         * intent threw.
         */
        @JvmStatic
        fun startViewIntent(context: Context, link: String): Int {
            try {
                val bViewIntent = Intent("android.intent.action.VIEW")
                bViewIntent.data = Uri.parse(link)
                if (link.contains("badesaba.ir") && link.contains("tiket")
                    || link.contains("badesaba") && link.contains("info")
                ) {
                    bViewIntent.putExtra("notify", false)
                }
                try {
                    context.startActivity(bViewIntent)
                    return 1
                } catch (e: ActivityNotFoundException) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 2
        }
    }

    /**
     * Status is 1 when something was opened, 2 when launching failed and 3 when an install prompt
     * was posted. Links containing "badesaba" skip app matching entirely.
     */
    fun resolveLink(link: String): ListFilterState {
        if (link.contains("badesaba") || link.run { contains("badesaba.ir") && contains("tiket") }) {
            val listFileState = ListFilterState()
            listFileState.status = startViewIntent(context, link)
            return listFileState
        }

        var indexSelected = -1
        var customPackageName = ""
        val listFileState = ListFilterState()
        for (i in shortNames.indices) {
            if (link.contains("://")) {
                val position = link.indexOf("://")
                if (link.substring(0, position).contains(shortNames[i])) {
                    indexSelected = i
                    break
                }
            }
        }

        listFileState.selectedIndex = indexSelected
        if (listFileState.selectedIndex != -1) {
            listFileState.isFavorite = true
            if (listFileState.selectedIndex == 6 && link.contains("://")) {
                val firstIndexAt = link.indexOf("://")
                customPackageName = if (firstIndexAt != -1) {
                    link.substring(firstIndexAt + 3)
                } else {
                    ""
                }

                if (customPackageName != "") {
                    if (customPackageName == "com.prilavel.bdsb")
                        customPackageName = "com.prilavel.badesaba"

                    appNames[listFileState.selectedIndex] = customPackageName
                    packageNames[listFileState.selectedIndex] = customPackageName

                }
            }
            //check the selected app is installed or not
            val isExist = PackageInstallChecker.getInstance().isAppInstalled(
                context,
                packageNames[listFileState.selectedIndex]
            )
            // isSelected becomes true only for an installed position 6; other installed apps reach
            // the branch that opens the link itself.
            listFileState.isDownloaded = isExist
            if (listFileState.isDownloaded) {
                listFileState.isSelected = listFileState.selectedIndex == 6
            }
        }

        if (listFileState.isFavorite && listFileState.isDownloaded && listFileState.isSelected) {
            // When the target is this app's own package (case-insensitive), an update check runs
            // instead of a launch, and the prompt is built only when UpdateChecker invokes
            // calendarActivity.
            if (packageNames[listFileState.selectedIndex].equals(
                    context.packageName,
                    ignoreCase = true
                )
            ) {
                val updateChecker = UpdateChecker(context)
                updateChecker.init(false)
                updateChecker.checkInternetAndFetch(false)
                updateChecker.calendarActivity = { response, config ->
                    val context = updateChecker.context
                    // Only an AppCompatActivity can supply a FragmentManager; any other context shows no
                    // prompt.
                    if (context is AppCompatActivity) {
                        // The update repository over the prompt's counters, built as UpdateChecker builds it.
                        val store = AppModule.provideDataStore(context)
                        val preferences = CounterStore(store)
                        val repository = WhatsNewRepository(context, preferences)
                        val promptManager = UpdatePromptManager(context, repository)
                        val versionCode = config.latestVersionCode
                        val supportFragmentManager: FragmentManager = context.supportFragmentManager
                        promptManager.showUpdatePrompt(response, versionCode, supportFragmentManager)
                    }
                }
            } else {
                //its other app that installed
                val launchPackage = packageNames[listFileState.selectedIndex]
                val managerClock = context.packageManager
                try {
                    // Any exception while getting or starting the launch intent returns status 2
                    // at once.
                    val i = managerClock.getLaunchIntentForPackage(launchPackage)
                    context.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listFileState.status = 2
                    return listFileState
                }
            }
            listFileState.status = 1
            return listFileState
        } else if (listFileState.isFavorite && listFileState.isDownloaded) {
            // Installed apps other than position 6 are not launched directly; the link goes to
            // startViewIntent.
            listFileState.status = startViewIntent(context, link)
            return listFileState
        } else if (listFileState.isFavorite && !listFileState.isDownloaded) {
            // The dialog is posted to the main thread and appears after this returns. For position
            // 5 the message is a single space.
            val message = getErrorMessage(listFileState.selectedIndex)
            postDialog(3, listFileState.selectedIndex, message)
            listFileState.status = 3
            return listFileState
        }

        // No scheme matched, so the link is opened as a plain VIEW intent.
        listFileState.status = startViewIntent(context, link)
        return listFileState
    }

    /**
     * When connected, this shows a non-cancelable loading dialog and sends uptxt to
     * fetchAppDownloadLink with this instance as listener, so the reply arrives in onResponse or
     * onResponseError. Offline, it shows a retry dialog that reports back here; the context must
     * be an AppCompatActivity or the cast throws.
     */
    fun checkUri(uptxt: String) {
        if (NetworkUtils.isInternetConnected(context)) {
            if (dialog != null)
                dismissDialog()

            dialog = LoadingDialog(context)
            dialog?.cancelable = false
            dialog?.show()
            downloading = true

            val dispatcher = NewsApiRequest()
            dispatcher.listener = this

            dispatcher.fetchAppDownloadLink(uptxt)

        } else {
            val dialog = SelectInternetDialog.newInstance()
            dialog.prepare(TaskType.DOWNLOAD)
            dialog.setListener(this)
            val activity = context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "checkUri")
        }
    }

    /**
     * Fields are cleared only if the progress dialog is showing; otherwise dialog and downloading
     * keep their values.
     */
    private fun dismissDialog() {
        dialog?.let {
            if (it.progressDialog != null && it.progressDialog!!.isShowing) {
                it.dismiss()
                dialog = null
                downloading = false
            }
        }
    }

    /**
     * Positions 0–4, 6 and 7 have texts; 5 and any other value get a single space.
     */
    fun getErrorMessage(selectedApp: Int): String {
        return when (selectedApp) {
            0 -> context.getString(R.string.downloadHabloMatin)
            1 -> context.getString(R.string.dowanloadBabonNaeim)
            2 -> context.getString(R.string.downloadKimia)
            6 -> context.getString(R.string.downloadMthApp)
            7 -> context.getString(R.string.dowanloaprdeAbi)
            4 -> context.getString(R.string.downloadSabayar)
            3 -> context.getString(R.string.downloadNomrehBehtar)
            else -> " "
        }
    }

    /**
     * Posting to the main looper lets reply threads call this. type picks the dialog kind in
     * DialogRunnable.
     */
    fun postDialog(type: Int, appSelection: Int, message: String) {
        Handler(Looper.getMainLooper()).post(DialogRunnable(type, this, message, appSelection))
    }

    override fun onResponse(responseCode: Int, response: ByteArray?, convertedResponse: String?) {
        handleResponse(responseCode, response)
    }

    /**
     * With no body, handleResponse always ends in one of its error dialogs.
     */
    override fun onResponseError(responseCode: Int, errorMsg: String?) {
        handleResponse(responseCode, null)
    }

    private fun handleResponse(responseCode: Int, response: ByteArray?) {
        try {
            if (downloading && response != null && response.isNotEmpty() && responseCode == 200) {
                val temp = String(response).trim { it <= ' ' }
                if (temp.startsWith("##")) {
                    dismissDialog()
                    val qrData = temp.split("##")

                    val qrLink = qrData[1]
                    val type = qrData[2]

                    // Type values other than 1 and 2 do nothing beyond the dismissal above.
                    when {
                        // HTTP links prefer a custom tab and fall back to the browser when no tab
                        // package exists or openUrl fails. Other links use a VIEW intent and show
                        // a toast when nothing handles them.
                        type.toInt() == 2 -> {
                            if (qrData[1].contains("http")) {
                                val customTabsPackage = CustomTabsPackages.getCustomTabsPackage(context)
                                if (customTabsPackage != null) {
                                    val launcher =
                                        CustomTabLauncher(context, customTabsPackage)
                                    val isWebViewShow =
                                        launcher.openUrl(qrLink, false)
                                    if (!isWebViewShow)
                                        NetworkUtils.openInBrowser(context, qrLink)
                                } else {
                                    NetworkUtils.openInBrowser(context, qrLink)
                                }
                            } else {
                                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(qrLink))
                                try {
                                    context.startActivity(viewIntent)
                                } catch (e: ActivityNotFoundException) {
                                    val errIntent =
                                        context.resources.getString(R.string.ErrorMpsg)
                                    Toast.makeText(
                                        context, String.format(
                                            errIntent,
                                            context.resources.getString(R.string.ErrorMpsgHinter)
                                        ), Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            // Reported as finished even when the toast path was taken.
                            callback?.onFinishedDialogCheckUri()
                        }
                        // A download starts only when neither the link nor the id is "%%". It is
                        // named from appNames[selectedIndex], and a non-numeric id throws into the
                        // catch below.
                        type.toInt() == 1 -> {
                            val encryptId = qrData[3]

                            if (!qrLink.equals("%%", ignoreCase = true) && !encryptId.equals(
                                    "%%",
                                    ignoreCase = true
                                )
                            ) {
                                val id = encryptId.toInt()
                                val realAppName = appNames[selectedIndex]

                                // Offline here shows the same retry dialog as checkUri.
                                if (NetworkUtils.isInternetConnected(context)) {
                                    Handler(Looper.getMainLooper()).post(
                                        DownloadRunnable(
                                            this,
                                            realAppName,
                                            qrLink,
                                            id
                                        )
                                    )
                                } else {
                                    val dialog = SelectInternetDialog.newInstance()
                                    dialog.prepare(TaskType.DOWNLOAD)
                                    dialog.setListener(this)
                                    val activity = context as AppCompatActivity
                                    dialog.show(
                                        activity.supportFragmentManager,
                                        "checkUri"
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A 200 body without the "##" prefix produces an error dialog with the salam
                    // text.
                    dismissDialog()
                    val selectedApl = selectedIndex
                    dismissDialog()

                    postDialog(1, selectedApl, context.getString(R.string.salam))
                }

            } else {
                // Non-200 codes get appNotExist. A 200 with an empty or missing body, or a reply
                // while not downloading, gets salam.
                if (responseCode != 200) {
                    dismissDialog()
                    val errorLink = context.getString(R.string.appNotExist)
                    postDialog(1, selectedIndex, errorLink)
                } else {
                    val temp = selectedIndex
                    dismissDialog()

                    postDialog(1, temp, context.getString(R.string.salam))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()

            dismissDialog()
        }
    }

    /**
     * Nothing happens when callback is null, listener included. fileDownload 2 counts as finished
     * and any other value as an error.
     */
    override fun notifyDataDownload(fileDownload: Int, id: String?, status: Int) {
        if (callback != null) {
            if (fileDownload == 2)
                callback.onFinishedDialogCheckUri()
            else
                callback.onDownloadErrorCheckUri()

            listener?.onDialogClosed()
        }
    }

    /**
     * Closing the no-internet dialog counts as a cancelled download.
     */
    override fun onCloseDialog() {
        callback?.onCancelDownloadCheckUri()
        listener?.onDialogClosed()
    }

    /**
     * Resends packageNames[selectedIndex] as the request text, the same value that
     * DialogCallback.onConfirm sends.
     */
    override fun onRetryClickInDialogSelectInternet() {
        val downloadLink = packageNames[selectedIndex]
        checkUri(downloadLink)
    }
}
