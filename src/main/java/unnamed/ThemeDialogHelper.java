/*
 * Stores the chosen theme name, then fills and shows the confirmation dialog held by
 * dialogBuilder, with a DelegatingListener that receives this helper.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;
import app.theme.apply.ThemeResourceManager;

public class ThemeDialogHelper {
    public final Context context;
    public ConfirmDialog dialogBuilder;
    public String themeName;

    public ThemeDialogHelper(Context context) {
        this.context = context;
    }

    public final void applyTheme(String themeName) {
        this.themeName = themeName;
        // dialogBuilder is never set by the constructor; it must be assigned before applyTheme is
        // called, or this line throws a NullPointerException.
        BaseDialog.Builder builder = this.dialogBuilder.listener;
        Context context = this.context;
        builder.title = context.getString(R.string.information_str);
        builder.message = context.getString(R.string.message_apply_theme);
        builder.wrapContent = true;
        builder.cancelText = context.getString(R.string.enseraf_fa);
        builder.confirmText = context.getString(R.string.confirm);
        // The listener is given this helper, so it can read the themeName stored above.
        builder.clickListener = () -> {
            ProfileThemeStore store = new ProfileThemeStore();
            // Both the save of the selected theme name and the ThemeResourceManager reset are
            // issued before the relaunch call.
            store.updateSelectedTheme(this.themeName, "");
            ThemeResourceManager.reset();
            new ActivityHelper();
            ActivityHelper.relaunch(this.context);
        };
        builder.show();
    }
}
