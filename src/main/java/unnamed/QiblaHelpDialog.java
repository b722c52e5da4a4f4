/*
 * Help dialog that, on cancel or on the okHelp button, dismisses itself, marks its key as shown in
 * an array shared by all instances, and saves the whole array to settings. Other clicks are
 * ignored.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.view.View;

import com.prilavel.badesaba.R;

public class QiblaHelpDialog extends BaseDialog3 implements View.OnClickListener {

    /**
     * Four slots, so key must be 0 to 3 or the store throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean[] isShowArray = new boolean[4];
    public final int key;

    public QiblaHelpDialog(Context context, int key) {
        super(context, R.layout.dialog_help_qible);
        this.key = key;
    }

    @Override
    public final void onDialogCancelled() {
        dismissDialog();
        isShowArray[key] = true;
        AppSettings.getInstance(context).saveHelpShow(isShowArray);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.okHelp) {
            dismissDialog();
            isShowArray[key] = true;
            AppSettings.getInstance(context).saveHelpShow(isShowArray);
        }
    }
}
