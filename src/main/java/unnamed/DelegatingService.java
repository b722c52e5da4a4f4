/*
 * Base class that forwards each service call to the object returned by delegate(), and whose
 * toString shows that delegate. Subclasses supply only delegate(); delegate() is called again on
 * every forwarded call, so the target can change between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DelegatingService implements HasAttributes {
    public abstract HasAttributes delegate();

    public void register(ServiceListener serviceListener) {
        // Listener registration passes straight through, so the delegate owns the listener list.
        this.delegate().register(serviceListener);
    }

    public void unregister(ServiceListener serviceListener) {
        this.delegate().unregister(serviceListener);
    }

    public final Attributes getAttributes() {
        return this.delegate().getAttributes();
    }

    public ClientStream newStream(MethodDescriptor methodDescriptor, Metadata2 metadata2, CallOptions callOptions, BaseCallback[] baseCallbacks) {
        // Every argument, callbacks array included, is passed on unchanged.
        return this.delegate().newStream(methodDescriptor, metadata2, callOptions, baseCallbacks);
    }

    public final void addListener(StateCallback stateCallback, Executor executor) {
        this.delegate().addListener(stateCallback, executor);
    }

    public final Runnable createTask(ShutdownReason shutdownReason) {
        return this.delegate().createTask(shutdownReason);
    }

    public final TypeTag getStatus() {
        return this.delegate().getStatus();
    }

    @Override
    public final String toString() {
        // The delegate is shown under the name "delegate".
        ToStringHelper toStringHelper = Objects2.toStringHelper(this);
        toStringHelper.add(this.delegate(), "delegate");
        return toStringHelper.toString();
    }
}
