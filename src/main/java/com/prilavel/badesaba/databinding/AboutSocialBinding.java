/*
 * Holds typed references to the views of the about_social layout, whose root is a LinearLayout.
 * Both inflate overloads inflate R.layout.about_social and pass the result to bind, and bind can
 * also be called on an existing view tree. bind looks up each child id in a fixed order and passes
 * the views to the private constructor. If a view is absent it throws a NullPointerException
 * naming the first missing id, so a returned binding has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AboutSocialBinding implements ViewBinding {
    /**
     * This is the layout root that getRoot returns, and socialLayout holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontIconTextView callIv;

    @NonNull
    public final IranSansRegularTextView callTv;

    @NonNull
    public final RelativeLayout callView;

    @NonNull
    public final FontIconTextView instagramIv;

    @NonNull
    public final RelativeLayout instagramView;

    /**
     * This field is not looked up by id. bind fills it with the root cast to LinearLayout, so it
     * is the same instance as rootView.
     */
    @NonNull
    public final LinearLayout socialLayout;

    @NonNull
    public final IranSansRegularTextView telegramTv;

    private AboutSocialBinding(@NonNull LinearLayout rootView, @NonNull FontIconTextView callIv,
            @NonNull IranSansRegularTextView callTv, @NonNull RelativeLayout callView,
            @NonNull FontIconTextView instagramIv, @NonNull RelativeLayout instagramView,
            @NonNull LinearLayout socialLayout, @NonNull IranSansRegularTextView telegramTv) {
        this.rootView = rootView;
        this.callIv = callIv;
        this.callTv = callTv;
        this.callView = callView;
        this.instagramIv = instagramIv;
        this.instagramView = instagramView;
        this.socialLayout = socialLayout;
        this.telegramTv = telegramTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching, and inflate then returns the new root rather than parent. Attaching is left
        // to addView below.
        View root = inflater.inflate(R.layout.about_social, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutSocialBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null. If both call_iv and
            // telegram_tv are absent, only call_iv is reported.
            id = R.id.call_iv;
            // findChildViewById searches only below rootView, never rootView itself, so the field
            // bound to the root is taken by a cast instead.
            FontIconTextView callIv = ViewBindings.findChildViewById(rootView, id);
            if (callIv == null) {
                break missingId;
            }

            id = R.id.call_tv;
            IranSansRegularTextView callTv = ViewBindings.findChildViewById(rootView, id);
            if (callTv == null) {
                break missingId;
            }

            id = R.id.call_view;
            RelativeLayout callView = ViewBindings.findChildViewById(rootView, id);
            if (callView == null) {
                break missingId;
            }

            id = R.id.instagram_iv;
            FontIconTextView instagramIv = ViewBindings.findChildViewById(rootView, id);
            if (instagramIv == null) {
                break missingId;
            }

            id = R.id.instagram_view;
            RelativeLayout instagramView = ViewBindings.findChildViewById(rootView, id);
            if (instagramView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. That only
            // happens once the five lookups above have succeeded, and before telegram_tv is
            // checked.
            LinearLayout socialLayout = (LinearLayout) rootView;

            id = R.id.telegram_tv;
            IranSansRegularTextView telegramTv = ViewBindings.findChildViewById(rootView, id);
            if (telegramTv == null) {
                break missingId;
            }

            return new AboutSocialBinding((LinearLayout) rootView, callIv, callTv, callView,
                    instagramIv, instagramView, socialLayout, telegramTv);
        }
        // This line is reached only through a break, with id still holding the missing view.
        // getResourceName turns it into a full name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
