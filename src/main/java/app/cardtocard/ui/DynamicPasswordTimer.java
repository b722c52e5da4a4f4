package app.cardtocard.ui;

import android.app.Dialog;
import android.os.CountDownTimer;

/**
 * The dynamic password's two-minute countdown on the payment SDK's card dialogs (the merged R8 class
 * app.ui.widget.CountdownTimerAdapter's kinds 1 and 2, their lines moved unchanged): each second the
 * dialog's dynamic-password label shows the minutes and seconds left, and at the end it reads the
 * button's word again and the button is enabled. kind 1 is a CardToCardDialog, kind 2 a CardDialog.
 */
public final class DynamicPasswordTimer extends CountDownTimer {

    public final int kind;
    public final Object target;

    public DynamicPasswordTimer(Dialog dialog, int kind) {
        super(120000, 1000); // 2 دقیقه، هر ثانیه
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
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

    @Override
    public void onFinish() {
        switch (kind) {
            // When the countdown ends the label is reset and the button is enabled again.
            case 1:
                ((CardToCardDialog) target).keyboard.dynamicPasswordText.setText("\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627");
                ((CardToCardDialog) target).keyboard.dynamicPasswordButton.setEnabled(true);
                break;
            case 2:
                ((CardDialog) target).keyboard.dynamicPasswordText.setText("\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627");
                ((CardDialog) target).keyboard.dynamicPasswordButton.setEnabled(true);
                break;
        }
    }
}
