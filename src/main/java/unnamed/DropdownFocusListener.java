/*
 * Focus handler for the autocomplete field of AppViews. When the field gains focus it collapses
 * the date input, may reset the entered data, and relabels the action button. It then posts itself
 * to open the dropdown 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.prilavel.badesaba.R;

public final class DropdownFocusListener implements View.OnFocusChangeListener, Runnable {

    public final AppViews owner;

    public DropdownFocusListener(AppViews appViews) {
        this.owner = appViews;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AppViews appViews = this.owner;
            appViews.dateInput.collapse();
            appViews.dateInput.animatedView.clearAnimation();
            // needsReset is static, so all AppViews instances share it. It is cleared before the
            // fields are wiped, so the reset, including selectedPosition -1, runs once until the
            // flag is set again.
            if (AppViews.needsReset) {
                AppViews.needsReset = false;
                appViews.autoCompleteInput.setText("");
                appViews.dateInput.setYearF("");
                appViews.dateInput.setMonthF("");
                appViews.selectedPosition = -1;
            }
            appViews.getWindow().setSoftInputMode(2);
            if (appViews.isSendMode) {
                appViews.actionButton.setText("ارسال");
            } else {
                appViews.actionButton.setText(R.string.payment_btn);
            }
            // Show the dropdown shortly after focus is gained
            new Handler().postDelayed(this, 100L);
        }
    }

    /**
     * Runs through the Handler that onFocusChange creates, on the looper of the thread where focus
     * changed.
     */
    @Override
    public final void run() {
        this.owner.autoCompleteInput.showDropDown();
    }
}
