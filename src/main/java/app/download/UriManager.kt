package app.download

import android.content.Context
import app.calendar2.PackageInstallChecker
import app.filter.CheckUriModel
import app.filter.ItemState
import app.filter.ListFilterState
import com.prilavel.base.util.manageuri.DialogCloseListener

class UriManager(private val context: Context) {
    private val opener: LinkOpener by lazy {
        LinkOpener(context)
    }

    @get:JvmName("lazyHandler")
    private val handler: CheckUriHandler by lazy {
        CheckUriHandler(context, listener, callback)
    }

    // notified when the download started for a link finishes, fails or is cancelled
    var callback: DownloadCheckListener? = null

    // notified when a dialog opened for a link is closed
    var listener: DialogCloseListener? = null

    fun getHandler(): CheckUriHandler = handler

    fun checkLink(link: String): ListFilterState {
        return if (isNotHttpLink(link)) {
            //links other than http and https have a specific behavior
            handler.resolveLink(link)
        } else {
            opener.openLink(CheckUriModel(link))
        }
    }

    fun checkLinkModel(checkUriModel: CheckUriModel): ListFilterState {
        return if (isNotHttpLink(checkUriModel.link)) {
            //links other than http and https have a specific behavior
            handler.resolveLink(checkUriModel.link)
        } else {
            opener.openLink(checkUriModel)
        }
    }

    fun checkLinkForced(checkUriModel: CheckUriModel): ListFilterState {
        return if (isNotHttpLink(checkUriModel.link)) {
            //links other than http and https have a specific behavior
            handler.resolveLink(checkUriModel.link)
        } else {
            val previousInApp = opener.inApp
            opener.inApp = true
            try {
                opener.openLink(checkUriModel)
            } finally {
                opener.inApp = previousInApp
            }
        }
    }

    companion object {
        @JvmStatic
        fun isNotHttpLink(link: String): Boolean {
            return !link.startsWith("http://") && !link.startsWith("https://")
        }
    }

    //we need to determine if app is installed or not
    fun checkInstalledApp(packageName: String): ItemState {
        val checkHandler = getHandler()
        val itemState = ItemState()
        itemState.isActive = false
        itemState.position = -1

        val position = checkHandler.packageNames.indexOfFirst {
            packageName.contains(it)
        }

        itemState.position = position

        if (position != -1) {
            val isAppInstalled = PackageInstallChecker.getInstance().isAppInstalled(
                checkHandler.context,
                checkHandler.packageNames[itemState.position]
            )
            itemState.isActive = isAppInstalled
        }

        return itemState
    }
}
