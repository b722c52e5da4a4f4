/*
 * Adapts a Mapper into a ResultCallback9 by passing each delivered result to map(). Equality and
 * hash code follow the wrapped Mapper, so any object that implements both ResultCallback9 and
 * FunctionHolder and wraps an equal delegate counts as equal, even one of another class.
 */
package unnamed;

public final class ListenerWrapper implements ResultCallback9, FunctionHolder {
                public final Mapper delegate;

    public ListenerWrapper(Mapper delegate) {
                this.delegate = delegate;
    }

    @Override
    public final Mapper getDelegate() {
                return delegate;
    }

    @Override
    public final void deliver(Object result) {
                delegate.map(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultCallback9 && obj instanceof FunctionHolder) {
                        Mapper delegate = ((FunctionHolder) obj).getDelegate();
                        return this.delegate.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
                return delegate.hashCode();
    }
}
