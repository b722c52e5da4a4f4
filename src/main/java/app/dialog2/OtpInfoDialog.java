package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;

public final class OtpInfoDialog extends Dialog implements View.OnClickListener {
    public OtpInfoDialog(Context context) {
        super(context);
        // A color of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or Android
        // throws.
        requestWindowFeature(1);
        setContentView(R.layout.mpl_otpinfo_view);
        ((RelativeLayout) findViewById(R.id.dismissBtn)).setOnClickListener(this);
    }
}
