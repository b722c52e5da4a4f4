/*
 * Builds one Android Matrix from a set of optional keyframe animations. The constructor turns each
 * model of a TransformData into an animation, addAnimations and addListeners hook those into a
 * container and an update listener, and applyValueCallback later swaps in callback-driven values.
 * getMatrix rebuilds the shared matrix field on every call, choosing one of two compositions
 * depending on whether skewAngle, skewAxis or skewAxisAnim currently holds a non-zero value.
 * getMatrixAtProgress scales the same inputs by a fraction into that same instance, so callers
 * must use or copy a result before the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

/**
 * Composes a set of animated transform properties (anchor point, position,
 * scale, rotation, skew and further rotation values) into a single
 * {@link Matrix}.
 *
 * <p>When any of {@code skewAngle}, {@code skewAxis} or {@code skewAxisAnim}
 * is non-zero, {@link #getMatrix} takes a separate path whose cosine values
 * are cached until those inputs change.
 */
public class ShapeTransform {

    // ── Static transform fields (set from TransformData at construction) ───────
    public final Matrix matrix;
    /**
     * Scratch array of nine values in Matrix.setValues order, refilled for each of the three skew
     * matrices and allocated only together with them.
     */
    public float[] matrixValues;
    /**
     * Copied once from TransformData. When true, the first path of getMatrix rotates along the
     * position path and ignores the rotation animation.
     */
    public final boolean autoOrient;

    // ── Live animation values ─────────────────────────────────────────────────
    public BaseKeyframeAnimation2  anchorPoint;
    /**
     * Values are read as PointF. applyValueCallback can replace a null position, or set separate x
     * and y callbacks when it is a SplitPointAnimation.
     */
    public BaseKeyframeAnimation2  position;
    /**
     * Values are read as ScaleValue. getMatrix skips a value of exactly 1 on both axes, and
     * getMatrixAtProgress raises it to the power of the progress.
     */
    public BaseKeyframeAnimation2        scale;
    /**
     * getMatrix reads this as a Float from a CallbackValueAnimation and through
     * b13.getCurrentValue otherwise, so any other animation type here fails the cast.
     */
    public BaseKeyframeAnimation2        rotation;
    /**
     * Holds a shear angle in degrees that getMatrix turns into a tangent. Whether it is null at
     * construction decides whether the skew matrices exist.
     */
    public b13 skew;
    public b13 skewAngle;
    public b13 skewAxis;
    public b13 skewAxisAnim;
    /**
     * Sets the direction of the shear from skew in getMatrix, in degrees. It is never applied as a
     * rotation of the whole matrix.
     */
    public b13 rotationAnim;
    /**
     * These three opacity animations are registered by addAnimations and addListeners but are
     * never read by the matrix methods.
     */
    public BaseKeyframeAnimation2       opacity;
    public BaseKeyframeAnimation2       endOpacity;
    public BaseKeyframeAnimation2       startOpacity;

    // ── Skew intermediate matrices (null if skew is off) ─────────────────────
    public Matrix skewRotationMatrix;
    public Matrix skewMatrix;
    public Matrix skewMatrixInverse;

    // ── Cache for the skewAngle / skewAxis / skewAxisAnim path ────────────────
    public float lastRotation = Float.NaN;
    public float lastSkew     = Float.NaN;
    public float lastSkewAxis = Float.NaN;
    public float cosRotation  = 1.0f;      // cos(skewAngle)
    public float cosSkew      = 1.0f;      // cos(skewAxis)
    public boolean dirty      = true;      // forces recompute on first call

    // ── Constructor ───────────────────────────────────────────────────────────

