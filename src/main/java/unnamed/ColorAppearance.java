/*
 * Converts between packed ARGB colors and appearance values (hue, chroma, lightness, plus a
 * uniform lightness and a/b pair) through a fixed numeric pipeline. fromArgb runs it forward: a
 * per-channel transform, a matrix to x/y/z, a second matrix to cone responses, a per-channel
 * discount, nonlinear compression, then opponent signals from which hue, lightness and chroma are
 * derived. fromLightnessChromaHue skips the pixel and derives the same stored values from a given
 * lightness, chroma and hue. toArgb undoes the forward steps with the conditions it is passed and
 * hands x, y, z to m31.a. Both factories always read the shared t7a.k, so a round trip matches
 * only when toArgb is given those same conditions.
 */
package unnamed;

import android.graphics.Color;

/**
 * Color appearance values: hue, chroma, lightness and the uniform lightness and a/b coordinates.
 */
public class ColorAppearance {
    /**
     * Degrees; in [0, 360) when built by fromArgb, but fromLightnessChromaHue stores whatever hue
     * it is given without wrapping.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Equals 1.7 * L / (1 + 0.007 * L). For example, L = 50 gives 85 / 1.35 ≈ 62.96, and L = 100
     * gives 170 / 1.7 = 100, so both ends of the lightness range are kept.
     */
    public final float ucsLightness;
    /**
     * ucsA and ucsB are the cosine and sine of the hue angle, each scaled by the log-compressed
     * colorfulness, so their vector length grows with colorfulness and points along the hue.
     */
    public final float ucsA;
    public final float ucsB;

    public ColorAppearance(float hue, float chroma, float lightness, float brightness,
                           float colorfulness, float saturation, float ucsLightness, float ucsA,
                           float ucsB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsLightness = ucsLightness;
        this.ucsA = ucsA;
        this.ucsB = ucsB;
    }

