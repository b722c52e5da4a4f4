/*
 * Draws a dial: a filled circle trimmed by white rectangles, a dashed arc over its top running
 * between the points 30° above the horizontal on each side, and, while enabled, a horizon line
 * with six phase dots and an indicator drawable riding the arc. Each constructor sets dp-sized
 * defaults and calls init, which resolves colours, scales sizes by density, applies styled
 * attributes and builds the arc and line paints. onMeasure derives all geometry from the screen
 * width and calls updateIndicator, so it must run before onDraw can place anything. setAngle and
 * the progress field drive what onDraw shows; touches are never consumed.
 */
package com.prilavel.card.managecard.bigcard.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prilavel.badesaba.R;

import unnamed.ActivityNavigator;
import unnamed.CommonUtils;
import unnamed.FontProvider;
import unnamed.SunPositionCalculator;
import app.theme.apply.ThemeResourceManager;

public class ProtractorView extends View {

    /**
     * Display density, used in init to turn the dp-style defaults into pixels.
     */
    public final float density;
    public final Context context;
    /**
     * Top-left corner of the square holding the circle; set in onMeasure and shared by onDraw's
     * rectangles, line and dots.
     */
    public float originX;
    public float originY;
    public int diameter;
    public final RectF arcBounds;
    /**
     * Horizontal gap between the circle's left edge and the arc's left end, radius minus
     * radius·cos30°; radius 429 gives about 57.5 px.
     */
    public float safeOffsetX;
    public int centerX;
    public int centerY;
    /**
     * Height of the arc's ends above the centre, radius·sin30°, so radius 429 gives 214.5; the
     * horizon line is drawn this far above centerY.
     */
    public float secondaryOffset;
    /**
     * Indicator position along the arc; setAngle keeps it within 0..120, while init leaves it at
     * 180 until setAngle is called.
     */
    public int angle;
    public boolean interactive;
    /**
     * Offsets of the indicator from the arc centre, recomputed by updateIndicator whenever angle
     * or radius changes.
     */
    public int indicatorX;
    public int indicatorY;
    public int arcColor;
    public int tickCount;
    public int themeColor;
    public int trackColor;
    public Paint arcPaint;
    public Paint linePaint;
    public int lineStrokeWidth;
    public int arcStrokeWidth;
    public int radius;
    public boolean roundCaps;
    public Drawable indicatorDrawable;
    public boolean initialized;
    public int textSize;
    public int topMargin;
    public int bottomMargin;
    public int outerRingStrokeWidth;
    public int innerRingStrokeWidth;
    /**
     * A phase dot is filled with activeDotColor once this is at or above that phase's value;
     * writing it does not redraw the view by itself.
     */
    public int progress;
    public Precision precision;
    public int inactiveDotColor;
    public int activeDotColor;
    public int whiteColor;

