package app.ui.widget;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.prilavel.base.ui.customwidget.CountdownTimerView;
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

import app.cardtocard.ui.CardDialog;
import app.cardtocard.ui.CardToCardDialog;
import app.timer.CountdownListener;

/**
 * One CountDownTimer subclass serves several targets. kind picks how target is cast in onTick and
 * onFinish, so kind and the target's class must always match.
 */
public final class CountdownTimerAdapter extends CountDownTimer {

    public final int kind; // 0=CountdownTimerView, 1=CardToCardDialog, 2=CardDialog, 3=CountdownListener, 4=ShowAlarmActivity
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

    /**
     * kind must be 1 for a CardToCardDialog or 2 for a CardDialog. Any other value reaches the
     * default branch of onFinish, which casts target to ShowAlarmActivity.
     */
    public CountdownTimerAdapter(Dialog dialog, int kind) {
        super(120000, 1000); // 2 دقیقه، هر ثانیه
        this.kind = kind;
        this.target = dialog;
    }

    public CountdownTimerAdapter(long millisInFuture, CountdownListener listener) {
        super(millisInFuture, 1000);
        this.kind = 3;
        this.target = listener;
    }

    // ===== onTick =====
    @Override
    public void onTick(long millisUntilFinished) {
        // Kinds 3 and 4 do nothing per tick; only onFinish acts for them.
        switch (kind) {
            case 0:
                ((CountdownTimerView) target).updateDisplay(millisUntilFinished);
                break;
            case 1: {
                // Example: 95,000 ms left gives 95 s, min 1, sec 35, shown as "01 : 35". The
                // leading 0 is literal, which fits a minute count below 10, as with the two-minute
                // timer.
                long allSecond = millisUntilFinished / 1000;
                long min = allSecond / 60;
                long sec = allSecond % 60;
                String text = "0" + min + " : " + sec;
                // Seconds below 10 get their own zero, so 5,000 ms reads "00 : 05".
                if (sec < 10)
                    text = "0" + min + " : " + "0" + sec;
                ((CardToCardDialog) target).keyboard.dynamicPasswordText.setText(text);
                break;
            }
            case 2: {
                long allSecond = millisUntilFinished / 1000;
                long min = allSecond / 60;
                long sec = allSecond % 60;
                String text = "0" + min + " : " + sec;
                if (sec < 10)
                    text = "0" + min + " : " + "0" + sec;
                ((CardDialog) target).keyboard.dynamicPasswordText.setText(text);
                break;
            }
        }
    }

    // ===== onFinish =====
    @Override
    public void onFinish() {
        switch (kind) {
            case 0:
                ((CountdownTimerView) target).updateDisplay(0L);
                break;
            // When the countdown ends the label is reset and the button is enabled again.
            case 1:
                ((CardToCardDialog) target).keyboard.dynamicPasswordText.setText("\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627");
                ((CardToCardDialog) target).keyboard.dynamicPasswordButton.setEnabled(true);
                break;
            case 2:
                ((CardDialog) target).keyboard.dynamicPasswordText.setText("\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627");
                ((CardDialog) target).keyboard.dynamicPasswordButton.setEnabled(true);
                break;
            case 3:
                ((CountdownListener) target).onFinish();
                break;
            // Kind 4 lands here, and so does any unexpected value.
            default:
                ShowAlarmActivity.invokeStopPlayerAndScreenOff((ShowAlarmActivity) target);
                break;
        }
    }
}
