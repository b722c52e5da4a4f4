/*
 * Shows a theme-restore confirmation dialog, remembering the given title and wiring the positive
 * button to a ThemeApplyListener built on this object.
 */
package app.theme.local;

import android.app.Activity;
import android.content.Context;

import com.prilavel.badesaba.R;

import dialog.DialogBuilder;
import dialog.InfoDialog;


public final class ThemeDialog {
    public final Context context;

    public ThemeDialog(Activity context) {
        this.context = context;
    }

    public InfoDialog dialog;
    public String title;

    public void showDialog(String title) {
        this.title = title;
        // The dialog field must be assigned before this call, because nothing here creates it.
        DialogBuilder builder = dialog.builder;
        // The dialog shows a fixed resource string as its title, not the title argument.
        builder.title = context.getString(R.string.attention);
        builder.message = context.getString(R.string.restore_theme_confirm);
        builder.positiveText = context.getString(R.string.ok);
        builder.negativeText = context.getString(R.string.cancel);
        builder.positiveListener = new ThemeApplyListener(this);
        builder.show();
    }
}
