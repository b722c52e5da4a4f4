/*
 * Gives coroutine callers a store session. requestSession runs an action against a store scope: it
 * reuses a scope already carried in the caller's coroutine context, or else opens a scope on the
 * lazily created database and launches the action in a context that carries it. Nested requests
 * made inside that action therefore find and share the same scope. The database is created on
 * first use and closed only if it was ever created.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataStoreFlow implements ResourceSession {
    public final DataStoreProvider store;
    public final String name;
    public final TwoArgFunction serializer;
    public final Lazy lazyStore;

    /**
     * The getClass calls throw NullPointerException for a null context or key before any field is
     * set.
     */
    public DataStoreFlow(@NonNull DataStoreProvider context, @NonNull String key, @Nullable TwoArgFunction serialization) {
        context.getClass();
        key.getClass();
        this.store = context;
        this.name = key;
        this.serializer = serialization;
        // The database is not opened here; lazyStore creates it on the first getValue call.
        this.lazyStore = LazyFactory.createSynchronizedLazy(() -> {
            DataStoreFlow dispatcherKt = this;
            // Returns the store entry under this flow's name.
            return dispatcherKt.store.get(dispatcherKt.name);
        });
    }

    @Override
    public final Object requestSession(boolean isReadOnly, TwoArgFunction action, ContinuationBase2 completion) {
        CoroutineOwner storeScope = null;
        // Looks up a StoreContextElement in the caller's coroutine context; it is null when no
        // store session is active.
        StoreContextElement storeContext = (StoreContextElement) completion.getContext().createSubscription(StoreContextElement.key);
        if (storeContext != null) {
            storeScope = storeContext.storeScope;
        }
        Object arg;
        if (storeScope != null) {
            // A scope found in the context is used directly, so the action runs in the existing
            // session without launching anything.
            arg = action.invoke(storeScope, completion);
        } else {
            SQLiteConnection dataStore = (SQLiteConnection) lazyStore.getValue();
            // serializer may be null, since the secondary constructor passes null when it is
            // omitted.
            TwoArgFunction serialization = this.serializer;
            CoroutineOwner localStoreScope = new CoroutineOwner(serialization, dataStore);
            TwoArgFunction block = new StoreBlock(action, localStoreScope, (ContinuationBase2) null);
            // The new scope is put into the launched block's context, which is how nested
            // requestSession calls in the action find and reuse it.
            arg = CoroutineLauncher.launch(new StoreContextElement(localStoreScope), block, completion);
        }
        return arg;
    }

    @Override
    public final void close() throws Exception {
        Lazy lazyStore = this.lazyStore;
        // Checks whether the lazy value was ever created, so closing never creates a
        // database just to close it.
        if (lazyStore.isInitialized()) {
            ((SQLiteConnection) lazyStore.getValue()).close();
        }
    }

    /**
     * Context element that carries the current store scope under the single shared key; its
     * context operations delegate to BillCoroutines.
     */
    public static final class StoreContextElement implements KeyedItem {
        public static final Key key = new Key();
        public final CoroutineOwner storeScope;

        public static final class Key implements CoroutineContextKey {
            private Key() {
            }
        }

        public StoreContextElement(CoroutineOwner scope) {
            scope.getClass();
            this.storeScope = scope;
        }

        @Override
        public final Object invoke(Object initial, TwoArgFunction operation) {
            return BillCoroutines.fold(this, initial, operation);
        }

        @Override
        public final ContinuationChain then(CoroutineContextKey key) {
            return BillCoroutines.get(this, key);
        }

        @Override
        public final CoroutineContextKey getKey() {
            return key;
        }

        @Override
        public final ContinuationChain merge(ContinuationChain context) {
            return BillCoroutines.plus(context, this);
        }

        @Override
        public final KeyedItem createSubscription(CoroutineContextKey userKey) {
            return BillCoroutines.minusKey(this, userKey);
        }
    }

    /**
     * Default-argument bridge: when mask bit 4 (the third parameter) is set, the serializer is
     * treated as omitted and null is used.
     */
    public DataStoreFlow(DataStoreProvider dataStoreProvider, String str, TwoArgFunction twoArgFunction, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(dataStoreProvider, str, (i & 4) != 0 ? null : twoArgFunction);
    }
}
