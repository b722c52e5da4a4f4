/*
 * Forwards an owner's ON_DESTROY to BaseAzanBanner.onDestroyView. The catch-all pass and all other
 * events return without touching the receiver.
 */
package com.prilavel.praytimeshow.util.banner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseAzanBanner_LifecycleAdapter implements GeneratedAdapter {
    public final BaseAzanBanner mReceiver;

    public BaseAzanBanner_LifecycleAdapter(BaseAzanBanner baseAzanBanner) {
        this.mReceiver = baseAzanBanner;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // This returns on the catch-all invocation, so the receiver is reached only from the
        // per-event call.
        if (onAny) {
            return;
        }
        // Both the logger check and the receiver call use the name onDestroyView, not onDestroy. A
        // false result from approveCall means the name was already approved in this dispatch, so
        // the teardown is not repeated.
        if (event != Lifecycle.Event.ON_DESTROY || (hasLogger && !methodCallsLogger.approveCall("onDestroyView", 1))) {
            return;
        }
        this.mReceiver.onDestroyView();
    }
}
