/*
 * Binds the splash layout: inflate builds it, and bind resolves its ImageView and its
 * LottieAnimationView by id, throwing if either is absent. The root itself fills a second field,
 * splashRlRoot, so the same RelativeLayout can be reached both through that field and through
 * getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilavel.badesaba.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final RelativeLayout splashRlRoot;

    @NonNull
    public final LottieAnimationView waitingPb;

    private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
            @NonNull RelativeLayout splashRlRoot, @NonNull LottieAnimationView waitingPb) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.splashRlRoot = splashRlRoot;
        this.waitingPb = waitingPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, without attaching. Attaching
        // happens just below, only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_splash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // No lookup here: this field is the root view itself, cast to RelativeLayout. A root
            // of another type throws ClassCastException before waitingPb is looked up.
            RelativeLayout splashRlRoot = (RelativeLayout) rootView;

            id = R.id.waiting_pb;
            LottieAnimationView waitingPb = ViewBindings.findChildViewById(rootView, id);
            if (waitingPb == null) {
                break missingId;
            }

            return new SplashBinding((RelativeLayout) rootView, ivSplash, splashRlRoot, waitingPb);
        }
        // id still holds R.id.iv_splash or R.id.waiting_pb, whichever lookup failed first, and its
        // resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
