/*
 * Reveals the error icon from left to right: onDraw centres the bitmap and paints white over the
 * area past progress times the width. startAnimation keeps the end action and posts an
 * ErrorMarkRefresher after 500 ms. scheduleNextFrame re-posts an ErrorMarkAnimator every 10 ms
 * until progress is at least 1, then posts the end action if one was given.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.prilavel.badesaba.R;

import unnamed.ErrorMarkAnimator;
import unnamed.ErrorMarkRefresher;

public class ErrorMarkView extends View {

    public float progress = 0F, offset = 0F;
    public final Bitmap icon;
    public final Paint paint = new Paint();
    public final Handler handler = new Handler();
    public Runnable endAction;

    public ErrorMarkView(Context context) {
        super(context);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
    }

    public ErrorMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
    }

    public ErrorMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
    }

    /**
     * A null endAction means the animation simply stops once progress reaches 1, with nothing
     * posted.
     */
    public final void scheduleNextFrame() {
        if (progress >= 1F) {
            if (endAction != null)
                handler.post(endAction);
        }
        else
            handler.postDelayed(new ErrorMarkAnimator(this), 10);
    }

    public final void startAnimation(Runnable endAction) {
        this.endAction = endAction;
        ErrorMarkRefresher startAnimation = new ErrorMarkRefresher(this);
        handler.postDelayed(startAnimation, 500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = (canvas.getWidth() - icon.getWidth()) / 2;
        int top = (canvas.getHeight() - icon.getHeight()) / 2;
        canvas.drawBitmap(icon, left, top, paint);
        paint.setColor(Color.WHITE);
        // At progress 0 the icon is fully covered; at 1 the rectangle has zero width and the whole
        // icon shows.
        canvas.drawRect((int) (progress * canvas.getWidth()), 0, canvas.getWidth(), canvas.getHeight(), paint);
    }
}
