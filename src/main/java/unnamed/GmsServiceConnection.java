/*
 * Tracks one service binding for a ConnectionOwner and passes its connection events on to
 * registered listeners. bindService builds the intent, binds through the owner's ServiceBinder
 * and, on success, schedules a timeout message keyed by the ConnectionKey. The connect and
 * disconnect callbacks cancel that message under the owner's lock, record the binder and
 * component, notify every listener and update state. state goes from 2 to 3 while binding, to 1
 * once connected, and back to 2 after a disconnect or a refused bind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class GmsServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionOwner owner;
    public final ConnectionKey key;
    /**
     * Only its values are used; they are iterated while the owner's lock is held.
     */
    public final HashMap listeners;
    public int state;

    public GmsServiceConnection(ConnectionOwner owner, ConnectionKey key) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.key = key;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final ConnectionResult bindService(String s, Executor executor) {
        Intent intent;
        ConnectionOwner connectionOwner = this.owner;
        Context context = connectionOwner.context;
        try {
            // If the intent can't be built, the exception's ConnectionResult is returned, no bind
            // is attempted and state is left unchanged.
            intent = ServiceIntents.buildIntent(context, this.key);
        } catch (ResolvableConnectionException e) {
            return e.connectionResult;
        }
        this.state = 3;
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictModeHelper.wrap(new StrictMode.VmPolicy.Builder(policy)).getClass();
        }
        ConnectionOwner bindingOwner = this.owner;
        ServiceBinder serviceBinder = bindingOwner.serviceBinder;
        Context bindingContext = bindingOwner.context;
        ConnectionKey connectionKey = this.key;
        // bound records only whether the bind request was accepted; the actual connection arrives
        // later through onServiceConnected.
        this.bound = serviceBinder.bindServiceInternal(bindingContext, s, intent, this, 4225, executor);
        if (this.bound) {
            // This message, with what 1 and this key, fires after the owner's timeout unless a
            // connect or disconnect callback removes it first.
            this.owner.handler.sendMessageDelayed(this.owner.handler.obtainMessage(1, connectionKey), this.owner.timeout);
            return ConnectionResult.A;
        }
        // After a refused bind, state returns to 2 and an unbind is attempted. An
        // IllegalArgumentException from the unbind is ignored, so the failure result is still
        // returned.
        this.state = 2;
        try {
            ConnectionOwner unbindOwner = this.owner;
            unbindOwner.serviceBinder.unbindService(unbindOwner.context, this);
        } catch (IllegalArgumentException e2) {
        } catch (Throwable th) {
            throw th;
        }
        return new ConnectionResult(16);
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName2) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName2);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName2, IBinder iBinder) {
        ConnectionOwner connectionOwner = this.owner;
        synchronized (connectionOwner.lock) {
            connectionOwner.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName2;
            // Listeners are notified before state becomes 1, so during their callbacks state still
            // holds its earlier value.
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.listeners.values()) {
                serviceConnection.onServiceConnected(componentName2, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionOwner connectionOwner = this.owner;
        synchronized (connectionOwner.lock) {
            connectionOwner.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.listeners.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
