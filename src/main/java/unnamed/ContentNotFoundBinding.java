/*
 * Typed view holder for a not-found layout: bind looks up four required children of the given root
 * and fails if any is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ContentNotFoundBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButtonRegular button;
    public final View hLineButtons;
    public final AppCompatImageView imageView;
    public final IranSansRegularTextView tvNoResultFound;

    private ContentNotFoundBinding(ConstraintLayout rootView, MaterialButtonRegular button, View hLineButtons, AppCompatImageView imageView, IranSansRegularTextView tvNoResultFound) {
        this.rootView = rootView;
        this.button = button;
        this.hLineButtons = hLineButtons;
        this.imageView = imageView;
        this.tvNoResultFound = tvNoResultFound;
    }

    public static ContentNotFoundBinding bind(View view) {
        // id always holds the last ID looked up, so the failure message names the first view that
        // was missing.
        int id = R.id.btnAddEventWithThisName;
        MaterialButtonRegular button = (MaterialButtonRegular) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.hLineButtons;
            View hLineButtons = ViewBindings.findChildViewById(view, id);
            if (hLineButtons != null) {
                id = R.id.ivNotFound;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.tvNoResultFound;
                    IranSansRegularTextView tvNoResultFound = (IranSansRegularTextView) ViewBindings.findChildViewById(view, id);
                    if (tvNoResultFound != null) {
                        // The root itself must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new ContentNotFoundBinding((ConstraintLayout) view, button, hLineButtons, imageView, tvNoResultFound);
                    }
                }
            }
        }

        // Reports the missing view's resource name through Logger2.fail, then returns null.
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
