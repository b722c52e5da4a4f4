/*
 * Timer task that, on each tick, posts the runnable to the handler. Once ImageSlider reports this
 * slider's timer as cancelled, it cancels itself and takes the runnable back instead.
 */
package app.click;

import android.os.Handler;

import com.prilavel.general.util.imageslider.ImageSlider;

import java.util.TimerTask;

public final class SliderAutoScrollTask extends TimerTask {
    public final Handler handler;
    public final ImageSlider slider;
    public final Runnable task;

    public SliderAutoScrollTask(ImageSlider slider, Handler handler, Runnable runnable) {
        this.slider = slider;
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void run() {
        boolean cancelTimer = ImageSlider.isTimerCancelled(this.slider);
        Runnable runnable = this.task;
        Handler handler = this.handler;
        if (cancelTimer) {
            cancel();
            // Removing callbacks drops any post from an earlier tick that has not run yet.
            handler.removeCallbacks(runnable);
        } else {
            handler.post(runnable);
        }
    }
}
