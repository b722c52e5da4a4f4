/*
 * Binds the gender_item_list layout to typed fields for a guideline, a radio button and a title
 * text view. Either inflate overload reaches bind, which looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first absent id. Callers then reach
 * the views through the public fields and the root through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class GenderItemListBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns; bind casts the inflated root to ConstraintLayout,
     * so the layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final IranSansLightRadioButton rbActiveProfile;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    private GenderItemListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
                                  @NonNull IranSansLightRadioButton rbActiveProfile,
                                  @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.rbActiveProfile = rbActiveProfile;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it. Passing false keeps the
        // return value the layout's own root rather than parent, which is what bind casts;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.gender_item_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderItemListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // For example, if rb_active_profile is absent, id still holds R.id.rb_active_profile at
        // the break, so the message names that view and tv_title is never looked up.
        missingId: {
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.rb_active_profile;
            IranSansLightRadioButton rbActiveProfile = ViewBindings.findChildViewById(rootView, id);
            if (rbActiveProfile == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GenderItemListBinding((ConstraintLayout) rootView, guidelineEnd, rbActiveProfile, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
