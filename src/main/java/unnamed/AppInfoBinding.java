/*
 * View binding for an app info layout. inflate builds the view tree without a parent, looks up the
 * required edit text and label, and wraps them with the ScrollView root. The label is checked but
 * not stored; only the edit text and the root are kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AppInfoBinding implements ViewBinding {
    public final ScrollView rootView;
    public final IranSansRegularEditText appInfoText;

    private AppInfoBinding(ScrollView rootView, IranSansRegularEditText appInfoText, IranSansMediumTextView textView) {
        this.rootView = rootView;
        this.appInfoText = appInfoText;
    }

    public static AppInfoBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_app_info_test, null, false);
        // id tracks the id currently being looked up, so the error message names the first view
        // that is missing.
        int id = R.id.tvAppInfo;
        IranSansRegularEditText appInfoText = (IranSansRegularEditText) ViewBindings.findChildViewById(inflate, R.id.tvAppInfo);
        if (appInfoText != null) {
            id = R.id.tvAppInfoLabel;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvAppInfoLabel);
            if (iranSansMediumTextView != null) {
                return new AppInfoBinding((ScrollView) inflate, appInfoText, iranSansMediumTextView);
            }
        }
        // When a view is missing, the error is logged and null is returned instead of throwing, so
        // callers must handle null.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
