/*
 * Returns the static ThreadFlags flag as a Boolean on every get; the shared flag manager must be a
 * non-null ThreadFlags, or the cast or getClass throws.
 */
package unnamed;

public final class ThreadFlagSupplier implements FlagSupplier {

    public static final ThreadFlagSupplier INSTANCE = new ThreadFlagSupplier();

    private ThreadFlagSupplier() {}

    @Override
    public final Object get() {
        ThreadFlags flags = (ThreadFlags) LazyProvider2.INSTANCE.flagHolder.flagManager;
        flags.getClass();
        boolean value = (Boolean) ThreadFlags.flag.get();
        return new Boolean(value);
    }

}
