/*
 * Binds the add/edit-group layout, whose root is a LinearLayout, to typed fields for its two
 * content containers, title and description texts, edit area, name field and label. bind looks up
 * seven views by id in order and throws a NullPointerException naming the first id not found. The
 * eighth field, addEditGroupLlRoot, is the root itself and needs no lookup.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AddEditGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addEditGroupLlParentContent;

    @NonNull
    public final LinearLayout addEditGroupLlParentHeader;

    /**
     * The same object as rootView, exposed under a public name.
     */
    @NonNull
    public final LinearLayout addEditGroupLlRoot;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final TextView tvLabel;

    private AddEditGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addEditGroupLlParentContent,
            @NonNull LinearLayout addEditGroupLlParentHeader,
            @NonNull LinearLayout addEditGroupLlRoot, @NonNull TextView descriptionTv,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull RelativeLayout editLayout,
            @NonNull EditText etGroupName, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.addEditGroupLlParentContent = addEditGroupLlParentContent;
        this.addEditGroupLlParentHeader = addEditGroupLlParentHeader;
        this.addEditGroupLlRoot = addEditGroupLlRoot;
        this.descriptionTv = descriptionTv;
        this.dialogTitleTv = dialogTitleTv;
        this.editLayout = editLayout;
        this.etGroupName = etGroupName;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEditGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; with attachToParent true the root is added to parent
        // afterwards, so parent must not be null then.
        View root = inflater.inflate(R.layout.add_edit_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEditGroupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.add_edit_groupLlParentContent;
            // findChildViewById searches below the root and returns null when the id is missing.
            LinearLayout addEditGroupLlParentContent = ViewBindings.findChildViewById(rootView, id);
            if (addEditGroupLlParentContent == null) {
                break missingId;
            }

            id = R.id.add_edit_groupLlParentHeader;
            LinearLayout addEditGroupLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (addEditGroupLlParentHeader == null) {
                break missingId;
            }

            // Taken straight from the root rather than found by id, so no missing-view check
            // applies. A root that is not a LinearLayout fails here with a ClassCastException
            // before description_tv is even looked up.
            LinearLayout addEditGroupLlRoot = (LinearLayout) rootView;

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            // For example, if the layout has no dialogTitleTv, the three earlier lookups pass, id
            // is R.id.dialogTitleTv when the break fires, and the message names that id.
            id = R.id.dialogTitleTv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.et_group_name;
            EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts give the same object.
            return new AddEditGroupBinding((LinearLayout) rootView, addEditGroupLlParentContent,
                    addEditGroupLlParentHeader, addEditGroupLlRoot, descriptionTv, dialogTitleTv,
                    editLayout, etGroupName, tvLabel);
        }
        // id still holds the last id assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // A partly found set of views never produces a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
