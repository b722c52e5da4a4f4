/*
 * A two-button confirm dialog built on BaseDialog. Its texts and button callbacks live in a
 * DialogBuilder that points back at this dialog, and show hands that builder to the base class.
 * applyStyle puts fixed button labels, the title, an info icon and theme colours on the bound
 * views. Callers either fill the builder themselves or use setTitleAndMessage together with
 * setListener.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;

import dialog.BaseDialog;
import dialog.DialogBuilder;
import com.prilavel.badesaba.databinding.CustomDialogBinding;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class ConfirmDialog extends BaseDialog {

    /**
     * The builder is kept by reference, so a builder the caller passes in is the same object this
     * dialog uses; the constructor sets its dialog field to this dialog.
     */
    public final DialogBuilder builder;
    /**
     * The older form, without a builder of the caller's: the texts go into this dialog's own
     * builder, and the buttons answer through listener with type.
     */
    public DialogListener listener;
    public int type;

    public interface DialogListener {
        void behaviorDialogConfirmPressed(int type);

        /** fromOutside: the dialog was cancelled by the back key or a touch outside, not by its button. */
        void behaviorDialogCancelPressed(boolean fromOutside);
    }

    public ConfirmDialog(@NonNull Context context) {
        this(context, new DialogBuilder());
    }

    /**
     * Rejects a null builder at once, so no later method has to check it.
     */
    public ConfirmDialog(@NonNull Context context, @NonNull DialogBuilder builder) {
        super(context);

        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            this.builder.dialog = this;
        }


    }

    /**
     * Takes effect only at the next show, which is when listener and type are read.
     */
    public void setListener(DialogListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    public void setTitleAndMessage(String title, String message) {
        builder.title = title;
        builder.message = message;
    }

    /** Shows the builder's texts; with a listener set, its buttons and a cancel answer to it. */
    @Override
    public void show() {
        // Copies listener and type into locals so the callbacks keep the values from this call.
        // For example, type 3 set before show stays 3 even if setListener later passes 5. Without
        // a listener, the builder keeps whatever callbacks it already had.
        final DialogListener dialogListener = listener;
        if (dialogListener != null) {
            final int dialogType = type;
            builder.positiveListener = () -> dialogListener.behaviorDialogConfirmPressed(dialogType);
            builder.negativeListener = () -> dialogListener.behaviorDialogCancelPressed(false);
            builder.closeListener = byBackKey -> dialogListener.behaviorDialogCancelPressed(true);
        }
        show(builder);
    }

    @Override
    public final void applyStyle() {
        final CustomDialogBinding customDialogBinding = binding;
        customDialogBinding.btnNegative.setText(getContext().getResources().getString(R.string.enseraf_fa));
        customDialogBinding.rlBackgroundToolbar.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary));

        MaterialButtonMedium primaryButton = customDialogBinding.btnPositive;
        primaryButton.setBackgroundTintList(ThemeResourceManager.getInstance().
                getThemeColorStateList(R.color.solid_btn_background_selector));
        primaryButton.setText(getContext().getResources().getString(R.string.confirm));

        TextView dialogTitle = customDialogBinding.tvTitle;
        dialogTitle.setText(getContext().getResources().getString(R.string.app_name));
        dialogTitle.setTextColor(getContext().getColor(R.color.white));

        TextView dialogIcon = customDialogBinding.fitIcon;
        dialogIcon.setText(getContext().getResources().getString(R.string.bs_info));
        dialogIcon.setTextColor(getContext().getColor(R.color.white));


    }
}
