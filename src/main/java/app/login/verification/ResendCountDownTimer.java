/*
 * Counts down until a verification code may be resent. On each tick it publishes the remaining
 * whole intervals to the view model's LiveData, and at the end it re-enables resend.
 */
package app.login.verification;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.login.ui.verification.VerificationViewModel;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerificationViewModel model;

    public ResendCountDownTimer(VerificationViewModel verificationViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.model = verificationViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        VerificationViewModel verificationViewModel = this.model;
        // Cancels the timer held by the view model before resend is enabled.
        verificationViewModel.getCountDownTimer().cancel();
        verificationViewModel.enableResend(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        MutableLiveData<Integer> secondCountLeftToResend = this.model.getSecondCountLeftToResend();
        // Integer division truncates: with an interval of 1000 ms, 4999 ms left publishes 4.
        secondCountLeftToResend.setValue(Integer.valueOf((int) (millisUntilFinished / VerificationViewModel.Companion.getCOUNT_DOWN_INTERVAL_MILLIS())));
    }
}
