/*
 * Holds typed references to the views of the item_channel_list_name layout: a CardView root, an
 * image, a progress bar, three layouts and four text views. Either inflate method builds the
 * layout from a LayoutInflater and passes its root to bind. bind looks up every required child by
 * id and stops at the first one it cannot find, throwing with that id's resource name. Only bind
 * calls the private constructor, so every instance has all its fields non-null. getRoot returns
 * the card for the caller to place in its parent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemChannelListNameBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is the same object as
     * calenderConverterCardSecond.
     */
    @NonNull
    private final CardView rootView;
    /**
     * Not looked up by id: bind sets it to the root view itself, so it always equals getRoot().
     */
    @NonNull
    public final CardView calenderConverterCardSecond;
    @NonNull
    public final FrameLayout flChannelLogo;
    @NonNull
    public final LinearLayout itemChannelListNameLlDownPart;
    @NonNull
    public final LinearLayout itemChannelListNameLlLeftPart;
    @NonNull
    public final RelativeLayout itemChannelListNameRlRoot;
    @NonNull
    public final ImageView ivChannelLogo;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView tvChannelShowDuration;
    @NonNull
    public final TextView tvChannelShowName;
    @NonNull
    public final TextView tvChannelStartTime;
    @NonNull
    public final TextView tvChannelTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it just stores
     * the references.
     */
    private ItemChannelListNameBinding(@NonNull CardView rootView, @NonNull CardView calenderConverterCardSecond,
            @NonNull FrameLayout flChannelLogo, @NonNull LinearLayout itemChannelListNameLlDownPart,
            @NonNull LinearLayout itemChannelListNameLlLeftPart, @NonNull RelativeLayout itemChannelListNameRlRoot,
            @NonNull ImageView ivChannelLogo, @NonNull ProgressBar loading, @NonNull TextView tvChannelShowDuration,
            @NonNull TextView tvChannelShowName, @NonNull TextView tvChannelStartTime, @NonNull TextView tvChannelTitle) {
        this.rootView = rootView;
        this.calenderConverterCardSecond = calenderConverterCardSecond;
        this.flChannelLogo = flChannelLogo;
        this.itemChannelListNameLlDownPart = itemChannelListNameLlDownPart;
        this.itemChannelListNameLlLeftPart = itemChannelListNameLlLeftPart;
        this.itemChannelListNameRlRoot = itemChannelListNameRlRoot;
        this.ivChannelLogo = ivChannelLogo;
        this.loading = loading;
        this.tvChannelShowDuration = tvChannelShowDuration;
        this.tvChannelShowName = tvChannelShowName;
        this.tvChannelStartTime = tvChannelStartTime;
        this.tvChannelTitle = tvChannelTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelListNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout parameters, and the
        // view is added afterwards when requested. Passing attachToParent true with a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_channel_list_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelListNameBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Casts the root without a check; a root that is not a CardView throws
            // ClassCastException before any lookup runs.
            CardView calenderConverterCardSecond = (CardView) rootView;

            // For example, if flChannelLogo is found but the down-part layout is not, the break
            // leaves id holding R.id.item_channel_list_name_ll_down_part, and the message names
            // that view.
            id = R.id.flChannelLogo;
            FrameLayout flChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (flChannelLogo == null) {
                break missingId;
            }

            id = R.id.item_channel_list_name_ll_down_part;
            LinearLayout itemChannelListNameLlDownPart = ViewBindings.findChildViewById(rootView, id);
            if (itemChannelListNameLlDownPart == null) {
                break missingId;
            }

            id = R.id.item_channel_list_name_ll_left_part;
            LinearLayout itemChannelListNameLlLeftPart = ViewBindings.findChildViewById(rootView, id);
            if (itemChannelListNameLlLeftPart == null) {
                break missingId;
            }

            id = R.id.item_channel_list_name_rl_root;
            RelativeLayout itemChannelListNameRlRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemChannelListNameRlRoot == null) {
                break missingId;
            }

            id = R.id.ivChannelLogo;
            ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelLogo == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tvChannelShowDuration;
            TextView tvChannelShowDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelShowDuration == null) {
                break missingId;
            }

            id = R.id.tvChannelShowName;
            TextView tvChannelShowName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelShowName == null) {
                break missingId;
            }

            id = R.id.tvChannelStartTime;
            TextView tvChannelStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelStartTime == null) {
                break missingId;
            }

            id = R.id.tvChannelTitle;
            TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelTitle == null) {
                break missingId;
            }

            // Reached only when all ten child lookups returned non-null; the root is passed twice,
            // as rootView and as calenderConverterCardSecond.
            return new ItemChannelListNameBinding((CardView) rootView, calenderConverterCardSecond, flChannelLogo,
                    itemChannelListNameLlDownPart, itemChannelListNameLlLeftPart, itemChannelListNameRlRoot,
                    ivChannelLogo, loading, tvChannelShowDuration, tvChannelShowName, tvChannelStartTime,
                    tvChannelTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the message. The NullPointerException is unchecked, so callers of bind and inflate see
        // no throws clause and must expect it at runtime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
