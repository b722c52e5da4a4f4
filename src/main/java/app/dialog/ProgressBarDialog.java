package app.dialog;

import com.prilavel.badesaba.R;

import app.support.AppUtils;
import app.text.StringUtils;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressBarDialog extends BaseDialog {

    public ProgressBackListener listener;

    public ProgressBar progressBar;
    public TextView messageView;
    public TextView percentView;
    public String title;
    public String message;

    public ProgressBarDialog(Context context) {
        super(context, 2131559050);
        listener = null;
        title = "";
    }

    @Override
    public final void onBackPressed() {
        if (listener != null)
            listener.OnBackPressedProgressBarCustom();
    }

    @Override
    public final void show2() {
        super.show2();
        progressBar = contentView.findViewById(R.id.progress_bar);
        TextView titleView = contentView.findViewById(R.id.dialog_header_tv_title);
        messageView = contentView.findViewById(R.id.progress_bar_message);
        percentView = contentView.findViewById(R.id.percent_progress_bar);
        messageView.setTypeface(AppUtils.getLightTypeface());
        percentView.setTypeface(AppUtils.getLightTypeface());

        titleView.setText(title);
        messageView.setText(message);
        progressBar.setProgress(0);
        // A max of 100 makes progress values read as percent.
        progressBar.setMax(100);
        updateProgress(0);
    }

    /**
     * The bar only moves forward: 40 after 60 keeps the bar at 60, but the text shows 40. Call
     * this only after show2 has found the views.
     */
    public final void updateProgress(int progress) {
        if (progress > progressBar.getProgress())
            progressBar.setProgress(progress);
        String s = StringUtils.format(" % ", progress);
        percentView.setText(s);
    }
}
