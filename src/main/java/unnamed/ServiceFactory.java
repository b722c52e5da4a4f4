/*
 * Provider that builds one of three objects on each get() call, chosen by kind. It casts first and
 * second to the types that kind expects, so callers must pair the kind with matching arguments.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2 {
    public final Object first, second;

    public final int kind;

    public ServiceFactory(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // A kind that does not match the argument types causes a ClassCastException at the casts
        // below.
        switch (kind) {
            case 0: {
                ComponentHost request = (ComponentHost) first;
                ComponentDefinition holder = (ComponentDefinition) second;
                // Kind 0 calls the definition's factory with an as7 that wraps both the definition
                // and the host.
                return holder.factory.create(new as7(holder, request));
            }
            case 1: {
                Context context = (Context) first;
                String name = (String) second;
                // Kind 1 returns a new DatabaseHelper3 on every call; nothing is cached.
                return new DatabaseHelper3(context, name);
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                ConfigStore2 store = (ConfigStore2) first;
                Context context = (Context) second;
                Object lock = ConfigStore2.LOCK;
                // The EventPublisher comes from the store's component map, looked up by its class.
                return new ConfigStorage(context, store.getStorageKey(), (EventPublisher) store.components.get(EventPublisher.class));
            }
        }
    }
}
