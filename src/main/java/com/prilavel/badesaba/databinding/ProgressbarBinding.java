/*
 * Wraps the progressbar layout so callers reach its title, label, progress bar, header and
 * progress text through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds each required child by id, stops at the first one
 * that is absent and reports that id's resource name in a NullPointerException. The root
 * LinearLayout is kept privately for getRoot and is also exposed as progressbarLlRoot, so both
 * name the same view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final ProgressBar prSearch;

    @NonNull
    public final LinearLayout progressbarLlParentHeader;

    @NonNull
    public final LinearLayout progressbarLlRoot;

    @NonNull
    public final TextView tvProgress;

    /**
     * Arguments arrive in the order bind collects them. A new view needs a field, a parameter here
     * and a matching argument in bind's constructor call.
     */
    private ProgressbarBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull TextView labelTv,
            @NonNull ProgressBar prSearch, @NonNull LinearLayout progressbarLlParentHeader,
            @NonNull LinearLayout progressbarLlRoot, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
        this.labelTv = labelTv;
        this.prSearch = prSearch;
        this.progressbarLlParentHeader = progressbarLlParentHeader;
        this.progressbarLlRoot = progressbarLlRoot;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root has no layout params from a
        // container and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only supplies layout params. Attaching happens
        // below through addView, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressbarBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.dialogTitleTv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.labelTv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.prSearch;
            ProgressBar prSearch = ViewBindings.findChildViewById(rootView, id);
            if (prSearch == null) {
                break missingId;
            }

            id = R.id.progressbar_ll_parent_header;
            LinearLayout progressbarLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLlParentHeader == null) {
                break missingId;
            }

            // The root itself is this view, so no lookup is needed. A root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-ID error.
            LinearLayout progressbarLlRoot = (LinearLayout) rootView;

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new ProgressbarBinding((LinearLayout) rootView, dialogTitleTv, labelTv,
                    prSearch, progressbarLlParentHeader, progressbarLlRoot, tvProgress);
        }
        // Reached only through a break, when id still holds the first lookup that came back null.
        // With labelTv absent, for example, the message names the resource of R.id.labelTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
