/*
 * Wraps EdgeEffect distance calls so they run on every API level. From API 31 the calls go through
 * Api31Impl to the platform methods; below it, getDistance reports 0 and onPullDistance falls back
 * to onPull.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    @Deprecated
    public EdgeEffectCompat(Context context) {
        // Creates an EdgeEffect and discards it; the instance keeps no state.
        new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        // Below API 31 the full delta is reported as consumed.
        return deltaDistance;
    }

    public static class Api31Impl {
        private Api31Impl() {
        }

        /**
         * Falls back to the context-only constructor if the attribute-set one throws.
         */
        public static EdgeEffect create(Context context, AttributeSet attributeSet)  {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable unused) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable unused) {
                return 0.0f;
            }
        }

        /**
         * If the platform call throws, the pull still reaches the effect through onPull, but 0 is
         * returned.
         */
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable unused) {
                edgeEffect.onPull(deltaDistance, displacement);
                return 0.0f;
            }
        }
    }
}
