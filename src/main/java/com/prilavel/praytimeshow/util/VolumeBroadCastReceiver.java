/*
 * Forwards system volume changes to the app's message bus. Only intents whose action is the media
 * volume-changed action are relayed, as a "change_volume_action" string message with an empty
 * string.
 */
package com.prilavel.praytimeshow.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.MessageBus;
import unnamed.ViewUtils2;

public final class VolumeBroadCastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "android.media.VOLUME_CHANGED_ACTION")) {
            ViewUtils2.sendStringMessage("", "change_volume_action", MessageBus.getInstance());
        }
    }
}
