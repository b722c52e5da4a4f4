/*
 * A singleton supplier whose getFlag returns the Boolean currently held in DebugUtils.enabled. The
 * getClass() call on the holder's flags only serves as a null check: it throws if they are null.
 */
package unnamed;

import java.util.List;

public final class FlagProvider implements FlagSupplier {
    public static final FlagProvider INSTANCE = new FlagProvider();

    private FlagProvider() { }

    @Override
    public final Object getFlag() {
        List flags = FlagRegistry.FLAGS;
        ((DebugUtils) FlagConfig.INSTANCE.holder.flags).getClass();
        return (Boolean) DebugUtils.enabled.get();
    }
}
