/*
 * A coroutine context element that links each mutex-holding update to the element it runs inside,
 * forming a chain through parent. checkNotNested walks that chain to reject an update nested
 * inside another on the same instance, throwing with NESTED_UPDATE_MESSAGE. The context operations
 * forward to BillCoroutines helpers with this element.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutexContextElement implements KeyedItem {
    public static final String NESTED_UPDATE_MESSAGE =
        "Calling updateData inside updateData on the same DataStore instance is not supported\n"
        + "since updates made in the parent updateData call will not be visible to the nested\n"
        + "updateData call. See https://issuetracker.google.com/issues/241760537 for details.";

    /**
     * Null for the outermost element, where the walk in checkNotNested ends.
     */
    public final MutexContextElement parent;

    public final CoroutineScope3 mutex;

    static {
        new Companion(null);
    }

    public MutexContextElement(MutexContextElement parent, CoroutineScope3 mutex) {
        this.parent = parent;
        this.mutex = mutex;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return BillCoroutines.p(this, initial, operation);
    }

    @Override
    public final ContinuationChain then(CoroutineContextKey key) {
        return BillCoroutines.E(this, key);
    }

    /**
     * Walks from this element up through its parents and compares mutexes by identity. For
     * example, if A's parent is B and B holds m, checking m from A throws at B, while a different
     * mutex passes all the way up.
     */
    public final void checkNotNested(CoroutineScope3 mutex) {
        if (this.mutex == mutex) {
            throw new IllegalStateException(NESTED_UPDATE_MESSAGE.toString());
        }
        MutexContextElement parent = this.parent;
        if (parent != null) {
            parent.checkNotNested(mutex);
        }
    }

    @Override
    public final CoroutineContextKey getKey() {
        // Every instance returns the same singleton key.
        return Companion.Key.INSTANCE;
    }

    @Override
    public final ContinuationChain merge(ContinuationChain context) {
        return BillCoroutines.H(context, this);
    }

    @Override
    public final KeyedItem createSubscription(CoroutineContextKey key) {
        return BillCoroutines.r(this, key);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Key implements CoroutineContextKey {
            public static final Key INSTANCE = new Key();

            private Key() {
            }
        }
    }
}
