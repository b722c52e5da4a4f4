/*
 * Ends a PlaySoundAzanRemind when its lifecycle owner is destroyed. callMethods ignores the
 * catch-all pass and every event except ON_DESTROY, which it forwards to the receiver's onDestroy.
 */
package com.prilavel.praytimeshow.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PlaySoundAzanRemind_LifecycleAdapter implements GeneratedAdapter {
    public final PlaySoundAzanRemind mReceiver;

    public PlaySoundAzanRemind_LifecycleAdapter(PlaySoundAzanRemind playSoundAzanRemind) {
        this.mReceiver = playSoundAzanRemind;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The catch-all pass is a separate callMethods invocation with onAny set, and it does
        // nothing here.
        if (onAny) {
            return;
        }
        // With a logger, approveCall records the name "onDestroy", and a false result stops a
        // second call within the same dispatch. Any event other than ON_DESTROY, such as ON_STOP,
        // also returns here.
        if (event != Lifecycle.Event.ON_DESTROY || (hasLogger && !methodCallsLogger.approveCall("onDestroy", 1))) {
            return;
        }
        this.mReceiver.onDestroy();
    }
}
