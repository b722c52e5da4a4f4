package ir.normebex.mpl.pecpayment.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.prilavel.badesaba.R;

/**
 * Identical to CheckMarkView but draws the error icon. A white rectangle covers the icon from
 * progress × width to the right edge, and shrinking it reveals the icon from left to right. start
 * waits 500 ms before the first step, then advance keeps reposting itself every 10 ms until
 * progress reaches 1 and posts onFinished.
 */
public class ErrorMarkView extends View {

    private Handler handler;
    private Paint paint;
    private Bitmap icon;

    private Runnable onFinished;

    float progress = 0.0F;
    float speed = 0.0F;


    public ErrorMarkView(Context paramContext) {
        super(paramContext);
        // The no-argument Handler uses the constructing thread's Looper, and every later step and
        // the finish callback run on that thread.
        this.handler = new Handler();
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
        this.paint = new Paint();
    }

    public ErrorMarkView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.handler = new Handler();
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
        this.paint = new Paint();
    }

    public ErrorMarkView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.handler = new Handler();
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_error_pec);
        this.paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        int i = (paramCanvas.getWidth() - icon.getWidth()) / 2;
        int j = (paramCanvas.getHeight() - icon.getHeight()) / 2;
        paramCanvas.drawBitmap(icon, i, j, paint);
        // Paint colour -1 is opaque white; it is set after the icon is drawn and applies to the
        // covering rectangle.
        paint.setColor(-1);
        // The rectangle's left edge moves right as progress grows. With a 400 px canvas and
        // progress 0.25 it spans x from 100 to 400, so the left quarter of the icon is visible.
        paramCanvas.drawRect((int) (progress * paramCanvas.getWidth()), 0.0F, paramCanvas.getWidth(), paramCanvas.getHeight(), paint);

    }

    public final void start(Runnable paramRunnable) {
        onFinished = paramRunnable;

        handler.postDelayed(new Runnable() {
            public final void run() {
                progress = 0.0F;
                // The width in dp is truncated to an int before dividing. For example 720 px at
                // density 3 gives 240 dp and speed 5/240, so about 48 steps of 10 ms each follow
                // the 500 ms start delay.
                speed = 5.0F / (int) (ErrorMarkView.this.getWidth() / Resources.getSystem().getDisplayMetrics().density);
                ErrorMarkView.this.advance();
            }
        }, 500L);
    }

    final void advance() {
        if (this.progress >= 1.0F) {
            if (this.onFinished != null) {
                this.handler.post(this.onFinished);
            }
        } else {
            this.handler.postDelayed(new Runnable() {
                public final void run() {
                    // invalidate only schedules a redraw, so the frame drawn later already uses
                    // the progress increased on the next line.
                    ErrorMarkView.this.invalidate();
                    ErrorMarkView.this.progress += ErrorMarkView.this.speed;
                    ErrorMarkView.this.advance();
                }
            }, 10L);
        }
    }
}
