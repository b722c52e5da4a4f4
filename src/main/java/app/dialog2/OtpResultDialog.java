package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

/**
 * Shows resultText with a single button that closes the dialog.
 */
public final class OtpResultDialog extends Dialog implements View.OnClickListener {
    public OtpResultDialog(Context context, String resultText) {
        super(context);
        this.resultText = resultText;
        // A color of 0 is fully transparent, so only the layout's own background shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public final String resultText;

    @Override
    public final void onClick(View view) {
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.mpl_otpresult_view);
        RelativeLayout dismissBtn = this.findViewById(R.id.dismissBtn);
        TextView resultTxt = this.findViewById(R.id.resultTxt);
        // The text is fixed at construction and shown as given.
        resultTxt.setText(this.resultText);
        dismissBtn.setOnClickListener(this);
    }
}
