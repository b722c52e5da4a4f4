/*
 * View binding for the fragment_fcm_logs_test layout. inflate builds the view without a parent and
 * looks up the two required children in order. It returns the binding, or logs an error and
 * returns null when one is missing, so callers must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FcmLogsTestBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView tvTableInfo;

    /**
     * Only the root and tvTableInfo are kept; the tvTableName view is checked for presence but not
     * stored.
     */
    private FcmLogsTestBinding(ScrollView rootView, TextView textView, IranSansMediumTextView textView2) {
        this.root = rootView;
        this.tvTableInfo = textView;
    }

    public static FcmLogsTestBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_fcm_logs_test, null, false);
        // missingId always names the lookup about to run, so the error reports the first child not
        // found.
        int missingId = R.id.tvTableInfo;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTableInfo);
        if (textView != null) {
            missingId = R.id.tvTableName;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvTableName);
            if (iranSansMediumTextView != null) {
                return new FcmLogsTestBinding((ScrollView) view, textView, iranSansMediumTextView);
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
