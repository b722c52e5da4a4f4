/*
 * Gives typed access to the children of the aghsat_moavaghat_item layout. Either inflate overload
 * ends in bind, and bind can also be called on an already inflated view. bind looks up each child
 * once and passes them all to the private constructor. A binding exists only when all six children
 * were found and the root is a LinearLayout, so every public field is non-null for the binding's
 * whole life.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AghsatMoavaghatItemBinding implements ViewBinding {
    /**
     * The inflated root, exposed only through getRoot so callers reach it through the ViewBinding
     * contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final IranSansLightTextView moavaghatItemDayLate;

    @NonNull
    public final IranSansLightTextView moavaghatItemGhestnumber;

    @NonNull
    public final RelativeLayout moavaghatItemMoavaghat;

    @NonNull
    public final IranSansLightTextView moavaghatItemPrice;

    @NonNull
    public final IranSansRegularTextView moavaghatItemTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private AghsatMoavaghatItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
            @NonNull IranSansLightTextView moavaghatItemDayLate,
            @NonNull IranSansLightTextView moavaghatItemGhestnumber,
            @NonNull RelativeLayout moavaghatItemMoavaghat,
            @NonNull IranSansLightTextView moavaghatItemPrice,
            @NonNull IranSansRegularTextView moavaghatItemTitle) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.moavaghatItemDayLate = moavaghatItemDayLate;
        this.moavaghatItemGhestnumber = moavaghatItemGhestnumber;
        this.moavaghatItemMoavaghat = moavaghatItemMoavaghat;
        this.moavaghatItemPrice = moavaghatItemPrice;
        this.moavaghatItemTitle = moavaghatItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AghsatMoavaghatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so a caller that later
        // adds it somewhere must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AghsatMoavaghatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for the parent's type. Attach is
        // always false so that inflate returns the inflated root rather than parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.aghsat_moavaghat_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return AghsatMoavaghatItemBinding.bind(root);
    }

    @NonNull
    public static AghsatMoavaghatItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        // The lookups run in a fixed order. If moavaghatItemPrice is absent, indicator,
        // moavaghatItemDayLate, moavaghatItemGhestnumber and moavaghatItemMoavaghat were found, id
        // stays R.id.moavaghatItemPrice, and moavaghatItemTitle is never searched.
        missingId: {
            id = R.id.indicator;
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // each of these ids must sit below the root.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.moavaghatItemDayLate;
            IranSansLightTextView moavaghatItemDayLate = ViewBindings.findChildViewById(rootView, id);
            if (moavaghatItemDayLate == null) {
                break missingId;
            }

            id = R.id.moavaghatItemGhestnumber;
            IranSansLightTextView moavaghatItemGhestnumber = ViewBindings.findChildViewById(rootView, id);
            if (moavaghatItemGhestnumber == null) {
                break missingId;
            }

            id = R.id.moavaghatItemMoavaghat;
            RelativeLayout moavaghatItemMoavaghat = ViewBindings.findChildViewById(rootView, id);
            if (moavaghatItemMoavaghat == null) {
                break missingId;
            }

            id = R.id.moavaghatItemPrice;
            IranSansLightTextView moavaghatItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (moavaghatItemPrice == null) {
                break missingId;
            }

            id = R.id.moavaghatItemTitle;
            IranSansRegularTextView moavaghatItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (moavaghatItemTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, even after every child was found.
            return new AghsatMoavaghatItemBinding((LinearLayout) rootView, indicator,
                    moavaghatItemDayLate, moavaghatItemGhestnumber, moavaghatItemMoavaghat,
                    moavaghatItemPrice, moavaghatItemTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
