/*
 * Maps each ValueCase constant's ordinal to a fixed number from 1 to 9, so a switch over those
 * numbers does not depend on the enum's runtime ordering.
 */
package unnamed;

/**
 * Lookup table from {@link PreferenceValue.ValueCase} constants to switch indices.
 */
public abstract class ProtoValueTypeMap {
    public static final int[] $SwitchMap$unnamed$PreferenceValue$ValueCase;

    static {
        // Sized by the runtime constant count. Slots left unassigned stay 0, which matches none of
        // the numbered cases.
        int[] map = new int[PreferenceValue.ValueCase.values().length];
        // Each assignment has its own try, so a constant absent from the runtime enum leaves only
        // its own slot at 0 while the rest are still filled.
        try {
            // Example: whatever ordinal BOOLEAN has, its slot holds 1, so a BOOLEAN value selects
            // case 1.
            map[PreferenceValue.ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PreferenceValue.ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every slot is filled.
        $SwitchMap$unnamed$PreferenceValue$ValueCase = map;
    }
}
