/*
 * Binds an already inflated error layout. bind checks, in order, that the browser button, an image
 * view and a text view are all present under the given root. It keeps the root and the button for
 * callers to wire up. The first missing child is reported by name and bind returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ErrorLayoutBinding implements ViewBinding {
    public final IranSansMediumButton openBrowserButton;
    public final LinearLayout rootView;

    /**
     * Only the root and the button become fields. The image and text view must exist for bind to
     * succeed but are not reachable from the binding.
     */
    private ErrorLayoutBinding(LinearLayout rootView, IranSansMediumButton iranSansMediumButton, ImageView imageView, IranSansLightTextView iranSansLightTextView) {
        this.rootView = rootView;
        this.openBrowserButton = iranSansMediumButton;
    }

    /**
     * The passed view must itself be a LinearLayout, because it is cast to one as the binding's
     * root. bind does not inflate anything.
     */
    public static ErrorLayoutBinding bind(View view) {
        int i;
        i = R.id.btn_open_browser;
        IranSansMediumButton iranSansMediumButton = (IranSansMediumButton) ViewBindings.findChildViewById(view, i);
        if (iranSansMediumButton == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.imageView4;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.iranSansRegularTextView;
        IranSansLightTextView textView = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
        if (textView == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        return new ErrorLayoutBinding(((LinearLayout) view), iranSansMediumButton, imageView, textView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
