/*
 * Wraps the item_news layout in an object with typed, non-null fields for twelve descendants plus
 * the MaterialCardView root. The inflate overloads build the tree and delegate to bind. bind
 * resolves the descendants one after another in field order, builds the instance only when all
 * twelve are present, and otherwise throws with the resource name of the first missing one. The
 * root is reached by casting the view given to bind, while each named field comes from a search
 * under that root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * No setters exist and all fields are final, so an instance stays tied to the single view tree it
 * was bound to.
 */
public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A MaterialCardView distinct from rootView: this one comes from a child lookup, while the
     * root is obtained by casting the view passed to bind.
     */
    @NonNull
    public final MaterialCardView cardNewsIvShowPhoto;

    @NonNull
    public final FrameLayout flCheckedImage;

    @NonNull
    public final FontIconTextView iconMore;

    /**
     * Found by lookup under the card, not taken from the binding root; getRoot returns the outer
     * MaterialCardView, not this ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemNewsClRoot;

    @NonNull
    public final IranSansRegularTextView itemNewsDateTvDate;

    @NonNull
    public final AppCompatImageView itemNewsIvShowPhoto;

    /**
     * Declared as plain View, so any view class may carry this id in the layout.
     */
    @NonNull
    public final View itemNewsListViewFirstSeparator;

    @NonNull
    public final IranSansRegularTextView itemNewsTvCountViews;

    @NonNull
    public final IranSansRegularTextView itemNewsTvDetail;

    @NonNull
    public final IranSansMediumTextView itemNewsTvSecondTitle;

    @NonNull
    public final IranSansMediumTextView itemNewsTvTitle;

    @NonNull
    public final AppCompatImageView ivUnreadItem;

    /**
     * Private so that instances are built only by bind after all twelve lookups succeed; parameter
     * order matches field order.
     */
    private ItemNewsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardNewsIvShowPhoto,
                    @NonNull FrameLayout flCheckedImage, @NonNull FontIconTextView iconMore,
                    @NonNull ConstraintLayout itemNewsClRoot, @NonNull IranSansRegularTextView itemNewsDateTvDate,
                    @NonNull AppCompatImageView itemNewsIvShowPhoto, @NonNull View itemNewsListViewFirstSeparator,
                    @NonNull IranSansRegularTextView itemNewsTvCountViews,
                    @NonNull IranSansRegularTextView itemNewsTvDetail, @NonNull IranSansMediumTextView itemNewsTvSecondTitle,
                    @NonNull IranSansMediumTextView itemNewsTvTitle, @NonNull AppCompatImageView ivUnreadItem) {
        this.rootView = rootView;
        this.cardNewsIvShowPhoto = cardNewsIvShowPhoto;
        this.flCheckedImage = flCheckedImage;
        this.iconMore = iconMore;
        this.itemNewsClRoot = itemNewsClRoot;
        this.itemNewsDateTvDate = itemNewsDateTvDate;
        this.itemNewsIvShowPhoto = itemNewsIvShowPhoto;
        this.itemNewsListViewFirstSeparator = itemNewsListViewFirstSeparator;
        this.itemNewsTvCountViews = itemNewsTvCountViews;
        this.itemNewsTvDetail = itemNewsTvDetail;
        this.itemNewsTvSecondTitle = itemNewsTvSecondTitle;
        this.itemNewsTvTitle = itemNewsTvTitle;
        this.ivUnreadItem = ivUnreadItem;
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Because it is assigned right before each findChildViewById
        // call and the chain stops at the first null, it names the missing view when control
        // reaches the throw below.
        int id;
        id = R.id.card_news_iv_show_photo;
        MaterialCardView cardNewsIvShowPhoto = ViewBindings.findChildViewById(rootView, id);
        if(cardNewsIvShowPhoto != null) {
            id = R.id.flCheckedImage;
            FrameLayout flCheckedImage = ViewBindings.findChildViewById(rootView, id);
            if(flCheckedImage != null) {
                id = R.id.icon_more;
                FontIconTextView iconMore = ViewBindings.findChildViewById(rootView, id);
                if(iconMore != null) {
                    id = R.id.item_news_cl_root;
                    ConstraintLayout itemNewsClRoot = ViewBindings.findChildViewById(rootView, id);
                    if(itemNewsClRoot != null) {
                        id = R.id.item_news_date_tv_date;
                        IranSansRegularTextView itemNewsDateTvDate = ViewBindings.findChildViewById(rootView, id);
                        if(itemNewsDateTvDate != null) {
                            id = R.id.item_news_iv_show_photo;
                            AppCompatImageView itemNewsIvShowPhoto = ViewBindings.findChildViewById(rootView, id);
                            if(itemNewsIvShowPhoto != null) {
                                id = R.id.item_news_list_view_first_separator;
                                View itemNewsListViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
                                if(itemNewsListViewFirstSeparator != null) {
                                    id = R.id.item_news_tv_count_views;
                                    IranSansRegularTextView itemNewsTvCountViews = ViewBindings.findChildViewById(rootView, id);
                                    if(itemNewsTvCountViews != null) {
                                        id = R.id.item_news_tv_detail;
                                        IranSansRegularTextView itemNewsTvDetail = ViewBindings.findChildViewById(rootView, id);
                                        if(itemNewsTvDetail != null) {
                                            id = R.id.item_news_tv_second_title;
                                            IranSansMediumTextView itemNewsTvSecondTitle = ViewBindings.findChildViewById(rootView, id);
                                            if(itemNewsTvSecondTitle != null) {
                                                id = R.id.item_news_tv_title;
                                                IranSansMediumTextView itemNewsTvTitle = ViewBindings.findChildViewById(rootView, id);
                                                if(itemNewsTvTitle != null) {
                                                    id = R.id.ivUnreadItem;
                                                    AppCompatImageView ivUnreadItem = ViewBindings.findChildViewById(rootView, id);
                                                    if(ivUnreadItem != null) {
                                                        // The cast requires the layout's top element to be a
                                                        // MaterialCardView. It runs only after every child
                                                        // lookup has succeeded, so a root of another type
                                                        // causes ClassCastException only when all twelve
                                                        // children exist.
                                                        return new ItemNewsBinding((MaterialCardView) rootView, cardNewsIvShowPhoto,
                                                                        flCheckedImage, iconMore, itemNewsClRoot,
                                                                        itemNewsDateTvDate, itemNewsIvShowPhoto,
                                                                        itemNewsListViewFirstSeparator, itemNewsTvCountViews,
                                                                        itemNewsTvDetail, itemNewsTvSecondTitle,
                                                                        itemNewsTvTitle, ivUnreadItem);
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
        // Example: if the eleven lookups before it succeed and ivUnreadItem is absent, id equals
        // R.id.ivUnreadItem here. getResourceName then yields that id's full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to handle it, and a layout
        // without one of the required ids fails at bind time instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the returned root goes.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects. parent is used only so the inflater can create matching layout params.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        // With attachToParent true, parent must not be null, since addView is invoked on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same MaterialCardView that bind cast, typed so callers need no cast.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
