/*
 * Binds the fragment_pack_list layout: a FrameLayout root holding a ProgressBar, a header
 * RelativeLayout, a RecyclerView and three text views. inflate builds the tree and calls bind,
 * which casts the root first and then finds the six children by id in order, failing on the first
 * one absent with its resource name. The root also serves as bottomSheet, so that field and
 * getRoot return the same FrameLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentPackListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a child: bind assigns the root view itself here, so anything done through bottomSheet
     * acts on the whole layout root.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final ProgressBar alnoLioPb;

    @NonNull
    public final RelativeLayout packListHeaderRl;

    @NonNull
    public final IranSansRegularTextView packListMessageTv;

    @NonNull
    public final RecyclerView packListRecyclerView;

    @NonNull
    public final IranSansMediumTextView titlePackListTv;

    @NonNull
    public final IranSansMediumTextView tryGetPackTv;

    /**
     * Receives rootView and bottomSheet as two arguments, but bind passes the same FrameLayout for
     * both.
     */
    private FragmentPackListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomSheet,
            @NonNull ProgressBar alnoLioPb, @NonNull RelativeLayout packListHeaderRl,
            @NonNull IranSansRegularTextView packListMessageTv,
            @NonNull RecyclerView packListRecyclerView,
            @NonNull IranSansMediumTextView titlePackListTv,
            @NonNull IranSansMediumTextView tryGetPackTv) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.alnoLioPb = alnoLioPb;
        this.packListHeaderRl = packListHeaderRl;
        this.packListMessageTv = packListMessageTv;
        this.packListRecyclerView = packListRecyclerView;
        this.titlePackListTv = titlePackListTv;
        this.tryGetPackTv = tryGetPackTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's LayoutParams. Attaching is done explicitly below, and
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pack_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackListBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException at once, before any missing child can be reported.
        FrameLayout bottomSheet = (FrameLayout) rootView;
        // id is updated before each lookup so that a break reports the view that failed. For
        // example, if alnoLio_pb is found but pack_list_header_rl is not, the message names
        // pack_list_header_rl and the last four lookups are skipped.
        int id;
        missingId: {
            id = R.id.alnoLio_pb;
            ProgressBar alnoLioPb = rootView.findViewById(id);
            if (alnoLioPb == null) {
                break missingId;
            }

            id = R.id.pack_list_header_rl;
            RelativeLayout packListHeaderRl = rootView.findViewById(id);
            if (packListHeaderRl == null) {
                break missingId;
            }

            id = R.id.packListMessage_tv;
            IranSansRegularTextView packListMessageTv = rootView.findViewById(id);
            if (packListMessageTv == null) {
                break missingId;
            }

            id = R.id.pack_list_recyclerView;
            // Only the reference is found; this binding sets no adapter or layout manager on the
            // list.
            RecyclerView packListRecyclerView = rootView.findViewById(id);
            if (packListRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_pack_list_tv;
            IranSansMediumTextView titlePackListTv = rootView.findViewById(id);
            if (titlePackListTv == null) {
                break missingId;
            }

            id = R.id.try_get_pack_tv;
            IranSansMediumTextView tryGetPackTv = rootView.findViewById(id);
            if (tryGetPackTv == null) {
                break missingId;
            }

            // rootView is cast again and passed next to bottomSheet, so the two fields alias one
            // object.
            return new FragmentPackListBinding((FrameLayout) rootView, bottomSheet, alnoLioPb,
                    packListHeaderRl, packListMessageTv, packListRecyclerView, titlePackListTv,
                    tryGetPackTv);
        }
        // Turns the numeric id left by the break into its full resource name, so the exception
        // text says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
