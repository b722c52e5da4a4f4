/*
 * Binds the today countdown timers layout: a ConstraintLayout root with left and right arrow image
 * buttons, an image, a title text view, a FrameLayout and a ViewPager2. inflate always passes the
 * new root to bind, which looks up six IDs in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID. The resource IDs use snake_case names while
 * the fields use camelCase, so each field is tied to its ID only through the explicit R.id
 * reference in bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutTodayCountDownTimersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed AppCompatImageButton despite the iv prefix; the element under iv_arrow_left must be
     * that class or a subclass.
     */
    @NonNull
    public final AppCompatImageButton ivArrowLeft;

    @NonNull
    public final AppCompatImageButton ivArrowRight;

    @NonNull
    public final AppCompatImageView ivCountDownTimers;

    @NonNull
    public final IranSansMediumTextView tvCountDownTitle;

    /**
     * Named view, matching R.id.view, and typed as FrameLayout rather than a generic View.
     */
    @NonNull
    public final FrameLayout view;

    /**
     * bind only locates this ViewPager2 and sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 vpCountDownTimer;

    private LayoutTodayCountDownTimersBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageButton ivArrowLeft, @NonNull AppCompatImageButton ivArrowRight,
                                              @NonNull AppCompatImageView ivCountDownTimers, @NonNull IranSansMediumTextView tvCountDownTitle,
                                              @NonNull FrameLayout view, @NonNull ViewPager2 vpCountDownTimer) {
        this.rootView = rootView;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivCountDownTimers = ivCountDownTimers;
        this.tvCountDownTitle = tvCountDownTitle;
        this.view = view;
        this.vpCountDownTimer = vpCountDownTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTodayCountDownTimersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTodayCountDownTimersBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached through addView only when asked; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_today_count_down_timers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTodayCountDownTimersBinding bind(@NonNull View rootView) {

        int id;
        // id is set before each lookup, so the throw below reports the first absent view. For
        // example, if vp_count_down_timer is missing while the other five exist, id holds
        // R.id.vp_count_down_timer at the throw.
        missingId: {
            id = R.id.iv_arrow_left;
            AppCompatImageButton ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            AppCompatImageButton ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_count_down_timers;
            AppCompatImageView ivCountDownTimers = ViewBindings.findChildViewById(rootView, id);
            if (ivCountDownTimers == null) {
                break missingId;
            }

            id = R.id.tv_count_down_title;
            IranSansMediumTextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTitle == null) {
                break missingId;
            }

            id = R.id.view;
            FrameLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.vp_count_down_timer;
            ViewPager2 vpCountDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (vpCountDownTimer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups succeed, so a root
            // of the wrong type shows up as ClassCastException here.
            return new LayoutTodayCountDownTimersBinding((ConstraintLayout) rootView, ivArrowLeft, ivArrowRight,
                    ivCountDownTimers, tvCountDownTitle, view, vpCountDownTimer);
        }

        // The message uses the resource name of the stored ID, so it shows the snake_case ID
        // rather than the camelCase field name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
