/*
 * Calls LocationPermission.onDestroyView when the owner reaches ON_DESTROY. Every other event, and
 * the catch-all pass, leave the receiver untouched.
 */
package com.prilavel.setting.util.autolocation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LocationPermission_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The receiver that onDestroyView is invoked on, set once in the constructor.
     */
    public final LocationPermission mReceiver;

    public LocationPermission_LifecycleAdapter(LocationPermission locationPermission) {
        this.mReceiver = locationPermission;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The catch-all pass handles nothing for this receiver and returns right away.
        if (onAny) {
            return;
        }
        // This returns unless the event is ON_DESTROY. It also returns when a non-null logger's
        // approveCall reports "onDestroyView" as already approved in this dispatch, which prevents
        // a repeated call.
        if (event != Lifecycle.Event.ON_DESTROY || (hasLogger && !methodCallsLogger.approveCall("onDestroyView", 1))) {
            return;
        }
        this.mReceiver.onDestroyView();
    }
}
