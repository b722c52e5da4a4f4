package app.ui.widget;

import android.os.CountDownTimer;

import com.prilavel.base.ui.customwidget.CountdownTimerView;
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

/**
 * One CountDownTimer subclass serves several targets. kind picks how target is cast in onTick and
 * onFinish, so kind and the target's class must always match.
 */
public final class CountdownTimerAdapter extends CountDownTimer {

    // 0=CountdownTimerView, 4=ShowAlarmActivity (kinds 1 and 2, the payment SDK's dynamic-password
    // countdown on its card dialogs, are app.cardtocard.ui.DynamicPasswordTimer; kind 3, a listener type
    // that stands nowhere, nothing started)
    public final int kind;
    public final Object target;

    public CountdownTimerAdapter(ShowAlarmActivity activity) {
        super(300000, 1000); // 5 دقیقه، هر ثانیه تیک
        this.kind = 4;
        this.target = activity;
    }

    public CountdownTimerAdapter(long millisInFuture, long countDownInterval, CountdownTimerView view) {
        super(millisInFuture, countDownInterval);
        this.kind = 0;
        this.target = view;
    }

    // ===== onTick =====
    @Override
    public void onTick(long millisUntilFinished) {
        // Kind 4 does nothing per tick; only onFinish acts for it.
        switch (kind) {
            case 0:
                ((CountdownTimerView) target).updateDisplay(millisUntilFinished);
                break;
        }
    }

    // ===== onFinish =====
    @Override
    public void onFinish() {
        switch (kind) {
            case 0:
                ((CountdownTimerView) target).updateDisplay(0L);
                break;
            // Kind 4 lands here, and so does any unexpected value.
            default:
                ((ShowAlarmActivity) target).stopPlayerAndScreenOff();
                break;
        }
    }
}
