/*
 * Binds a warning card. bind finds the settings button and the warning text under the CardView
 * root, then builds a binding that exposes that root through getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class NotificationWarningBinding implements ViewBinding {
    public final CardView rootView;

    private NotificationWarningBinding(@NonNull CardView rootView,
                                       @NonNull MaterialButtonRegularWithFontIcon btnGoToSettings,
                                       @NonNull IranSansLightTextView tvNotificationWarning) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    public static NotificationWarningBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure message names the first ID not found, for
        // example tvNotificationWarning when only the button is present.
        int id;
        missingId: {
            id = R.id.btnGoToSettings;
            MaterialButtonRegularWithFontIcon btnGoToSettings = (MaterialButtonRegularWithFontIcon) ViewBindings.findChildViewById(rootView, id);
            if (btnGoToSettings != null) {
                id = R.id.tvNotificationWarning;
                IranSansLightTextView tvNotificationWarning = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvNotificationWarning != null) {
                    // The root must itself be a CardView, and each found child must match its cast
                    // type; otherwise a ClassCastException is thrown.
                    return new NotificationWarningBinding((CardView) rootView, btnGoToSettings,
                            tvNotificationWarning);
                }
            }
        }
        Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only after a failed lookup, and only if Logger2.fail returns.
        return null;
    }
}
