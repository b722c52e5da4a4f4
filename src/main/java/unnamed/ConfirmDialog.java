package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;

import dialog.BaseDialog;
import dialog.DialogBuilder;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class ConfirmDialog extends BaseDialog {

    public final DialogBuilder builder;

    public ConfirmDialog(@NonNull Context context, @NonNull DialogBuilder builder) {
        super(context);

        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            this.builder.dialog = this;
        }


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
