/*
 * Wraps a provider so its value is computed at most once and then cached, using double-checked
 * locking. get reads the volatile value without a lock. Only while it is still UNSET does get take
 * the instance lock, check again, call the wrapped provider, store the result and drop the
 * provider reference.
 */
package di.provider;

import ly.a_2;

public final class DoubleCheckProvider implements a_2 {
    /**
     * A private sentinel object that no real value can equal, so null is cached like any other
     * result.
     */
    public static final Object UNSET = new Object();
    public volatile Object value;
    public volatile a_2 provider;

    public static a_2 of(ScopedProvider provider) {
        // A provider that is already a DoubleCheckProvider is returned unchanged, so caching
        // layers never stack.
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        } else {
            DoubleCheckProvider result = new DoubleCheckProvider();
            result.value = UNSET;
            result.provider = provider;
            return result;
        }
    }

    @Override public final Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();

                    // 순환 의존으로 재귀 호출된 경우 이미 다른 값이 저장되었을 수 있다.
                    Object currentValue = value;
                    // The monitor is reentrant, so a circular dependency can reach get again on
                    // the same thread and store a value first. An identical result is accepted; a
                    // different one is an error.
                    if (currentValue != UNSET && currentValue != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                + "different results: " + currentValue + " & " + result + ". "
                                + "This is likely due to a circular dependency.");
                    }
                    value = result;
                    // Dropping the provider lets it be garbage collected; it is never read again,
                    // because value is no longer UNSET.
                    provider = null;
                }
            }
        }
        return result;
    }
}
