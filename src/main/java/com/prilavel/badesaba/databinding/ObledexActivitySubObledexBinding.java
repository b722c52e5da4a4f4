/*
 * Binds obledex_activity_sub_obledex, whose only named child is a RecyclerView; bind returns a
 * binding holding it or throws, naming subghest_list, if it is absent.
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

/**
 * Typed handle to the one RecyclerView in obledex_activity_sub_obledex, whose root is a LinearLayout.
 */
public final class ObledexActivitySubObledexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id beneath the root; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView subghestList;

    private ObledexActivitySubObledexBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView subghestList) {
        this.rootView = rootView;
        this.subghestList = subghestList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObledexActivitySubObledexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObledexActivitySubObledexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent, when given, supplies layout params, while false keeps the returned view the
        // LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.obledex_activity_sub_obledex, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObledexActivitySubObledexBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With only one lookup, the break can only come from subghest_list, so the missing-view
        // message can only name that id.
        missingId: {
            id = R.id.subghest_list;
            RecyclerView subghestList = ViewBindings.findChildViewById(rootView, id);
            if (subghestList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ObledexActivitySubObledexBinding((LinearLayout) rootView, subghestList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
