/*
 * Immutable record of a custom sound. The three strings are checked against null, and equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class CustomSoundEntity {
    public final int soundId;
    public final String faName;
    public final String enName;
    public final int size;
    public final String time;

    static {
        new Companion(null);
    }

    public CustomSoundEntity(int soundId, String faName, String enName, int size, String time) {
        // requireNonNulls runs on the three strings before assignment, so equals and hashCode call
        // them without null handling.
        CommonUtils.requireNonNulls(faName, enName, time);
        this.soundId = soundId;
        this.faName = faName;
        this.enName = enName;
        this.size = size;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomSoundEntity)) return false;
        CustomSoundEntity other = (CustomSoundEntity) o;
        if (soundId != other.soundId) return false;
        if (!Intrinsics.areEqual(faName, other.faName)) return false;
        if (!Intrinsics.areEqual(enName, other.enName)) return false;
        if (size != other.size) return false;
        return Intrinsics.areEqual(time, other.time);
    }

    @Override
    public final int hashCode() {
        // Folds soundId, faName, enName, size and time with factor 31, in the same order equals
        // compares them, so equal records hash alike.
        return ((StringUtils.combineHash(StringUtils.combineHash(soundId * 31, 31, faName), 31, enName) + size) * 31) + time.hashCode();
    }

    @Override
    public final String toString() {
        // Prints soundId under the label id.
        StringBuilder sb = StringUtils.buildPrefix(this.soundId, "CustomSoundEntity(id=", ", faName=", this.faName, ", enName=");
        sb.append(this.enName);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Defaults constructor: when bit 1 of mask is set, the passed soundId is ignored and 0 is
     * used. For example, mask 1 with soundId 7 yields soundId 0.
     */
    public CustomSoundEntity(int soundId, String faName, String enName, int size, String time, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : soundId, faName, enName, size, time);
    }
}
