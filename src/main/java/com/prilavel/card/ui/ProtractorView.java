package com.prilavel.card.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.prilavel.badesaba.R;

import unnamed.FontProvider;
import app.main.res.Styleable;

/**
 * A class that will be visible as an arc-shaped
 * bar with a thumb. When the angle is set, its
 * value is reported through the ProtractorChangeListener
 * interface.
 * <p/>
 * <p/>
 * This class provides several methods for assigning
 * or querying the visual properties of the control, as
 * well as for assigning and retrieving the
 * ProtractorChangeListener
 *
 * @see ProtractorChangeListener
 */
public class ProtractorView extends View
{

    // Store our view's density so we don't have to re-fetch it
    public final float density = getContext().getResources().getDisplayMetrics().density;

    // instance variables

    /**
     * Style value read from the touchInside attribute
     */
    public boolean touchInside;
    /**
     * Paint object set up for drawing the angle text.
     */
    public Paint textPaint;
    /**
     * Style value that is set to true when the control is enabled and false
     * when the control is not enabled.
     */
    public boolean enabled;
    public Paint tickPaint;
    public Paint markerPaint;
    /**
     * Drawing color for the arc, the progress line and the dot outlines
     */
    public int arcColor;
    public Paint progressPaint;
    public Paint secondaryTextPaint;
    public float offsetY = 0;
    public float offsetX = 0;
    public float tickOffsetX, tickOffsetY;
    /**
     * View context
     */
    public Context viewContext;
    public RectF arcBounds;
    public int screenHeight, screenWidth, radius, centerX, centerY, thumbX, thumbY;
    public int arcStartAngle, thumbStartAngle, diameter;
    public Paint arcPaint;
    /**
     * The drawable drawn as the thumb on the arc.
     */
    public Drawable thumb;
    /**
     * Listener that is updated when the value of the control changes.
     */
    public ProtractorChangeListener onChangeListener;
    public boolean useFixedSize;
    public int backgroundColor;
    /**
     * The color of inside the circle.
     */
    public int fillColor;
    /**
     * Fill color of the dots that are not active.
     */
    public int defaultCircleColor;
    public int activeCircleColor;
    public int arcStrokeWidth, arcProgressWidth, angleTextSize, tickOffset, tickLength, tickStrokeWidth, markerStrokeWidth, angle;
    public boolean roundedEdges;
    public int tickAngle;
    public TickLabelStyle ticksBetweenLabel;
    public int tickIntervals;
    public int activeDots;

