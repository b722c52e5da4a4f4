/*
 * Binds an inflated item_shift row: a RelativeLayout root containing a radio button and a title
 * text view. inflate creates the tree from the layout, then bind resolves the views and returns an
 * instance only when all are present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ItemShiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IranSansLightRadioButton shiftRdChoose;

    /**
     * The same object as rootView; bind gets it by casting the root, not by looking up an id.
     */
    @NonNull
    public final RelativeLayout shiftRelativeRoot;

    @NonNull
    public final IranSansLightTextView shiftTvTitle;

    private ItemShiftBinding(@NonNull RelativeLayout rootView,
            @NonNull IranSansLightRadioButton shiftRdChoose,
            @NonNull RelativeLayout shiftRelativeRoot,
            @NonNull IranSansLightTextView shiftTvTitle) {
        this.rootView = rootView;
        this.shiftRdChoose = shiftRdChoose;
        this.shiftRelativeRoot = shiftRelativeRoot;
        this.shiftTvTitle = shiftTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * shift_rd_choose is looked up first. Then the root is cast to RelativeLayout, which throws
     * ClassCastException for any other root type before shift_tv_title is checked. A missing id
     * breaks out with id still set to it, so the message names that view.
     */
    @NonNull
    public static ItemShiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shift_rd_choose;
            IranSansLightRadioButton shiftRdChoose = ViewBindings.findChildViewById(rootView, id);
            if (shiftRdChoose == null) {
                break missingId;
            }

            RelativeLayout shiftRelativeRoot = (RelativeLayout) rootView;

            id = R.id.shift_tv_title;
            IranSansLightTextView shiftTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (shiftTvTitle == null) {
                break missingId;
            }

            return new ItemShiftBinding((RelativeLayout) rootView, shiftRdChoose, shiftRelativeRoot,
                    shiftTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row as the returned view. It is added to parent afterwards
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
