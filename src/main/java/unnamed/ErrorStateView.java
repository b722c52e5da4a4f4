/*
 * Styles a dialog as an error prompt with a retry button. The constructor links the Builder and
 * the dialog in both directions. applyStyle, which BaseDialog calls when shown, sets the
 * texts of the title, the buttons and the icon. It also applies the error colors to the toolbar
 * background, the title, the icon and the tint of the positive button.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

import dialog.BaseDialog;
import dialog.DialogBuilder;

public final class ErrorStateView extends BaseDialog {
    public final DialogBuilder builder;

    public ErrorStateView(Context context, DialogBuilder builder) {
        super(context);
        this.builder = builder;
        // The builder keeps a reference to this dialog, so code that holds only the builder can
        // reach the dialog once it has been constructed.
        builder.dialog = this;
    }

    @Override
    public final void applyStyle() {
        binding.rlBackgroundToolbar.setBackgroundColor(getContext().getColor(R.color.errorToolbarColor));

        binding.btnNegative.setText(getContext().getResources().getString(R.string.enseraf_fa));


        // setBackgroundTintList takes a ColorStateList, so this color goes through ColorResolver
        // instead of getColor.
        binding.btnPositive.setBackgroundTintList(ColorResolver.getColorStateList(getContext(), R.color.errorPrimary));
        binding.btnPositive.setText(getContext().getResources().getString(R.string.retry_str));


        binding.tvTitle.setText(getContext().getResources().getString(R.string.error_str));
        binding.tvTitle.setTextColor(getContext().getColor(R.color.errorPrimary));

        binding.fitIcon.setText(getContext().getResources().getString(R.string.bs_circle_close));
        binding.fitIcon.setTextColor(getContext().getColor(R.color.errorPrimary));
    }
}
