/*
 * Wraps a byte and treats it as a value from 0 to 255 for ordering and printing, while equality
 * and hashing use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class UnsignedByte implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final byte value;

    private UnsignedByte(byte v) {
        value = v;
    }

    public static final UnsignedByte of(byte v) {
        return new UnsignedByte(v);
    }

    @Override
    public int compareTo(Object o) {
        // Masking with 0xFF makes byte -1 compare as 255, so it sorts above byte 1.
        return Intrinsics.compare(value & 0xFF, ((UnsignedByte)o).value & 0xFF);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof UnsignedByte?((UnsignedByte)o).value == value:false);
    }

    @Override
    public int hashCode() {
        // Returns the signed byte, so 255 hashes as -1; equal values still hash alike.
        return value;
    }

    @Override
    public String toString() {
        // Prints the unsigned form, so byte -128 prints as "128".
        return String.valueOf(value & 0xFF);
    }

    /**
     * Holds no members besides its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
