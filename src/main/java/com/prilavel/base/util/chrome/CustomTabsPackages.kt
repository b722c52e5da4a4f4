package com.prilavel.base.util.chrome

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

/**
 * Finds the browser package that serves Custom Tabs (the one CustomTabLauncher opens links in).
 */
object CustomTabsPackages {
    /** Cached result of getCustomTabsPackage; null until the first lookup. */
    private var browserPackage: String? = null

    @JvmStatic
    fun getCustomTabsPackage(context: Context): String? {
        // The first result is cached for the whole process, so browsers installed or removed
        // later are not seen.
        if (browserPackage != null) return browserPackage
        val pm = context.packageManager
        // Any plain web URL works here; it only finds apps that handle generic http links.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.let { it.activityInfo.packageName }
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        when {
            // Preference order is: the only supporter, then the default browser if it supports
            // Custom Tabs and no handler is specialized, then the Chrome channels in this
            // fixed order.
            packagesSupportingCustomTabs.isEmpty() -> browserPackage = null
            packagesSupportingCustomTabs.size == 1 -> browserPackage = packagesSupportingCustomTabs[0]
            !defaultViewHandlerPackageName.isNullOrEmpty() &&
                    !hasSpecializedHandlerIntents(context, activityIntent) &&
                    packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) ->
                browserPackage = defaultViewHandlerPackageName

            packagesSupportingCustomTabs.contains("com.android.chrome") -> browserPackage = "com.android.chrome"
            packagesSupportingCustomTabs.contains("com.chrome.beta") -> browserPackage = "com.chrome.beta"
            packagesSupportingCustomTabs.contains("com.chrome.dev") -> browserPackage = "com.chrome.dev"
            packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") ->
                browserPackage = "com.google.android.apps.chrome"
        }

        // The result is therefore never null, even when no installed package supports Custom
        // Tabs.
        if (browserPackage == null || browserPackage == "com.android.browser")
            browserPackage = "com.android.chrome"

        return browserPackage
    }

    // True when some handler of the intent declares specific data authorities and paths.
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            // GET_RESOLVED_FILTER is required, or resolveInfo.filter is not filled in.
            val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.isEmpty()) return false
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // A handler lacking either data authorities or data paths counts as generic.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // Any RuntimeException from the package manager yields false.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
        }
        return false
    }
}
