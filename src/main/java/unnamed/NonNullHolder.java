/*
 * Holds one ValueHolder, passed through Preconditions4.checkNotNull before being stored.
 */
package unnamed;

public final class NonNullHolder{

    public final ValueHolder value;

    public NonNullHolder(ValueHolder valueHolder) {
        Preconditions4.checkNotNull(valueHolder);
        value = valueHolder;
    }
}
