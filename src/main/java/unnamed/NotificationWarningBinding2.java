/*
 * View binding for a notification-permission warning layout: bind looks up a warning group, an
 * image view and a text view under the root, and builds the binding only when all three exist.
 * Only the root and the group are kept as fields; the two other views are checked for presence and
 * then dropped.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class NotificationWarningBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group groupWarning;

    private NotificationWarningBinding2(ConstraintLayout rootView_, Group groupWarning_, AppCompatImageView ivNotificationPermissionError, IranSansRegularTextView tvNotificationPermissionError) {
        this.rootView = rootView_;
        this.groupWarning = groupWarning_;
    }

    public static NotificationWarningBinding2 bind(View rootView) {
        // id always holds the most recent lookup, so on failure it names the first missing view.
        int id = R.id.groupNotificationWarning;
        Group groupWarning = (Group) ViewBindings.findChildViewById(rootView, id);
        if (groupWarning != null) {
            id = R.id.ivNotificationPermissionError;
            AppCompatImageView ivNotificationPermissionError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationPermissionError != null) {
                id = R.id.tvNotificationPermissionError;
                IranSansRegularTextView tvNotificationPermissionError = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvNotificationPermissionError != null) {
                    // rootView is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException.
                    return new NotificationWarningBinding2((ConstraintLayout) rootView, groupWarning, ivNotificationPermissionError, tvNotificationPermissionError);
                }
            }
        }
        // A missing view is logged by its resource name and null is returned instead of throwing,
        // so callers must check the result.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
