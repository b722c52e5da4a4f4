/*
 * Holds one ValueHolder, passed through Preconditions4.checkNotNull before being stored.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
public final class NonNullHolder{

    public final ValueHolder value;

    public NonNullHolder(ValueHolder valueHolder) {
        Preconditions.checkNotNull(valueHolder);
        value = valueHolder;
    }
}