    /**
     * Only the red, green and blue channels are read, so the alpha byte of argb never affects the
     * result.
     */
    public static ColorAppearance fromArgb(int argb) {
        float[] values = new float[3];
        t7a conditions = t7a.k;
        float red = bm0.b(Color.red(argb));
        float green = bm0.b(Color.green(argb));
        float blue = bm0.b(Color.blue(argb));
        // Each row of bm0.d is dotted with the transformed channels to give x, y and z in turn.
        float[][] toXyz = bm0.d;
        float[] row = toXyz[0];
        float x = row[0] * red + row[1] * green + row[2] * blue;
        values[0] = x;
        row = toXyz[1];
        float y = row[0] * red + row[1] * green + row[2] * blue;
        values[1] = y;
        row = toXyz[2];
        float z = red * row[0] + green * row[1] + blue * row[2];
        values[2] = z;
        // The rows of bm0.a turn x, y, z into the three cone responses used by every later step.
        float[][] toCone = bm0.a;
        row = toCone[0];
        float coneR = row[0] * x + row[1] * y + row[2] * z;
        row = toCone[1];
        float coneG = row[0] * x + row[1] * y + row[2] * z;
        row = toCone[2];
        float coneB = x * row[0] + y * row[1] + z * row[2];
        float[] discount = conditions.g;
        float flRoot = conditions.i;
        float surround = conditions.d;
        float whiteResponse = conditions.a;
        float discountedR = discount[0] * coneR;
        float discountedG = discount[1] * coneG;
        float discountedB = discount[2] * coneB;
        float adaptation = conditions.h;
        // The absolute value is taken because a fractional power of a negative number gives NaN;
        // the sign is put back by signum below. The result c maps to 400 * c / (c + 27.13), which
        // is 0 for c = 0 and approaches 400 as c grows.
        float compressedR = (float) Math.pow(Math.abs(discountedR) * adaptation / 100.0, 0.42);
        float compressedG = (float) Math.pow(Math.abs(discountedG) * adaptation / 100.0, 0.42);
        float compressedB = (float) Math.pow(Math.abs(discountedB) * adaptation / 100.0, 0.42);
        float adaptedR = Math.signum(discountedR) * 400.0F * compressedR / (compressedR + 27.13F);
        float adaptedG = Math.signum(discountedG) * 400.0F * compressedG / (compressedG + 27.13F);
        float adaptedB = Math.signum(discountedB) * 400.0F * compressedB / (compressedB + 27.13F);
        double adaptedBlue = adaptedB;
        // The opponent signals are (11R - 12G + B) / 11 and (R + G - 2B) / 9, built from the
        // adapted responses. Their angle gives the hue, and their magnitude feeds chroma.
        float redGreen = (float) (adaptedG * -12.0 + adaptedR * 11.0 + adaptedBlue) / 11.0F;
        float yellowBlue = (float) (adaptedR + adaptedG - adaptedBlue * 2.0) / 9.0F;
        float scaledG = adaptedG * 20.0F;
        float denominator = (21.0F * adaptedB + (adaptedR * 20.0F + scaledG)) / 20.0F;
        float achromatic = (adaptedR * 40.0F + scaledG + adaptedB) / 20.0F;
        // atan2 yields an angle in (-180, 180], which is wrapped into [0, 360); for example, -90
        // becomes 270.
        float hueDegrees = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hueDegrees < 0.0F) {
            hueDegrees += 360.0F;
        } else if (hueDegrees >= 360.0F) {
            hueDegrees -= 360.0F;
        }
        float hueRadians = 3.1415927F * hueDegrees / 180.0F;
        // The weighted achromatic sum is scaled by conditions.b and compared with whiteResponse.
        // When the two are equal, the power is 1 and lightness is exactly 100.
        float lightness = (float) Math.pow(achromatic * conditions.b / whiteResponse, conditions.j * surround) * 100.0F;
        float brightnessBase = 4.0F / surround * (float) Math.sqrt(lightness / 100.0F);
        float whiteOffset = 4.0F + whiteResponse;
        float brightness = brightnessBase * whiteOffset * flRoot;
        // A hue below 20.14 is shifted by 360 before the cosine, and the eccentricity term is
        // multiplied by the opponent magnitude sqrt(a² + b²) and divided by (denominator + 0.305).
        float t = (float) (Math.cos((hueDegrees < 20.14 ? hueDegrees + 360.0F : hueDegrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by sqrt(L / 100); for example, L = 25 gives chroma = 0.5 * alpha,
        // and L = 0 gives 0.
        float chroma = (float) Math.sqrt(lightness / 100.0) * alpha;
        float colorfulness = chroma * flRoot;
        float saturation = (float) Math.sqrt(alpha * surround / whiteOffset) * 50.0F;
        // The factor 43.85965 is about 1 / 0.0228, so the slope is close to 1 for small
        // colorfulness, and colorfulness 0 maps to 0.
        float scaledColorfulness = (float) Math.log(0.0228F * colorfulness + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float ucsA = scaledColorfulness * (float) Math.cos(hueAngle);
        float ucsB = scaledColorfulness * (float) Math.sin(hueAngle);
        values[0] = hueDegrees;
        values[1] = chroma;
        return new ColorAppearance(values[0], values[1], lightness, brightness, colorfulness, saturation,
                1.7F * lightness / (0.007F * lightness + 1.0F), ucsA, ucsB);
    }

    /**
     * This computes the stored values directly instead of from a pixel, using the same formulas as
     * fromArgb. A lightness of 0 makes the saturation divisor zero, so saturation comes out
     * infinite, or NaN when chroma is also 0.
     */
    public static ColorAppearance fromLightnessChromaHue(float lightness, float chroma, float hue) {
        t7a conditions = t7a.k;
        float brightnessFactor = 4.0F / conditions.d;
        double lightnessRatio = lightness / 100.0;
        float brightnessBase = brightnessFactor * (float) Math.sqrt(lightnessRatio);
        float whiteOffset = conditions.a + 4.0F;
        float flRoot = conditions.i;
        float colorfulness = flRoot * chroma;
        // chroma / sqrt(L / 100) recovers the same alpha that fromArgb feeds into its saturation.
        float saturation = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.d / whiteOffset) * 50.0F;
        float scaledColorfulness = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float ucsA = (float) Math.cos(hueRadians) * scaledColorfulness;
        float ucsB = scaledColorfulness * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, lightness, brightnessBase * whiteOffset * flRoot, colorfulness,
                saturation, 1.7F * lightness / (0.007F * lightness + 1.0F), ucsA, ucsB);
    }

    /**
     * This inverts fromArgb step by step using the given conditions, and ends with x, y, z that
     * m31.a packs into the returned int.
     */
    public final int toArgb(t7a conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // The guard avoids dividing by sqrt(0) when lightness is 0. A zero chroma also gives alpha
        // 0, which leads to t = 0 and gamma = 0, so both opponent signals become 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaValue = alpha;
        float backgroundRatio = conditions.f;
        float adaptation = conditions.h;
        // This undoes alpha = k * t^0.9, where k = (1.64 - 0.29^f)^0.73, by dividing by k and
        // raising the result to 1 / 0.9.
        float t = (float) Math.pow(alphaValue / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eccentricity = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // This inverts the lightness formula, giving A = a * (L / 100)^(1 / (d * j)); p2 below
        // then divides out conditions.b as the forward step multiplied it in.
        float achromatic = conditions.a * (float) Math.pow(lightness / 100.0, 1.0 / conditions.d / conditions.j);
        float p1 = eccentricity * 3846.1538F * conditions.e * conditions.c;
        float p2 = achromatic / conditions.b;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float scaledP2 = p2 * 460.0F;
        // These three lines solve the forward equations for the two opponent signals and the
        // achromatic sum back to the three adapted responses.
        float adaptedR = (288.0F * yellowBlue + (451.0F * redGreen + scaledP2)) / 1403.0F;
        float adaptedG = (scaledP2 - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float adaptedB = (scaledP2 - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // This inverts 400 * c / (c + 27.13). The max(0, …) keeps the negative base that arises
        // when the magnitude exceeds 400 from reaching pow, where it would give NaN.
        float baseR = (float) Math.max(0.0, Math.abs(adaptedR) * 27.13 / (400.0 - Math.abs(adaptedR)));
        float signum = Math.signum(adaptedR);
        float scale = 100.0F / adaptation;
        // The exponent 2.3809… is 1 / 0.42, and scale = 100 / adaptation undoes the forward
        // multiplication by adaptation / 100.
        float coneR = signum * scale * (float) Math.pow(baseR, 2.380952380952381);
        float baseG = (float) Math.max(0.0, Math.abs(adaptedG) * 27.13 / (400.0 - Math.abs(adaptedG)));
        float coneG = Math.signum(adaptedG) * scale * (float) Math.pow(baseG, 2.380952380952381);
        float baseB = (float) Math.max(0.0, Math.abs(adaptedB) * 27.13 / (400.0 - Math.abs(adaptedB)));
        float coneB = Math.signum(adaptedB) * scale * (float) Math.pow(baseB, 2.380952380952381);
        float[] discount = conditions.g;
        // Dividing by the same per-channel factors that fromArgb multiplied by removes the
        // discount.
        float undiscountedR = coneR / discount[0];
        float undiscountedG = coneG / discount[1];
        float undiscountedB = coneB / discount[2];
        float[][] toXyz = bm0.b;
        float[] row = toXyz[0];
        float x = row[0] * undiscountedR + row[1] * undiscountedG + row[2] * undiscountedB;
        row = toXyz[1];
        float y = row[0] * undiscountedR + row[1] * undiscountedG + row[2] * undiscountedB;
        row = toXyz[2];
        return m31.a(x, y, undiscountedR * row[0] + undiscountedG * row[1] + undiscountedB * row[2]);
    }
}
