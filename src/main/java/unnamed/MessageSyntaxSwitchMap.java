/*
 * Lookup table indexed by MessageSyntax ordinal. PROTO3 maps to 1 and every other constant stays
 * 0; a NoSuchFieldError while filling it is ignored.
 */
package unnamed;

public abstract class MessageSyntaxSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageSyntax = new int[MessageSyntax.values().length];

    static {
        try {
            $SwitchMap$unnamed$MessageSyntax[MessageSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
