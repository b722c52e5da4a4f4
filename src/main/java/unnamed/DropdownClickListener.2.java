/*
 * Click handler that resets the date picker and, when the shared needsReset flag is set, clears
 * the search and date fields. It then hides the keyboard, labels the submit button for send or
 * payment mode, and opens the search dropdown 100 ms later by posting itself as a Runnable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.prilavel.badesaba.R;

public final class DropdownClickListener implements View.OnClickListener, Runnable {
    public final AppViews activity;

    public DropdownClickListener(AppViews appViews) {
        this.activity = appViews;
    }

    @Override
    public void onClick(View view) {
        this.activity.dateSelector.resetSelection();
        this.activity.dateSelector.animatedView.clearAnimation();

        if (AppViews.needsReset) {
            AppViews.needsReset = false;
            this.activity.searchInput.setText("");

            this.activity.dateSelector.setYearF("");
            this.activity.dateSelector.setMonthF("");
            this.activity.selectedIndex = -1;
        }

        this.activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (this.activity.isSendMode) {
            this.activity.submitButton.setText("ارسال");
        } else {
            this.activity.submitButton.setText(R.string.payment_btn);
        }

        // The Handler binds to the clicking thread's Looper, so run executes there after the delay
        // rather than inline.
        new Handler()
                .postDelayed(DropdownClickListener.this, 100);
    }


    @Override
    public void run() {
        this.activity.searchInput.showDropDown();
    }
}
