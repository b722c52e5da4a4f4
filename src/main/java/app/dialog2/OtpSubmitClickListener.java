package app.dialog2;

import android.view.View;

public final class OtpSubmitClickListener implements View.OnClickListener {
    public final int index;

    public OtpDialog dialog;

    public OtpSubmitClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // With no break, index 0 calls listener.onError and then falls through to dismiss;
            // other indices only dismiss.
            case 0:
                dialog.listener.onError();
            default:
                this.dialog.dismiss();
        }
    }
}
