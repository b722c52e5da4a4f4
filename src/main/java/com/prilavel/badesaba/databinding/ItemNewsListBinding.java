/*
 * Binds the item_news_list layout, whose root is a RelativeLayout, to twenty-four public view
 * fields plus the private root. inflate expands the layout without attaching it, optionally adds
 * it to a parent, and hands the root to bind. bind looks up twenty-three children by id in a fixed
 * order and takes the root itself as itemNewsRlRoot. It then either returns a fully populated
 * binding or throws an exception that names the first missing id. All fields are final and set
 * once in the private constructor, so a binding never changes which views it refers to.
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
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class ItemNewsListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind supplies the same cast root view used for itemNewsRlRoot, so the
     * two always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under R.id.imageView and typed as FontIconTextView. If the layout placed a
     * different widget type under that id, bind would fail at the assignment with a
     * ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final FontIconTextView imageView;

    /**
     * Comes from id item_new_cb_check_id. Callers must use this exact field spelling, since it
     * follows the id.
     */
    @NonNull
    public final CheckBoxCustom itemNewCbCheckId;

    @NonNull
    public final CardView itemNewsCardView;

    @NonNull
    public final TextView itemNewsDateTvDate;

    @NonNull
    public final FrameLayout itemNewsFrameShowPhoto;

    @NonNull
    public final FontIconTextView itemNewsIcon;

    @NonNull
    public final FontIconTextView itemNewsIvCountLikes;

    @NonNull
    public final FontIconTextView itemNewsIvMessageStatus;

    @NonNull
    public final FontIconTextView itemNewsIvShare;

    @NonNull
    public final ImageView itemNewsIvShowPhoto;

    @NonNull
    public final LinearLayout itemNewsListLlParentCardInCardView;

    @NonNull
    public final LinearLayout itemNewsListLlParentDetailContent;

    @NonNull
    public final LinearLayout itemNewsListLlParentMainContent;

    @NonNull
    public final RelativeLayout itemNewsListRlFirstRow;

    /**
     * Typed as plain View, so any widget carrying item_news_list_view_first_separator satisfies
     * the lookup. The same holds for the second separator below.
     */
    @NonNull
    public final View itemNewsListViewFirstSeparator;

    @NonNull
    public final View itemNewsListViewSecondSeparator;

    @NonNull
    public final LinearLayout itemNewsLlParentTitle;

    @NonNull
    public final ProgressBar itemNewsPbShowPhoto;

    /**
     * Not looked up by id: it is the root view itself, cast to RelativeLayout, and so identical to
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemNewsRlRoot;

    @NonNull
    public final TextView itemNewsTvCountLikes;

    @NonNull
    public final TextView itemNewsTvCountViews;

    @NonNull
    public final TextView itemNewsTvDetail;

    @NonNull
    public final TextView itemNewsTvHeaderCard;

    @NonNull
    public final TextView itemNewsTvTitle;

    /**
     * Private; bind is its only caller. bind passes the arguments in the same order as the fields
     * are declared, so reordering these parameters requires the matching change in the call at the
     * end of bind.
     */
    private ItemNewsListBinding(@NonNull RelativeLayout rootView,
                                @NonNull FontIconTextView imageView, @NonNull CheckBoxCustom itemNewCbCheckId,
                                @NonNull CardView itemNewsCardView, @NonNull TextView itemNewsDateTvDate,
                                @NonNull FrameLayout itemNewsFrameShowPhoto,
                                @NonNull FontIconTextView itemNewsIcon,
                                @NonNull FontIconTextView itemNewsIvCountLikes,
                                @NonNull FontIconTextView itemNewsIvMessageStatus,
                                @NonNull FontIconTextView itemNewsIvShare, @NonNull ImageView itemNewsIvShowPhoto,
                                @NonNull LinearLayout itemNewsListLlParentCardInCardView,
                                @NonNull LinearLayout itemNewsListLlParentDetailContent,
                                @NonNull LinearLayout itemNewsListLlParentMainContent,
                                @NonNull RelativeLayout itemNewsListRlFirstRow,
                                @NonNull View itemNewsListViewFirstSeparator,
                                @NonNull View itemNewsListViewSecondSeparator,
                                @NonNull LinearLayout itemNewsLlParentTitle,
                                @NonNull ProgressBar itemNewsPbShowPhoto,
                                @NonNull RelativeLayout itemNewsRlRoot, @NonNull TextView itemNewsTvCountLikes,
                                @NonNull TextView itemNewsTvCountViews, @NonNull TextView itemNewsTvDetail,
                                @NonNull TextView itemNewsTvHeaderCard, @NonNull TextView itemNewsTvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemNewCbCheckId = itemNewCbCheckId;
        this.itemNewsCardView = itemNewsCardView;
        this.itemNewsDateTvDate = itemNewsDateTvDate;
        this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
        this.itemNewsIcon = itemNewsIcon;
        this.itemNewsIvCountLikes = itemNewsIvCountLikes;
        this.itemNewsIvMessageStatus = itemNewsIvMessageStatus;
        this.itemNewsIvShare = itemNewsIvShare;
        this.itemNewsIvShowPhoto = itemNewsIvShowPhoto;
        this.itemNewsListLlParentCardInCardView = itemNewsListLlParentCardInCardView;
        this.itemNewsListLlParentDetailContent = itemNewsListLlParentDetailContent;
        this.itemNewsListLlParentMainContent = itemNewsListLlParentMainContent;
        this.itemNewsListRlFirstRow = itemNewsListRlFirstRow;
        this.itemNewsListViewFirstSeparator = itemNewsListViewFirstSeparator;
        this.itemNewsListViewSecondSeparator = itemNewsListViewSecondSeparator;
        this.itemNewsLlParentTitle = itemNewsLlParentTitle;
        this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
        this.itemNewsRlRoot = itemNewsRlRoot;
        this.itemNewsTvCountLikes = itemNewsTvCountLikes;
        this.itemNewsTvCountViews = itemNewsTvCountViews;
        this.itemNewsTvDetail = itemNewsTvDetail;
        this.itemNewsTvHeaderCard = itemNewsTvHeaderCard;
        this.itemNewsTvTitle = itemNewsTvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root without container layout params and unattached.
     */
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned instead of the parent. The parent
        // only supplies layout params at this point.
        View root = inflater.inflate(R.layout.item_news_list, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: a null lookup breaks to the code after the block with id still set. The
        // single exception therefore names the failing view instead of failing later on an
        // unchecked field.
        missingId:
        {
            // Lookups run in field order and stop at the first null, so when several views are
            // missing only the earliest in this sequence is named.
            id = R.id.imageView;
            FontIconTextView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_new_cb_check_id;
            CheckBoxCustom itemNewCbCheckId = ViewBindings.findChildViewById(rootView, id);
            if (itemNewCbCheckId == null) {
                break missingId;
            }

            id = R.id.item_news_card_view;
            CardView itemNewsCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsCardView == null) {
                break missingId;
            }

            id = R.id.item_news_date_tv_date;
            TextView itemNewsDateTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsDateTvDate == null) {
                break missingId;
            }

            id = R.id.item_news_frame_show_photo;
            FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsFrameShowPhoto == null) {
                break missingId;
            }

            id = R.id.item_news_icon;
            FontIconTextView itemNewsIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIcon == null) {
                break missingId;
            }

            id = R.id.item_news_iv_count_likes;
            FontIconTextView itemNewsIvCountLikes = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvCountLikes == null) {
                break missingId;
            }

            id = R.id.item_news_iv_message_status;
            FontIconTextView itemNewsIvMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvMessageStatus == null) {
                break missingId;
            }

            id = R.id.item_news_iv_share;
            FontIconTextView itemNewsIvShare = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvShare == null) {
                break missingId;
            }

            // This ImageView, the frame before it and the progress bar further down are
            // independent lookups. bind requires each one and checks no relation between them.
            id = R.id.item_news_iv_show_photo;
            ImageView itemNewsIvShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvShowPhoto == null) {
                break missingId;
            }

            id = R.id.item_news_list_ll_parent_card_in_card_view;
            LinearLayout itemNewsListLlParentCardInCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentCardInCardView == null) {
                break missingId;
            }

            id = R.id.item_news_list_ll_parent_detail_content;
            LinearLayout itemNewsListLlParentDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentDetailContent == null) {
                break missingId;
            }

            id = R.id.item_news_list_ll_parent_main_content;
            LinearLayout itemNewsListLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.item_news_list_rl_first_row;
            RelativeLayout itemNewsListRlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListRlFirstRow == null) {
                break missingId;
            }

            id = R.id.item_news_list_view_first_separator;
            View itemNewsListViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListViewFirstSeparator == null) {
                break missingId;
            }

            id = R.id.item_news_list_view_second_separator;
            View itemNewsListViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListViewSecondSeparator == null) {
                break missingId;
            }

            id = R.id.item_news_ll_parent_title;
            LinearLayout itemNewsLlParentTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsLlParentTitle == null) {
                break missingId;
            }

            id = R.id.item_news_pb_show_photo;
            ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsPbShowPhoto == null) {
                break missingId;
            }

            // A cast of the root placed among the lookups. It does not set id, and a root that is
            // not a RelativeLayout throws a ClassCastException here, after the eighteen lookups
            // above have already succeeded.
            RelativeLayout itemNewsRlRoot = (RelativeLayout) rootView;

            id = R.id.item_news_tv_count_likes;
            TextView itemNewsTvCountLikes = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvCountLikes == null) {
                break missingId;
            }

            id = R.id.item_news_tv_count_views;
            TextView itemNewsTvCountViews = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvCountViews == null) {
                break missingId;
            }

            id = R.id.item_news_tv_detail;
            TextView itemNewsTvDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvDetail == null) {
                break missingId;
            }

            id = R.id.item_news_tv_header_card;
            TextView itemNewsTvHeaderCard = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvHeaderCard == null) {
                break missingId;
            }

            id = R.id.item_news_tv_title;
            TextView itemNewsTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups found a view. rootView is cast again for
            // the private root field, so it matches itemNewsRlRoot.
            return new ItemNewsListBinding((RelativeLayout) rootView, imageView,
                    itemNewCbCheckId, itemNewsCardView, itemNewsDateTvDate, itemNewsFrameShowPhoto,
                    itemNewsIcon, itemNewsIvCountLikes, itemNewsIvMessageStatus, itemNewsIvShare,
                    itemNewsIvShowPhoto, itemNewsListLlParentCardInCardView,
                    itemNewsListLlParentDetailContent, itemNewsListLlParentMainContent,
                    itemNewsListRlFirstRow, itemNewsListViewFirstSeparator,
                    itemNewsListViewSecondSeparator, itemNewsLlParentTitle, itemNewsPbShowPhoto,
                    itemNewsRlRoot, itemNewsTvCountLikes, itemNewsTvCountViews, itemNewsTvDetail,
                    itemNewsTvHeaderCard, itemNewsTvTitle);
        }
        // id holds the value from the last assignment before the break. For example, if
        // item_news_tv_detail is absent but every earlier lookup succeeded, the message names
        // item_news_tv_detail. getResourceName gives the full resource name rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
