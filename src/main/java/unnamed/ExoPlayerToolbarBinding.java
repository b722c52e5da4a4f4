/*
 * Binds an inflated toolbar layout to typed fields. bind looks up the back icon and the title view
 * by id under the given root, and only when both are found does it build the binding around the
 * root cast to ConstraintLayout. A missing child is reported through Logger2.error with its
 * resource name and bind returns null, so callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ExoPlayerToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FontIconTextView backIcon;
    public final IranSansMediumTextView titleView;


    private ExoPlayerToolbarBinding(
            ConstraintLayout constraintLayoutOuter,
            FontIconTextView fontIconTextView,
            IranSansMediumTextView iranSansMediumTextView) {
        this.rootView = constraintLayoutOuter;
        this.backIcon = fontIconTextView;
        this.titleView = iranSansMediumTextView;
    }

    /**
     * The back icon is checked first; if it is missing the title is never looked up, so at most
     * one error is logged per call.
     */
    public static ExoPlayerToolbarBinding bind(View view) {
        int backIconId = R.id.ivExoPlayerBack;
        FontIconTextView backIconView = (FontIconTextView) ViewBindings.findChildViewById(view, backIconId);
        if (backIconView != null) {
            int titleId = R.id.tvExoPlayerTitle;
            IranSansMediumTextView titleText = (IranSansMediumTextView) ViewBindings.findChildViewById(view, titleId);

            if (titleText != null) {
                return new ExoPlayerToolbarBinding((ConstraintLayout) view, backIconView, titleText);
            } else {
                // getResourceName turns the numeric id into its resource name, so the log shows
                // which view is absent.
                String missing = view.getResources().getResourceName(titleId);
                Logger2.error("Missing required view with ID: " + missing);
            }
        } else {
            int errorId = backIconId;
            String errorName = view.getResources().getResourceName(errorId);
            Logger2.error("Missing required view with ID: " + errorName);
        }

        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }
}
