/*
 * Dialog with a transparent background and no title that offers cancel and submit buttons. Submit
 * goes to SubmitClickListener, and cancel goes to onClick, which only dismisses. In gift-card
 * mode, onCreate changes the layout after the normal wiring. It replaces the submit label and
 * width and swaps its listener for GiftCardClickListener. It also hides cancel and sets the
 * description to the harimGiftCard text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public final class PreOtpDialog extends Dialog implements View.OnClickListener {
    public final PreOtpListener listener;
    public final boolean giftCardMode;

    public PreOtpDialog(Context context, boolean giftCardMode, PreOtpListener listener) {
        super(context);

        this.listener = listener;
        this.giftCardMode = giftCardMode;

        // Set in the constructor so the window is already transparent when the dialog is first
        // shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView; called afterwards, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mpl_preotp_view);

        RelativeLayout btnCancel = (RelativeLayout) findViewById(R.id.dismissBtn);
        RelativeLayout btnSubmit = (RelativeLayout) findViewById(R.id.submitBtn);

        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(new SubmitClickListener(this));

        if (giftCardMode) {
            TextView submitTxt = (TextView) findViewById(R.id.submitTxt);
            TextView descriptionTxt = (TextView) findViewById(R.id.dialog_content);

            submitTxt.setText("خُب");
            // Layout-param width is in pixels, not dp, and is set before the first layout pass.
            btnSubmit.getLayoutParams().width = 280;
            // Replaces the SubmitClickListener set above, so in this mode only the gift-card
            // action runs.
            btnSubmit.setOnClickListener(new GiftCardClickListener(this));
            btnCancel.setVisibility(View.GONE);

            descriptionTxt.setText(R.string.harimGiftCard);
        }
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }
}
