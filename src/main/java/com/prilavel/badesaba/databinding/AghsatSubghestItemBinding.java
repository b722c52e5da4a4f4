/*
 * Gives typed access to the nine children of the aghsat_subghest_item layout, plus its
 * LinearLayout root. The inflate overloads build the view tree and hand the root to bind. bind
 * finds every child by id and stops at the first one missing. Only when all nine are present does
 * it call the private constructor, so a returned binding never holds a null field. Each lookup
 * walks the view tree, so holding on to the binding avoids repeating those searches for every
 * update.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class AghsatSubghestItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields are descendants of this view, not the view itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView subghestCvMaster;

    @NonNull
    public final IranSansLightTextView subghestItemDate;

    @NonNull
    public final IranSansLightTextView subghestItemGhestnumber;

    @NonNull
    public final RelativeLayout subghestItemInfo;

    @NonNull
    public final IranSansLightTextView subghestItemLate;

    @NonNull
    public final ImageView subghestItemLine;

    @NonNull
    public final IranSansLightTextView subghestItemPrice;

    @NonNull
    public final IranSansLightTextView subghestItemTvOk;

    @NonNull
    public final IranSansLightTextView subghestItemTvOkDate;

    /**
     * Private so every instance comes from bind with children already checked; the argument order
     * must match the call in bind.
     */
    private AghsatSubghestItemBinding(@NonNull LinearLayout rootView,
            @NonNull CardView subghestCvMaster,
            @NonNull IranSansLightTextView subghestItemDate,
            @NonNull IranSansLightTextView subghestItemGhestnumber,
            @NonNull RelativeLayout subghestItemInfo,
            @NonNull IranSansLightTextView subghestItemLate, @NonNull ImageView subghestItemLine,
            @NonNull IranSansLightTextView subghestItemPrice,
            @NonNull IranSansLightTextView subghestItemTvOk,
            @NonNull IranSansLightTextView subghestItemTvOkDate) {
        this.rootView = rootView;
        this.subghestCvMaster = subghestCvMaster;
        this.subghestItemDate = subghestItemDate;
        this.subghestItemGhestnumber = subghestItemGhestnumber;
        this.subghestItemInfo = subghestItemInfo;
        this.subghestItemLate = subghestItemLate;
        this.subghestItemLine = subghestItemLine;
        this.subghestItemPrice = subghestItemPrice;
        this.subghestItemTvOk = subghestItemTvOk;
        this.subghestItemTvOkDate = subghestItemTvOkDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AghsatSubghestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AghsatSubghestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the generated layout params. Attaching is left to the next step
        // so that the value handed to bind is the inflated root, not parent.
        View root = inflater.inflate(R.layout.aghsat_subghest_item, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return AghsatSubghestItemBinding.bind(root);
    }

    @NonNull
    public static AghsatSubghestItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        // Each step sets id before its search, so a break carries that step's id to the error. If
        // subghest_item_line is missing, the five lookups before it succeeded, id is
        // R.id.subghest_item_line, and tvOk and tvOkDate are never searched.
        missingId: {
            id = R.id.subghest_cv_master;
            // findChildViewById looks only below rootView, so a view carrying this id on the root
            // itself would count as missing.
            CardView subghestCvMaster = ViewBindings.findChildViewById(rootView, id);
            if (subghestCvMaster == null) {
                break missingId;
            }

            id = R.id.subghest_item_date;
            IranSansLightTextView subghestItemDate = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemDate == null) {
                break missingId;
            }

            id = R.id.subghest_item_ghestnumber;
            IranSansLightTextView subghestItemGhestnumber = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemGhestnumber == null) {
                break missingId;
            }

            id = R.id.subghest_item_info;
            RelativeLayout subghestItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemInfo == null) {
                break missingId;
            }

            id = R.id.subghest_item_late;
            IranSansLightTextView subghestItemLate = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemLate == null) {
                break missingId;
            }

            id = R.id.subghest_item_line;
            // The generic lookup casts to the declared type on assignment; a view with this id
            // that is not an ImageView throws ClassCastException rather than reaching the
            // missing-id error.
            ImageView subghestItemLine = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemLine == null) {
                break missingId;
            }

            id = R.id.subghest_item_price;
            IranSansLightTextView subghestItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemPrice == null) {
                break missingId;
            }

            id = R.id.subghest_item_tvOk;
            IranSansLightTextView subghestItemTvOk = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemTvOk == null) {
                break missingId;
            }

            id = R.id.subghest_item_tvOkDate;
            IranSansLightTextView subghestItemTvOkDate = ViewBindings.findChildViewById(rootView, id);
            if (subghestItemTvOkDate == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a LinearLayout or this
            // cast fails.
            return new AghsatSubghestItemBinding((LinearLayout) rootView, subghestCvMaster,
                    subghestItemDate, subghestItemGhestnumber, subghestItemInfo, subghestItemLate,
                    subghestItemLine, subghestItemPrice, subghestItemTvOk, subghestItemTvOkDate);
        }
        // Only a break leads here; getResourceName gives the package:type/name form of the last id
        // tried, which names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
