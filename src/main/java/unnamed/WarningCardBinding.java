/*
 * Binds a warning card layout. bind finds the message and title text views under the given root
 * and wraps them, with the root cast to CardView, in a binding whose fields give direct access to
 * them.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * A view binding object that holds references to an Android view in a layout file which doesn't use
 * the merge tag.
 */
public final class WarningCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final IranSansRegularTextView messageText;

    @NonNull
    public final IranSansMediumTextView titleText;

    /**
     * Private, so instances come only from bind after both child views were found.
     */
    private WarningCardBinding(
            @NonNull CardView rootView,
            @NonNull IranSansRegularTextView messageText,
            @NonNull IranSansMediumTextView titleText
    ) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WarningCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching, so a failed lookup leaves the
        // block with id naming the missing view. For example, a missing title leaves id at
        // R.id.tv_warning_title.
        missingId:
        {
            id = R.id.tv_warning_message;
            IranSansRegularTextView messageText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_warning_title;
            IranSansMediumTextView titleText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast requires rootView itself to be the
            // card.
            return new WarningCardBinding((CardView) rootView, messageText, titleText);
        }
        // The id is turned into its resource name for the message; Logger2.log throws a
        // NullPointerException with it, so null is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
