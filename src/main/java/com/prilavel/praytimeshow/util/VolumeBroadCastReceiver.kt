package com.prilavel.praytimeshow.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.privacysandbox.ads.adservices.adselection.a_2
import app.multi.EventChannel

class VolumeBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // Only the platform volume-change broadcast is handled; every other action is ignored.
        if (intent.action == "android.media.VOLUME_CHANGED_ACTION")
            a_2.D("", "change_volume_action", EventChannel.getDefault())
    }
}
