/*
 * Delivers one value to a listener while holding the registry's lock, then drops that listener and
 * shuts down the registry's executor once no listeners remain.
 */
package unnamed;

public class DeliveryRunnable implements Runnable {
    public final CallbackRegistry owner;
    public final CallbackRegistry.Entry state;
    public final ValueListener callback;
    public final Object result;

    public DeliveryRunnable(CallbackRegistry cyrPreferenceWrapper, CallbackRegistry.Entry preferenceConfig, ValueListener valueChangeListener, Object newValue) {
        this.owner = cyrPreferenceWrapper;
        this.state = preferenceConfig;
        this.callback = valueChangeListener;
        this.result = newValue;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            // Only an entry whose status is 0 is delivered; any other status skips both the
            // callback and the cleanup.
            if (this.state.status == 0) {
                try {
                    this.callback.onValue(this.result);
                } finally {
                    this.owner.listeners.remove(this.callback);
                    if (this.owner.listeners.isEmpty()) {
                        this.owner.executor.shutdown();
                        this.owner.executor = null;
                    }
                }
            }
        }
    }
}
