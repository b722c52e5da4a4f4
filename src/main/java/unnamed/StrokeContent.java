/*
 * Lottie stroke content that draws an outline with a keyframe-animated colour and an optional
 * colour filter. The constructor maps the model's cap and join onto Paint values for the base
 * class. It then creates the colour animation, listens for its updates and registers it with
 * lottieComposition2, which it keeps in the lottieDrawable field. addValueCallback lets callers
 * override the colour or install a colour filter callback. draw copies the current colour and
 * filter into the paint before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public class StrokeContent extends BaseStrokeContent {
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;
    public final boolean hidden;
    public final LottieComposition2 lottieDrawable;
    public final String name;

    public StrokeContent(LottieDrawable lottieDrawable, LottieComposition2 lottieComposition2, StrokeModel strokeModel) {
        // The cap and join are converted before the super call, because the base class takes Paint
        // enums rather than model values.
        super(lottieDrawable, lottieComposition2, toCap(strokeModel.lineCap), toJoin(strokeModel.lineJoin), strokeModel.width, strokeModel.opacity, strokeModel.dashOffset, strokeModel.miterLimit, strokeModel.color);
        this.lottieDrawable = lottieComposition2;
        this.name = strokeModel.name;
        this.hidden = strokeModel.hidden;
        BaseKeyframeAnimation2 createAnimation = strokeModel.colorValue.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) createAnimation;
        // This content listens for colour updates so that it can react each time the colour
        // animation changes value.
        createAnimation.addUpdateListener(this);
        lottieComposition2.addAnimation(createAnimation);
    }

    /**
     * Any cap other than BUTT or ROUND becomes SQUARE.
     */
    private static Paint.Cap toCap(StrokeModel.LineCap lineCap) {
        switch (lineCap) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * A join other than BEVEL, MITER or ROUND maps to null, which is passed to the base class
     * unchanged.
     */
    private static Paint.Join toJoin(StrokeModel.LineJoin lineJoin) {
        switch (lineJoin) {
            case BEVEL:
                return Paint.Join.BEVEL;
            case MITER:
                return Paint.Join.MITER;
            case ROUND:
                return Paint.Join.ROUND;
            default:
                return null;
        }
    }

    @Override // unnamed.BaseStrokeContent
    public final void addValueCallback(SimpleColorCallback simpleColorCallback, Object obj) {
        // The base class sees every callback first, and only colour and colour filter keys are
        // handled here.
        super.addValueCallback(simpleColorCallback, obj);
        PointF position = LottieProperties.POSITION;
        // Stroke color property key
        Integer strokeColor = 2;
        // Autoboxing 2 uses Integer.valueOf, which returns a cached instance for small values. The
        // == test therefore matches a key boxed the same way, not a separately constructed
        // Integer.
        if (obj == strokeColor) {
            this.colorAnimation.setValueCallback(simpleColorCallback);
        } else if (obj == LottieProperties.COLOR_FILTER) {
            // Any earlier filter animation is removed from lottieDrawable before the new one
            // replaces it in the field.
            ValueCallbackAnimation previous = this.colorFilterAnimation;
            if (previous != null) {
                this.lottieDrawable.removeAnimation(previous);
            }
            ValueCallbackAnimation valueCallbackAnimation = new ValueCallbackAnimation(simpleColorCallback);
            this.colorFilterAnimation = valueCallbackAnimation;
            valueCallbackAnimation.addUpdateListener(this);
            this.lottieDrawable.addAnimation(this.colorAnimation);
        }
    }

    @Override // unnamed.Content
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.BaseStrokeContent
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, ColorFilterLayer colorFilterLayer) {
        // A hidden stroke skips everything, including the base class draw.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The colour is recomputed on every draw from the current keyframe and the interpolated
        // progress.
        int color = colorKeyframeAnimation.getColorValue(colorKeyframeAnimation.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
        // A filter is applied only after a filter callback has been set. Until then the paint's
        // existing filter is left unchanged.
        if (valueCallbackAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        super.draw(canvas, matrix, parentAlpha, colorFilterLayer);
    }
}
