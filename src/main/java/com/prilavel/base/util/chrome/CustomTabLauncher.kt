/*
 * Launches a themed custom tab pinned to the given browser package, without binding to any service
 * or session. openUrl returns true when the launch call does not throw and false otherwise,
 * leaving the fallback to the caller.
 */
package com.prilavel.base.util.chrome

import com.prilavel.badesaba.R

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.theme.apply.ThemeResourceManager

class CustomTabLauncher(private val context: Context, private val packageName: String) {

    /**
     * @Role: Open url in custom chrome
     * */
    fun openUrl(url: String, isFlagNoHistoryActive: Boolean): Boolean {
        return try {
            CustomTabsIntent.Builder().run {
                setToolbarColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary))
                enableUrlBarHiding()
                setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.taskbarback))
                setStartAnimations(context, R.anim.swipeleft, R.anim.no_change)
                setExitAnimations(context, R.anim.swiperight, R.anim.no_change)
                build()
            }.apply {
		// The no-history flag is added only on request, unlike CustomChromeService, which always
		// adds it.
		if (isFlagNoHistoryActive) {
            	   intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
		}
                // Pinning the package means that when it is not installed, launchUrl throws and
                // the method returns false.
                intent.`package` =
                    packageName
            }.launchUrl(context, Uri.parse(url))
            true
        } catch (e: Exception) {
            false
        }
    }
}
