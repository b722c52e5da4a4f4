/*
 * Shows a ProgressDialog whose content is replaced by one inflated layout holding an animated
 * image and a message. The view, image and animation are built once in the constructor and reused
 * for every show. show dismisses any earlier dialog, moves the view into the new one and starts
 * the animation. The back key closes it only when dismissOnBack is set.
 */
package app.dialog;

import com.prilavel.badesaba.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.badesaba.R;

public class LoadingDialog implements DialogInterface.OnKeyListener {
    public final Context context;
    public final View view;
    public final ImageView imageView;
    public final Animation animation;
    /**
     * Copied onto each new dialog in show.
     */
    public boolean cancelable = true;
    /**
     * When true, onKey dismisses on any back-key event.
     */
    public boolean dismissOnBack = false;
    public ProgressDialog progressDialog;

    public LoadingDialog(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(2131558618, null);
        imageView = view.findViewById(R.id.dlc_img_logo);
        animation = AnimationUtils.loadAnimation(context, 2130772043);

        // The second constructor replaces this themed image.
        ThemeResourceManager.getInstance().setThemedImage(imageView, 2131230854);
    }

    /** Shows the given image (e.g. R.drawable.anim_loading_progress) in place of the themed one. */
    public LoadingDialog(Context context, int imageResId) {
        this(context);
        imageView.setImageResource(imageResId);
    }

    public final void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so show always creates a new
        // ProgressDialog.
        progressDialog = null;
    }

    public final void setMessage(String message) {
        // The shared view is searched, so this works before or after show.
        TextView tvMessage = view.findViewById(R.id.dlc_tv_message);
        tvMessage.setText(message);
    }

    public final void show() {
        // Closes any previous dialog so that only one is open.
        dismiss();
        if (context != null) {
            progressDialog = ProgressDialog.show(context, "", "");
            // A view may have only one parent; without this, calling setContentView with a view
            // still attached to an earlier dialog would throw IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            progressDialog.setContentView(view);
            progressDialog.setCancelable(cancelable);
            imageView.startAnimation(animation);
        }
        progressDialog.setOnKeyListener(this);
    }

    /**
     * Kept for the next show, and applied at once to a dialog that is already open.
     */
    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns false, so the dialog still handles the key itself after this runs.
        if (dismissOnBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return false;
    }
}
