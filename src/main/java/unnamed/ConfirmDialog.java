package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class ConfirmDialog extends BaseDialog2 {

    public final Builder listener;

    public ConfirmDialog(@NonNull Context context, @NonNull Builder builder) {
        super(context);

        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.listener = builder;
            this.listener.dialog = this;
        }


    }

    @Override
    public final void setupContent() {
        final CustomDialogBinding customDialogBinding = binding;
        customDialogBinding.btnNegative.setText(context.getResources().getString(R.string.enseraf_fa));
        customDialogBinding.rlBackgroundToolbar.setBackgroundColor(ThemeManager.getInstance().getThemeColor(R.color.colorPrimary));

        MaterialButtonMedium primaryButton = customDialogBinding.btnPositive;
        primaryButton.setBackgroundTintList(ThemeManager.getInstance().
                getThemeColorStateList(R.color.solid_btn_background_selector));
        primaryButton.setText(context.getResources().getString(R.string.confirm));

        TextView dialogTitle = customDialogBinding.tvTitle;
        dialogTitle.setText(context.getResources().getString(R.string.app_name));
        dialogTitle.setTextColor(context.getColor(R.color.white));

        TextView dialogIcon = customDialogBinding.fitIcon;
        dialogIcon.setText(context.getResources().getString(R.string.bs_info));
        dialogIcon.setTextColor(context.getColor(R.color.white));


    }
}
