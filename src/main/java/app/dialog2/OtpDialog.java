package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import nw.ErrorCallback;

/**
 * Pre-OTP prompt. Submit calls listener.onError and then closes; the dismiss button only closes.
 */
public final class OtpDialog extends Dialog implements View.OnClickListener {
    public final ErrorCallback listener;
    public final boolean isGiftCard;

    public OtpDialog(Context context, boolean isGiftCard, ErrorCallback customCallback) {
        super(context);
        this.listener = customCallback;
        this.isGiftCard = isGiftCard;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onClick(View view) {
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.mpl_preotp_view);
        RelativeLayout dismissBtn = this.findViewById(R.id.dismissBtn);
        RelativeLayout submitBtn = this.findViewById(R.id.submitBtn);
        dismissBtn.setOnClickListener(this);
        OtpSubmitClickListener listener = new OtpSubmitClickListener(0);
        listener.dialog = this;
        submitBtn.setOnClickListener(listener);
        // Gift-card variant: a single wide submit button replaces the onError listener set above
        // with one that only dismisses.
        if (this.isGiftCard) {
            TextView submitTxt = this.findViewById(R.id.submitTxt);
            TextView contentTxt = this.findViewById(R.id.dialog_content);
            submitTxt.setText("خُب");
            ViewGroup.LayoutParams params = submitBtn.getLayoutParams();
            // 280 is raw pixels, because LayoutParams values are not scaled by screen density.
            params.width = 280;
            listener = new OtpSubmitClickListener(1);
            listener.dialog = this;
            submitBtn.setOnClickListener(listener);
            // Hidden because submit already just closes the dialog in this variant.
            dismissBtn.setVisibility(View.GONE);
            contentTxt.setText(R.string.harimGiftCard);
        }
    }
}