    public ShapeTransform(TransformData transform) {
        // Each optional model becomes an animation, or null when the model is absent. The later
        // methods check these fields for null before using them.
        matrix = new Matrix();

        AnchorModel anchorModel      = transform.anchorPoint;
        anchorPoint          = anchorModel == null ? null : anchorModel.createAnimation();
        PositionModel positionModel     = transform.position;
        position             = positionModel == null ? null : positionModel.getSection();
        ScaleModel scaleModel         = transform.scale;
        scale                = scaleModel == null ? null : scaleModel.createAnimation();
        FloatModel rotationModel        = transform.rotation;
        rotation             = rotationModel == null ? null : rotationModel.createItem();
        FloatModel skewModel            = transform.skew;
        skew                 = skewModel == null ? null : skewModel.createItem();
        autoOrient           = transform.autoOrient;

        FloatModel skewAngleModel     = transform.skewAngle;
        skewAngle            = skewAngleModel == null ? null : skewAngleModel.createItem();
        FloatModel skewAxisModel      = transform.skewAxis;
        skewAxis             = skewAxisModel == null ? null : skewAxisModel.createItem();
        FloatModel skewAxisAnimModel = transform.skewAxisAnim;
        skewAxisAnim         = skewAxisAnimModel == null ? null : skewAxisAnimModel.createItem();

        // Skew matrices are only allocated when a skew animation exists
        if (skew != null) {
            // matrixValues shares the same condition as the three matrices, because the skew step
            // of getMatrix needs all four together.
            skewRotationMatrix = new Matrix();
            skewMatrix         = new Matrix();
            skewMatrixInverse  = new Matrix();
            matrixValues       = new float[9];
        } else {
            skewRotationMatrix = null;
            skewMatrix         = null;
            skewMatrixInverse  = null;
            matrixValues       = null;
        }

        FloatModel rotationAnimModel = transform.rotationAnim;
        rotationAnim         = rotationAnimModel == null ? null : rotationAnimModel.createItem();

        OpacityModel opacityModel = transform.opacity;
        // Without an opacity model the field keeps its default null, like the other optional
        // animations.
        if (opacityModel != null)
            opacity     = opacityModel.createAnimation();
        FloatModel endOpacityModel   = transform.endOpacity;
        endOpacity          = endOpacityModel == null ? null : endOpacityModel.createItem();
        FloatModel startOpacityModel = transform.startOpacity;
        startOpacity        = startOpacityModel == null ? null : startOpacityModel.createItem();
    }

    // ── Setup methods ─────────────────────────────────────────────────────────

    /**
     * Hands every animation (null ones included) to the given container.
     */
    public void addAnimations(LottieComposition2 animator) {
        // Passes all twelve fields in a fixed order, nulls included. Animations that
        // applyValueCallback creates afterwards are not part of what this call handed over.
        animator.addAnimation(opacity);
        animator.addAnimation(endOpacity);
        animator.addAnimation(startOpacity);
        animator.addAnimation(anchorPoint);
        animator.addAnimation(position);
        animator.addAnimation(scale);
        animator.addAnimation(rotation);
        animator.addAnimation(skew);
        animator.addAnimation(rotationAnim);
        animator.addAnimation(skewAngle);
        animator.addAnimation(skewAxis);
        animator.addAnimation(skewAxisAnim);
    }

    /**
     * Registers {@code listener} as an update listener on every non-null animation;
     * skewAngle, skewAxis and skewAxisAnim also get a {@link DeferredAction}
     * bound to this transform.
     */
    public void addListeners(ContentContainer listener) {
        // Unlike addAnimations, this checks each field for null before attaching the listener.
        BaseKeyframeAnimation2 opacityA = opacity;
        if (opacityA != null)
            opacityA.addUpdateListener(listener);
        BaseKeyframeAnimation2 opacityB = endOpacity;
        if (opacityB != null)
            opacityB.addUpdateListener(listener);
        BaseKeyframeAnimation2 opacityC = startOpacity;
        if (opacityC != null)
            opacityC.addUpdateListener(listener);
        BaseKeyframeAnimation2 anchor = anchorPoint;
        if (anchor != null)
            anchor.addUpdateListener(listener);
        BaseKeyframeAnimation2 pos = position;
        if (pos != null)
            pos.addUpdateListener(listener);
        BaseKeyframeAnimation2 scl = scale;
        if (scl != null)
            scl.addUpdateListener(listener);
        BaseKeyframeAnimation2 rot = rotation;
        if (rot != null)
            rot.addUpdateListener(listener);
        BaseKeyframeAnimation2 sk = skew;
        if (sk != null)
            sk.addUpdateListener(listener);
        BaseKeyframeAnimation2 rotA = rotationAnim;
        if (rotA != null)
            rotA.addUpdateListener(listener);

        BaseKeyframeAnimation2 skewA = skewAngle;
        if (skewA != null) {
            skewA.addUpdateListener(listener);
            // The three inputs of the cached path in getMatrix each also receive a DeferredAction
            // holding this transform and its own index 0, 1 or 2, on top of the shared listener.
            skewAngle.addUpdateListener(new DeferredAction(this, 0));
        }
        BaseKeyframeAnimation2 skewT = skewAxis;
        if (skewT != null) {
            skewT.addUpdateListener(listener);
            skewAxis.addUpdateListener(new DeferredAction(this, 1));
        }
        BaseKeyframeAnimation2 skewTA = skewAxisAnim;
        if (skewTA != null) {
            skewTA.addUpdateListener(listener);
            skewAxisAnim.addUpdateListener(new DeferredAction(this, 2));
        }
    }

