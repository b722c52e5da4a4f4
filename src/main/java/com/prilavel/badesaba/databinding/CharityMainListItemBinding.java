/*
 * Wraps the inflated charity_main_list_item layout so callers reach its icon ImageView and name
 * text view through final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves both children by id, casts the root to
 * LinearLayout and stores all three in a new instance through the private constructor. The
 * instance holds no other state, and its fields point at the same views that live in the
 * hierarchy.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CharityMainListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView charityListItemIconIv;

    @NonNull
    public final IranSansRegularTextView charityListItemNameTv;

    private CharityMainListItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView charityListItemIconIv,
                                       @NonNull IranSansRegularTextView charityListItemNameTv) {
        this.rootView = rootView;
        this.charityListItemIconIv = charityListItemIconIv;
        this.charityListItemNameTv = charityListItemNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharityMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row gets no layout params from a parent and stays
        // detached until the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharityMainListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, even when attachToParent is true. The
        // parent only supplies layout params, and the explicit addView below does the attaching,
        // so the returned root stays the item's own LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.charity_main_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharityMainListItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that was
        // searched, so the code after the block can name the missing view in its exception.
        missingId: {
            id = R.id.charity_list_item_icon_iv;
            ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (charityListItemIconIv == null) {
                break missingId;
            }

            id = R.id.charity_list_item_name_tv;
            IranSansRegularTextView charityListItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (charityListItemNameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new CharityMainListItemBinding((LinearLayout) rootView, charityListItemIconIv,
                    charityListItemNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
