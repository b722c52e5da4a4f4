/*
 * Equality also requires the other object to be a TypedKey.
 */
package unnamed;

public final class TypedKey extends KeyedCloneable {

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedKey) && super.equals(obj);
    }
}
