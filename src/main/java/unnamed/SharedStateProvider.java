/*
 * The shared INSTANCE wraps one new FlagFactory in a u29.c holder at construction. get returns
 * holder.i cast to FlagFactory.
 */
package unnamed;

public final class SharedStateProvider implements Supplier2 {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final u29.c holder;

    public SharedStateProvider() {
        FlagFactory flagFactory = new FlagFactory();
        holder = new u29.c(flagFactory);
    }

    @Override
    public final FlagFactory get() {
        return (FlagFactory) holder.i;
    }
}
