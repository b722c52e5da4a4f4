/*
 * Ties an AlarmTextMaker to an owner's lifecycle. The lifecycle runtime calls callMethods for each
 * event, and only ON_DESTROY reaches the receiver's onDestroy.
 */
package com.prilavel.praytimeshow.azan.alarm;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AlarmTextMaker_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The one instance that receives every forwarded call for as long as this adapter lives.
     */
    public final AlarmTextMaker mReceiver;

    public AlarmTextMaker_LifecycleAdapter(AlarmTextMaker alarmTextMaker) {
        this.mReceiver = alarmTextMaker;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The catch-all pass returns at once, so only the specific-event pass can reach the
        // receiver.
        if (onAny) {
            return;
        }
        // If a logger is present and approveCall returns false, onDestroy was already approved in
        // this dispatch and is skipped. If the logger is null, the check is skipped and the call
        // goes ahead.
        if (event != Lifecycle.Event.ON_DESTROY || (hasLogger && !methodCallsLogger.approveCall("onDestroy", 1))) {
            return;
        }
        this.mReceiver.onDestroy();
    }
}
