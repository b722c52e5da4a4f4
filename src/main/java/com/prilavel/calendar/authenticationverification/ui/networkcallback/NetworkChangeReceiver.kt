/*
 * Passes connectivity-change broadcasts on to the handler given at construction, but only while
 * the device is online.
 */
package com.prilavel.calendar.authenticationverification.ui.networkcallback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.cytanix.CytaNix
import app.cytanix.handleConnectivityChange
import network.NetworkUtils

class NetworkChangeReceiver constructor(val connectivityHandler: CytaNix) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent, any other action or an offline state returns here, so broadcasts that
        // report a lost connection never reach the handler.
        if (intent == null || intent.action != "android.net.conn.CONNECTIVITY_CHANGE" || !NetworkUtils.isOnline(context))
            return
        connectivityHandler.handleConnectivityChange()
    }
}
