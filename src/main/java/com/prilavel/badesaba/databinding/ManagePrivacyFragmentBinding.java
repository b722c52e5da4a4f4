/*
 * Wraps an inflated manage_privacy_fragment layout and exposes its LinearLayout root and its one
 * required child, a RecyclerView. inflate always inflates the layout detached, attaches it to
 * parent only on request, then calls bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ManagePrivacyFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView managePrivacyRv;

    private ManagePrivacyFragmentBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView managePrivacyRv) {
        this.rootView = rootView;
        this.managePrivacyRv = managePrivacyRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManagePrivacyFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.managePrivacyRv;
        RecyclerView managePrivacyRv = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup no labeled jump is needed: a miss throws at once, naming the
        // managePrivacyRv resource.
        if (managePrivacyRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ManagePrivacyFragmentBinding((LinearLayout) rootView, managePrivacyRv);
    }

    @NonNull
    public static ManagePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManagePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the inflated layout itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.manage_privacy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
