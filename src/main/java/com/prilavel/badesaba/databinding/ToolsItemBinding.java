/*
 * Holds direct references to the views of the tools_item layout, whose root is a RelativeLayout.
 * inflate creates the root detached, adds it to the parent only on request, and passes it to bind.
 * bind finds four children by ID in a fixed order, stopping at the first one absent. The local id
 * always holds the ID being looked up, so the thrown NullPointerException names the missing view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ToolsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView navigationRightIvNewPractical;
    @NonNull
    public final ImageView toolsIv;
    @NonNull
    public final IranSansRegularTextView toolsTv;
    /**
     * The inflated root, returned by getRoot and cast to RelativeLayout only after every child
     * lookup succeeds.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ToolsItemBinding(@NonNull RelativeLayout rootView,
                             @NonNull LinearLayout linearLayout,
                             @NonNull ImageView navigationRightIvNewPractical,
                             @NonNull ImageView toolsIv,
                             @NonNull IranSansRegularTextView toolsTv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.navigationRightIvNewPractical = navigationRightIvNewPractical;
        this.toolsIv = toolsIv;
        this.toolsTv = toolsTv;
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; with attachToParent true, parent must be non-null, or addView
        // throws.
        @NonNull View root = inflater.inflate(R.layout.tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsItemBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so a failed check leaves the missing view's ID for
        // the error message.
        int id;
        id = 2131364159;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = 2131364592;
            ImageView navigationRightIvNewPractical = ViewBindings.findChildViewById(rootView, id);
            if (navigationRightIvNewPractical != null) {
                id = 2131365639;
                ImageView toolsIv = ViewBindings.findChildViewById(rootView, id);
                if (toolsIv != null) {
                    id = 2131365640;
                    IranSansRegularTextView toolsTv = ViewBindings.findChildViewById(rootView, id);
                    if (toolsTv != null) {
                        // A root of another type raises ClassCastException here, even though all
                        // four children were found.
                        return new ToolsItemBinding((RelativeLayout) rootView, linearLayout, navigationRightIvNewPractical,
                                toolsIv, toolsTv);
                    }
                }
            }
        }
        // The ID still held is converted to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
