/*
 * Gives typed access to the views of the today-occasion layout: a ConstraintLayout root holding an
 * image, a RecyclerView, a title text view and a FrameLayout. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each child by id and hands them to the private
 * constructor, so a caller gets an instance only once every required child has been found. All
 * fields are final and set once, and getRoot returns the root that was passed to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutTodayOccasionBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and reached only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivOccasions;
    @NonNull
    public final RecyclerView rvOccasion;
    @NonNull
    public final IranSansMediumTextView tvTitle;
    @NonNull
    public final FrameLayout viewOccasion;

    /**
     * Private, so bind is the only way in, and it passes only views it has already checked for
     * null.
     */
    private LayoutTodayOccasionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivOccasions,
                                       @NonNull RecyclerView rvOccasion, @NonNull IranSansMediumTextView tvTitle, @NonNull FrameLayout viewOccasion) {
        this.rootView = rootView;
        this.ivOccasions = ivOccasions;
        this.rvOccasion = rvOccasion;
        this.tvTitle = tvTitle;
        this.viewOccasion = viewOccasion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTodayOccasionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout_ attributes get no
        // parent to apply to and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTodayOccasionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching the root, and attachment is done separately below. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_today_occasion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTodayOccasionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // Children are looked up in this fixed order and the first missing one stops the
            // search. For example, if iv_occasions is found but rv_occasion is not, id still holds
            // rv_occasion's id and the message names it.
            id = R.id.iv_occasions;
            AppCompatImageView ivOccasions = ViewBindings.findChildViewById(rootView, id);
            if (ivOccasions == null) {
                break missingId;
            }

            id = R.id.rv_occasion;
            RecyclerView rvOccasion = ViewBindings.findChildViewById(rootView, id);
            if (rvOccasion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_occasion;
            FrameLayout viewOccasion = ViewBindings.findChildViewById(rootView, id);
            if (viewOccasion == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even
            // when all four children were found.
            return new LayoutTodayOccasionBinding((ConstraintLayout) rootView, ivOccasions,
                    rvOccasion, tvTitle, viewOccasion);
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/rv_occasion".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
