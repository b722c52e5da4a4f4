/*
 * Immutable value holding whether subtitles are on and the language, mapped to the SerializedName keys,
 * with value-based equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PlayerSubtitleEventMeta {

    @SerializedName("isSubtitleEnabled")
    private final boolean subtitleEnabled;
    @SerializedName("language")
    private final String language;

    public PlayerSubtitleEventMeta() {
        this(false, "");
    }

    public PlayerSubtitleEventMeta(boolean isSubtitleEnabled, String language) {
        this.language = language;
        this.subtitleEnabled = isSubtitleEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PlayerSubtitleEventMeta && subtitleEnabled == ((PlayerSubtitleEventMeta) other).subtitleEnabled && Intrinsics.areEqual(language, ((PlayerSubtitleEventMeta) other).language);
    }

    @Override
    public int hashCode() {
        // Adds Boolean.hashCode's 1231 or 1237, times 31, to the language hash; e.g. enabled adds
        // 38161, disabled adds 38347.
        return language.hashCode()
                + ((subtitleEnabled ? 1231 : 1237) * 31);
    }

    @Override
    public String toString() {
        return "PlayerSubtitleEventMeta(isSubtitleEnabled=" + subtitleEnabled + ", language=" + language + ")";
    }

    /**
     * Default-argument constructor: mask bit 1 substitutes false and bit 2 substitutes an empty
     * language, so mask 3 gives the same object as the no-arg constructor.
     */
    public PlayerSubtitleEventMeta(boolean isSubtitleEnabled, String language, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isSubtitleEnabled, (mask & 2) != 0 ? "" : language);
    }
}
