/*
 * Coroutine context element that carries a name under the shared KEY. Equality and hashing depend
 * only on the name, and toString renders it as CoroutineName(name).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
@SuppressWarnings("rawtypes")
public final class NamedCoroutineContext extends CoroutineContextElement {
    public final String name;

    public static final class Key implements CoroutineContextKey {
        private Key() {
        }

        public Key(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Every instance uses this one key, which identifies this element type inside a context.
     */
    public static final Key KEY = new Key(null);

    public NamedCoroutineContext(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }


    @Override
    public final int hashCode() {
        // Throws NullPointerException if the name is null.
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedCoroutineContext)) {
            return false;
        }
        // Two elements with equal names are equal whatever their identity.
        return Intrinsics.areEqual(this.name, ((NamedCoroutineContext) other).name);
    }

}
