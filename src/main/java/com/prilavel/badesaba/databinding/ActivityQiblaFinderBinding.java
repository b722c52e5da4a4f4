/*
 * Binds the activity_qibla_finder layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. The inflate overloads create the layout and delegate to bind. bind
 * resolves both children by id and fails with a NullPointerException naming the first one it
 * cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.R;

/**
 * Use this class to access the views from the layout of the ActivityQiblaFinder.
 * */
public final class ActivityQiblaFinderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tlQiblaFinderType;
    @NonNull
    public final ViewPager2 vpQiblaFinderType;

    /**
     * Reachable only from bind, so both child fields are always set to views that were actually
     * found.
     */
    private ActivityQiblaFinderBinding(@NonNull LinearLayout rootView,
                                       @NonNull TabLayout tlQiblaFinderType,
                                       @NonNull ViewPager2 vpQiblaFinderType) {
        this.rootView = rootView;
        this.tlQiblaFinderType = tlQiblaFinderType;
        this.vpQiblaFinderType = vpQiblaFinderType;
    }

    /**
     * Overrides with the LinearLayout type, so callers get the concrete root without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation returns the layout's own root rather than the
        // parent. When attachToParent is true, the root is added to parent afterwards, so parent
        // must not be null in that case.
        View root = inflater.inflate(R.layout.activity_qibla_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiblaFinderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that, after a break, it names the view that was
        // missing. If tlQiblaFinderType is absent, vpQiblaFinderType is never searched.
        missingId:
        {
            id = R.id.tlQiblaFinderType;
            TabLayout tlQiblaFinderType = ViewBindings.findChildViewById(rootView, id);
            if (tlQiblaFinderType == null) {
                break missingId;
            }

            id = R.id.vpQiblaFinderType;
            ViewPager2 vpQiblaFinderType = ViewBindings.findChildViewById(rootView, id);
            if (vpQiblaFinderType == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other type
            // fails here with ClassCastException.
            return new ActivityQiblaFinderBinding((LinearLayout) rootView, tlQiblaFinderType,
                    vpQiblaFinderType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
