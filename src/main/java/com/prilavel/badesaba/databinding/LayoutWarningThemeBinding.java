/*
 * Binds the theme warning layout, a CardView root holding a message text view and a title text
 * view, each with its own font class. The two inflate methods build the tree and call bind. bind
 * finds both children and builds the binding, or throws naming the one that is missing. Apart from
 * the final view references, it holds no state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutWarningThemeBinding implements ViewBinding {
    /**
     * Root CardView, returned by getRoot and cast from the view given to bind.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final IranSansRegularTextView tvWarningMessage;
    @NonNull
    public final IranSansMediumTextView tvWarningTitle;

    private LayoutWarningThemeBinding(@NonNull CardView rootView,
                                      @NonNull IranSansRegularTextView tvWarningMessage,
                                      @NonNull IranSansMediumTextView tvWarningTitle) {
        this.rootView = rootView;
        this.tvWarningMessage = tvWarningMessage;
        this.tvWarningTitle = tvWarningTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWarningThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWarningThemeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params, and adding to it is left to the explicit step
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_warning_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWarningThemeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // The message is looked up before the title, so when both are absent the error names
            // tv_warning_message.
            id = R.id.tv_warning_message;
            IranSansRegularTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningMessage == null) {
                break missingId;
            }

            id = R.id.tv_warning_title;
            IranSansMediumTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new LayoutWarningThemeBinding((CardView) rootView, tvWarningMessage,
                    tvWarningTitle);
        }
        // Reached only after a break. For example, a missing title gives a message ending in
        // ":id/tv_warning_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
