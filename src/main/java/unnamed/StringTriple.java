/*
 * Value triple of three strings, whose equality compares all three with Intrinsics.areEqual and whose
 * hash combines them in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                if (StringTriple.class == cls) {
                    StringTriple stringTriple = (StringTriple)other;
                    return Intrinsics.areEqual(this.first, stringTriple.first) && Intrinsics.areEqual(this.second, stringTriple.second) && Intrinsics.areEqual(this.third, stringTriple.third);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first is used without a null check, so a null first throws NullPointerException here,
        // while a null second or third adds 0. Example: ("a", null, null) gives (97*31+0)*31+0 =
        // 93217.
        final int n = this.first.hashCode() * 31;
        final String second = this.second;
        int hashCode;
        if (second != null) {
            hashCode = second.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = (n + hashCode) * 31;
        final String third = this.third;
        int hashCode2;
        if (third != null) {
            hashCode2 = third.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return n2 + hashCode2;
    }
}
