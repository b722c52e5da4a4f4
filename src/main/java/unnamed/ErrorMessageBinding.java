/*
 * Binds an inflated error-message layout to typed fields. bind looks up the retry button, an image
 * view and a text view by ID under the given root. Only when all three exist does it build the
 * binding around the root, cast to LinearLayout. If a child is missing, bind logs that child's
 * resource name and returns null, so callers must handle a null result. Only the root and the
 * retry button are kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ErrorMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IranSansMediumButton tryAgainButton;

    private ErrorMessageBinding(
            LinearLayout rootView,
            IranSansMediumButton tryAgainButton,
            ImageView wifiIcon,
            IranSansRegularTextView errorText,
            LinearLayout linearLayout
    ) {
        this.rootView = rootView;
        this.tryAgainButton = tryAgainButton;
    }

    public static ErrorMessageBinding bind(View view) {
        // viewId is advanced before each lookup, so a failed lookup logs the first ID that was not
        // found. For example, a missing icon logs the icon's resource name, not the button's.
        int viewId = R.id.erorr_message_btn_try_again;
        IranSansMediumButton tryAgainButton = (IranSansMediumButton) ViewBindings.findChildViewById(view, R.id.erorr_message_btn_try_again);

        if (tryAgainButton != null) {
            viewId = R.id.erorr_message_iv_wifi_error;
            ImageView wifiIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.erorr_message_iv_wifi_error);

            if (wifiIcon != null) {
                viewId = R.id.erorr_message_tv_error;
                IranSansRegularTextView errorText =
                        (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.erorr_message_tv_error);

                if (errorText != null) {
                    // The root itself must be a LinearLayout, and the same reference fills both
                    // layout parameters of the constructor.
                    LinearLayout layout = (LinearLayout) view;
                    return new ErrorMessageBinding(
                            layout,
                            tryAgainButton,
                            wifiIcon,
                            errorText,
                            layout
                    );
                }
            }
        }

        Logger2.logError("Missing required view with ID: " + view.getResources().getResourceName(viewId));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
