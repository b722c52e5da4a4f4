/*
 * View binding for the add-to-reminder bottom sheet. inflate looks up the occasions radio group,
 * the header title and the title views in that order, and builds the binding only if all three
 * exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetAddReminderBinding implements RootBinding {

    public final LinearLayout root;
    public final RadioGroup occasionsGroup;

    private BottomSheetAddReminderBinding(LinearLayout root, RadioGroup occasionsGroup, IranSansRegularTextView tvHeaderTitle, IranSansRegularTextView tvTitle) {
        this.root = root;
        this.occasionsGroup = occasionsGroup;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BottomSheetAddReminderBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached to one.
        View root = inflater.inflate(R.layout.bottom_sheet_add_to_reminder, null, false);

        // id always holds the view being looked up, so on failure the message names the first
        // missing one.
        int id = R.id.rgOccasions;
        RadioGroup occasionsGroup = (RadioGroup) BindingViews.findChildById(root, R.id.rgOccasions);
        if (occasionsGroup != null) {
            id = R.id.tvHeaderTitle;
            IranSansRegularTextView tvHeaderTitle = (IranSansRegularTextView) BindingViews.findChildById(root, R.id.tvHeaderTitle);
            if (tvHeaderTitle != null) {
                id = R.id.tvTitle;
                IranSansRegularTextView tvTitle = (IranSansRegularTextView) BindingViews.findChildById(root, R.id.tvTitle);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout, so the layout's top-level view must be
                    // one.
                    return new BottomSheetAddReminderBinding((LinearLayout) root, occasionsGroup, tvHeaderTitle, tvTitle);
                }
            }
        }

        String missingName = root.getResources().getResourceName(id);
        // Logger2.fail reports the missing view; if it returns, the caller gets null.
        Logger2.fail("Missing required view with ID: ".concat(missingName));
        return null;
    }
}
