/*
 * Chrome Custom Tabs launcher tied to a lifecycle owner. ON_CREATE binds to Chrome's custom tabs
 * service, and the connection callback warms up the client and stores a session.
 * loadCustomTabsWithService builds a themed tab on that session while isConnected is true;
 * otherwise it falls back to a plain ACTION_VIEW intent. ON_DESTROY unbinds and clears all three
 * fields, so the next ON_CREATE starts from scratch.
 */
package com.prilavel.base.util.chrome

import com.prilavel.badesaba.R

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.theme.apply.ThemeResourceManager

class CustomChromeService(private val context: Context) : LifecycleObserver {

    private var customTabsServiceConnection: CustomTabsServiceConnection? = null
    private var customTabsSession: CustomTabsSession? = null
    /**
     * Set from the bind call's return value, not from the connection callback, so it can be true
     * while customTabsSession is still null.
     */
    private var isConnected = false

    private fun getSession(customTabsClient: CustomTabsClient): CustomTabsSession? {
        return customTabsClient.newSession(object : CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                super.onNavigationEvent(navigationEvent, extras)
            }
        })
    }

    private fun openBrowser(url: String) {
        try {
            // A missing handler is swallowed, so with no browser installed the URL silently does
            // not open.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            //NOP
        }
    }

    /**
     * @Role: Bind to the custom tabs service of chrome
     * */
    private fun openUrlWithCustomChrome() {
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // warmup takes 0L as its only accepted flags value.
                client.warmup(0L)
                customTabsSession = getSession(client)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Later loads go to openBrowser, though the old session reference is kept until
                // onDestroy.
                isConnected = false
            }
        }
        // Returns false when Chrome is missing or binding fails; every load then uses the plain
        // browser.
        isConnected = CustomTabsClient.bindCustomTabsService(
            context, CUSTOM_TAB_PACKAGE_NAME, customTabsServiceConnection as CustomTabsServiceConnection
        )
    }

    /**
     * Opens the url in a custom tab, or in the browser when the service is not bound
     * */
    fun loadCustomTabsWithService(url: String) {
        if (!isConnected) {
            openBrowser(url)
            return
        }
        try {
            // If a load runs before onCustomTabsServiceConnected, the session is null; the builder
            // accepts that and makes an unsessioned tab.
            val customTabIntent = CustomTabsIntent.Builder(customTabsSession).run {
                setToolbarColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary))
                enableUrlBarHiding()
                setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.taskbarback))
                setStartAnimations(context, R.anim.swipeleft, R.anim.no_change)
                setExitAnimations(context, R.anim.swiperight, R.anim.no_change)
                build()
            }
            // NO_HISTORY keeps the tab activity out of the back stack once the user leaves it.
            customTabIntent?.intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            customTabIntent?.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            // Any failure building or launching the tab still gets the URL opened, via the
            // fallback.
            openBrowser(url)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        openUrlWithCustomChrome()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        customTabsServiceConnection?.let {
            try {
                // unbindService throws IllegalArgumentException when the connection was never
                // registered, e.g. after a failed bind.
                context.unbindService(it)
            } catch (e: IllegalArgumentException) {
                //NOP
            }
        }
        isConnected = false
        customTabsSession = null
        customTabsServiceConnection = null
    }

    companion object {
        const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    }
}