    /**
     * Constructor used when instantiating this control from a layout file
     *
     * @param context The Context that this control will run in
     * @param attrs   The AttributeSet object used to initialize
     *                this control based on values indicated in a layout file
     */
    public ProtractorView(Context context, AttributeSet attrs)
    {
        // Field initializers such as density run after this call, which is why getContext() is
        // already usable there.
        super(context, attrs);
        diameter = 0;
        useFixedSize = true;
        arcBounds = new RectF();
        radius = 0;
        arcStrokeWidth = 2;
        arcProgressWidth = 2;
        roundedEdges = true;
        angleTextSize = 12;
        tickOffset = 12;
        tickLength = 5;
        tickStrokeWidth = 2;
        markerStrokeWidth = 2;
        angle = 0;
        touchInside = true;
        enabled = true;
        ticksBetweenLabel = TickLabelStyle.TWO;
        tickIntervals = 15;
        tickAngle = 30;
        arcStartAngle = 30;
        // This gives 150, the thumb position that setAngle(120) would also produce.
        thumbStartAngle = arcStartAngle + 120;
        activeDots = 0;
        onChangeListener = null;
        // Store the View Context
        viewContext = context;
        useFixedSize = true;

        // Initialize colors with their defaults
        Resources myResources = getResources();
        fillColor = myResources.getColor(R.color.sunriseFillCircle);
        arcColor = myResources.getColor(R.color.sunriseProgressArc);
        int primaryColor = myResources.getColor(R.color.progress_gray);
        int secondaryColor = myResources.getColor(R.color.sunriseFillCircle);
        int tickColor = myResources.getColor(R.color.progress_gray);
        int markerColor = myResources.getColor(R.color.sunriseFillCircle);
        backgroundColor = myResources.getColor(R.color.white);
        defaultCircleColor = myResources.getColor(R.color.sunriseDefaultCircle);
        activeCircleColor = myResources.getColor(R.color.sunriseFillCircle);
        // Use the default thumb
        thumb = myResources.getDrawable(R.drawable.thumb_selector);

        // Scale the sizes by the density
        arcStrokeWidth *= density;
        arcProgressWidth *= density;
        angleTextSize *= density;
        tickOffset *= density;
        tickLength *= density;
        tickStrokeWidth *= density;
        markerStrokeWidth *= density;

        // Use the stylable attributes if available
        if (attrs != null)
        {
            TypedArray a =
                    context.obtainStyledAttributes(
                            attrs,
                            Styleable.ProtractorView,
                            R.attr.protractorViewStyle,
                            0);

            // The numeric indexes follow the order of Styleable.ProtractorView and must change
            // with it.
            Drawable attrThumb = a.getDrawable(10);
            if (attrThumb != null)
                thumb = attrThumb;

            // Adjust thumb bounds
            int thumbHalfHeight = thumb.getIntrinsicHeight() / 2;
            int thumbHalfWidth = thumb.getIntrinsicWidth() / 2;
            // The bounds are centered on the origin, so the canvas translate in onDraw puts the
            // thumb's center on the arc point. This is only set when attrs is non-null.
            thumb.setBounds(0 - thumbHalfWidth, 0 - thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);

            // Store all our custom styles for this view
            angleTextSize = (int) a.getDimension(1, angleTextSize);
            arcProgressWidth = (int) a.getDimension(6, arcProgressWidth);
            tickOffset = (int) a.getDimension(14, tickOffset);
            tickLength = (int) a.getDimension(13, tickLength);
            arcStrokeWidth = (int) a.getDimension(4, arcStrokeWidth);
            angle = a.getInteger(0, angle);
            tickIntervals = a.getInt(12, tickIntervals);

            fillColor = a.getColor(2, fillColor);
            arcColor = a.getColor(3, arcColor);
            primaryColor = a.getColor(8, primaryColor);
            secondaryColor = a.getColor(9, secondaryColor);
            tickColor = a.getColor(11, tickColor);
            markerColor = a.getColor(15, markerColor);

            roundedEdges = a.getBoolean(7, roundedEdges);
            enabled = a.getBoolean(5, enabled);
            touchInside = a.getBoolean(17, touchInside);
            int ticksBetweenLabelOrdinal = a.getInt(16, ticksBetweenLabel.ordinal());
            // The attribute must be 0 to 3, or this index throws. Keep the TickLabelStyle order as
            // it is.
            ticksBetweenLabel = TickLabelStyle.values()[ticksBetweenLabelOrdinal];
            a.recycle();
        }

        // Because the angle changes the location of the thumb, we need to ensure it is valid
        angle = (angle > 120) ? 120 : (angle < 0) ? 0 : angle;

        // Setup paint for arc
        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);


        // Setup paint for progress arc
        progressPaint = new Paint();
        progressPaint.setColor(arcColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Style.STROKE);
        progressPaint.setStrokeWidth(arcProgressWidth);

        if (roundedEdges)
        {
            arcPaint.setStrokeCap(Cap.ROUND);
            progressPaint.setStrokeCap(Cap.ROUND);
        }


