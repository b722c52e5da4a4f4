/*
 * Wraps event_tutorial_slider_layout, a ConstraintLayout holding a ViewPager2 and a
 * CircleIndicator3, as typed fields. inflate builds the tree and passes it to bind, which finds
 * the indicator first and the pager second and throws naming whichever is absent first.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;

import me.relex.circleindicator.CircleIndicator3;

public final class EventTutorialSliderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up before vpFeatureTutorials in bind, so if both are absent the error names
     * cIndicator.
     */
    @NonNull
    public final CircleIndicator3 cIndicator;

    @NonNull
    public final ViewPager2 vpFeatureTutorials;

    private EventTutorialSliderLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CircleIndicator3 cIndicator,
                                             @NonNull ViewPager2 vpFeatureTutorials) {
        this.rootView = rootView;
        this.cIndicator = cIndicator;
        this.vpFeatureTutorials = vpFeatureTutorials;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTutorialSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTutorialSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_tutorial_slider_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTutorialSliderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cIndicator;
            CircleIndicator3 cIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cIndicator == null) {
                break missingId;
            }

            id = R.id.vpFeatureTutorials;
            ViewPager2 vpFeatureTutorials = ViewBindings.findChildViewById(rootView, id);
            if (vpFeatureTutorials == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is reached only after both children are found.
            return new EventTutorialSliderLayoutBinding((ConstraintLayout) rootView, cIndicator, vpFeatureTutorials);
        }
        // Example: if cIndicator is found but vpFeatureTutorials is not, id holds
        // R.id.vpFeatureTutorials and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
