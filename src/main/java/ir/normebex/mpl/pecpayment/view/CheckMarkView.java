/*
 * Draws a check icon centred in the view and covers it with a white rectangle from progress ×
 * width to the right edge. As progress grows from 0 to 1 the icon is revealed from left to right.
 * start waits 500 ms, then advance raises progress by speed every 10 ms, and once progress reaches
 * 1 it posts onFinished once.
 */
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

public class CheckMarkView extends View
{
	private Handler handler;
	private Paint paint;
	private Bitmap icon;

	private Runnable onFinished;

	float progress = 0.0F;
	float speed = 0.0F;


	public CheckMarkView(Context paramContext)
	{
		super(paramContext);
		// new Handler() binds to the constructing thread's Looper, so the view must be built on a
		// Looper thread, normally the UI thread.
		this.handler = new Handler();
		icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
		this.paint = new Paint();
	}

	public CheckMarkView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.handler = new Handler();
		icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
		this.paint = new Paint();
	}

	public CheckMarkView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		this.handler = new Handler();
		icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_pec);
		this.paint = new Paint();
	}

	@Override
	protected void onDraw(Canvas paramCanvas)
	{
		super.onDraw(paramCanvas);
		int i = (paramCanvas.getWidth() - icon.getWidth()) / 2;
		int j = (paramCanvas.getHeight() - icon.getHeight()) / 2;
		paramCanvas.drawBitmap(icon, i, j, paint);
		// -1 is opaque white (0xFFFFFFFF), so the rectangle hides the part of the icon not yet
		// revealed.
		paint.setColor(-1);
		paramCanvas.drawRect((int)(progress * paramCanvas.getWidth()), 0.0F, paramCanvas.getWidth(), paramCanvas.getHeight(), paint);

	}

	public final void start(Runnable paramRunnable)
	{
		onFinished = paramRunnable;

		handler.postDelayed(new Runnable()
		{
			public final void run()
			{
				progress = 0.0F;
				// speed is 5 divided by the width in whole dp, so each step uncovers about 5 dp. A
				// 600 px view at density 2 is 300 dp, giving speed 1/60 and about 60 steps. A
				// width under 1 dp makes the divisor 0, speed becomes Infinity, and the reveal
				// ends after one step.
				speed = 5.0F / (int) (CheckMarkView.this.getWidth() / Resources.getSystem().getDisplayMetrics().density);
				CheckMarkView.this.advance();
			}
		}, 500L);
	}

	final void advance()
	{
		// Once progress is at least 1 the chain stops, and onFinished, if one was given, runs on
		// the handler.
		if (this.progress >= 1.0F) {
			if (this.onFinished != null) {
				this.handler.post(this.onFinished);
			}
		} else {
			this.handler.postDelayed(new Runnable()
			{
				public final void run()
				{
					CheckMarkView.this.invalidate();
					CheckMarkView.this.progress += CheckMarkView.this.speed;
					CheckMarkView.this.advance();
				}
			}
				, 10L);
		}
	}
}
