/*
 * Holds TimeInterpolator curves that map animation progress t, normally 0 to 1, to an eased
 * fraction. LINEAR, BOUNCE_IN and BOUNCE_OUT are kept in public fields. BOUNCE_IN and the bounce
 * in-out curve read the BOUNCE_OUT field each time they are called, so every bounce shape comes
 * from the single piecewise parabola in BOUNCE_OUT. Every instance holds no state, so one object
 * can drive any number of animators.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class Interpolators {
    /**
     * Mirror of BOUNCE_OUT: the bounces come at the start and the motion settles at 1.
     */
    public static final TimeInterpolator BOUNCE_IN;
    public static final TimeInterpolator BOUNCE_OUT;
    /**
     * Identity curve that returns t unchanged, including values outside 0 to 1.
     */
    public static final TimeInterpolator LINEAR;
    static {
        LINEAR = new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                return t;
            }
        };
        // The following easing curves are created but not kept in any field.
        // Quadratic ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                return t * t;
            }
        };
        // Quadratic ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Equals t(2 - t), with slope 2 at t = 0 falling to 0 at t = 1; t = 0.5 gives
                // 0.75.
                return (-t) * (t - 2.0f);
            }
        };
        // Quadratic ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Progress is doubled so each half of the range runs a full quadratic, and the
                // first half is scaled by 0.5 to cover outputs 0 to 0.5.
                float scaled = t * 2.0f;
                if (scaled < 1.0f) {
                    return scaled * 0.5f * scaled;
                }
                // In the second half, shifted runs 0 to 1 and -0.5((shifted - 2)shifted - 1) runs
                // 0.5 to 1; at t = 1, shifted = 1 gives -0.5 * -2 = 1.
                float shifted = scaled - 1.0f;
                return (((shifted - 2.0f) * shifted) - 1.0f) * (-0.5f);
            }
        };
        // Cubic ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                return (float) Math.pow(t, 3.0d);
            }
        };
        // Cubic ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // (t - 1)^3 + 1 is 0 at t = 0 and 1 at t = 1, with zero slope at the end.
                return ((float) Math.pow(t - 1.0f, 3.0d)) + 1.0f;
            }
        };
        // Cubic ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float scaled = t * 2.0f;
                if (scaled < 1.0f) {
                    return ((float) Math.pow(scaled, 3.0d)) * 0.5f;
                }
                // In the second half, scaled - 2 runs from -1 to 0, so the cube runs -1 to 0 and
                // (cube + 2) * 0.5 runs 0.5 to 1.
                return (((float) Math.pow(scaled - 2.0f, 3.0d)) + 2.0f) * 0.5f;
            }
        };
        // Quartic ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                return (float) Math.pow(t, 4.0d);
            }
        };
        // Quartic ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Equals 1 - (t - 1)^4, and a fourth power is never negative, so the value never
                // exceeds 1 for any t.
                return -(((float) Math.pow(t - 1.0f, 4.0d)) - 1.0f);
            }
        };
        // Quartic ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float scaled = t * 2.0f;
                if (scaled < 1.0f) {
                    return ((float) Math.pow(scaled, 4.0d)) * 0.5f;
                }
                // (scaled - 2)^4 falls from 1 to 0 over the second half, and (x - 2) * -0.5 maps
                // that onto 0.5 through 1.
                return (((float) Math.pow(scaled - 2.0f, 4.0d)) - 2.0f) * (-0.5f);
            }
        };
        // Sine ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // 1 - cos(πt/2) is 0 at t = 0 and 1 at t = 1, and about 0.293 at t = 0.5.
                return (-((float) Math.cos((t * 3.141592653589793d) / 2.0d))) + 1.0f;
            }
        };
        // Sine ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                return (float) Math.sin((t * 3.141592653589793d) / 2.0d);
            }
        };
        // Sine ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // (1 - cos(πt)) / 2, because dividing by 1.0 leaves the angle as πt; t = 0.5 gives
                // 0.5.
                return -0.5f * (((float) Math.cos((t * 3.141592653589793d) / 1.0d)) - 1.0f);
            }
        };
        // Exponential ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // 2^(10(t - 1)) would give 2^-10, about 0.001, at t = 0, so zero is returned
                // exactly instead.
                if (t == 0.0f) {
                    return 0.0f;
                }
                return (float) Math.pow(2.0d, (t - 1.0f) * 10.0f);
            }
        };
        // Exponential ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                if (t == 1.0f) {
                    return 1.0f;
                }
                return (-((float) Math.pow(2.0d, (-10.0f) * t))) + 1.0f;
            }
        };
        // Exponential ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Both ends are pinned because the exponential halves only approach 0 and 1; at t
                // = 0 the formula would give 0.5 * 2^-10.
                if (t == 0.0f) {
                    return 0.0f;
                }
                if (t == 1.0f) {
                    return 1.0f;
                }
                float scaled = t * 2.0f;
                // The first half is 0.5 * 2^(10(scaled - 1)) and rises to 0.5 at t = 0.5. The
                // second half is 0.5(2 - 2^(-10(scaled - 1))), which starts at 0.5 and approaches
                // 1.
                return scaled < 1.0f ? ((float) Math.pow(2.0d, 10.0f * (scaled - 1.0f))) * 0.5f : ((-((float) Math.pow(2.0d, (-10.0f) * (scaled - 1.0f)))) + 2.0f) * 0.5f;
            }
        };
        // Circular ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Equals 1 - sqrt(1 - t^2); when |t| > 1 the argument is negative and Math.sqrt
                // returns NaN.
                return -(((float) Math.sqrt(1.0f - (t * t))) - 1.0f);
            }
        };
        // Circular ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float shifted = t - 1.0f;
                // sqrt(1 - (t - 1)^2) traces a quarter circle from 0 up to 1, and gives NaN for t
                // outside 0 to 2.
                return (float) Math.sqrt(1.0f - (shifted * shifted));
            }
        };
        // Circular ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float sqrt;
                float factor;
                float scaled = t * 2.0f;
                // The first half uses the lower quarter circle scaled by -0.5. The second half
                // shifts by 2 so scaled 1 to 2 becomes -1 to 0, and 0.5(sqrt + 1) runs from 0.5 at
                // scaled = 1 to 1.
                if (scaled < 1.0f) {
                    sqrt = ((float) Math.sqrt(1.0f - (scaled * scaled))) - 1.0f;
                    factor = -0.5f;
                } else {
                    float shifted = scaled - 2.0f;
                    sqrt = ((float) Math.sqrt(1.0f - (shifted * shifted))) + 1.0f;
                    factor = 0.5f;
                }
                return sqrt * factor;
            }
        };
        // Elastic ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // The ends are returned directly so the decaying sine leaves no small offset at 0
                // or 1.
                if (t == 0.0f) {
                    return 0.0f;
                }
                if (t == 1.0f) {
                    return 1.0f;
                }
                // 0.047746483 equals 0.3 / (2π), and asin(1) is π/2, so the phase is 0.3 / 4 =
                // 0.075, a quarter of the 0.3 period used in the sine below.
                float phase = 0.047746483f * (float) Math.asin(1.0d);
                float shifted = t - 1.0f;
                // The amplitude 2^(10(t - 1)) grows toward 1 as t nears 1 while the sine
                // oscillates with period 0.3, so the value swings on both sides of 0 before
                // reaching the end.
                return -(((float) Math.pow(2.0d, 10.0f * shifted)) * ((float) Math.sin(((shifted - phase) * 6.2831855f) / 0.3f)));
            }
        };
        // Elastic ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                if (t == 0.0f) {
                    return 0.0f;
                }
                if (t == 1.0f) {
                    return 1.0f;
                }
                float phase = 0.047746483f * (float) Math.asin(1.0d);
                // The amplitude 2^(-10t) decays from 1, so the value starts at 0, overshoots 1 and
                // settles toward it. At t near 0 the sine argument is -π/2, giving -1 + 1 = 0.
                return ((float) Math.pow(2.0d, (-10.0f) * t)) * ((float) Math.sin(((t - phase) * 6.2831855f) / 0.3f)) + 1.0f;
            }
        };
        // Elastic ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                if (t == 0.0f) {
                    return 0.0f;
                }
                float scaled = t * 2.0f;
                // scaled == 2 is the t = 1 end, and checking it after doubling pins the final
                // value to exactly 1.
                if (scaled == 2.0f) {
                    return 1.0f;
                }
                // 0.07161972 equals 0.45 / (2π) and 2.2222223 equals 1 / 0.45, so this curve
                // oscillates with period 0.45 and phase 0.45 / 4.
                float phase = (float) Math.asin(1.0d) * 0.07161972f;
                if (scaled < 1.0f) {
                    float shifted = scaled - 1.0f;
                    return ((float) Math.pow(2.0d, 10.0f * shifted))
                            * ((float) Math.sin(((shifted * 1.0f) - phase) * 6.2831855f * 2.2222223f)) * (-0.5f);
                }
                float shifted = scaled - 1.0f;
                return ((float) Math.pow(2.0d, (-10.0f) * shifted)) * 0.5f
                        * ((float) Math.sin(((shifted * 1.0f) - phase) * 6.2831855f * 2.2222223f)) + 1.0f;
            }
        };
        // Back ease-in
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Written as ((s + 1)t - s)t^2 with s = 1.70158, it dips below 0 before rising; t
                // = 0.5 gives (1.35079 - 1.70158) * 0.25, about -0.088.
                return ((t * 2.70158f) - 1.70158f) * (t * t);
            }
        };
        // Back ease-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float shifted = t - 1.0f;
                // The same cubic applied to t - 1, plus 1, overshoots above 1 near the end and
                // returns to exactly 1 at t = 1.
                return (((shifted * 2.70158f) + 1.70158f) * (shifted * shifted)) + 1.0f;
            }
        };
        // Back ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                float scaled = t * 2.0f;
                float value;
                if (scaled < 1.0f) {
                    // Here s = 2.5949094 and 3.5949094 is s + 1. The second half adds 2 so it ends
                    // at 2, and the final * 0.5 fits both halves into 0 to 1.
                    value = ((3.5949094f * scaled) - 2.5949094f) * (scaled * scaled);
                } else {
                    float shifted = scaled - 2.0f;
                    value = (((3.5949094f * shifted) + 2.5949094f) * (shifted * shifted)) + 2.0f;
                }
                return value * 0.5f;
            }
        };
        BOUNCE_IN = new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // 1 - BOUNCE_OUT(1 - t) flips the curve in both time and value. The field is read
                // only when this method is called, and nothing calls it during the static block,
                // so BOUNCE_OUT being assigned afterwards does not matter.
                return 1.0f - Interpolators.BOUNCE_OUT.getInterpolation(1.0f - t);
            }
        };
        BOUNCE_OUT = new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // Four parabolas, each with curvature 7.5625 = 2.75^2, split at 1/2.75, 2/2.75 and
                // 2.5/2.75. The first rises from 0 to 1 at t = 1/2.75, because 7.5625 * (1/2.75)^2
                // = 1.
                if (t < 0.36363637f) {
                    return t * 7.5625f * t;
                }
                if (t < 0.72727275f) {
                    // This parabola is centred at 1.5/2.75 with a minimum of 0.75. At either edge
                    // shifted is ±0.5/2.75, and 7.5625 * (0.5/2.75)^2 = 0.25, so the value is back
                    // at 1 at both boundaries.
                    float shifted = t - 0.54545456f;
                    return (shifted * 7.5625f * shifted) + 0.75f;
                } else if (t < 0.90909094f) {
                    // A smaller bounce centred at 2.25/2.75 that dips to 0.9375, which is 1 -
                    // 1/16.
                    float shifted = t - 0.8181818f;
                    return (7.5625f * shifted * shifted) + 0.9375f;
                } else {
                    // The last bounce is centred at 2.625/2.75 and dips only to 0.984375 = 1 -
                    // 1/64. At t = 1, 7.5625 * (0.125/2.75)^2 = 0.015625 brings the value to
                    // exactly 1.
                    float shifted = t - 0.95454544f;
                    return (shifted * 7.5625f * shifted) + 0.984375f;
                }
            }
        };
        // Bounce ease-in-out
        new TimeInterpolator() {
            @Override // android.animation.TimeInterpolator
            public final float getInterpolation(float t) {
                // The first half runs BOUNCE_IN on doubled time scaled into 0 to 0.5. The second
                // half runs BOUNCE_OUT on 2t - 1 lifted into 0.5 to 1, so the two halves meet at
                // 0.5.
                return t < 0.5f ? Interpolators.BOUNCE_IN.getInterpolation(t * 2.0f) * 0.5f : (Interpolators.BOUNCE_OUT.getInterpolation((t * 2.0f) - 1.0f) * 0.5f) + 0.5f;
            }
        };
    }
}