    public ProtractorView(Context context) {
        super(context);
        this.density = getContext().getResources().getDisplayMetrics().density;
        this.originX = 0;
        this.originY = 0;
        this.context = context;
        this.diameter = 0;
        this.arcBounds = new RectF();
        this.radius = 0;
        this.arcStrokeWidth = 2;
        this.lineStrokeWidth = 2;
        this.roundCaps = true;
        this.textSize = 12;
        this.topMargin = 12;
        this.bottomMargin = 5;
        this.outerRingStrokeWidth = 2;
        this.innerRingStrokeWidth = 2;
        this.angle = 180;
        this.interactive = true;
        this.precision = Precision.TWO;
        this.tickCount = 15;
        this.progress = 0;

        initialized = true;
        init(context, null, 0);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = getContext().getResources().getDisplayMetrics().density;
        this.originX = 0;
        this.originY = 0;
        this.context = context;
        this.diameter = 0;
        this.arcBounds = new RectF();
        this.radius = 0;
        this.arcStrokeWidth = 2;
        this.lineStrokeWidth = 2;
        this.roundCaps = true;
        this.textSize = 12;
        this.topMargin = 12;
        this.bottomMargin = 5;
        this.outerRingStrokeWidth = 2;
        this.innerRingStrokeWidth = 2;
        this.angle = 180;
        this.interactive = true;
        this.precision = Precision.TWO;
        this.tickCount = 15;
        this.progress = 0;
        initialized = true;
        // Passes R.attr.protractorViewStyle as the default style attribute, so a theme can supply
        // the view's attributes.
        init(context, attrs, R.attr.protractorViewStyle);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.density = getContext().getResources().getDisplayMetrics().density;
        this.originX = 0;
        this.originY = 0;
        this.context = context;
        this.diameter = 0;
        this.arcBounds = new RectF();
        this.radius = 0;
        this.arcStrokeWidth = 2;
        this.lineStrokeWidth = 2;
        this.roundCaps = true;
        this.textSize = 12;
        this.topMargin = 12;
        this.bottomMargin = 5;
        this.outerRingStrokeWidth = 2;
        this.innerRingStrokeWidth = 2;
        this.angle = 180;
        this.interactive = true;
        this.precision = Precision.TWO;
        this.tickCount = 15;
        this.progress = 0;

        initialized = true;
        init(context, attrs, defStyle);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        Resources res = getResources();
        trackColor = themeColor = ThemeResourceManager.getInstance().getThemeColor(R.color.rippleColorPrimary_alpha20);
        arcColor = res.getColor(R.color.sunriseProgressArc);
        int faceColor = res.getColor(R.color.progress_gray);
        int centerTextColor = themeColor;
        int outerRingColor = res.getColor(R.color.progress_gray);
        int innerRingColor = themeColor;
        whiteColor = res.getColor(R.color.white);
        inactiveDotColor = res.getColor(R.color.sunriseDefaultCircle);
        activeDotColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorAccent);
        indicatorDrawable = res.getDrawable(R.drawable.thumb_selector, context.getTheme());

        // Defaults are in dp and become pixels here, truncated: at density 1.5 a stroke of 2 gives
        // 3 and a text size of 12 gives 18. The attribute reads below return pixels and override
        // these.
        arcStrokeWidth = (int) (arcStrokeWidth * density);
        lineStrokeWidth = (int) (lineStrokeWidth * density);
        textSize = (int) (textSize * density);
        topMargin = (int) (topMargin * density);
        bottomMargin = (int) (bottomMargin * density);
        outerRingStrokeWidth = (int) (outerRingStrokeWidth * density);
        innerRingStrokeWidth = (int) (innerRingStrokeWidth * density);

        if (attrs != null) {
            // Obtain a typed array of attributes
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProtractorView, defStyle, 0);

            // Retrieve attributes

            Drawable drawable = a.getDrawable(10);
            if (drawable != null) {
                indicatorDrawable = drawable;
            }

