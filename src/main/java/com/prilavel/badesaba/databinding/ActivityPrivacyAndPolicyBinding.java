/*
 * Binds the views of the activity_privacy_and_policy layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up six child views by resource id in a fixed order. Only when every one is
 * found does it pass them, with the root, to the private constructor. The first id that cannot be
 * found ends binding with a NullPointerException naming that id's resource.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

/**
 * Use this class to access the views from the layout of the ActivityPrivacyAndPolicy.
 * */
public final class ActivityPrivacyAndPolicyBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButtonMedium activityPrivacyPolicyGuideLineTv;
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivPrivacy;
    @NonNull
    public final LinearLayout remove3;
    @NonNull
    public final LinearLayout remove4;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private ActivityPrivacyAndPolicyBinding(@NonNull LinearLayout rootView,
                                            @NonNull MaterialButtonMedium activityPrivacyPolicyGuideLineTv,
                                            @NonNull ImageView ivCalendar,
                                            @NonNull ImageView ivLocation,
                                            @NonNull ImageView ivPrivacy,
                                            @NonNull LinearLayout remove3,
                                            @NonNull LinearLayout remove4) {
        this.rootView = rootView;
        this.activityPrivacyPolicyGuideLineTv = activityPrivacyPolicyGuideLineTv;
        this.ivCalendar = ivCalendar;
        this.ivLocation = ivLocation;
        this.ivPrivacy = ivPrivacy;
        this.remove3 = remove3;
        this.remove4 = remove4;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root;
        // attaching is done by hand just below. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_privacy_and_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyAndPolicyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labelled block leaves
        // id holding the first missing view, which the throw below turns into a resource name. For
        // example, if iv_location is absent the search stops there, and remove_3 and remove_4 are
        // never looked up.
        missingId:
        {
            id = R.id.activity_privacy_policy_guideLineTv;
            MaterialButtonMedium activityPrivacyPolicyGuideLineTv = ViewBindings.findChildViewById(rootView, id);
            if (activityPrivacyPolicyGuideLineTv == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.remove_3;
            LinearLayout remove3 = ViewBindings.findChildViewById(rootView, id);
            if (remove3 == null) {
                break missingId;
            }

            id = R.id.remove_4;
            LinearLayout remove4 = ViewBindings.findChildViewById(rootView, id);
            if (remove4 == null) {
                break missingId;
            }

            return new ActivityPrivacyAndPolicyBinding((LinearLayout) rootView,
                    activityPrivacyPolicyGuideLineTv, ivCalendar, ivLocation, ivPrivacy, remove3,
                    remove4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
