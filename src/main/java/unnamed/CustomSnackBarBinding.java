/*
 * Binds the custom snack bar layout. inflate builds the view tree without a parent and looks up
 * the close button, the action button and the message text by ID. When all three are found, it
 * returns a binding that holds them with the root frame. When one is absent, the resource name of
 * the first missing ID is logged and null is returned instead of an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomSnackBarBinding implements ViewBinding {
    public final FrameLayout root;
    public final FontIconTextView closeButton;
    public final IranSansMediumTextView snackButton;
    public final IranSansRegularTextView messageText;

    private CustomSnackBarBinding(FrameLayout frameLayout, FontIconTextView fontIconTextView, IranSansMediumTextView iranSansMediumTextView, IranSansRegularTextView iranSansRegularTextView) {
        this.root = frameLayout;
        this.closeButton = fontIconTextView;
        this.snackButton = iranSansMediumTextView;
        this.messageText = iranSansRegularTextView;
    }

    public static CustomSnackBarBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the caller must add getRoot() to a container itself.
        View view = layoutInflater.inflate(R.layout.custom_snack_bar_layout, (ViewGroup) null, false);
        // id is advanced before each lookup, so on failure it names the view that was not found.
        // For example, if btnClose is found but snack_Button_tv is not, the log names
        // snack_Button_tv.
        int id = R.id.btnClose;
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (fontIconTextView != null) {
            id = R.id.snack_Button_tv;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.snack_Button_tv);
            if (iranSansMediumTextView != null) {
                id = R.id.snack_message_tv;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.snack_message_tv);
                if (iranSansRegularTextView != null) {
                    // The root is cast to FrameLayout, so the layout's top element must be one.
                    return new CustomSnackBarBinding((FrameLayout) view, fontIconTextView, iranSansMediumTextView, iranSansRegularTextView);
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(id))));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
