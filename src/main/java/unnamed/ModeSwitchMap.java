/*
 * Maps four InAppMessage.MessageType ordinals to case numbers: BANNER 1, IMAGE_ONLY 2, MODAL 3,
 * CARD 4.
 */
package unnamed;

// Lookup table from message type ordinals to switch case numbers.
public abstract class ModeSwitchMap {
    /**
     * The array is sized from values(), so any type not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$InAppMessage$MessageType = new int[InAppMessage.MessageType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time skips only that
        // entry.
        try {
            $SwitchMap$unnamed$InAppMessage$MessageType[InAppMessage.MessageType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InAppMessage$MessageType[InAppMessage.MessageType.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InAppMessage$MessageType[InAppMessage.MessageType.MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InAppMessage$MessageType[InAppMessage.MessageType.CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
