/*
 * Singleton BooleanFlagSupplier that reports the current value of Flags.firstFlag, boxed as a
 * Boolean.
 */
package unnamed;

public final class BooleanFlagSupplier implements BooleanSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    private BooleanFlagSupplier() {
    }

    @Override
    public final Object get() {

        ((Flags) FlagsRegistry.instance.appObject.flags).getClass();

        // Unboxing throws if firstFlag holds null; otherwise the flag's value is boxed again and
        // returned.
        boolean result = (Boolean) Flags.firstFlag.get();
        return Boolean.valueOf(result);
    }
}
