/*
 * Binds an inflated item_remove_dialog row whose root LinearLayout holds a button, a spacer view
 * and two text views. inflate creates the tree from the layout and passes it to bind. bind calls
 * the private constructor only after each required view is found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemRemoveDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansMediumButton dialogThemeRemoveBtn;

    /**
     * Refers to the root itself, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout itemDialogListLlRoot;

    @NonNull
    public final View lineSpacerV;

    /**
     * Typed as a platform TextView, unlike titleTv, so any TextView subclass with this id is
     * accepted.
     */
    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final IranSansRegularTextView titleTv;

    private ItemRemoveDialogBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansMediumButton dialogThemeRemoveBtn,
            @NonNull LinearLayout itemDialogListLlRoot, @NonNull View lineSpacerV,
            @NonNull TextView subTitleTv, @NonNull IranSansRegularTextView titleTv) {
        this.rootView = rootView;
        this.dialogThemeRemoveBtn = dialogThemeRemoveBtn;
        this.itemDialogListLlRoot = itemDialogListLlRoot;
        this.lineSpacerV = lineSpacerV;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order dialog_theme_remove_btn, line_spacer_v, sub_title_tv, title_tv. The
     * root is cast to LinearLayout between the first and second lookups. So a root of the wrong
     * type raises ClassCastException only if the button was found, and before the other three ids
     * are checked.
     */
    @NonNull
    public static ItemRemoveDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_theme_remove_btn;
            IranSansMediumButton dialogThemeRemoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogThemeRemoveBtn == null) {
                break missingId;
            }

            LinearLayout itemDialogListLlRoot = (LinearLayout) rootView;

            id = R.id.line_spacer_v;
            View lineSpacerV = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacerV == null) {
                break missingId;
            }

            id = R.id.sub_title_tv;
            TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemRemoveDialogBinding((LinearLayout) rootView, dialogThemeRemoveBtn,
                    itemDialogListLlRoot, lineSpacerV, subTitleTv, titleTv);
        }
        // Reached only through a break. id still holds the view that failed, for example
        // R.id.sub_title_tv when the button and spacer were found but the subtitle was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself, with parent only lending layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_remove_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
