/*
 * Exposes the int constant ZERO, assigned 0 in the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> cls = Memory.class;
    }
}
