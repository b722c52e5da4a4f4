/*
 * Gives typed access to the views of the channel_details_main layout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds eight child views by ID,
 * each one required, and builds the binding through the private constructor. The root must be a
 * LinearLayout and is stored twice, as rootView and as channelDetailsMainLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ChannelDetailsMainBinding implements ViewBinding {
    @NonNull
    public final RecyclerView channelDetailsList;
    /**
     * Same object as the root: bind passes the cast root view both for this field and for
     * rootView, so no lookup by ID is made for it.
     */
    @NonNull
    public final LinearLayout channelDetailsMainLlRoot;
    @NonNull
    public final RelativeLayout channelDetailsMainRlParentMainContent;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llShowErrorMessage;
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView tvHeaderPlay;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    private final LinearLayout rootView;

    private ChannelDetailsMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView channelDetailsList, @NonNull LinearLayout channelDetailsMainLlRoot, @NonNull RelativeLayout channelDetailsMainRlParentMainContent, @NonNull ImageView ivPlay, @NonNull LinearLayout llShowErrorMessage, @NonNull RelativeLayout rlPlay, @NonNull TextView tvErrorMessage, @NonNull TextView tvHeaderPlay, @NonNull TextView tvRetry) {
        this.rootView = rootView;
        this.channelDetailsList = channelDetailsList;
        this.channelDetailsMainLlRoot = channelDetailsMainLlRoot;
        this.channelDetailsMainRlParentMainContent = channelDetailsMainRlParentMainContent;
        this.ivPlay = ivPlay;
        this.llShowErrorMessage = llShowErrorMessage;
        this.rlPlay = rlPlay;
        this.tvErrorMessage = tvErrorMessage;
        this.tvHeaderPlay = tvHeaderPlay;
        this.tvRetry = tvRetry;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind always receives the layout root; parent, when given,
        // only supplies layout params unless attachToParent is set. attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.channel_details_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelDetailsMainBinding bind(@NonNull View rootView) {
        // On a missing required view, the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, whose ID is then reported; no
            // view in this layout is optional.
            id = R.id.channel_details_list;
            RecyclerView channelDetailsList = ViewBindings.findChildViewById(rootView, id);
            if (channelDetailsList == null) {
                break missingId;
            }

            id = R.id.channel_details_main_rl_parent_main_content;
            RelativeLayout channelDetailsMainRlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (channelDetailsMainRlParentMainContent == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.llShowErrorMessage;
            LinearLayout llShowErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (llShowErrorMessage == null) {
                break missingId;
            }

            id = R.id.rlPlay;
            RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
            if (rlPlay == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvHeaderPlay;
            TextView tvHeaderPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlay == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // rootView is cast once for each of two parameters; a root that is not a LinearLayout
            // throws ClassCastException here, after all eight lookups have passed.
            return new ChannelDetailsMainBinding((LinearLayout) rootView, channelDetailsList,
                    (LinearLayout) rootView, channelDetailsMainRlParentMainContent, ivPlay,
                    llShowErrorMessage, rlPlay, tvErrorMessage, tvHeaderPlay, tvRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the tvRetry view is missing, the message ends with the resource
        // name of R.id.tvRetry, since that ID is the last one assigned before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
