/*
 * Base for themed modal dialogs. showDialog measures the screen, creates a Dialog or reuses the
 * current one, inflates layoutRes and applies the theme registered under that layout's resource
 * entry name. It then dims the background and shows the view centered, with a width tied to the
 * smaller screen side. A cancel, from a touch outside or the back key, ends in onDialogCancelled,
 * which does nothing here so that subclasses can react by overriding it. dismissDialog closes the
 * dialog and drops it, so the next showDialog builds a new one. The context must be a
 * FragmentActivity, because showDialog casts it to check whether the activity is finishing.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.prilavel.badesaba.R;

public class BaseDialog3 implements DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {

    public Context context;
    /**
     * Null until showDialog runs, and null again after dismissDialog.
     */
    public Dialog dialog = null;
    public int layoutRes;
    public View dialogView;
    public int screenWidth;
    public int screenHeight;
    /**
     * Applied through setCanceledOnTouchOutside on every showDialog, so a change takes effect at
     * the next show.
     */
    public boolean cancelOnTouchOutside = true;

    public BaseDialog3(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * fun for reaction dialog cancel
     */
    public void onDialogCancelled() {
    }

    /**
     * destroy dialog
     */
    public final void dismissDialog() {

        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block clears the reference even if dismiss throws, so isDialogShowing
            // reports false afterwards.
            dialog = null;
        }

    }

    /**
     * whether the dialog exists and is showing
     */
    public final boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * create layout dialog and show it
     */
    public void showDialog() {

        getScreenSize();

        // A dialog still held from an earlier show is reused, and its content view is replaced
        // below.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogTheme);
        }
        dialog.setOnKeyListener(this);
        dialog.setOnCancelListener(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call, so dialogView always refers to the latest content.
        dialogView = inflater.inflate(layoutRes, null);
        String viewName = context.getResources().getResourceEntryName(layoutRes);
        ThemeResourceManager.getInstance().applyThemeByName(dialogView, viewName);

        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.dimAmount = 0.7f; // for dim amount
        Window window = dialog.getWindow();

        if (window != null) {  // dim the background behind the dialog
            try {
                window.setAttributes(wl);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // dialog width follows the smaller side of the screen
        int width = Math.min(screenWidth, screenHeight) - (int) context.getResources().getDimension(R.dimen.MarginLeftRightDialog);
        // On a 1080x2340 screen with a 40px side margin the width is 1080-40=1040px in either
        // orientation, while the height wraps the content.
        FrameLayout.LayoutParams valueParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);

        valueParams.gravity = Gravity.CENTER;
        valueParams.topMargin = (int) context.getResources().getDimension(R.dimen.MarginTopBottomDialog);
        valueParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.MarginTopBottomDialog);
        dialog.setContentView(dialogView, valueParams);

        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        // If the activity is finishing, the dialog is built but not shown.
        if (!((FragmentActivity) context).isFinishing())
            dialog.show();

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDialogCancelled();
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Releasing the back key counts as a cancel and is consumed. The back key-down, like every
        // other key, falls through to the dialog below.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            onDialogCancelled();
            return true;
        }

        // Keys not handled above go to the dialog's own onKeyDown; when there is no dialog, they
        // are not consumed.
        return this.dialog != null && this.dialog.onKeyDown(keyCode, event);

    }

    /**
     * Fills screenWidth and screenHeight from the current window bounds on API level 30 and later,
     * and from the default display size on older levels.
     */
    private void getScreenSize() {

        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int[] wh = new int[2];
        int wh_index = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect rectF = window.getCurrentWindowMetrics().getBounds();
            wh[wh_index++] = rectF.width();
            wh[wh_index++] = rectF.height();
        } else {
            //noinspection deprecation
            Display display = window.getDefaultDisplay();
            Point size = new Point();
            //noinspection deprecation
            display.getSize(size);
            wh[wh_index++] = size.x;
            wh[wh_index++] = size.y;
        }
        screenWidth = wh[0];
        screenHeight = wh[1];
    }

    public BaseDialog3() {
    }
}
