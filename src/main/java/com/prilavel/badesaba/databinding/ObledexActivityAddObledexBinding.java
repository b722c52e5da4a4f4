/*
 * Turns the obledex_activity_add_obledex layout into a binding with an image view, two light text
 * views and a FrameLayout named fl_content. Both inflate overloads inflate that layout and pass
 * the root to bind. bind searches for the four children in field order and throws on the first one
 * missing, reporting its resource name. Every field is final, so the handles stay fixed after
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Typed handles to the views of obledex_activity_add_obledex, whose root is a LinearLayout. Instances
 * come only from bind(), so all four child fields refer to views found under that root.
 */
public final class ObledexActivityAddObledexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addObledexActivityIvStep;

    @NonNull
    public final IranSansLightTextView addObledexActivityTvFirststep;

    @NonNull
    public final IranSansLightTextView addObledexActivityTvSecondtstep;

    @NonNull
    public final FrameLayout flContent;

    private ObledexActivityAddObledexBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView addObledexActivityIvStep,
                                         @NonNull IranSansLightTextView addObledexActivityTvFirststep,
                                         @NonNull IranSansLightTextView addObledexActivityTvSecondtstep,
                                         @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.addObledexActivityIvStep = addObledexActivityIvStep;
        this.addObledexActivityTvFirststep = addObledexActivityTvFirststep;
        this.addObledexActivityTvSecondtstep = addObledexActivityTvSecondtstep;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObledexActivityAddObledexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no layout params from a container and stays
        // detached, so the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObledexActivityAddObledexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false even when attaching keeps inflate returning the LinearLayout root instead
        // of parent, which the cast in bind depends on; parent is still used for layout params.
        View root = inflater.inflate(R.layout.obledex_activity_add_obledex, parent, false);
        // parent must be non-null here, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObledexActivityAddObledexBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // For example, with fl_content absent but the other three present, three lookups succeed
        // and id ends at R.id.fl_content. The exception then reads "Missing required view with
        // ID:" followed by that id's full resource name.
        missingId: {
            id = R.id.addObledex_activity_iv_step;
            ImageView addObledexActivityIvStep = ViewBindings.findChildViewById(rootView, id);
            if (addObledexActivityIvStep == null) {
                break missingId;
            }

            id = R.id.addObledex_activity_tv_firststep;
            IranSansLightTextView addObledexActivityTvFirststep = ViewBindings.findChildViewById(rootView, id);
            if (addObledexActivityTvFirststep == null) {
                break missingId;
            }

            id = R.id.addObledex_activity_tv_secondtstep;
            IranSansLightTextView addObledexActivityTvSecondtstep = ViewBindings.findChildViewById(rootView, id);
            if (addObledexActivityTvSecondtstep == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view message.
            return new ObledexActivityAddObledexBinding((LinearLayout) rootView, addObledexActivityIvStep,
                    addObledexActivityTvFirststep, addObledexActivityTvSecondtstep, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
