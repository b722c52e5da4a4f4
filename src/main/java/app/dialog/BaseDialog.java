/*
 * Wraps an Android Dialog built from a layout resource and sized to the screen. show2 measures the
 * screen, creates the Dialog if there is none, inflates the layout, applies a theme chosen by the
 * layout's resource entry name, and shows the view centred with a width based on the shorter
 * screen side. Subclasses override show2, call super first, and then look up their views in
 * contentView. Back-key release and cancel both lead to onBackPressed. dismissDialog clears the
 * dialog field, so the next show2 builds a fresh Dialog.
 */
package app.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import app.theme.apply.ThemeResourceManager;

public abstract class BaseDialog implements DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {
    /**
     * Inflated again on every show2; its resource entry name also selects the theme that is
     * applied.
     */
    public final int layoutResId;
    /**
     * Null until show2 runs, and null again after dismissDialog.
     */
    public Dialog dialog = null;
    /**
     * Read only inside show2, so a change takes effect on the next show.
     */
    public boolean cancelOnTouchOutside = true;
    public Context context;
    /**
     * Replaced by a newly inflated view on each show2; subclass lookups must run after
     * super.show2.
     */
    public View contentView;
    /**
     * Written by show2 from the current window or display size before the dialog width is
     * computed.
     */
    public int screenHeight;
    public int screenWidth;

    public BaseDialog(Context context, @LayoutRes int layoutResID) {
        this.context = context;
        this.layoutResId = layoutResID;
    }

    /**
     * Hook that does nothing by default; onKey calls it on back-key release and onCancel calls it
     * on cancel.
     */
    public void onBackPressed() {
    }

    public final void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so the field is cleared even when dismiss throws; isShowing then returns
            // false.
            dialog = null;
        }
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show2() {

        int[] data = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // From API 30 on, the current window bounds are used; older versions use the default
        // display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            data[0] = bounds.width();
            data[1] = bounds.height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            data[0] = point.x;
            data[1] = point.y;
        }
        screenWidth = data[0];
        screenHeight = data[1];

        // An existing Dialog is reused, but its listeners and content view are set again below.
        if (dialog == null)
            dialog = new Dialog(context, 2132017489);

        dialog.setOnKeyListener(this);
        dialog.setOnCancelListener(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the layout params are supplied to setContentView instead.
        contentView = inflater.inflate(layoutResId, null);
        String themeName = context.getResources().getResourceEntryName(layoutResId);
        ThemeResourceManager.getInstance().applyThemeByName(contentView, themeName);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            try {
                dialogWindow.setAttributes(lp);
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
        // Using the shorter side keeps the width the same in both orientations: a 1080x2340 screen
        // gives 1080 minus the dimension.
        int dialogWidth = Math.min(screenWidth, screenHeight) - (int) context.getResources().getDimension(2131165187);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.topMargin = (int) context.getResources().getDimension(2131165188);
        params.bottomMargin = (int) context.getResources().getDimension(2131165188);

        dialog.setContentView(contentView, params);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        // The context must be a FragmentActivity or the cast throws; a finishing activity gets no
        // dialog.
        if (!((FragmentActivity) context).isFinishing())
            dialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onBackPressed();
    }

    /**
     * Back-key release is consumed and turned into onBackPressed; every other event, including
     * back-key press, goes to the dialog's own onKeyDown.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            return true;
        } else if (this.dialog != null) {
            return this.dialog.onKeyDown(keyCode, event);
        }
        return false;
    }

}
