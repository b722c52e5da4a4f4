/*
 * Binds the news_list_header layout, rooted at a CardView, to fields for an included search box,
 * seven icon text views, four container layouts, a frame layout and a subject title view. inflate
 * inflates unattached, optionally adds the view to a parent, then calls bind. bind casts the root,
 * binds the included search box through SearchBoxHeaderBinding.bind, then checks each remaining ID
 * in declaration order. It stops at the first missing view and throws with that view's resource
 * name, and the cardview field and getRoot return the same CardView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class NewsListHeaderBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Same instance as rootView, taken from the root cast rather than from a child lookup.
     */
    @NonNull
    public final CardView cardview;

    /**
     * The included search box; its inner views are reached through this binding's fields.
     */
    @NonNull
    public final SearchBoxHeaderBinding inSearchHeader;

    /**
     * Each icon field is a FontIconTextView located by ID, and each must exist in the layout or
     * bind throws.
     */
    @NonNull
    public final FontIconTextView ivArchive;

    @NonNull
    public final FontIconTextView ivDelete;

    @NonNull
    public final FontIconTextView ivMove;

    @NonNull
    public final FontIconTextView ivRightMenu;

    @NonNull
    public final FontIconTextView ivSearch;

    @NonNull
    public final FontIconTextView ivSelectAll;

    @NonNull
    public final FontIconTextView ivUpdate;

    /**
     * These containers are found by ID like the icons; this class only exposes them and sets no
     * visibility or state on them.
     */
    @NonNull
    public final LinearLayout llMoveDelete;

    @NonNull
    public final LinearLayout llSearchUpdate;

    /**
     * Assigned from a generic lookup, so a layout declaring another view class under this ID fails
     * in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout newsListHeaderRlParentIcons;

    @NonNull
    public final RelativeLayout newsListHeaderRlRoot;

    @NonNull
    public final FrameLayout rlHeader;

    @NonNull
    public final IranSansMediumTextView tvSubjectPage;

    /**
     * Only bind calls this, passing sixteen views it has already null-checked, with the root
     * appearing twice as rootView and cardview.
     */
    private NewsListHeaderBinding(
            @NonNull CardView rootView,
            @NonNull CardView cardview,
            @NonNull SearchBoxHeaderBinding inSearchHeader,
            @NonNull FontIconTextView ivArchive,
            @NonNull FontIconTextView ivDelete,
            @NonNull FontIconTextView ivMove,
            @NonNull FontIconTextView ivRightMenu,
            @NonNull FontIconTextView ivSearch,
            @NonNull FontIconTextView ivSelectAll,
            @NonNull FontIconTextView ivUpdate,
            @NonNull LinearLayout llMoveDelete,
            @NonNull LinearLayout llSearchUpdate,
            @NonNull LinearLayout newsListHeaderRlParentIcons,
            @NonNull RelativeLayout newsListHeaderRlRoot,
            @NonNull FrameLayout rlHeader,
            @NonNull IranSansMediumTextView tvSubjectPage) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.inSearchHeader = inSearchHeader;
        this.ivArchive = ivArchive;
        this.ivDelete = ivDelete;
        this.ivMove = ivMove;
        this.ivRightMenu = ivRightMenu;
        this.ivSearch = ivSearch;
        this.ivSelectAll = ivSelectAll;
        this.ivUpdate = ivUpdate;
        this.llMoveDelete = llMoveDelete;
        this.llSearchUpdate = llSearchUpdate;
        this.newsListHeaderRlParentIcons = newsListHeaderRlParentIcons;
        this.newsListHeaderRlRoot = newsListHeaderRlRoot;
        this.rlHeader = rlHeader;
        this.tvSubjectPage = tvSubjectPage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned binding's root is the header's CardView and
        // not the parent.
        View root = inflater.inflate(R.layout.news_list_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListHeaderBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can name the view that failed.
        int id;
        missingId: {
            // A non-CardView root fails here with ClassCastException before any ID lookup runs.
            CardView cardview = (CardView) rootView;

            id = R.id.inSearchHeader;
            // findChildViewById searches beneath rootView and does not match rootView itself.
            View inSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (inSearchHeader == null) {
                break missingId;
            }
            // The search box is bound before the remaining lookups, so any failure inside its bind
            // surfaces before the icon checks.
            SearchBoxHeaderBinding inSearchHeaderBinding = SearchBoxHeaderBinding.bind(inSearchHeader);

            // Lookups run in a fixed order, so if both iv_archive and iv_delete are missing, the
            // error names only iv_archive because the first break wins.
            id = R.id.iv_archive;
            FontIconTextView ivArchive = ViewBindings.findChildViewById(rootView, id);
            if (ivArchive == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            FontIconTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_move;
            FontIconTextView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.iv_right_menu;
            FontIconTextView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMenu == null) {
                break missingId;
            }

            id = R.id.iv_search;
            FontIconTextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            FontIconTextView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.iv_update;
            FontIconTextView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.ll_move_delete;
            LinearLayout llMoveDelete = ViewBindings.findChildViewById(rootView, id);
            if (llMoveDelete == null) {
                break missingId;
            }

            id = R.id.ll_search_update;
            LinearLayout llSearchUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llSearchUpdate == null) {
                break missingId;
            }

            id = R.id.newsListHeaderRlParentIcons;
            LinearLayout newsListHeaderRlParentIcons = ViewBindings.findChildViewById(rootView, id);
            if (newsListHeaderRlParentIcons == null) {
                break missingId;
            }

            id = R.id.newsListHeaderRlRoot;
            RelativeLayout newsListHeaderRlRoot = ViewBindings.findChildViewById(rootView, id);
            if (newsListHeaderRlRoot == null) {
                break missingId;
            }

            id = R.id.rl_header;
            FrameLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_subject_page;
            IranSansMediumTextView tvSubjectPage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPage == null) {
                break missingId;
            }

            // cardview and the cast root are the same view, passed once as the root and once as a
            // field.
            return new NewsListHeaderBinding((CardView) rootView, cardview, inSearchHeaderBinding,
                    ivArchive, ivDelete, ivMove, ivRightMenu, ivSearch, ivSelectAll, ivUpdate,
                    llMoveDelete, llSearchUpdate, newsListHeaderRlParentIcons, newsListHeaderRlRoot,
                    rlHeader, tvSubjectPage);
        }
        // id still holds the failing lookup, so its resource name identifies the missing view in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
