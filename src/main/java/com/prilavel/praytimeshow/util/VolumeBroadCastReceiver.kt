package com.prilavel.praytimeshow.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.data.TaggedValue
import app.multi.EventChannel

class VolumeBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // Only the platform volume-change broadcast is handled; every other action is ignored.
        // It is published on the default channel as a "change_volume_action" message with an
        // empty key, which PrayTimeViewModel listens for.
        if (intent.action == "android.media.VOLUME_CHANGED_ACTION")
            EventChannel.getDefault().post(TaggedValue("", "change_volume_action"))
    }
}