        tickPaint = new Paint();
        tickPaint.setColor(tickColor);
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Style.STROKE);
        tickPaint.setStrokeWidth(tickStrokeWidth);

        markerPaint = new Paint();
        markerPaint.setColor(markerColor);
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Style.STROKE);
        markerPaint.setStrokeWidth(markerStrokeWidth);

        textPaint = new Paint();
        textPaint.setColor(primaryColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Style.FILL);
        textPaint.setTextSize(angleTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        secondaryTextPaint = new Paint();
        secondaryTextPaint.setColor(secondaryColor);
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setStyle(Style.FILL);
        secondaryTextPaint.setTextSize(angleTextSize);
        secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas)
    {
        // This local shadows the field. It holds the radius relative to offsetX, while
        // this.centerX is the absolute center used for the thumb.
        int centerX = diameter / 2;

        // This is the x where the 30-degree chord meets the circle. With radius 200, tickOffsetX
        // is about 26.8, so the point sits about 173 right of center.
        float rightTickX = offsetX + diameter - tickOffsetX;

        // With tickAngle 30 the tick line lies half a radius above the center; for radius 200,
        // tickOffsetY is 100.
        float tickY = offsetY + centerX - tickOffsetY;

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        RectF rectArea = new RectF();

        rectArea.set(offsetX, offsetY, offsetX + diameter, offsetY + diameter);

        canvas.drawOval(rectArea, fillPaint);

        fillPaint.setColor(backgroundColor);
        // Paints a background band from the tick line down to the horizontal diameter, over the
        // filled circle.
        canvas.drawRect(offsetX, offsetY + radius - tickOffsetY,
                offsetX + diameter, offsetY + radius, fillPaint);

        canvas.drawRect((int) (offsetX + diameter + offsetX - (this.centerX - thumbX)), offsetY,
                (int) (offsetX + diameter), offsetY + radius, fillPaint);


        // The save/restore pair keeps the vertical flip away from everything drawn later.
        canvas.save();

        //for drawing arc in right to left direction
        canvas.scale(1, -1, arcBounds.centerX(), arcBounds.centerY());
        //dashPathEffect for dashed arc
        arcPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 50));
        // Sweeping 30 to 150 runs below the center in screen angles; the flip above turns it into
        // the upper arc.
        canvas.drawArc(arcBounds, arcStartAngle, 120, false, arcPaint);

        canvas.restore();

        if (enabled)
        {
            // Everything up to restore is mirrored around the arc center. The dot drawn at the
            // right edge plus 20 therefore appears at the left edge minus 20, and the "<" glyph
            // appears mirrored.
            canvas.save();

            //for drawing dots in right to left direction
            canvas.scale(-1, 1, arcBounds.centerX(), arcBounds.centerY());

            //draw right line tick
            canvas.drawLine(offsetX - 20, tickY, offsetX + diameter + 20, tickY, progressPaint);

            //draw 4 circle tick
            int dotsSize = 10;
            // distance circles ticks circle = 60 degrees of round circle
            double differenceRadius = 60;
            // distance between dots
            int dotsDistancetemp = (int) ((centerX)
                    * Math.cos(Math.toRadians(differenceRadius)));

            //set filled circle ticks
            Paint dotPaint = new Paint();
            dotPaint.setStyle(Style.FILL);
            dotPaint.setColor(defaultCircleColor);

            //set stroke for circle ticks
            Paint dotTempPaint = new Paint();
            dotTempPaint.setStyle(Style.STROKE);
            dotTempPaint.setColor(arcColor);

            // draw dot 1
            if (activeDots >= 1)
                dotPaint.setColor(activeCircleColor);

            // draw right filled dots
            canvas.drawCircle(offsetX + diameter + 20, tickY, dotsSize, dotPaint);

            //draw circle
            canvas.drawCircle(offsetX + diameter + 20, tickY, dotsSize, dotTempPaint);

            // draw middle dot (center dot)
            canvas.drawCircle(rightTickX, tickY, dotsSize, dotPaint);

            // draw center circle
            canvas.drawCircle(rightTickX, tickY, dotsSize, dotTempPaint);


            // draw dot 2
            dotPaint.setColor(defaultCircleColor);
            // Relative to the center, the dots land at +220, +173, 0, -100 and -173 for radius
            // 200, then -220 for the last one, before the mirror swaps sides. The two outer dots
            // take the colors of dots 1 and 4.
            if (activeDots >= 2)
                dotPaint.setColor(activeCircleColor);

            //draw dot
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX), tickY, dotsSize, dotPaint);

            //draw circle
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX), tickY, dotsSize, dotTempPaint);


            // draw dot 3
            dotPaint.setColor(defaultCircleColor);
            if (activeDots >= 3)
                dotPaint.setColor(activeCircleColor);

            //draw dot
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX) - (float) dotsDistancetemp,
                    tickY, dotsSize, dotPaint);
            //draw circle
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX) - (float) dotsDistancetemp,
                    tickY, dotsSize, dotTempPaint);

            // draw dot 4
            dotPaint.setColor(defaultCircleColor);
            if (activeDots >= 4)
                dotPaint.setColor(activeCircleColor);

            //draw dot
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX) - (float) (centerX - tickOffsetX),
                    tickY, dotsSize, dotPaint);
            //draw circle
            canvas.drawCircle(rightTickX - (centerX - tickOffsetX) - (float) (centerX - tickOffsetX),
                    tickY, dotsSize, dotTempPaint);

            //align text to center
            float descent = progressPaint.descent();
            // These are read before the text size below is set, so they follow whatever size the
            // paint kept from the previous draw.
            float ascent = progressPaint.ascent();

            // compute the vertical offset
            int baseline = (int) ((descent + ascent) / 2);

            // draw left dot
            canvas.drawCircle(offsetX - 20, tickY, dotsSize, dotPaint);

            // draw circle
            canvas.drawCircle(offsetX - 20, tickY, dotsSize, dotTempPaint);

            progressPaint.setTypeface(FontProvider.getTypeface());
            progressPaint.setTextAlign(Paint.Align.CENTER);
            progressPaint.setTextSize(viewContext.getResources().getDimension(R.dimen.public_size_20));
            int h2 = progressPaint.getFontMetricsInt().descent;
            int h1 = progressPaint.getFontMetricsInt().ascent;
            canvas.drawText("<", offsetX + 14, tickY + 5 - baseline, progressPaint);

            // With the mirror, this puts the thumb at center.x + r·cos and center.y - r·sin of its
            // angle. That is on the visible upper arc, so angle 0 lands upper right and 120 upper
            // left.
            canvas.translate(this.centerX - thumbX, this.centerY - thumbY);

            thumb.draw(canvas);

            canvas.restore();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // The parent's measure specs are ignored; the size comes only from the display.
        WindowManager wm = (WindowManager) viewContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point s = new Point();
        display.getSize(s);
        screenWidth = s.x;
        screenHeight = s.y;

        int smallestDimension = Math.min(screenWidth, screenHeight);
        // Together with the min above, this always yields the larger display side.
        if (screenWidth > screenHeight)
            smallestDimension = screenWidth;
        offsetY = 0;
        offsetX = 0;
        diameter = 0;

        if (!useFixedSize)
        {
            offsetX = (float) (((double) screenWidth) * 1.2 / 2.2) + 5;
            smallestDimension = (int) ((screenWidth / 2.2) - 5 - 5);
            screenWidth = smallestDimension;
        }

        // Used from here on as the y of the circle center, because offsetY is set to screenHeight
        // minus radius.
        screenHeight = (smallestDimension / 2) - 30;

        diameter = smallestDimension - (tickOffset + tickLength) * 2;

        // For example, on a 1000x2000 display at density 2 (tickOffset 24, tickLength 10),
        // diameter is 2000 - 68 - 80 = 1852 and radius is 926. offsetX then becomes (1000 -
        // 1852)/2 = -426, so the circle is wider than the view.
        diameter -= 10 * density * 4;
        radius = diameter / 2;

        tickOffsetX = (float) (radius - radius * Math.cos(Math.toRadians(tickAngle)));

        tickOffsetY = (float) (radius * Math.sin(Math.toRadians(tickAngle)));

        offsetY = screenHeight - radius;
        offsetX = (screenWidth - diameter) / 2;
        arcBounds.set(offsetX, offsetY, offsetX + diameter, offsetY + diameter);
        centerX = (int) arcBounds.centerX();
        centerY = (int) arcBounds.centerY();
        // Each measure pass places the thumb at the current angle.
        thumbX = (int) (radius * Math.cos(Math.toRadians(angle + arcStartAngle)));
        thumbY = (int) (radius * Math.sin(Math.toRadians(angle + arcStartAngle)));

        // Set the touchInside custom property
        setTouchInside(touchInside);

        // Send the dimensions to the parent
        setMeasuredDimension(screenWidth, (int) (screenHeight + (tickOffset + tickLength) - tickOffsetY - 10 * 2));
    }


    public int getAngle()
    {
        return angle;
    }

    /**
     * Sets the angle the thumb position.
     *
     * @param angle Whole number we want to used to set the angle of the dialer thumb
     */
    public void setAngle(int angle)
    {
        this.angle = angle;

        // Check for a valid angle range
        this.angle = (angle > 120) ? 120 : ((angle < 0) ? 0 : angle);

        // Fire on change listener callback
        if (onChangeListener != null)
            onChangeListener.onAngleChanged(this, this.angle, false);

        final int pos = this.angle + arcStartAngle;
        // This uses the radius from the last measure, so a call before the first measure places
        // the thumb on the center. For example, angle 60 gives pos 90: thumbX is 0 and thumbY is
        // the radius, which puts the thumb at the top of the arc.
        thumbX = (int) ((radius) * Math.cos(Math.toRadians(pos)));
        thumbY = (int) ((radius) * Math.sin(Math.toRadians(pos)));

        invalidate();
    }

    public int getAngleTextSize()
    {
        return angleTextSize;
    }

    /**
     * Sets the angle text size
     *
     * @param textSize Size of the angle text
     */
    public void setAngleTextSize(int textSize)
    {
        this.angleTextSize = textSize;
        invalidate();
    }

    public int getArcColor()
    {
        return arcPaint.getColor();
    }

    /**
     * Sets arc paint color
     *
     * @param arcColor Color of arc ring
     */
    public void setArcColor(@ColorInt int arcColor)
    {
        // Only the arc paint changes. The dot outlines keep the arcColor field.
        this.arcPaint.setColor(arcColor);
        invalidate();
    }

    public int getArcProgressWidth()
    {
        return arcProgressWidth;
    }

    /**
     * Sets the width of progress ring
     *
     * @param arcProgressWidth Progress ring width
     */
    public void setArcProgressWidth(int arcProgressWidth)
    {
        this.arcProgressWidth = arcProgressWidth;
        this.progressPaint.setStrokeWidth(arcProgressWidth);
        invalidate();
    }

    public int getArcWidth()
    {
        return arcStrokeWidth;
    }

    public void setArcWidth(int arcWidth)
    {
        this.arcStrokeWidth = arcWidth;
        this.arcPaint.setStrokeWidth(arcWidth);
        invalidate();
    }

    public ProtractorChangeListener getOnProtractorViewChangeListener()
    {
        return onChangeListener;
    }

    public void setOnProtractorViewChangeListener(ProtractorChangeListener onProtractorViewChangeListener)
    {
        this.onChangeListener = onProtractorViewChangeListener;
    }

    public int getProgressColor()
    {
        return progressPaint.getColor();
    }

    /**
     * Sets progress ring color
     *
     * @param progressColor Progress ring color
     */
    public void setProgressColor(@ColorInt int progressColor)
    {
        this.progressPaint.setColor(progressColor);
        invalidate();
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Does not call super, so the framework's enabled state is unchanged. Only the drawing of
        // the line, dots and thumb depends on this flag.
        this.enabled = enabled;

        invalidate();
    }

    public boolean getTouchInside()
    {
        return touchInside;
    }

    /**
     * Sets the touchInside style value of the control
     *
     * @param touchInside new value of the touchInside style
     */
    public void setTouchInside(boolean touchInside)
    {
        int thumbHalfHeight = (int) thumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = (int) thumb.getIntrinsicWidth() / 2;
        this.touchInside = touchInside;
        if (!touchInside)
        {
            Math.min(thumbHalfWidth, thumbHalfHeight);
        }
    }

    public void setRoundedEdges(boolean rounded)
    {
        roundedEdges = rounded;

        if (roundedEdges)
        {
            arcPaint.setStrokeCap(Cap.ROUND);
            progressPaint.setStrokeCap(Cap.ROUND);
        }
        else
        {
            arcPaint.setStrokeCap(Cap.SQUARE);
            progressPaint.setStrokeCap(Cap.SQUARE);
        }

        invalidate();
    }

    public Drawable getThumb()
    {
        return thumb;
    }

    /**
     * Sets the drawable for the thumb on the dialer.
     *
     * @param thumb Drawable that will be the thumb of the dialer
     */
    public void setThumb(Drawable thumb)
    {
        this.thumb = thumb;
        int thumbHalfHeight = thumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = thumb.getIntrinsicWidth() / 2;
        thumb.setBounds(0 - thumbHalfWidth, 0 - thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);
        if (thumb.isStateful())
            thumb.setState(getDrawableState());
        invalidate();
    }

    public TickLabelStyle getTicksBetweenLabel()
    {
        return ticksBetweenLabel;
    }

    /**
     * Sets the ticks-between-label style
     *
     * @param ticksBetweenLabel new ticks-between-label style
     */
    public void setTicksBetweenLabel(TickLabelStyle ticksBetweenLabel)
    {
        this.ticksBetweenLabel = ticksBetweenLabel;
        invalidate();
    }

    public int getTickIntervals()
    {
        return tickIntervals;
    }

    /**
     * Sets number of tick intervals
     *
     * @param tickIntervals number of tick mark intervals
     */
    public void setTickIntervals(int tickIntervals)
    {
        this.tickIntervals = tickIntervals;
        invalidate();
    }

    public int getTickLength()
    {
        return tickLength;
    }

    public void setTickLength(int tickLength)
    {
        // Read only in onMeasure, so the change shows at the next measure pass. The same holds for
        // setTickOffset.
        this.tickLength = tickLength;
    }

    public int getTickOffset()
    {
        return tickOffset;
    }

    public void setTickOffset(int tickOffset)
    {
        this.tickOffset = tickOffset;
    }

    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();

        // Passing the view's state lets a selector thumb show its pressed or focused look.
        if (thumb != null && thumb.isStateful())
        {
            int[] state = getDrawableState();
            thumb.setState(state);
        }

        invalidate();
    }

    //click on arc
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent arcCenter)
    {
        // Touches are never consumed, so the angle changes only through setAngle.
        return false;
    }

    public enum TickLabelStyle
    {
        /**
         * The styled attribute selects a value by its ordinal, so this order is part of the layout
         * format.
         */
        ZERO, ONE, TWO, THREE
    }

    /**
     * The on change listener interface to receive callbacks when a value
     * of the arc is changed.
     */
    public interface ProtractorChangeListener
    {

        /**
         * Angle changed
         *
         * @param angle     angle that was selected
         * @param fromUser  true if user changed the angle
         * @param dialerCtr The control whose value was changed
         */
        void onAngleChanged(ProtractorView dialerCtr, int angle, boolean fromUser);
    }

}
