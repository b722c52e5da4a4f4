/*
 * Holds one DataSourceOwner; a null argument throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class BindingHolder
{

    public final DataSourceOwner delegate;

    public BindingHolder(DataSourceOwner delegate)
    {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
