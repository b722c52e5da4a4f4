/*
 * Animates a check icon. onDraw draws the icon centred and covers everything right of progress
 * times the width with white, so raising progress from 0 to 1 reveals the icon left to right.
 * startAnimation stores an end action and posts a StartAnimationRunnable after 500 ms.
 * scheduleNextFrame keeps posting a CheckMarkRunnable every 10 ms until progress reaches 1, then
 * posts the end action once, if one is set.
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

import unnamed.CheckMarkRunnable;
import unnamed.StartAnimationRunnable;

public class CheckMarkView extends View {

    public float progress = 0F, offset = 0F;
    public final Bitmap icon;
    public final Paint paint = new Paint();
    /**
     * Created with no Looper argument, so the handler posts to the thread that built the view.
     */
    public final Handler handler = new Handler();
    public Runnable endAction;

    public CheckMarkView(Context context) {
        super(context);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
    }

    public CheckMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
    }

    public CheckMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
    }

    public final void scheduleNextFrame() {
        if (progress >= 1F) {
            if (endAction != null)
                handler.post(endAction);
        }
        else
            handler.postDelayed(new CheckMarkRunnable(this), 10);
    }

    public final void startAnimation(Runnable endAction) {
        this.endAction = endAction;
        StartAnimationRunnable startAnimation = new StartAnimationRunnable(this);
        handler.postDelayed(startAnimation, 500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = (canvas.getWidth() - icon.getWidth()) / 2;
        int top = (canvas.getHeight() - icon.getHeight()) / 2;
        canvas.drawBitmap(icon, left, top, paint);
        paint.setColor(Color.WHITE);
        // With a width of 300 and progress 0.4, the white cover spans x 120 to 300.
        canvas.drawRect((int) (progress * canvas.getWidth()), 0, canvas.getWidth(), canvas.getHeight(), paint);
    }
}
