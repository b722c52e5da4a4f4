/*
 * A timer tick for an ImageSlider: while the slider runs, each tick posts action to handler so it
 * runs on the handler's thread; once stopped is set, the next tick cancels this task and removes
 * any queued posts of action.
 */
package unnamed;

import android.os.Handler;

import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.TimerTask;

public class ImageSliderTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable action;
    public final ImageSlider slider;

    public ImageSliderTimerTask(ImageSlider imageSlider, Handler handler, Runnable runnable) {
        this.slider = imageSlider;
        this.handler = handler;
        this.action = runnable;
    }

    @Override
    public final void run() {
        if (this.slider.stopped) {
            cancel();
            this.handler.removeCallbacks(this.action);
        } else {
            this.handler.post(this.action);
        }
    }
}
