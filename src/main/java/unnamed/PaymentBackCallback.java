/*
 * Handles back presses in the payment activity. If the fragment in the container is a log fragment
 * holding logged items, it starts a background task to save them. Any exception in that step is
 * printed and does not stop navigation, and the service then goes back.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.payment.activity.PaymentServiceActivity;

import java.util.ArrayList;

public class PaymentBackCallback extends BackPressedCallback {
    public final PaymentServiceActivity activity;

    public PaymentBackCallback(PaymentServiceActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        try {
            Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Any other fragment, or none, skips the save and goes straight to navigation.
            if (currentFragment instanceof PaymentLogFragment) {
                PaymentLogFragment logFragment = (PaymentLogFragment) currentFragment;
                ArrayList loggedItems = logFragment.loggedItems;
                // An empty list starts no task.
                if (!loggedItems.isEmpty()) {
                    new BackgroundRunner().runAsync(logFragment.new SaveLogsTask(loggedItems), new ErrorHandler2(19));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Disabled while going back so this callback is not invoked again
        setEnabled(false);
        activity.getPaymentService().goBack();
        // Turning the callback back on makes it handle the next back press.
        setEnabled(true);
    }
}
