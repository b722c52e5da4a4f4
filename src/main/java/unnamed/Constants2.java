/*
 * Holds constants; the class has no instances. DIVIDER_SWITCH_CARD_POSITION names the preferences
 * file in which CardOrderStore keeps the card order and the card, message and theme settings.
 */
package unnamed;

public final class Constants2 {
    public static final int DEFAULT_VALUE;

    public static final String DIVIDER_SWITCH_CARD_POSITION = "divider_switch_card_position";

    static {
        DEFAULT_VALUE = 0;
        Constants2.class.getClassLoader();
    }

    private Constants2() {
    }
}
