/*
 * Styles a dialog as an error prompt with a retry button. The constructor links the Builder and
 * the dialog in both directions. setupContent, which BaseDialog2 is expected to call, sets the
 * texts of the title, the buttons and the icon. It also applies the error colors to the toolbar
 * background, the title, the icon and the tint of the positive button.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class ErrorStateView extends BaseDialog2 {
    public final Builder listener;

    public ErrorStateView(Context context, Builder builder) {
        super(context);
        this.listener = builder;
        // The builder keeps a reference to this dialog, so code that holds only the builder can
        // reach the dialog once it has been constructed.
        builder.dialog = this;
    }

    @Override
    public final void setupContent() {
        binding.rlBackgroundToolbar.setBackgroundColor(context.getColor(R.color.errorToolbarColor));

        binding.btnNegative.setText(context.getResources().getString(R.string.enseraf_fa));


        // setBackgroundTintList takes a ColorStateList, so this color goes through ColorResolver
        // instead of getColor.
        binding.btnPositive.setBackgroundTintList(ColorResolver.getColorStateList(context, R.color.errorPrimary));
        binding.btnPositive.setText(context.getResources().getString(R.string.retry_str));


        binding.tvTitle.setText(context.getResources().getString(R.string.error_str));
        binding.tvTitle.setTextColor(context.getColor(R.color.errorPrimary));

        binding.fitIcon.setText(context.getResources().getString(R.string.bs_circle_close));
        binding.fitIcon.setTextColor(context.getColor(R.color.errorPrimary));
    }
}