            textSize = (int) a.getDimension(1, textSize);
            lineStrokeWidth = (int) a.getDimension(6, lineStrokeWidth);
            topMargin = (int) a.getDimension(14, topMargin);
            bottomMargin = (int) a.getDimension(13, bottomMargin);
            arcStrokeWidth = (int) a.getDimension(4, arcStrokeWidth);
            angle = a.getInteger(0, angle);
            tickCount = a.getInt(12, tickCount);
            trackColor = a.getColor(2, trackColor);
            arcColor = a.getColor(3, arcColor);
            faceColor = a.getColor(8, faceColor);
            centerTextColor = a.getColor(9, centerTextColor);
            outerRingColor = a.getColor(11, outerRingColor);
            innerRingColor = a.getColor(15, innerRingColor);
            roundCaps = a.getBoolean(7, roundCaps);
            interactive = a.getBoolean(5, interactive);
            // The styled integer is used as an index into Precision, so a value outside 0..3
            // throws ArrayIndexOutOfBoundsException.
            int precIndex = a.getInt(16, precision.ordinal());
            precision = Precision.values()[precIndex];
            a.recycle();
        }
        // Centring the bounds on (0,0) lets onDraw put the drawable's middle at the point it
        // translates to; a 40×40 drawable gets (-20,-20,20,20). This runs whether or not attrs is
        // null.
        int offsetY = indicatorDrawable.getIntrinsicHeight() / 2;
        int offsetX = indicatorDrawable.getIntrinsicWidth() / 2;
        indicatorDrawable.setBounds(-offsetX, -offsetY, offsetX, offsetY);
        // Runs after the attribute reads, so any styled angle is replaced by 180.
        angle = 180;
        // Set up the arc and line paints
        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);

        linePaint = new Paint();
        linePaint.setColor(arcColor);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineStrokeWidth);

        // With the dash effect set in onDraw, round caps round every dash end, not only the arc's
        // two ends.
        if (roundCaps) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
        }
        Paint outerRingPaint = new Paint();
        outerRingPaint.setColor(outerRingColor);
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(outerRingStrokeWidth);

        Paint innerRingPaint = new Paint();
        innerRingPaint.setColor(innerRingColor);
        innerRingPaint.setAntiAlias(true);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(innerRingStrokeWidth);

        Paint centerPaint = new Paint();
        centerPaint.setColor(faceColor);
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);


        Paint centerPaint2 = new Paint();
        centerPaint2.setColor(centerTextColor);
        centerPaint2.setAntiAlias(true);
        centerPaint2.setStyle(Paint.Style.FILL);
        centerPaint2.setTextSize(textSize);
        centerPaint2.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Places the indicator on a circle of the given radius at 150° minus angle; for radius 100,
     * angle 0 gives (-86, 50), 60 gives (0, 100) and 120 gives (86, 50), the casts truncating
     * toward zero. onDraw's mirror turns this into the screen point (centerX + indicatorX, centerY
     * - indicatorY), above the centre for 0..120; the initial 180 gives -30° and (86, -50), below
     * it.
     */
    public final void updateIndicator() {
        int safeAngle = 30;
        indicatorX = (int) (radius * Math.cos(Math.toRadians((180 - safeAngle) - angle)));
        indicatorY = (int) (radius * Math.sin(Math.toRadians((180 - safeAngle) - angle)));
    }

    @Override
    public final void drawableStateChanged() {
        // Passes the view's drawable state to the indicator so a selector drawable can switch
        // images, and invalidate redraws it with the new state.
        super.drawableStateChanged();
        if (indicatorDrawable != null && indicatorDrawable.isStateful()) {
            int[] stateSet = getDrawableState();
            indicatorDrawable.setState(stateSet);
        }
        invalidate();
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        // Clamping keeps 150 - angle between 150° and 30°, the span of the dashed arc: 200 becomes
        // 120 and -5 becomes 0.
        this.angle = Math.max(0, Math.min(120, angle));
        updateIndicator();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only decides whether onDraw paints the horizon, dots and indicator; super.setEnabled is
        // not called.
        this.interactive = enabled;
        invalidate();
    }

    @Override
    public final boolean isEnabled() {
        return interactive;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false means the view never consumes touches, whatever interactive holds.
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // background
        int radiusF = diameter / 2;

        // xstartpoint is the arc's left end, centerX - radius·cos30°, and ystartpoint its height,
        // centerY - secondaryOffset; the horizon line and all dots sit on this y.
        float xstartpoint = originX + safeOffsetX;
        float ystartpoint = originY + radiusF - secondaryOffset;


        Paint bgP = new Paint();
        bgP.setStyle(Paint.Style.FILL);
        bgP.setColor(this.trackColor);
        RectF bgb = new RectF();
        bgb.set(originX, originY, originX + diameter, originY + diameter);
        // Full circle in trackColor; the measured height ends a little below the horizon line, so
        // the lower part is clipped away.
        canvas.drawOval(bgb, bgP);


        // white cover
        bgP.setColor(this.whiteColor);

        // Paints the band between the horizon line and the centre line white.
        canvas.drawRect(originX, originY + radius - secondaryOffset, originX + diameter, originY + radius, bgP);

        // The right edge works out to about centerX + indicatorX, the indicator's screen x, so the
        // upper half is whitened left of the indicator and trackColor stays to its right; originX
        // 50, diameter 200 and indicatorX -86 end it at 64.
        canvas.drawRect(originX, originY, (int) (originX + diameter - (centerX - indicatorX) + originX), originY + radius, bgP);

        canvas.save();
        // Android measures arc angles clockwise from three o'clock, so the 150° to 30° sweep would
        // pass under the centre; flipping vertically about the arc centre makes it the upper arc
        // whose ends meet the horizon points.
        canvas.scale(1f, -1f, arcBounds.centerX(), arcBounds.centerY());

        // dashed arc
        arcPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 50));
        canvas.drawArc(this.arcBounds, 150, -120, false, this.arcPaint);
        canvas.restore();

        if (interactive) {
            // horizon line and phase dots

            canvas.save();
            // Mirrors about the arc centre's x until restore, text and indicator included:
            // anything coded at x shows at 2·centerX - x, so the dot at originX - 20 appears right
            // of the circle.
            canvas.scale(-1f, 1f, arcBounds.centerX(), arcBounds.centerY());

            canvas.drawLine(originX - 20, ystartpoint, originX + diameter + 20, ystartpoint, linePaint);

            // Half the radius, since cos60° is 0.5; the AFTERNOON dot is placed this far from the
            // NOON dot.
            int centerXpos = (int) (radiusF * Math.cos(Math.toRadians(60)));

            Paint paint2 = new Paint();
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(this.inactiveDotColor);

            Paint paint3 = new Paint();
            paint3.setStyle(Paint.Style.STROKE);
            paint3.setColor(this.arcColor);


            // paint2 is reset to inactiveDotColor after each pair so every dot starts unfilled,
            // and paint3 draws an arcColor outline over each fill.
            if (progress >= SunPositionCalculator.SunPhase.MORNING.value) {
                paint2.setColor(this.activeDotColor);
            }

            canvas.drawCircle(originX + -20, ystartpoint, 10, paint2);
            canvas.drawCircle(originX + -20, ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            if (progress >= SunPositionCalculator.SunPhase.SUNRISE.value) {
                paint2.setColor(this.activeDotColor);
            }

            canvas.drawCircle(xstartpoint, ystartpoint, 10, paint2);
            canvas.drawCircle(xstartpoint, ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            if (progress >= SunPositionCalculator.SunPhase.NOON.value) {
                paint2.setColor(this.activeDotColor);
            }

            // radiusF - safeOffsetX + xstartpoint equals originX + radiusF, the centre x, so the
            // NOON dot sits at the circle's middle and the mirror leaves it there.
            canvas.drawCircle(radiusF - safeOffsetX + xstartpoint, ystartpoint, 10, paint2);
            canvas.drawCircle(radiusF - safeOffsetX + xstartpoint, ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            if (progress >= SunPositionCalculator.SunPhase.AFTERNOON.value) {
                paint2.setColor(this.activeDotColor);
            }

            canvas.drawCircle(radiusF - safeOffsetX + xstartpoint + centerXpos, ystartpoint, 10, paint2);
            canvas.drawCircle(radiusF - safeOffsetX + xstartpoint + centerXpos, ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            if (progress >= SunPositionCalculator.SunPhase.SUNSET.value) {
                paint2.setColor(this.activeDotColor);
            }

            canvas.drawCircle(CommonUtils.scaledOffset(radiusF, safeOffsetX, 2, xstartpoint), ystartpoint, 10, paint2);
            canvas.drawCircle(CommonUtils.scaledOffset(radiusF, safeOffsetX, 2, xstartpoint), ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            if (progress >= SunPositionCalculator.SunPhase.MAGHREB.value) {
                paint2.setColor(this.activeDotColor);
            }

            canvas.drawCircle(originX + diameter + 20, ystartpoint, 10, paint2);
            canvas.drawCircle(originX + diameter + 20, ystartpoint, 10, paint3);
            paint2.setColor(this.inactiveDotColor);

            linePaint.setTypeface(FontProvider.getTypeface());
            linePaint.setTextSize(getResources().getDimension(R.dimen.public_size_20));
            linePaint.setTextAlign(Paint.Align.CENTER);

            float ty = ystartpoint + 5;

            float descent = linePaint.descent();
            float ascent = linePaint.ascent();
            // Ascent is negative, so this baseline puts the glyph's vertical middle at ty, 5 px
            // below the horizon line.
            float baseLineThumb = ty - (descent + ascent) / 2;
            // Inside the mirror, originX + diameter - 14 lands at about originX + 14, and the
            // glyph is drawn reversed.
            canvas.drawText(">", originX + diameter - 14, baseLineThumb, linePaint);

            // Moves the origin to the indicator point so the bounds centred in init put the
            // drawable's middle there; the mirror then shows it at centerX + indicatorX.
            canvas.translate(centerX - indicatorX, centerY - indicatorY);
            indicatorDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Ignores both measure specs and sizes everything from the screen, filling the geometry fields
     * onDraw reads.
     */
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {

        int screenwidth, screenheight;
        int screenwidthPx, screenheightPx;

        ActivityNavigator activityNavigator = new ActivityNavigator();

        int[] screenSize = activityNavigator.getScreenSize(context);
        screenwidthPx = screenSize[0];
        screenheightPx = screenSize[1];
        screenwidth = screenwidthPx;
        screenheight = screenheightPx;

        // With the next check, min always ends up equal to screenwidth: 1080×2340 gives 1080, and
        // for 2340×1080 the branch sets 2340.
        int min = Math.min(screenwidth, screenheight);
        if (screenwidth > screenheight) {
            min = screenwidth;
        }

        if (!initialized) {
            this.originX = screenwidth * 1.2f / 2.2f + 5;
            screenwidth = (int) (screenwidth * 1f / 2.2f) - 10;
            min = screenwidth;
        }

        // cardY becomes the circle centre's y; a 1080 px wide screen gives 540 - 30 = 510.
        int defualtIndent = 30;
        int cardY = min / 2 - defualtIndent;

        int cardTotalHeight = bottomMargin + topMargin;


        // At density 3 the margins are 36 + 15 = 51, so a 1080 px width gives 1080 - 102 - 120 =
        // 858 and a radius of 429.
        diameter = (int) (min - cardTotalHeight * 2 - (40 * density));


        radius = diameter / 2;


        double xPos = Math.cos(Math.toRadians(30));
        secondaryOffset = (float) (Math.sin(Math.toRadians(30)) * radius);
        safeOffsetX = (float) (radius - radius * xPos);

        // Putting the top at cardY - radius makes centerY equal cardY: 510 - 429 = 81, and (1080 -
        // 858) / 2 = 111 centres the circle horizontally.
        this.originY = cardY - radius;
        this.originX = (screenwidth - diameter) / 2f;


        arcBounds.set(originX, originY, originX + diameter, originY + diameter);
        centerX = (int) arcBounds.centerX();
        centerY = (int) arcBounds.centerY();
        // Must follow the radius change, or the indicator keeps offsets from the old radius.
        updateIndicator();
        // The height ends margins - 20 below the horizon line at cardY - secondaryOffset: 510 + 51
        // - 214.5 - 20 truncates to 326, about 31 px under the horizon at 295.5.
        setMeasuredDimension(screenwidth, (int) (cardY + cardTotalHeight - secondaryOffset - 20));
    }


    /**
     * Constant order matters, since init maps the styled integer to a constant by its ordinal.
     */
    public enum Precision {
        ZERO, ONE, TWO, THREE
    }
}
