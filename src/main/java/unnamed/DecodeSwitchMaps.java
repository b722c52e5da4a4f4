/*
 * Holds lookup tables that map the ordinals of EncodeStrategy, DecodeJob.Stage and
 * DecodeJob.RunReason to small case numbers starting at 1, for switch statements over those enums.
 * Each table is sized to its enum's value count. Any slot left unset keeps 0, which matches no
 * case.
 */
package unnamed;

public abstract class DecodeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$EncodeStrategy = new int[EncodeStrategy.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeJob$Stage;
    public static final int[] $SwitchMap$unnamed$DecodeJob$RunReason;

    static {
        // Each assignment has its own NoSuchFieldError catch, so a constant that is missing at run
        // time leaves only its own slot at 0 and the rest of the table still fills.
        try {
            $SwitchMap$unnamed$EncodeStrategy[EncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$EncodeStrategy[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Case numbers follow the order of assignment here, not the ordinals: INITIALIZE is
        // assigned last, so it maps to 5.
        $SwitchMap$unnamed$DecodeJob$Stage = new int[DecodeJob.Stage.values().length];
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$DecodeJob$RunReason = new int[DecodeJob.RunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
