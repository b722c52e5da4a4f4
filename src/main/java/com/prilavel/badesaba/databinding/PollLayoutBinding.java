/*
 * Binds poll_layout, rooted at a LinearLayout, to the options container and the title text view,
 * with pollLayoutLlRoot aliasing the root. inflate inflates the layout unattached, optionally adds
 * it to a parent, then calls bind, which throws a NullPointerException naming the first missing
 * required ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class PollLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Container for the poll options; this binding only locates it and adds no children.
     */
    @NonNull
    public final LinearLayout llPollOptionsLayout;

    /**
     * Same object as rootView, obtained by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout pollLayoutLlRoot;

    @NonNull
    public final IranSansLightTextView pollTitleTv;

    private PollLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llPollOptionsLayout,
            @NonNull LinearLayout pollLayoutLlRoot,
            @NonNull IranSansLightTextView pollTitleTv) {
        this.rootView = rootView;
        this.llPollOptionsLayout = llPollOptionsLayout;
        this.pollLayoutLlRoot = pollLayoutLlRoot;
        this.pollTitleTv = pollTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.poll_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so when both views are missing the message names llPollOptionsLayout.
            id = R.id.llPollOptionsLayout;
            LinearLayout llPollOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPollOptionsLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, before pollTitleTv
            // is checked.
            LinearLayout pollLayoutLlRoot = (LinearLayout) rootView;

            id = R.id.pollTitleTv;
            IranSansLightTextView pollTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pollTitleTv == null) {
                break missingId;
            }

            return new PollLayoutBinding((LinearLayout) rootView, llPollOptionsLayout, pollLayoutLlRoot,
                    pollTitleTv);
        }
        // id holds whichever lookup broke out, turned into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
