/*
 * Immutable pair of a key and a Long value, with value-based equals, hashCode and toString. The
 * boolean constructor stores true as 1 and false as 0, so it equals a Long preference holding that
 * number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public Preference(String key, boolean value) {
        this(key, Long.valueOf(value ? 1L : 0L));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) other;
        // Intrinsics.areEqual counts two nulls as equal, so null keys or values compare without
        // throwing.
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus the value hash, where a null value adds 0. A null key throws
        // here, though equals accepts it.
        int result = this.key.hashCode() * 31;
        return result + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Preference(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
