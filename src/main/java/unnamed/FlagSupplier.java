/*
 * Singleton supplier that returns Flags.secondFlag as a boxed Boolean; the cast of the shared core
 * state to Flags fails fast if that state is anything else.
 */
package unnamed;

public final class FlagSupplier implements BooleanSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    private FlagSupplier() {}

    @Override
    public final Object get() {
        ((Flags) AppComponents.core.state.value).getClass();
        boolean enabled = (Boolean) Flags.secondFlag.get();
        return new Boolean(enabled);
    }


}
