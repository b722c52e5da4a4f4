package unnamed;

import android.content.Context;

/** The loading dialog under the name that the files of this package use: app.dialog.LoadingDialog. */
public class LoadingDialog extends app.dialog.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int imageResId) {
        super(context, imageResId);
    }
}
