/*
 * The table is sized to the Alignment enum; START, END and CENTER ordinals get 1, 2 and 3, and any
 * other ordinal stays 0. Each store catches NoSuchFieldError, so a constant absent at runtime
 * leaves its slot at 0.
 */
package unnamed;

// Maps alignment constants to switch case indices.
public abstract class AlignmentSwitchMapper {
    public static final int[] $SwitchMap$unnamed$AlignmentSpec$Alignment = new int[AlignmentSpec.Alignment.values().length];

    static {
        try {
            $SwitchMap$unnamed$AlignmentSpec$Alignment[AlignmentSpec.Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentSpec$Alignment[AlignmentSpec.Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentSpec$Alignment[AlignmentSpec.Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
