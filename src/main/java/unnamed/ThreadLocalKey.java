/*
 * Value wrapper that makes a ThreadLocal usable as a jd1 key. Two keys are equal only when they
 * wrap equal ThreadLocal instances, which means the same instance, since ThreadLocal keeps
 * Object's identity equality; the hash comes from the wrapped ThreadLocal to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements jd1 {

    public final ThreadLocal threadLocal;
    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadLocalKey)) {
            return false;
        } else {
            ThreadLocalKey key = (ThreadLocalKey) other;
            if (!Intrinsics.areEqual(this.threadLocal, key.threadLocal)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
