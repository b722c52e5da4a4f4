/*
 * Applies a serialized config update to flag stores when handed a service binding. The byte array
 * given at construction is parsed on each accept call, and unparseable bytes end the call with no
 * effect. For every listener on the binding, each package named in the update is looked up in the
 * flag store registry: stores without caching ask for a change notification, while caching stores
 * drop a stale cached snapshot and bump their version instead.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigConsumer implements Acceptor {
    public final byte[] data;

    public ConfigConsumer(ConfigSource source, byte[] bArr) {
        this.data = bArr;
        // The source is only checked for null and is not kept.
        Objects.requireNonNull(source);
    }

    @Override
    public final void accept(Object obj) {
        ServiceBinding binding = (ServiceBinding) obj;
        ConfigUpdate update;
        try {
            byte[] data = this.data;
            ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
            int runtimeMode = ProtoRuntime.mode;
            // Parses with the empty extension registry; a parse failure returns without touching
            // any store or listener.
            update = ConfigUpdate.parseFrom(data, ProtoExtensionRegistry.EMPTY);
        } catch (ConfigParseException e) {
            return;
        }
        // Notify at most once, however many listeners see a changed store
        boolean notified = false;
        // The package scan repeats once per listener, so with no listeners nothing is cleared and
        // nothing is notified.
        for (ConfigListener listener : (CopyOnWriteArrayList<ConfigListener>) binding.state.listeners) {
            Collection packageNames = update.getPackageNames();
            FlagStoreRegistry registry = FlagStore.REGISTRY;
            boolean needsNotify = false;
            if (packageNames != null && !packageNames.isEmpty()) {
                for (String name : (Collection<String>) packageNames) {
                    FlagStoreEntry entry = (FlagStoreEntry) registry.stores.get(name);
                    if (entry != null) {
                        FlagStore store = entry.store;
                        boolean storeNeedsNotify;
                        // A store with caching off counts as needing notification.
                        if (!store.cachingEnabled) {
                            storeNeedsNotify = true;
                        } else {
                            FlagSnapshot snapshot = store.snapshot;
                            // A cached snapshot is stale when marked invalid, when its origin kind
                            // is 3, or when the store's expiry has passed.
                            if (snapshot != null && (snapshot.invalid || snapshot.origin.kind == 3 || store.expiry.isExpired())) {
                                // The condition is checked again under the store's lock because
                                // another thread may have replaced or cleared the snapshot after
                                // the first read; only then is it dropped and the version counter
                                // incremented.
                                synchronized (store) {
                                    FlagSnapshot current = store.snapshot;
                                    if (current != null && (current.invalid || current.origin.kind == 3 || store.expiry.isExpired())) {
                                        store.snapshot = null;
                                        store.counters.version.incrementAndGet();
                                    }
                                }
                            }
                            // Caching stores never trigger a notification, even when their
                            // snapshot was just dropped.
                            storeNeedsNotify = false;
                        }
                        needsNotify |= storeNeedsNotify;
                    }
                }
            }
            if (needsNotify && !notified) {
                binding.notifier.notifyChanged();
                notified = true;
            }
        }
    }
}
