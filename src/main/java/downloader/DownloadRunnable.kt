package downloader

import app.download.CheckUriHandler
import app.files.FileUtils
import app.install.InstallTracker
import calendar.download.DownloadDialog
import java.io.File
import unnamed.ListeningInstallManager

/**
 * Downloads the chosen companion app from the link that the app-download reply named, in the
 * download dialog, and opens the file when it is done (an apk installs); the handler hears how it
 * ended (CheckUriHandler.notifyDataDownload). The reply's number is the app's install-tracking id:
 * the app's install is listened for under it, as the install links do (listen_install_tbl and its
 * worker). CheckUriHandler posts it to the main looper, so the dialog is made on the UI thread.
 */
class DownloadRunnable(
    private val handler: CheckUriHandler,
    private val appName: String,
    private val link: String,
    private val installId: Int
) : Runnable {
    override fun run() {
        val context = handler.context
        val packageName = handler.packageNames[handler.selectedIndex]
        // before_status 0: the app was not installed when its download started.
        if (InstallTracker.add(installId, 0, packageName)) {
            ListeningInstallManager(context).scheduleInstallWorker(installId, packageName)
        }
        val folder = FileUtils.getFilesDirectory(context, 1).path + File.separator
        val dialog = DownloadDialog(context, handler, folder, appName, "apk", true)
        dialog.url = link
        dialog.startDownload()
    }
}
