/*
 * Wraps an inflated small card view tree so callers reach its nine views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.small_card_item and pass its root to bind. bind resolves and checks each child, then
 * calls the private constructor. bind can also be called directly on a tree inflated elsewhere,
 * and the binding keeps only final references to the views it found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SmallCardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IranSansRegularTextView detailTv;

    @NonNull
    public final CardView itemShortcutSmallCvParentRight;

    @NonNull
    public final ImageView itemShortcutSmallIvNewRight;

    @NonNull
    public final ImageView itemShortcutSmallIvRight;

    @NonNull
    public final LinearLayout itemShortcutSmallLlInfoRight;

    @NonNull
    public final FontIconTextView itemShortcutSmallMoreIv;

    @NonNull
    public final RelativeLayout itemShortcutSmallRl;

    @NonNull
    public final RelativeLayout itemShortcutSmallRlParentRight;

    @NonNull
    public final IranSansMediumTextView titleTv;

    private SmallCardItemBinding(@NonNull CardView rootView,
            @NonNull IranSansRegularTextView detailTv,
            @NonNull CardView itemShortcutSmallCvParentRight,
            @NonNull ImageView itemShortcutSmallIvNewRight,
            @NonNull ImageView itemShortcutSmallIvRight,
            @NonNull LinearLayout itemShortcutSmallLlInfoRight,
            @NonNull FontIconTextView itemShortcutSmallMoreIv,
            @NonNull RelativeLayout itemShortcutSmallRl,
            @NonNull RelativeLayout itemShortcutSmallRlParentRight,
            @NonNull IranSansMediumTextView titleTv) {
        this.rootView = rootView;
        this.detailTv = detailTv;
        this.itemShortcutSmallCvParentRight = itemShortcutSmallCvParentRight;
        this.itemShortcutSmallIvNewRight = itemShortcutSmallIvNewRight;
        this.itemShortcutSmallIvRight = itemShortcutSmallIvRight;
        this.itemShortcutSmallLlInfoRight = itemShortcutSmallLlInfoRight;
        this.itemShortcutSmallMoreIv = itemShortcutSmallMoreIv;
        this.itemShortcutSmallRl = itemShortcutSmallRl;
        this.itemShortcutSmallRlParentRight = itemShortcutSmallRlParentRight;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no LayoutParams from a container; whoever adds the
        // view later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the card root rather than the
        // parent, while a non-null parent still lets the inflater create matching LayoutParams.
        View root = inflater.inflate(R.layout.small_card_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallCardItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block; the last looked-up id is then reported.
        int id;
        // Children are resolved in a fixed order, so when several are absent only the first in
        // that order is named; for example, with both detail_tv and title_tv missing, the message
        // names detail_tv.
        missingId: {
            id = R.id.detail_tv;
            // findChildViewById searches the views below rootView, not rootView itself, which is
            // why the card root is taken by cast below instead of by lookup.
            IranSansRegularTextView detailTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CardView, before the remaining
            // children are checked.
            CardView itemShortcutSmallCvParentRight = (CardView) rootView;

            id = R.id.item_shortcut_small_iv_new_right;
            ImageView itemShortcutSmallIvNewRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallIvNewRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_iv_right;
            ImageView itemShortcutSmallIvRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallIvRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_ll_info_right;
            LinearLayout itemShortcutSmallLlInfoRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallLlInfoRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_more_iv;
            FontIconTextView itemShortcutSmallMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallMoreIv == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_rl;
            RelativeLayout itemShortcutSmallRl = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallRl == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_rl_parent_right;
            RelativeLayout itemShortcutSmallRlParentRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallRlParentRight == null) {
                break missingId;
            }

            id = R.id.title_tv;
            IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view, so every argument handed to the
            // constructor is non-null.
            return new SmallCardItemBinding((CardView) rootView, detailTv,
                    itemShortcutSmallCvParentRight, itemShortcutSmallIvNewRight, itemShortcutSmallIvRight,
                    itemShortcutSmallLlInfoRight, itemShortcutSmallMoreIv, itemShortcutSmallRl,
                    itemShortcutSmallRlParentRight, titleTv);
        }
        // getResourceName turns the id into a package:type/entry string, such as
        // com.prilavel.badesaba:id/title_tv, so the exception names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
