/*
 * Reads one animation keyframe from JSON and builds the easing interpolators it needs.
 * parseKeyframe produces one of three shapes: a bare value for a property that isn't animated, a
 * keyframe with a single curve, or a multi-dimensional keyframe whose control points may give
 * separate x and y curves. Control points go through getInterpolator, which clamps and hashes them
 * and reuses a PathInterpolator from a class-wide cache of weak references guarded by the class
 * lock. Names are matched by their index in keyframeNames and pointNames, so the switch case
 * numbers depend on the order of those lists.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.WeakReference;

public class KeyframeParser {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The index order drives the switches: "t" start frame 0, "s" start value 1, "e" end value 2,
     * "o" first control point 3, "i" second control point 4, "h" hold 5, "to" and "ti" path
     * tangents 6 and 7.
     */
    public static final JsonReader.Options keyframeNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final JsonReader.Options pointNames = JsonReader.Options.of("x", "y");
    /**
     * Maps a control-point hash to a WeakReference to an interpolator. It is created lazily and
     * only read or written while holding the KeyframeParser class lock.
     */
    public static SparseArrayCompat interpolatorCache;

    /**
     * Clamps both control points in place, which changes the caller's PointF objects: x goes to
     * [-1, 1] and y to [-100, 100]. The hash of the clamped values picks a cached interpolator. On
     * a miss, or when the cached entry was collected, a new PathInterpolator is built and cached.
     */
    public static Interpolator getInterpolator(PointF cp1, PointF cp2) {
        WeakReference reference;
        Interpolator interpolator;
        cp1.x = MiscUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = MiscUtils.clamp(cp1.y, -100.0f, 100.0f);
        float cp2x = MiscUtils.clamp(cp2.x, -1.0f, 1.0f);
        cp2.x = cp2x;
        float cp2y = MiscUtils.clamp(cp2.y, -100.0f, 100.0f);
        cp2.y = cp2y;
        float cp1x = cp1.x;
        float cp1y = cp1.y;
        Matrix matrix = PathUtils.scratchMatrix;
        // The hash starts at 17, and each nonzero coordinate is multiplied in with 31 and
        // truncated to int. Zero coordinates are skipped. Example: cp1 (0.5, 1) and cp2 (0.5, 1)
        // give 263, then 8153, then 126371, then 3917501. hash * 31 is int arithmetic and wraps on
        // overflow before the float multiply, and the float-to-int cast saturates at the int
        // limits.
        int hash = 17;
        if (cp1x != 0.0f) {
            hash = (int) (527.0f * cp1x);
        }
        if (cp1y != 0.0f) {
            hash = (int) (hash * 31 * cp1y);
        }
        if (cp2x != 0.0f) {
            hash = (int) (hash * 31 * cp2x);
        }
        if (cp2y != 0.0f) {
            hash = (int) (hash * 31 * cp2y);
        }
        UpdateMode updateMode = LottieSettings.defaultMode;
        synchronized (KeyframeParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseArrayCompat();
            }
            reference = (WeakReference) interpolatorCache.get(hash);
        }
        if (reference != null) {
            interpolator = (Interpolator) reference.get();
        } else {
            interpolator = null;
        }
        // A reference whose target was collected counts as a miss, so the interpolator is rebuilt
        // and the entry is replaced.
        if (reference == null || interpolator == null) {
            try {
                interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                // A curve rejected for looping back is retried with cp2.x raised to at least 0;
                // cp1.x is already at most 1 after clamping. Any other rejection falls back to a
                // linear interpolator.
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = new PathInterpolator(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
                } else {
                    interpolator = new LinearInterpolator();
                }
            }
            UpdateMode updateMode2 = LottieSettings.defaultMode;
            try {
                // An ArrayIndexOutOfBoundsException from the cache put is swallowed, so the
                // interpolator is still returned but not cached.
                cacheInterpolator(hash, new WeakReference(interpolator));
            } catch (ArrayIndexOutOfBoundsException unused) {
            }
        }
        return interpolator;
    }

    /**
     * Takes one of three paths from the flags. With both flags set, it reads a keyframe object
     * that may carry per-axis easing. With animated alone, it reads a single-curve keyframe.
     * Otherwise the whole JSON value is one static value read by scaledValueReader with scale, and
     * multiDimensional is ignored.
     */
    public static Keyframe parseKeyframe(JsonReader jsonReader, LottieComposition lottieComposition, float scale, ScaledValueReader scaledValueReader, boolean animated, boolean multiDimensional) throws JsonParseException {
        if (animated && multiDimensional) {
            jsonReader.beginObject();
            PointF yCp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            boolean hold = false;
            PointF cp1 = null;
            PointF cp2 = null;
            PointF xCp1 = null;
            Object startValue = null;
            PointF yCp1 = null;
            PointF xCp2 = null;
            float startFrame = 0.0f;
            Object endValue = null;
            // Unknown names are skipped, and missing ones keep their defaults: frame 0, null start
            // and end values, and no hold.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(keyframeNames)) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = scaledValueReader.read(jsonReader, scale);
                        break;
                    case 2:
                        endValue = scaledValueReader.read(jsonReader, scale);
                        break;
                    case 3:
                        // An "o" given as an object holds separate x and y entries, yielding one
                        // control point for the x-axis curve and one for the y-axis curve. Any
                        // other form is a single point read with scale into cp1.
                        if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.beginObject();
                            float xCp1x = 0.0f;
                            float xCp1y = 0.0f;
                            float yCp1x = 0.0f;
                            float yCp1y = 0.0f;
                            while (jsonReader.hasNext()) {
                                int pointName = jsonReader.selectName(pointNames);
                                // Each "x" or "y" entry is either one number used for both axes,
                                // or an array whose second element, if absent, repeats the first.
                                // Example: "x": [0.2, 0.4] gives xCp1.x 0.2 and yCp1.x 0.4, while
                                // "x": 0.3 gives 0.3 to both. These per-axis values are not
                                // multiplied by scale.
                                if (pointName == 0) {
                                    if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                        yCp1x = (float) jsonReader.nextDouble();
                                        xCp1x = yCp1x;
                                    } else {
                                        jsonReader.beginArray();
                                        xCp1x = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                            yCp1x = (float) jsonReader.nextDouble();
                                        } else {
                                            yCp1x = xCp1x;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else if (pointName == 1) {
                                    if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                        yCp1y = (float) jsonReader.nextDouble();
                                        xCp1y = yCp1y;
                                    } else {
                                        jsonReader.beginArray();
                                        xCp1y = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                            yCp1y = (float) jsonReader.nextDouble();
                                        } else {
                                            yCp1y = xCp1y;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            // Both axis points are built even when "x" or "y" was absent, with 0
                            // for the missing coordinate.
                            xCp1 = new PointF(xCp1x, xCp1y);
                            yCp1 = new PointF(yCp1x, yCp1y);
                            jsonReader.endObject();
                        } else {
                            cp1 = JsonUtils.jsonToPoint(jsonReader, scale);
                        }
                        break;
                    case 4:
                        // Mirrors the "o" handling for the second control point, filling xCp2 and
                        // yCp2 or cp2.
                        if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.beginObject();
                            float xCp2x = 0.0f;
                            float xCp2y = 0.0f;
                            float yCp2x = 0.0f;
                            float yCp2y = 0.0f;
                            while (jsonReader.hasNext()) {
                                int pointName = jsonReader.selectName(pointNames);
                                if (pointName == 0) {
                                    if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                        yCp2x = (float) jsonReader.nextDouble();
                                        xCp2x = yCp2x;
                                    } else {
                                        jsonReader.beginArray();
                                        xCp2x = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                            yCp2x = (float) jsonReader.nextDouble();
                                        } else {
                                            yCp2x = xCp2x;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else if (pointName == 1) {
                                    if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                        yCp2y = (float) jsonReader.nextDouble();
                                        xCp2y = yCp2y;
                                    } else {
                                        jsonReader.beginArray();
                                        xCp2y = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                                            yCp2y = (float) jsonReader.nextDouble();
                                        } else {
                                            yCp2y = xCp2y;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            xCp2 = new PointF(xCp2x, xCp2y);
                            yCp2 = new PointF(yCp2x, yCp2y);
                            jsonReader.endObject();
                        } else {
                            cp2 = JsonUtils.jsonToPoint(jsonReader, scale);
                        }
                        break;
                    case 5:
                        // Hold is on only when "h" is exactly 1.
                        hold = jsonReader.nextInt() == 1;
                        break;
                    case 6:
                        pathCp1 = JsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    case 7:
                        pathCp2 = JsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            Interpolator interpolator = linearInterpolator;
            jsonReader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Hold wins and copies the start value to the end, keeping the linear interpolator.
            // Next comes a shared cp1/cp2 curve. Per-axis curves come last: they need all four
            // points and set the shared interpolator to null. Anything else keeps the linear
            // default.
            if (hold) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (cp1 != null && cp2 != null) {
                interpolator = getInterpolator(cp1, cp2);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
                xInterpolator = getInterpolator(xCp1, xCp2);
                yInterpolator = getInterpolator(yCp1, yCp2);
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            Keyframe keyframe;
            // Per-axis curves use the two-interpolator Keyframe constructor. Otherwise the single
            // interpolator is passed, which is linear unless a shared curve was found.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe(lottieComposition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
            } else {
                keyframe = new Keyframe(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            }
            // The "to" and "ti" tangents are set after construction and stay null when absent.
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
        }
        if (animated) {
            jsonReader.beginObject();
            PointF cp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            PointF cp1 = null;
            boolean hold = false;
            Object startValue = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(keyframeNames)) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = scaledValueReader.read(jsonReader, scale);
                        break;
                    case 2:
                        endValue = scaledValueReader.read(jsonReader, scale);
                        break;
                    case 3:
                        // Here the control points are read with scale 1.0, whereas the
                        // multi-dimensional path reads its single-point cp1 and cp2 with scale.
                        cp1 = JsonUtils.jsonToPoint(jsonReader, 1.0f);
                        break;
                    case 4:
                        cp2 = JsonUtils.jsonToPoint(jsonReader, 1.0f);
                        break;
                    case 5:
                        hold = jsonReader.nextInt() == 1;
                        break;
                    case 6:
                        pathCp1 = JsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    case 7:
                        pathCp2 = JsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            Interpolator interpolator;
            // Hold copies the start value to the end and uses linear easing; linear is also used
            // when either control point is missing.
            if (hold) {
                endValue = startValue;
                interpolator = linearInterpolator;
            } else if (cp1 != null && cp2 != null) {
                interpolator = getInterpolator(cp1, cp2);
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe keyframe = new Keyframe(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
        }
        // For a value that isn't animated, there is no keyframe object, so the value is read
        // directly and wrapped by Keyframe(value).
        Object value = scaledValueReader.read(jsonReader, scale);
        return new Keyframe(value);
    }

    /**
     * Writes under the same class lock used for reads. interpolatorCache must already exist, which
     * getInterpolator ensures before calling this.
     */
    public static void cacheInterpolator(int i, WeakReference weakReference) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(i, weakReference);
        }
    }
}
