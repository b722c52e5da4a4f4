/*
 * Wraps the occasion_detail_layout screen, a ConstraintLayout root holding two included layouts, a
 * progress bar and a WebView. bind first finds each include and binds it through that include's
 * own binding class, then finds the progress bar and the WebView. It returns a binding only when
 * every piece is present; otherwise it throws NullPointerException naming the missing id, or lets
 * the nested bind throw for a view missing inside an include.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class OccasionDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding built from the include's root, so its fields reach into the
     * included layout.
     */
    @NonNull
    public final IncludeErrorMessageBinding includeErrorMessage;

    /**
     * This nested binding comes from OccasionDetailWithContentBinding.bind, which requires all of
     * that layout's own views to be present.
     */
    @NonNull
    public final OccasionDetailWithContentBinding includeOccasionDetailsWithContent;

    @NonNull
    public final ProgressBar pbOccasionDetailsLoading;

    @NonNull
    public final WebView wvOccasionLink;

    private OccasionDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeErrorMessageBinding includeErrorMessage,
            @NonNull OccasionDetailWithContentBinding includeOccasionDetailsWithContent,
            @NonNull ProgressBar pbOccasionDetailsLoading, @NonNull WebView wvOccasionLink) {
        this.rootView = rootView;
        this.includeErrorMessage = includeErrorMessage;
        this.includeOccasionDetailsWithContent = includeOccasionDetailsWithContent;
        this.pbOccasionDetailsLoading = pbOccasionDetailsLoading;
        this.wvOccasionLink = wvOccasionLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OccasionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OccasionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment happens by hand below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.occasion_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OccasionDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeErrorMessage;
            View includeErrorMessage = ViewBindings.findChildViewById(rootView, id);
            // The include checks use nested ifs instead of breaks. If an include is absent,
            // control drops out of the block with id still set to that include, and the message
            // names it.
            if (includeErrorMessage != null) {
                // The include is bound before any later lookup, so a fault inside the
                // error-message layout surfaces before this layout's own progress bar or WebView
                // are checked.
                IncludeErrorMessageBinding binding_includeErrorMessage = IncludeErrorMessageBinding.bind(includeErrorMessage);
                id = R.id.includeOccasionDetailsWithContent;
                View includeOccasionDetailsWithContent = ViewBindings.findChildViewById(rootView, id);
                if (includeOccasionDetailsWithContent != null) {
                    // If the content layout lacks one of its required views, the nested bind
                    // throws with that inner id, and this method never reaches its own checks.
                    OccasionDetailWithContentBinding binding_includeOccasionDetailsWithContent = OccasionDetailWithContentBinding.bind(includeOccasionDetailsWithContent);
                    id = R.id.pbOccasionDetailsLoading;
                    ProgressBar pbOccasionDetailsLoading = ViewBindings.findChildViewById(rootView, id);
                    if (pbOccasionDetailsLoading == null) {
                        break missingId;
                    }

                    id = R.id.wvOccasionLink;
                    WebView wvOccasionLink = ViewBindings.findChildViewById(rootView, id);
                    if (wvOccasionLink == null) {
                        break missingId;
                    }

                    // The root cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return new OccasionDetailLayoutBinding((ConstraintLayout) rootView,
                            binding_includeErrorMessage, binding_includeOccasionDetailsWithContent,
                            pbOccasionDetailsLoading, wvOccasionLink);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
