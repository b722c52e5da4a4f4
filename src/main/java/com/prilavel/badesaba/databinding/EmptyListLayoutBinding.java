/*
 * Wraps the empty_list_layout tree, a ScrollView holding an animation, message text, action button
 * and inner constraint container, as typed fields. inflate creates the tree and passes it to bind,
 * which finds the four children in order and fails with the ID of the first absent one. The root
 * view fills both the private rootView and the public emptyLayoutSv, so those two fields refer to
 * the same ScrollView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EmptyListLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LottieAnimationView animatedBadeSabaView;

    @NonNull
    public final ScrollView emptyLayoutSv;

    @NonNull
    public final IranSansMediumButton emptyListButton;

    @NonNull
    public final IranSansRegularTextView emptyListTv;

    @NonNull
    public final ConstraintLayout emptyListView;

    private EmptyListLayoutBinding(@NonNull ScrollView rootView,
                                   @NonNull LottieAnimationView animatedBadeSabaView,
                                   @NonNull ScrollView emptyLayoutSv,
                                   @NonNull IranSansMediumButton emptyListButton,
                                   @NonNull IranSansRegularTextView emptyListTv,
                                   @NonNull ConstraintLayout emptyListView) {
        this.rootView = rootView;
        this.animatedBadeSabaView = animatedBadeSabaView;
        this.emptyLayoutSv = emptyLayoutSv;
        this.emptyListButton = emptyListButton;
        this.emptyListTv = emptyListTv;
        this.emptyListView = emptyListView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
        // parent must be non-null when attachToParent is true; the inflation itself uses the
        // parent only to build layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animatedBadeSabaView;
            LottieAnimationView animatedBadeSabaView = ViewBindings.findChildViewById(rootView, id);
            if (animatedBadeSabaView == null) {
                break missingId;
            }

            // The scroll view is the root itself, so it is cast rather than searched for among
            // children. This cast runs after the animation lookup, so a missing animation view is
            // reported before a wrong root type.
            ScrollView emptyLayoutSv = (ScrollView) rootView;

            id = R.id.emptyListButton;
            IranSansMediumButton emptyListButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyListButton == null) {
                break missingId;
            }

            id = R.id.emptyListTv;
            IranSansRegularTextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTv == null) {
                break missingId;
            }

            id = R.id.emptyListView;
            ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
            if (emptyListView == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as emptyLayoutSv.
            return new EmptyListLayoutBinding((ScrollView) rootView, animatedBadeSabaView, emptyLayoutSv,
                    emptyListButton, emptyListTv, emptyListView);
        }
        // Example: with the animation and button present but emptyListTv absent, id was last set
        // to R.id.emptyListTv and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
