/*
 * Returns a fixed corner size that is capped to fit the rectangle it is applied to, and gives it
 * value equality on the requested size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSize {
    public final float size;

    public ClampedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The upper bound is half of the rectangle's shorter side. For a 100×40 rectangle that
        // bound is 20, so a requested size of 30 cannot exceed it.
        return MathUtils.clamp(this.size, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClampedCornerSize)) {
            return false;
        }
        return this.size == ((ClampedCornerSize) other).size;
    }

    @Override
    public final int hashCode() {
        // Hashes the single boxed size, the only field that equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
