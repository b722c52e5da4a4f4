/*
 * Static helpers that its callers reach under several names: each of the lazy ones wraps an
 * initializer in Kotlin's synchronized Lazy, which runs it once on the first getValue and keeps
 * the result. appendIfTrue writes one "name-" token of a dash-separated list.
 */
package app.layout2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> lazyInstance(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> getLazy(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> getProfiles(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> inject(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> bind(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> Lazy<T> register(Function0<? extends T> initializer) {
        return create(initializer);
    }

    /**
     * Appends name and a '-' when flag is true (null counts as unset), so the list ends in one '-'
     * for the caller to drop.
     */
    public static void appendIfTrue(StringBuilder sb, Boolean flag, String name) {
        if (Boolean.TRUE.equals(flag)) {
            sb.append(name).append('-');
        }
    }
}
