/*
 * Wraps one inflated item_dialog_list layout and gives access to its root LinearLayout and four
 * required children: a radio button, a checkbox, an icon image and a title text view. Both inflate
 * overloads end in bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it cannot find. The references are resolved once, so callers read the fields
 * instead of repeating view lookups.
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
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemDialogListBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child.
     */
    @NonNull
    public final LinearLayout itemDialogListLlRoot;

    @NonNull
    public final IranSansRegularRadioButton radioBtn;

    @NonNull
    public final CheckBoxCustom selectCb;

    @NonNull
    public final ImageView showIconIv;

    @NonNull
    public final IranSansMediumTextView titleTv;

    /**
     * Private, so every instance comes from bind after all four children were found non-null.
     */
    private ItemDialogListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout itemDialogListLlRoot,
            @NonNull IranSansRegularRadioButton radioBtn,
            @NonNull CheckBoxCustom selectCb,
            @NonNull ImageView showIconIv,
            @NonNull IranSansMediumTextView titleTv
    ) {
        this.rootView = rootView;
        this.itemDialogListLlRoot = itemDialogListLlRoot;
        this.radioBtn = radioBtn;
        this.selectCb = selectCb;
        this.showIconIv = showIconIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false, so layout params can come from it while
     * attaching is left to addView below. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // The root doubles as a field, so a root that is not a LinearLayout fails here with
            // ClassCastException before any child lookup.
            LinearLayout itemDialogListLlRoot = (LinearLayout)rootView;
            id = R.id.radioBtn;
            IranSansRegularRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            id = R.id.selectCb;
            CheckBoxCustom selectCb = ViewBindings.findChildViewById(rootView, id);
            if (selectCb == null) {
                break missingId;
            }

            id = R.id.showIconIv;
            ImageView showIconIv = ViewBindings.findChildViewById(rootView, id);
            if (showIconIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemDialogListBinding((LinearLayout) rootView, itemDialogListLlRoot, radioBtn,
                    selectCb, showIconIv, titleTv);
        }
        // id still holds the lookup that failed. For example, if only titleTv is missing, the
        // first three checks pass, id is R.id.titleTv, and the message ends in that id's resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
