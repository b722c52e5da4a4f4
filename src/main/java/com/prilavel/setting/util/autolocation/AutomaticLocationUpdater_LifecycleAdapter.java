/*
 * Stops an AutomaticLocationUpdater's view-bound work when its owner is destroyed. callMethods
 * returns for the catch-all pass and forwards only ON_DESTROY, as onDestroyView.
 */
package com.prilavel.setting.util.autolocation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutomaticLocationUpdater_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Every forwarded call goes to this instance, which is fixed at construction.
     */
    public final AutomaticLocationUpdater mReceiver;

    public AutomaticLocationUpdater_LifecycleAdapter(AutomaticLocationUpdater automaticLocationUpdater) {
        this.mReceiver = automaticLocationUpdater;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The onAny invocation returns immediately, so each event produces at most one receiver
        // call.
        if (onAny) {
            return;
        }
        // When a logger is supplied, onDestroyView runs only if approveCall accepts the name. A
        // refusal means it was already approved during this dispatch.
        if (event != Lifecycle.Event.ON_DESTROY || (hasLogger && !methodCallsLogger.approveCall("onDestroyView", 1))) {
            return;
        }
        this.mReceiver.onDestroyView();
    }
}
