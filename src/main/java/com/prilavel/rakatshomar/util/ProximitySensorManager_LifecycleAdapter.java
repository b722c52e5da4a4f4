/*
 * Makes a ProximitySensorManager follow its owner's foreground state. ON_RESUME calls onResumeView
 * and ON_PAUSE calls onPauseView, and the runtime delivers each event through callMethods. The
 * catch-all pass and every other event do nothing.
 */
package com.prilavel.rakatshomar.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProximitySensorManager_LifecycleAdapter implements GeneratedAdapter {
    public final ProximitySensorManager mReceiver;

    public ProximitySensorManager_LifecycleAdapter(ProximitySensorManager proximitySensorManager) {
        this.mReceiver = proximitySensorManager;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The catch-all invocation handles nothing here; only specific events are routed.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger means no duplicate check. Otherwise approveCall refuses a name already
            // approved in this dispatch, and onResumeView is then left uncalled.
            if (!hasLogger || methodCallsLogger.approveCall("onResumeView", 1)) {
                this.mReceiver.onResumeView();
                return;
            }
            return;
        }
        // Events such as ON_START, ON_STOP or ON_DESTROY end here without reaching the receiver.
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        // The same duplicate check as for resume, keyed by the name "onPauseView".
        if (!hasLogger || methodCallsLogger.approveCall("onPauseView", 1)) {
            this.mReceiver.onPauseView();
        }
    }
}
