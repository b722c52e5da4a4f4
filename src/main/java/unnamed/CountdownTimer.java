/*
 * Android countdown timer that tells the given listener when the full duration has passed.
 */
package unnamed;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {

    public final ActivityLifecycleListener listener;

    public CountdownTimer(TimerOwner timerOwner, long futureValue, long countDownInterval, ActivityLifecycleListener timerListener) {
        super(futureValue, countDownInterval);
        this.listener = timerListener;
    }

    @Override
    public final void onFinish() {
        this.listener.onTimerFinished();
    }

    /**
     * Ticks at each interval do nothing; only the finish reaches the listener.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
