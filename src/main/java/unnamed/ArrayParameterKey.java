/*
 * Parameter key whose equality checks several things in order: a_4 via zi4.a, the df8 arrays
 * produced by f, and the count c. Then, for each index below c, it checks the a() and b() values
 * of e(i). hashCode depends only on super.hashCode().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ArrayParameterKey extends mt6 {
    public final boolean enabled;

    public ArrayParameterKey(String str, yg3 generator) {
        // The constructor always passes 1 to mt6 and always sets enabled to true.
        super(str, generator, 1);
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArrayParameterKey) {
                df8 otherDescriptor = (df8) obj;
                if (Intrinsics.areEqual(this.a_4, otherDescriptor.a())) {
                    ArrayParameterKey other = (ArrayParameterKey) obj;
                    if (other.enabled && Arrays.equals((df8[]) this.f.getValue(), (df8[]) other.f.getValue()) && otherDescriptor.c() == this.c) {
                        int i = this.c;
                        // Elements are compared pairwise. The first index whose a() or b() values
                        // differ ends the check with false.
                        for (int i2 = 0; i2 < i; i2++) {
                            if (!Intrinsics.areEqual(e(i2).a(), otherDescriptor.e(i2).a()) || !Intrinsics.areEqual(e(i2).b(), otherDescriptor.e(i2).b())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
