/*
 * Function-reference object carrying an arity C, which h() returns. Two ff3 instances are equal
 * when their y, z and w values and their c() results all match. hashCode mixes z, y and c(),
 * treating a null c() as 0. toString prints a fixed text naming the function y, or a constructor
 * when y is "<init>".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ff3 extends ml0 implements ef3, mp4, we3 {
    public final int C;

    public ff3(int i, Object obj, Class cls, String str, String str2, int i2) {
        // Only the lowest bit of i2 is passed on, as a boolean flag to ml0.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.C = i;
    }

    @Override
    public final mp4 a() {
        ai7.a.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        mp4 compute;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ff3) {
            ml0 other = (ff3) obj;
            return this.y.equals(other.y) && this.z.equals(other.z) && Intrinsics.areEqual(this.w, other.w) && Intrinsics.areEqual(c(), other.c());
        } else if (obj instanceof ff3) {
            mp4 reflected = this.i;
            if (reflected == null) {
                a();
                this.i = this;
                compute = this;
            } else {
                compute = reflected;
            }
            return obj.equals(compute);
        } else {
            return false;
        }
    }

    @Override
    public final int h() {
        return this.C;
    }

    @Override
    public final int hashCode() {
        return this.z.hashCode() + StringUtils.mixHash(c() == null ? 0 : c().hashCode() * 31, 31, this.y);
    }

    @Override
    public final String toString() {
        // a() always returns this, so after the first call the cached i is this object and the
        // fixed text below is always used.
        mp4 reflected = this.i;
        if (reflected == null) {
            a();
            this.i = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String str = this.y;
        return "<init>".equals(str) ? "constructor (Kotlin reflection is not available)" : CommonUtils.concatThree("function ", str, " (Kotlin reflection is not available)");
    }

    /**
     * Convenience constructors leave class and names null and flags 0. The single-argument form
     * uses ml0.B as the receiver.
     */
    public ff3(int i, Object obj) {
        this(i, obj, null, null, null, 0);
    }

    public ff3(int i) {
        this(i, ml0.B, null, null, null, 0);
    }
}