    /**
     * Applies a value callback to the matching animation property, creating
     * the animation if it does not exist yet.
     *
     * @return {@code true} if the property was recognised and the callback was set
     */
    public boolean applyValueCallback(c75 callback, Object property) {
        // Keys are matched by reference with ==, so only the exact LottieProperties constants
        // select a property. The first match returns true.
        if (property == LottieProperties.ANCHOR_POINT) {
            // Anchor point
            BaseKeyframeAnimation2 animation = anchorPoint;
            if (animation == null) {
                // A missing anchor becomes a callback animation starting at PointF() (0, 0), so
                // from then on the callback alone drives it.
                anchorPoint = new CallbackValueAnimation(callback, new PointF());
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        if (property == LottieProperties.POSITION) {
            // Position
            BaseKeyframeAnimation2 animation = position;
            if (animation == null) {
                position = new CallbackValueAnimation(callback, new PointF());
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        // If position is not a SplitPointAnimation, nothing is set and the checks continue, so an
        // unmatched POSITION_X reaches the final false.
        if (property == LottieProperties.POSITION_X) {
            // X position (only valid for SplitPointAnimation)
            BaseKeyframeAnimation2 animation = position;
            if (animation instanceof SplitPointAnimation) {
                ((SplitPointAnimation) animation).xCallback = callback;
                return true;
            }
        }

        if (property == LottieProperties.POSITION_Y) {
            // Y position (only valid for SplitPointAnimation)
            BaseKeyframeAnimation2 animation = position;
            if (animation instanceof SplitPointAnimation) {
                ((SplitPointAnimation) animation).yCallback = callback;
                return true;
            }
        }

        if (property == LottieProperties.SCALE) {
            // Scale
            BaseKeyframeAnimation2 animation = scale;
            if (animation == null) {
                scale = new CallbackValueAnimation(callback, new ScaleValue());
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        if (property == LottieProperties.ROTATION) {
            // Rotation
            BaseKeyframeAnimation2 animation = rotation;
            if (animation == null) {
                rotation = new CallbackValueAnimation(callback, 0.0f);
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        // Integer.valueOf caches -128 to 127, so boxed values obtained through valueOf or
        // autoboxing are the same object and pass this reference check.
        if (property == Integer.valueOf(3)) {
            // Opacity
            BaseKeyframeAnimation2 animation = opacity;
            if (animation == null) {
                // Opacity starts as the Integer 100, while end and start opacity start as the
                // Float 100.0f, so readers of these animations must unbox different types.
                opacity = new CallbackValueAnimation(callback, 100);
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        if (property == LottieProperties.END_OPACITY) {
            // End opacity
            BaseKeyframeAnimation2 animation = endOpacity;
            if (animation == null) {
                endOpacity = new CallbackValueAnimation(callback, 100.0f);
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        if (property == LottieProperties.START_OPACITY) {
            // Start opacity
            BaseKeyframeAnimation2 animation = startOpacity;
            if (animation == null) {
                startOpacity = new CallbackValueAnimation(callback, 100.0f);
            } else {
                animation.setValueCallback(callback);
            }
            return true;
        }

        if (property == LottieProperties.SKEW) {
            // Skew
            if (skew == null) {
                // Skew-type properties are created as a b13 with one keyframe at 0 and then given
                // the callback, rather than as a CallbackValueAnimation, so getMatrix can keep
                // calling getCurrentValue on them.
                skew = new b13(Collections.singletonList(new zq4(0.0f)));
                skewRotationMatrix = new Matrix();
                skewMatrix         = new Matrix();
                skewMatrixInverse  = new Matrix();
                matrixValues       = new float[9];
            }
            skew.setValueCallback(callback);
            return true;
        }

        if (property == LottieProperties.ROTATION_ANIM) {
            // Skew direction
            if (rotationAnim == null) {
                rotationAnim = new b13(Collections.singletonList(new zq4(0.0f)));
            }
            rotationAnim.setValueCallback(callback);
            return true;
        }

        if (property == LottieProperties.SKEW_ANGLE) {
            // Skew angle
            if (skewAngle == null) {
                skewAngle = new b13(Collections.singletonList(new zq4(0.0f)));
            }
            skewAngle.setValueCallback(callback);
            return true;
        }

        if (property == LottieProperties.SKEW_AXIS) {
            // Skew axis
            if (skewAxis == null) {
                skewAxis = new b13(Collections.singletonList(new zq4(0.0f)));
            }
            skewAxis.setValueCallback(callback);
            return true;
        }

        if (property == LottieProperties.SKEW_AXIS_ANIM) {
            // Skew axis animation
            if (skewAxisAnim == null) {
                skewAxisAnim = new b13(Collections.singletonList(new zq4(0.0f)));
            }
            skewAxisAnim.setValueCallback(callback);
            return true;
        }

        // Unknown keys, and position components on a non-split position, leave every field
        // unchanged.
        return false;
    }

    // ── Matrix computation ────────────────────────────────────────────────────

    /** Zeros all nine slots of the reusable float array used by skew matrix building. */
    public void resetMatrixValues() {
        // Clearing all nine slots keeps values from the previous skew matrix, such as the tangent
        // in slot 3, out of the next one.
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0.0f;
        }
    }

    /**
     * Returns the composed transform matrix for the current values.
     *
     * <p>When skewAngle, skewAxis and skewAxisAnim are all absent or zero the
     * matrix is built from position, auto-orient or rotation, skew, scale and
     * anchor point. Otherwise it is built from position, skewAxisAnim rotation,
     * the cached cosine scales, scale and anchor point.
     *
     * @return the shared matrix instance, reset and rebuilt on every call
     */
    public Matrix getMatrix() {
        // Both paths reuse this one Matrix, so the returned object is overwritten by the next call
        // to either matrix method.
        Matrix matrix   = this.matrix;
        matrix.reset();

        b13 skewAngleAnim  = skewAngle;
        // The first path runs only when skewAngle, skewAxis and skewAxisAnim are each null or
        // exactly 0. Any non-zero one sends the whole computation to the cached path below.
        if (skewAngleAnim == null || skewAngleAnim.getCurrentValue() == 0.0f) {
            b13 skewAxisAnim = skewAxis;
            if (skewAxisAnim == null || skewAxisAnim.getCurrentValue() == 0.0f) {
                b13 skewTransAnim = this.skewAxisAnim;
                if (skewTransAnim == null || skewTransAnim.getCurrentValue() == 0.0f) {
                    // Each pre-call acts before the ones already in the matrix, so points pass
                    // through anchor, scale, skew, rotation and position in that order. With
                    // anchor (10, 10), scale 2 and position (100, 50), the point (11, 10) becomes
                    // (1, 0), then (2, 0), then (102, 50).
                    BaseKeyframeAnimation2 positionAnim = position;
                    if (positionAnim != null) {
                        PointF pos = (PointF) positionAnim.getValue();
                        if (pos != null) {
                            float x = pos.x;
                            if (x != 0.0f || pos.y != 0.0f) {
                                matrix.preTranslate(x, pos.y);
                            }
                        }
                    }

                    if (autoOrient) {
                        // ── Auto-orient: face along the animation path tangent ──
                        BaseKeyframeAnimation2 animation = position;
                        if (animation != null) {
                            // Samples the position a tiny step ahead, at progress plus 0.0001,
                            // then restores the original progress. A step of (+1, +1) gives atan2
                            // of 45 degrees.
                            float progress = animation.progress;
                            PointF pos = (PointF) animation.getValue();
                            float x = pos.x;
                            float y = pos.y;
                            float deltaProgress = 0.0001f + progress;
                            animation.setProgress(deltaProgress);
                            PointF nextPos = (PointF) animation.getValue();
                            animation.setProgress(progress);  // restore
                            double angle = Math.atan2(nextPos.y - y, nextPos.x - x);
                            matrix.preRotate((float) Math.toDegrees(angle));
                        }
                    } else {
                        // ── Manual rotation ───────────────────────────────────
                        BaseKeyframeAnimation2 rotationAnim = rotation;
                        if (rotationAnim != null) {
                            float angle = rotationAnim instanceof CallbackValueAnimation
                                    ? (Float) rotationAnim.getValue()
                                    : ((b13) rotationAnim).getCurrentValue();
                            if (angle != 0.0f) {
                                // Matrix.preRotate takes degrees, and an angle of exactly 0 is
                                // skipped.
                                matrix.preRotate(angle);
                            }
                        }
                    }

                    // ── Skew (composite of three matrices) ───────────────
                    b13 skewAnim = skew;
                    if (skewAnim != null) {
                        b13 rotAxisAnim = rotationAnim;
                        // The field rotationAnim gives the shear direction r: cosAxis is cos(90 -
                        // r) and sinAxis is sin(90 - r). With no field they fall back to 0 and 1,
                        // the same as r = 0. For r = 30, cosAxis is 0.5 and sinAxis is about
                        // 0.866.
                        float cosAxis = rotAxisAnim == null ? 0.0f
                                : (float) Math.cos(Math.toRadians(-rotAxisAnim.getCurrentValue() + 90.0f));
                        b13 rotAnim = rotationAnim;
                        float sinAxis = rotAnim == null ? 1.0f
                                : (float) Math.sin(Math.toRadians(-rotAnim.getCurrentValue() + 90.0f));
                        // A skew of 45 degrees gives a tangent of 1, and the value grows without
                        // bound near 90 degrees.
                        float tanSkew = (float) Math.tan(Math.toRadians(skewAnim.getCurrentValue()));

                        // Build skewRotationMatrix (rotate by skew direction)
                        resetMatrixValues();
                        // setValues copies the array, which lets the same array be cleared and
                        // refilled for the next matrix. Slots 1 and 3 are the two off-diagonal
                        // terms.
                        float[] vals = this.matrixValues;
                        vals[0] = cosAxis;
                        vals[1] = sinAxis;
                        vals[3] = -sinAxis;
                        vals[4] = cosAxis;
                        vals[8] = 1.0f;
                        Matrix skewRotMat = this.skewRotationMatrix;
                        skewRotMat.setValues(vals);

                        // Build skewMatrix (the actual shear)
                        resetMatrixValues();
                        vals[0] = 1.0f;
                        // Slot 3 alone carries the tangent, so y gains tanSkew times x while x is
                        // unchanged.
                        vals[3] = tanSkew;
                        vals[4] = 1.0f;
                        vals[8] = 1.0f;
                        Matrix mid = this.skewMatrix;
                        mid.setValues(vals);

                        // Build un-rotation matrix (undo the skew direction)
                        resetMatrixValues();
                        // This is the transpose of the first rotation, which for a pure rotation
                        // is its inverse.
                        vals[0] = cosAxis;
                        vals[1] = -sinAxis;
                        vals[3] = sinAxis;
                        vals[4] = cosAxis;
                        vals[8] = 1.0f;
                        Matrix unRotMat = this.skewMatrixInverse;
                        unRotMat.setValues(vals);

                        // Combine: unRot * skewMatrix * skewRotMat
                        mid.preConcat(skewRotMat);
                        unRotMat.preConcat(mid);
                        matrix.preConcat(unRotMat);
                    }

                    // ── Scale ─────────────────────────────────────────────
                    BaseKeyframeAnimation2 scaleAnim = scale;
                    if (scaleAnim != null) {
                        ScaleValue scaleValue = (ScaleValue) scaleAnim.getValue();
                        if (scaleValue != null) {
                            float sx = scaleValue.scaleX;
                            // A value of exactly (1, 1) adds nothing and is skipped. A null value
                            // also leaves the matrix unscaled.
                            if (sx != 1.0f || scaleValue.scaleY != 1.0f) {
                                matrix.preScale(sx, scaleValue.scaleY);
                            }
                        }
                    }

                    // ── Anchor point (translate to origin for pivot) ───────
                    BaseKeyframeAnimation2 anchorAnim = anchorPoint;
                    if (anchorAnim != null) {
                        PointF anchor = (PointF) anchorAnim.getValue();
                        if (anchor != null) {
                            float ax = anchor.x;
                            if (ax != 0.0f || anchor.y != 0.0f) {
                                // Translating by the negative anchor first makes the anchor the
                                // pivot for scale, skew and rotation. An anchor of (0, 0) is
                                // skipped.
                                matrix.preTranslate(-ax, -anchor.y);
                            }
                        }
                    }

                    return matrix;
                }
            }
        }

        // ── Path used when skew angle / axis / axisAnim is non-zero ──────────
        b13 skewAngleAnim2 = skewAngle;
        // A missing animation counts as 0 here, which turns off its step below.
        float angle2 = skewAngleAnim2 != null ? skewAngleAnim2.getCurrentValue() : 0.0f;

        b13 skewAxisAnim2 = skewAxis;
        float axis2 = skewAxisAnim2 != null ? skewAxisAnim2.getCurrentValue() : 0.0f;

        b13 skewTransAnim2 = skewAxisAnim;
        float trans2 = skewTransAnim2 != null ? skewTransAnim2.getCurrentValue() : 0.0f;

        // Update cos cache only when values changed
        if (dirty || angle2 != lastRotation || axis2 != lastSkew || trans2 != lastSkewAxis) {
            lastRotation = angle2;
            lastSkew     = axis2;
            lastSkewAxis = trans2;
            // A zero angle stores exactly 1. For skewAngle 60, cosRotation is 0.5; for skewAxis
            // 60, cosSkew is 0.5.
            cosRotation  = angle2 != 0.0f ? (float) Math.cos(Math.toRadians(angle2)) : 1.0f;
            cosSkew      = axis2  != 0.0f ? (float) Math.cos(Math.toRadians(axis2))  : 1.0f;
            dirty        = false;
        }

        // This path ignores rotation, autoOrient, skew and rotationAnim; only position, the three
        // skew inputs, scale and anchor shape the result.
        BaseKeyframeAnimation2 anchorAnim2 = anchorPoint;
        PointF anchor2  = anchorAnim2 == null ? null : (PointF) anchorAnim2.getValue();
        BaseKeyframeAnimation2 positionAnim2 = position;
        PointF pos2       = positionAnim2 == null ? null : (PointF) positionAnim2.getValue();
        BaseKeyframeAnimation2 scaleAnim2 = scale;
        ScaleValue scale2      = scaleAnim2 == null ? null : (ScaleValue) scaleAnim2.getValue();
        float scaleX    = scale2 != null ? scale2.scaleX : 1.0f;
        float scaleY    = scale2 != null ? scale2.scaleY : 1.0f;

        float cosAngle = cosRotation;
        float cosAxis2 = cosSkew;

        matrix.reset();

        // ── Position ──────────────────────────────────────────────────────────
        if (pos2 != null) {
            // Reading the pre-calls in reverse, points go through anchor, scale, the y scale by
            // cos(skewAngle), the x scale by cos(skewAxis), the skewAxisAnim rotation in degrees,
            // then position. With only skewAngle 60 set, (0, 10) maps to (0, 5).
            float px = pos2.x;
            if (px != 0.0f || pos2.y != 0.0f) matrix.preTranslate(px, pos2.y);
        }
        // ── Skew axis animation rotation ──────────────────────────────────────
        if (trans2 != 0.0f) matrix.preRotate(trans2);
        // ── Skew axis scale ───────────────────────────────────────────────────
        if (axis2 != 0.0f)  matrix.preScale(cosAxis2, 1.0f);
        // ── Skew angle scale ──────────────────────────────────────────────────
        if (angle2 != 0.0f) matrix.preScale(1.0f, cosAngle);
        // ── Scale ─────────────────────────────────────────────────────────────
        if (scaleX != 1.0f || scaleY != 1.0f) matrix.preScale(scaleX, scaleY);
        // ── Anchor ────────────────────────────────────────────────────────────
        if (anchor2 != null) {
            float ax = anchor2.x;
            if (ax != 0.0f || anchor2.y != 0.0f) matrix.preTranslate(-ax, -anchor2.y);
        }

        return matrix;
    }

    // ── getMatrixAtProgress ───────────────────────────────────────────────────

    /**
     * Returns the transform with position, rotation values multiplied by
     * {@code progress} and scale raised to the power of {@code progress}.
     * Rotations pivot on the anchor point. Reuses the same matrix instance as
     * {@link #getMatrix}.
     */
    public Matrix getMatrixAtProgress(float progress) {
        // Position, scale and anchor are read once at the start; a null animation or value skips
        // that step.
        PointF pos;
        ScaleValue   scale;
        PointF anchor;

        BaseKeyframeAnimation2 positionAnim = position;
        if (positionAnim == null) {
            pos = null;
        } else {
            pos = (PointF) positionAnim.getValue();
        }
        BaseKeyframeAnimation2 scaleAnim = this.scale;
        scale = scaleAnim == null ? null : (ScaleValue) scaleAnim.getValue();
        BaseKeyframeAnimation2 anchorAnim = anchorPoint;
        anchor = anchorAnim == null ? null : (PointF) anchorAnim.getValue();

        Matrix matrix = this.matrix;
        matrix.reset();

        // ── Scaled position ───────────────────────────────────────────────────
        if (pos != null) {
            // Position scales linearly, so progress 0 drops the shift entirely; (100, 50) at 0.5
            // shifts by (50, 25).
            matrix.preTranslate(pos.x * progress, pos.y * progress);
        }

        // ── Scaled skew animation values ──────────────────────────────────────
        b13 skewAngleAnim2 = skewAngle;
        // The skew inputs are scaled before the path is chosen, so progress 0 always takes the
        // rotation path, even when skew values are non-zero.
        float angleProg = skewAngleAnim2 == null ? 0.0f : skewAngleAnim2.getCurrentValue() * progress;
        b13 skewAxisAnim2 = skewAxis;
        float axisProg = skewAxisAnim2 == null ? 0.0f : skewAxisAnim2.getCurrentValue() * progress;
        b13 skewAxDAnim = skewAxisAnim;
        float axDProg = skewAxDAnim == null ? 0.0f : skewAxDAnim.getCurrentValue() * progress;

        if (angleProg != 0.0f || axisProg != 0.0f || axDProg != 0.0f) {
            // ── Skew path ─────────────────────────────────────────────────────
            float cosAngle = angleProg != 0.0f ? (float) Math.cos(Math.toRadians(angleProg)) : 1.0f;
            float cosAxis  = axisProg  != 0.0f ? (float) Math.cos(Math.toRadians(axisProg))  : 1.0f;
            if (axDProg != 0.0f) {
                float ax = anchor == null ? 0.0f : anchor.x;
                float ay = anchor == null ? 0.0f : anchor.y;
                // The three-argument preRotate pivots on the anchor, since this method applies no
                // separate anchor translation.
                matrix.preRotate(axDProg, ax, ay);
            }
            if (axisProg != 0.0f) {
                matrix.preScale(cosAxis, 1.0f);
            }
            if (angleProg != 0.0f) {
                matrix.preScale(1.0f, cosAngle);
            }
        } else {
            // ── Rotation path ─────────────────────────────────────────────────
            BaseKeyframeAnimation2 rotationAnim2 = rotation;
            if (rotationAnim2 != null) {
                // Casting the Object value to float unboxes it, so the value must be a Float. A
                // rotation of 90 at progress 0.5 turns 45 degrees around the anchor.
                float angle = (float) rotationAnim2.getValue() * progress;
                float ax    = anchor == null ? 0.0f : anchor.x;
                float ay    = anchor == null ? 0.0f : anchor.y;
                matrix.preRotate(angle, ax, ay);
            }
        }

        // ── Scaled scale ──────────────────────────────────────────────────────
        if (scale != null) {
            // Scale is interpolated geometrically: it is 1 at progress 0 and the full value at 1,
            // and a scale of 4 at progress 0.5 becomes 2.
            matrix.preScale(
                    (float) Math.pow(scale.scaleX, progress),
                    (float) Math.pow(scale.scaleY, progress)
            );
        }

        return matrix;
    }
}
