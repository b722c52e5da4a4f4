/*
 * Holds typed references to the views of the dialog_error_11_3 layout: a header, a title, two
 * images in their boxes, three title lines and a tutorial text inside a scroll view, all under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by ID in a fixed order and keeps the ID currently being looked up in a
 * local, so a failure reports that view. Only when every lookup succeeds does bind build the
 * object. The root is taken from the passed view itself and stored twice, as rootView and as
 * dialogError113LlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogError113Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object here and to dialogError113LlRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout dialogError113LlHeader;
    /**
     * Filled from the root view rather than by an ID lookup, so it always refers to the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout dialogError113LlRoot;
    @NonNull
    public final IranSansRegularTextView dialogTitleTv;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final LinearLayout imageBox;
    @NonNull
    public final LinearLayout imageBox1;
    @NonNull
    public final LinearLayout imageBox2;
    /**
     * A ScrollView found by ID beneath the LinearLayout root, unlike the ScrollView root in the
     * GPS dialog binding.
     */
    @NonNull
    public final ScrollView main;
    @NonNull
    public final IranSansLightTextView title1;
    @NonNull
    public final IranSansLightTextView title2;
    @NonNull
    public final IranSansLightTextView title3;
    @NonNull
    public final IranSansRegularTextView tutorialTv;

    /**
     * Fourteen positional arguments contain runs of same-typed LinearLayouts, ImageViews and text
     * views. bind's call must follow this exact order, or widgets land in the wrong fields with no
     * compile error.
     */
    private DialogError113Binding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull IranSansRegularTextView iranSansRegularTextView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull ScrollView scrollView, @NonNull IranSansLightTextView iranSansLightTextView, @NonNull IranSansLightTextView iranSansLightTextView2, @NonNull IranSansLightTextView iranSansLightTextView3, @NonNull IranSansRegularTextView iranSansRegularTextView2) {
        this.rootView = linearLayout;
        this.dialogError113LlHeader = linearLayout2;
        this.dialogError113LlRoot = linearLayout3;
        this.dialogTitleTv = iranSansRegularTextView;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.imageBox = linearLayout4;
        this.imageBox1 = linearLayout5;
        this.imageBox2 = linearLayout6;
        this.main = scrollView;
        this.title1 = iranSansLightTextView;
        this.title2 = iranSansLightTextView2;
        this.title3 = iranSansLightTextView3;
        this.tutorialTv = iranSansRegularTextView2;
    }

    @NonNull
    public static DialogError113Binding bind(@NonNull View view) {
        // i is updated before each lookup, so the exception reports the ID that failed and not a
        // later one.
        int i = R.id.dialog_error_113_ll_header;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_error_113_ll_header);
        if (linearLayout != null) {
            // The root is cast right after the header check, before the other lookups. A root that
            // is not a LinearLayout throws ClassCastException here, even when the later children
            // exist.
            LinearLayout linearLayout2 = (LinearLayout) view;
            i = R.id.dialog_title_tv;
            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.dialog_title_tv);
            if (iranSansRegularTextView != null) {
                i = R.id.image1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image1);
                if (imageView != null) {
                    i = R.id.image2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image2);
                    if (imageView2 != null) {
                        i = R.id.imageBox;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.imageBox);
                        if (linearLayout3 != null) {
                            i = R.id.imageBox1;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.imageBox1);
                            if (linearLayout4 != null) {
                                i = R.id.imageBox2;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.imageBox2);
                                if (linearLayout5 != null) {
                                    i = R.id.main;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.main);
                                    if (scrollView != null) {
                                        i = R.id.title1;
                                        IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.title1);
                                        if (iranSansLightTextView != null) {
                                            i = R.id.title2;
                                            IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.title2);
                                            if (iranSansLightTextView2 != null) {
                                                i = R.id.title3;
                                                IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.title3);
                                                if (iranSansLightTextView3 != null) {
                                                    i = R.id.tutorial_tv;
                                                    IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tutorial_tv);
                                                    if (iranSansRegularTextView2 != null) {
                                                        // linearLayout2, the root, goes into the first and
                                                        // third slots, feeding rootView and
                                                        // dialogError113LlRoot.
                                                        return new DialogError113Binding(linearLayout2, linearLayout, linearLayout2, iranSansRegularTextView, imageView, imageView2, linearLayout3, linearLayout4, linearLayout5, scrollView, iranSansLightTextView, iranSansLightTextView2, iranSansLightTextView3, iranSansRegularTextView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after some lookup returned null. If a layout lacks only tutorial_tv, every
        // earlier lookup succeeds, i ends as R.id.tutorial_tv, and the message is the fixed prefix
        // joined to that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogError113Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, which leaves placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogError113Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root, which bind requires; the
        // parent only lends layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_error_11_3, viewGroup, false);
        // The view is attached by hand only when z is true, so z true needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so a missing child throws when the view has already been
        // added to viewGroup.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, the same object as dialogError113LlRoot.
        return this.rootView;
    }
}
