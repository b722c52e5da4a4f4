/*
 * Base class for dispatchers that run continuation Runnables: subclasses implement dispatchNow,
 * while dispatchTask hands work to DispatchSupport.dispatchYield. Each instance is a context
 * element keyed by PrefConstants.settings. Looked up by that key, or by a matching DelegatingScope
 * key, then removes it and createSubscription returns it. limitedTo wraps the dispatcher in a
 * ParallelismLimitedDispatcher.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContinuationDispatcher extends applyTheme implements PrefConstants {
    public static final Key KEY = new Key(null);

    public ContinuationDispatcher() {
        super(PrefConstants.settings);
    }

    public boolean needsDispatch(ContinuationChain context)
    {
        // Every dispatcher except an UnconfinedDispatcher reports that it needs dispatching,
        // whatever context is passed.
        return !(this instanceof UnconfinedDispatcher);
    }

    public ContinuationDispatcher limitedTo(int parallelism) {
        // The parallelism value goes through CoroutineUtils.checkParallelism before a
        // ParallelismLimitedDispatcher is created around this dispatcher.
        CoroutineUtils.checkParallelism(parallelism);
        return new ParallelismLimitedDispatcher(this, parallelism, null);
    }

    // A delegating key matches when it wraps this element's key and its cast function accepts this element.
    @Override
    public final ContinuationChain then(CoroutineContextKey keyProvider) {
        if (!(keyProvider instanceof DelegatingScope)) {
            return this.settings == keyProvider ? EmptyContext.EMPTY : this;
        }
        DelegatingScope delegatingKey = (DelegatingScope) keyProvider;
        return (this.key == delegatingKey || delegatingKey.context == this.key) && (KeyedItem) delegatingKey.dispatcher.accept(this) != null ? EmptyContext.EMPTY : this;
    }

    @Override
    public final KeyedItem createSubscription(CoroutineContextKey keyProvider) {
        if (!(keyProvider instanceof DelegatingScope)) {
            if (settings != keyProvider)
                return null;
            return this;
        }
        DelegatingScope delegatingKey = (DelegatingScope) keyProvider;
        if (key != delegatingKey && delegatingKey.context != key)
            return null;
        // Unlike then, a match returns whatever the key's accept function produced rather than
        // this; a null from accept means no match.
        KeyedItem id = (KeyedItem) delegatingKey.dispatcher.accept(this);
        if (id != null)
            return id;

        return null;
    }

    public abstract void dispatchNow(ContinuationChain context, Runnable continuationRunnable);

    public void dispatchTask(ContinuationChain context, Runnable continuationRunnable)
    {
        DispatchSupport.dispatchYield(this, context, continuationRunnable);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + BillCoroutines.identityHash(this);
    }

    public static final class Key extends DelegatingScope {
        private Key() {
            super(PrefConstants.settings, new DatabaseTask(3));
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
