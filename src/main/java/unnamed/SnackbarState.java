/*
 * The practical tools' reference snackbar: its anchor, host activity, duration and message, and
 * the snackbar that show() builds (a transparent snackbar carrying snack_sms_reference_layout with
 * the message).
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;

public class SnackbarState {
    public View anchorView;
    public FragmentActivity bottomSheet;
    public int duration = -2;
    public String message;
    public Snackbar snackbar;

    /**
     * Dismisses a snackbar still shown, then shows a new one under anchorView whose own layout is
     * transparent and holds the inflated reference view with the message. Errors are printed.
     */
    public final void show() {
        try {
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
            snackbar = Snackbar.make(anchorView, "", duration);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            View snackView = LayoutInflater.from(bottomSheet).inflate(R.layout.snack_sms_reference_layout, null);
            TextView textView = snackView.findViewById(R.id.snack_message_tv);
            textView.setText(message);
            snackbarLayout.setBackgroundColor(bottomSheet.getResources().getColor(R.color.transparent));
            snackbarLayout.addView(snackView);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
