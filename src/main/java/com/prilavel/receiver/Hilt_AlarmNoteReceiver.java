/*
 * Injects the receiver once, on its first broadcast, using double-checked locking on a volatile
 * flag and a lock object; later broadcasts skip the block.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import receiverentry.ApiCallbacks;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_AlarmNoteReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ApiCallbacks component =
                            (ApiCallbacks)
                                    BroadcastReceiverComponentManager.generatedComponent(
                                            context);
                    // The cast fails with ClassCastException unless this object is an
                    // AlarmNoteReceiver.
                    AlarmNoteReceiver receiver = (AlarmNoteReceiver) this;
                    // Calling getClass throws NullPointerException if the component lookup
                    // returned null.
                    component.getClass();
                    injected = true;
                }
            }
        }
    }
}
