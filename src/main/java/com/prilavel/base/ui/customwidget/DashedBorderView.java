package com.prilavel.base.ui.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prilavel.badesaba.R;

/**
 * A dashed line along the middle of the view, across its width or (orientationVertical) down its
 * height, as thick as the view, in borderColor with dashes dashWidth long and dashGap apart
 * (the DashedBorderView attributes). The today timeline draws its rows' connectors with it.
 */
public class DashedBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean orientationVertical;

    public DashedBorderView(Context context) {
        this(context, null);
    }

    public DashedBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DashedBorderView);
        int color = array.getColor(R.styleable.DashedBorderView_borderColor, Color.GRAY);
        float dashWidth = array.getDimension(R.styleable.DashedBorderView_dashWidth, 4 * density);
        float dashGap = array.getDimension(R.styleable.DashedBorderView_dashGap, 4 * density);
        orientationVertical = array.getBoolean(R.styleable.DashedBorderView_orientationVertical, false);
        array.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        if (orientationVertical) {
            paint.setStrokeWidth(getWidth());
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        } else {
            paint.setStrokeWidth(getHeight());
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(path, paint);
    }
}
