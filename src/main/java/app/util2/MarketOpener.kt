package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.calendar2.PackageInstallChecker

/**
 * Opens the app's page in an installed market app (Bazaar, else Myket); moved out of the merged
 * AppHelpers.
 */
object MarketOpener {
    fun openMarket(mContext: Context) {
        val markets = arrayOf("com.farsitel.bazaar", "ir.mservices.market")
        var openBazaar = false
        val packageInstallChecker = PackageInstallChecker.getInstance()
        // When the first package in markets is installed, its own URI scheme is used with
        // ACTION_EDIT.
        openBazaar =
            packageInstallChecker.isPackageInstalled(mContext, "com.farsitel.bazaar")
        var bazaarUri: String? = null
        var actionEdit: String? = null
        if (openBazaar) {
            bazaarUri =
                (if (openBazaar) "bazaar://details?id=" else "market://details?id=") + mContext.packageName
            actionEdit = Intent.ACTION_EDIT
        } else {
            for (pName in markets) {
                val packageInstallChecker2 = PackageInstallChecker.getInstance()
                val installed = packageInstallChecker2.isPackageInstalled(mContext, pName)
                if (installed) {
                    bazaarUri =
                        (if (openBazaar) "bazaar://details?id=" else "market://details?id=") + mContext.packageName
                    actionEdit = Intent.ACTION_VIEW
                    break
                }
            }
            // With no listed package installed, nothing is started.
            if (bazaarUri == null) {
                // No supported market app is installed
                return
            }
        }
        // A failing startActivity is only logged, never rethrown to the caller.
        try {
            mContext.startActivity(Intent(actionEdit, Uri.parse(bazaarUri)))
        } catch (e: Exception) {
            Log.e("TAG", "openMarket: " + e.message)
        }
    }
}
