/*
 * Steps a protractor angle on an OghatCard on each tick of a CountDownTimer. angles[0] drops by
 * one per tick and the view shows that value minus 30, until it falls below minAngle. Both arrays
 * are shared with the caller, which therefore sees the updated values.
 */
package unnamed;

import android.os.CountDownTimer;

public class AngleCountdownTimer extends CountDownTimer {

    public final OghatCard dial;
    public final int[] angles;
    public final int minAngle;
    public final int[] tempAngles;

    public AngleCountdownTimer(
            OghatCard dial,
            long millisInFuture,
            long countDownInterval,
            int[] angles,
            int minAngle,
            int[] tempAngles) {
        super(millisInFuture, countDownInterval);
    this.dial = dial;
        this.angles = angles;
        this.minAngle = minAngle;
        this.tempAngles = tempAngles;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // With angles[0] = 100 and minAngle = 95, ticks show 70 down to 65; the next tick finds 94
        // below 95 and cancels the timer.
        if (angles[0] >= minAngle ) {
            tempAngles[0] = angles[0] - 30;


    dial.protractorView.setAngle(tempAngles[0]);
            System.out.println("badesaba temp:" + tempAngles[0]);

            angles[0]--;

        } else {
            cancel();
        }
    }

    @Override
    public final void onFinish() {

    }
}
