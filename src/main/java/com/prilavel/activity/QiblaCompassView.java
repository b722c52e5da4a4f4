/*
 * A compass view that draws a dial background, a needle tinted with the theme's primary colour,
 * and an untinted needle label, all turned by a bearing. The constructor loads the bitmaps and
 * fixes the view's size from them. Callers then set the telvano direction and the bearing, in that
 * order, because setBearing builds the needle matrix from both. onDraw rotates the whole canvas by
 * the bearing and draws the needle and label through that matrix.
 */
package com.prilavel.activity;

import com.prilavel.badesaba.R;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.MainApplication2;

import theme.ThemeManager;

public final class QiblaCompassView extends View {

    public int backgroundWidth = 480;
    public int backgroundHeight = 800;

    public int measuredHeight, measuredWidth;
    public int needleWidth, needleHeight;
    public int backgroundOffsetX, backgroundOffsetY;
    /**
     * These centres come from the default sizes and are replaced once loadCompassResources reads
     * the real bitmap sizes.
     */
    public int centerX = backgroundWidth / 2;
    public int centerY = backgroundHeight / 2;
    public float bearing;
    public float telvanoDirection;
    public Paint paint;
    public Paint mPaintPorterDuff;
    public Matrix needleMatrix = new Matrix();
    public Bitmap compassBackground;
    public Bitmap compassNeedle;
    public Bitmap compassNeedleLabel;

    public QiblaCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadCompassResources();
    }

    private void getQiblaNeedlePaint() {
        this.mPaintPorterDuff = new Paint();

        PorterDuffColorFilter mPdFilter;
        // SRC_IN keeps the needle bitmap's alpha and replaces its colour, so only the needle's
        // opaque shape shows in the primary colour.
        mPdFilter = new PorterDuffColorFilter(
                ThemeManager.getInstance().getColor(R.color.ColorPrimary),
                PorterDuff.Mode.SRC_IN);
        this.mPaintPorterDuff.setColorFilter(mPdFilter);
    }

    public final void loadCompassResources() {
        UiModeManager uiModeManager = ContextCompat.getSystemService(getContext(), UiModeManager.class);
        // A night mode of 2 is UiModeManager.MODE_NIGHT_YES; automatic or unknown modes fall
        // through to the light drawables.
        boolean isNightModeActive = uiModeManager != null && uiModeManager.getNightMode() == 2;
        if (isNightModeActive) {
            compassBackground = BitmapFactory.decodeResource(MainApplication2.getAppContext().getResources(), R.drawable.bg_navigation_direction_dark);
            Bitmap needleLabel = BitmapFactory.decodeResource(MainApplication2.getAppContext().getResources(), R.drawable.bg_navigation_telvano_label_dark);
            compassNeedleLabel = needleLabel;
        } else {
            compassBackground = BitmapFactory.decodeResource(MainApplication2.getAppContext().getResources(), R.drawable.bg_navigation_direction);
            Bitmap needleLabel = BitmapFactory.decodeResource(MainApplication2.getAppContext().getResources(), R.drawable.bg_navigation_telvano_label);
            compassNeedleLabel = needleLabel;
        }

        Bitmap needle = BitmapFactory.decodeResource(MainApplication2.getAppContext().getResources(), R.drawable.bg_navigation_telvano);
        compassNeedle = needle;

        backgroundWidth = compassBackground.getWidth();
        backgroundHeight = compassBackground.getHeight();

        needleWidth = compassNeedle.getWidth();
        needleHeight = compassNeedle.getHeight();
        // Both sides use backgroundWidth, so the view is square. For example, a 480-pixel-wide
        // dial and a 100-pixel-tall needle give 240 + 100 + 200 = 540, with centre 270 and a
        // horizontal dial offset of (540 - 480) / 2 = 30.
        measuredWidth = backgroundWidth / 2 + needleHeight + 200;
        measuredHeight = backgroundWidth / 2 + needleHeight + 200;
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;
        backgroundOffsetX = (measuredWidth - backgroundWidth) / 2;
        backgroundOffsetY = (measuredHeight - backgroundHeight) / 2;

        paint = new Paint();
        getQiblaNeedlePaint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Turning the whole canvas by -bearing spins the dial and needle together. The needle's
        // own telvano rotation is applied on top of this.
        canvas.rotate(-bearing, centerX, centerY);
        canvas.drawBitmap(compassBackground, backgroundOffsetX, backgroundOffsetY, paint);
        canvas.drawBitmap(compassNeedle, needleMatrix, mPaintPorterDuff);
        // The label reuses the needle matrix and is drawn after the needle, so it sits on top of
        // it and turns with it.
        canvas.drawBitmap(compassNeedleLabel, needleMatrix, paint);
    }

    public final void setBearing(float newBearing) {
        bearing = newBearing;
        needleMatrix = new Matrix();
        // Rotates the needle about its bottom-centre pivot (needleWidth / 2, needleHeight), so
        // telvanoDirection must be set before this call. setTelvanoDirection alone leaves the matrix
        // unchanged.
        needleMatrix.postRotate(-telvanoDirection, needleWidth / 2, needleHeight);
        // Moves the needle's bottom-centre pivot onto the view centre. With a 40x100 needle in a
        // 540 view, the shift is (250, 170), so the pivot (20, 100) lands on (270, 270).
        needleMatrix.postTranslate((measuredWidth - needleWidth) / 2, measuredHeight / 2 - needleHeight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the view always takes the size computed from
        // the bitmaps.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void setTelvanoDirection(double telvanoAzimuth) {
        this.telvanoDirection = (float) telvanoAzimuth;
    }
}
