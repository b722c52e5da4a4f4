/*
 * Callable that builds a new ctb on every call, named "internal.remoteConfig", from a thb made of
 * the stored config and namespace.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final dib config;
    public final String namespace;

    public RemoteConfigCallable(dib dibVar, String str) {
        this.config = dibVar;
        this.namespace = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ctb("internal.remoteConfig", new thb(this.config, this.namespace));
    }
}
