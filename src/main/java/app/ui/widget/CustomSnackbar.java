/*
 * Builds a Material Snackbar whose look comes entirely from an inflated custom layout and a
 * SnackbarConfig. The constructor fills in the message, then shows or hides the action text and
 * the close button according to the config flags. Each shown control is wired to a
 * SnackbarClickListener, with mode 1 for the action and mode 0 for close. show and dismiss pass
 * straight through to the wrapped Snackbar.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.CustomSnackBarLayoutBinding;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CustomSnackbar {

    public final Snackbar snackbar;
    public final SnackbarConfig config;

    public CustomSnackbar(SnackbarConfig config) {
        this.config = config;

        final Context context = config.context;
        // The built-in message is left empty because the visible text comes from the custom layout
        // added below.
        snackbar = Snackbar.make(config.anchorView, "", config.duration);

        CustomSnackBarLayoutBinding binding = CustomSnackBarLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        binding.snackMessageTv.setText(config.message);

        IranSansMediumTextView tvAction = binding.snackButtonTv;
        if (config.hasAction) {
            tvAction.setText(config.actionText);
            tvAction.setOnClickListener(new SnackbarClickListener(CustomSnackbar.this, 1));
        } else {
            tvAction.setVisibility(View.GONE);
        }

        View btnClose = binding.btnClose;
        if (config.hasClose) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(new SnackbarClickListener(CustomSnackbar.this, 0));
        } else {
            btnClose.setVisibility(View.GONE);
        }

        Snackbar.SnackbarLayout snackLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Zero padding and a transparent background let the added layout fill the snackbar frame
        // and supply its own look.
        snackLayout.setPadding(0, 0, 0, 0);
        snackLayout.setBackgroundColor(Color.TRANSPARENT);
        snackLayout.addView(binding.getRoot());
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
