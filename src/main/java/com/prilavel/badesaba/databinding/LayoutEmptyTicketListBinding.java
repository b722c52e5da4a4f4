/*
 * Binds the layout_empty_ticket_list layout, whose LinearLayout root also serves as
 * llSearchNotFound, together with its one required description text view. The inflate overloads
 * inflate the layout and hand it to bind, and bind can also take an already inflated view. A
 * missing description view stops binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

@SuppressWarnings("unused")
public final class LayoutEmptyTicketListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView and getRoot(), because bind gets it by casting the root rather than
     * by a child lookup.
     */
    @NonNull
    public final LinearLayout llSearchNotFound;

    @NonNull
    public final IranSansLightTextView tvNotFoundSearchDescription;

    private LayoutEmptyTicketListBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout llSearchNotFound,
        @NonNull IranSansLightTextView tvNotFoundSearchDescription
    ) {
        this.rootView = rootView;
        this.llSearchNotFound = llSearchNotFound;
        this.tvNotFoundSearchDescription = tvNotFoundSearchDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyTicketListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes the root's layout params, and attaching happens through addView,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_ticket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyTicketListBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view error.
        LinearLayout llSearchNotFound = (LinearLayout) rootView;

        int id;
        missingId: {
            // This is the only child that is looked up; if it is absent, the break leaves id set
            // to it for the error message.
            id = R.id.tv_not_found_search_description;
            IranSansLightTextView tvNotFoundSearchDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFoundSearchDescription == null) {
                break missingId;
            }

            return new LayoutEmptyTicketListBinding((LinearLayout) rootView, llSearchNotFound,
                tvNotFoundSearchDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
