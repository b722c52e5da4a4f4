/*
 * Counts down two minutes in one-second ticks, showing the time left as minutes and seconds in the
 * owner's timer text. When it ends, it restores a fixed label and enables the resend button.
 */
package unnamed;

import android.os.CountDownTimer;

public final class OtpCountDownTimer extends CountDownTimer {
    public final AppViews owner;

    public OtpCountDownTimer(AppViews appViews) {
        super(120000L, 1000L);
        this.owner = appViews;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AppViews appViews = this.owner;
        appViews.views.timerText.setText("رمز پویا");
        appViews.views.resendButton.setEnabled(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // The milliseconds left are split into whole minutes and seconds; 65000 ms gives 1 and 5.
        long j2 = (j / 1000) / 60;
        long j3 = (j / 1000) % 60;
        String sb = ViewUtils2.buildWithLong("0", " : ", j2).append(j3).toString();
        // Seconds below 10 switch to the separator variant ending in 0, so the seconds part keeps
        // two digits.
        if (j3 < 10) {
            sb = ViewUtils2.buildWithLong("0", " : 0", j2).append(j3).toString();
        }
        this.owner.views.timerText.setText(sb);
    }
}
