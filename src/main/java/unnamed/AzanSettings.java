/*
 * Holds the volume, vibrate and silentTimeOffset settings, with equality and hashing based on the
 * values. In the mask constructor, each set bit replaces one argument with its default: bit 1
 * gives volume 5, bit 2 gives vibrate false, and bit 4 gives offset 0. In copy the bits mean the
 * opposite: a set bit keeps the source object's field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AzanSettings {
    public int volume;
    public boolean vibrate;
    public int silentTimeOffset;

    public AzanSettings(int volume, boolean vibrate, int silentTimeOffset, int mask, DefaultConstructorMarker marker) {
        // Example: mask 7 ignores all three arguments and yields (5, false, 0); mask 2 keeps the
        // passed volume and offset but forces vibrate to false.
        this((mask & 1) != 0 ? 5 : volume, (mask & 2) != 0 ? false : vibrate, (mask & 4) != 0 ? 0 : silentTimeOffset);
    }

    public static AzanSettings copy(AzanSettings azanSettings, int volume, boolean vibrate, int silentTimeOffset, int mask) {
        if ((mask & 1) != 0)         {
            volume = azanSettings.volume;
        }
        if ((mask & 2) != 0) {
            vibrate = azanSettings.vibrate;
        }
        if ((mask & 4) != 0) {
            silentTimeOffset = azanSettings.silentTimeOffset;
        }
        int copiedVolume = volume;
        boolean copiedVibrate = vibrate;
        int copiedOffset = silentTimeOffset;
        // Null check on the source. When any mask bit is set, a null source has already failed on
        // the field read above.
        azanSettings.getClass();
        return new AzanSettings(copiedVolume, copiedVibrate, copiedOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AzanSettings))
            return false;
        AzanSettings azanSettings = (AzanSettings) other;
        if (this.volume != azanSettings.volume)
            return false;
        if (this.vibrate != azanSettings.vibrate)
            return false;
        return this.silentTimeOffset == azanSettings.silentTimeOffset;
    }

    @Override
    public final int hashCode() {
        int volumeHash = this.volume * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For (5, false,
        // 0) the result is (155 + 1237) * 31 + 0 = 43152.
        int vibrateHash = this.vibrate ? 1231 : 1237;
        return ((volumeHash + vibrateHash) * 31) + this.silentTimeOffset;
    }

    @Override
    public final String toString() {
        int volume = this.volume;
        boolean vibrate = this.vibrate;
        int silentTimeOffset = this.silentTimeOffset;
        return StringBuilderHelper.appendAndClose(new StringBuilder("AzanSettings(volume=").append(volume)
                .append(", vibrate=").append(vibrate).append(", silentTimeOffset="), silentTimeOffset, ")");
    }

    public AzanSettings(int volume, boolean vibrate, int silentTimeOffset) {
        this.volume = volume;
        this.vibrate = vibrate;
        this.silentTimeOffset = silentTimeOffset;
    }

    public AzanSettings() {
        // Mask 7 sets all three bits, so the zero arguments are replaced and a new instance is (5,
        // false, 0).
        this(0, false, 0, 7, null);
    }
}
