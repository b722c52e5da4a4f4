/*
 * Wraps the child_definition_shift layout so code can reach each of its views through a final
 * field: a LinearLayout row holding a delete ImageView, an IranSansLightEditText for a number and
 * a Spinner for a kind. inflate creates the row and delegates to bind. bind looks up the three
 * children in order, fails with a NullPointerException naming the first absent id, and then stores
 * the root both as rootView and as childDefinitionShiftLlRoot. bind returns a new instance on
 * every call, so binding the same view twice yields two bindings over the same children.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;

public final class ChildDefinitionShiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView childDefShiftBtnDelete;

    @NonNull
    public final IranSansLightEditText childDefShiftEtNumber;

    @NonNull
    public final Spinner childDefShiftSpKind;

    /**
     * Alias of rootView: bind sets it from the same root cast, not from a child lookup.
     */
    @NonNull
    public final LinearLayout childDefinitionShiftLlRoot;

    private ChildDefinitionShiftBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView childDefShiftBtnDelete,
                                        @NonNull IranSansLightEditText childDefShiftEtNumber,
                                        @NonNull Spinner childDefShiftSpKind,
                                        @NonNull LinearLayout childDefinitionShiftLlRoot) {
        this.rootView = rootView;
        this.childDefShiftBtnDelete = childDefShiftBtnDelete;
        this.childDefShiftEtNumber = childDefShiftEtNumber;
        this.childDefShiftSpKind = childDefShiftSpKind;
        this.childDefinitionShiftLlRoot = childDefinitionShiftLlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false regardless of attachToParent, so the inflater returns the row rather
        // than the parent, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.child_definition_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildDefinitionShiftBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the layout has the delete image and the edit text but no spinner, the first
        // two lookups pass, id ends as R.id.child_def_shift_sp_kind, and the message names that
        // entry.
        missingId: {
            id = R.id.child_def_shift_btn_delete;
            ImageView childDefShiftBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftBtnDelete == null) {
                break missingId;
            }

            id = R.id.child_def_shift_et_number;
            IranSansLightEditText childDefShiftEtNumber = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftEtNumber == null) {
                break missingId;
            }

            id = R.id.child_def_shift_sp_kind;
            Spinner childDefShiftSpKind = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftSpKind == null) {
                break missingId;
            }

            // Reached only after all three children exist. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout childDefinitionShiftLlRoot = (LinearLayout) rootView;

            return new ChildDefinitionShiftBinding((LinearLayout) rootView, childDefShiftBtnDelete,
                    childDefShiftEtNumber, childDefShiftSpKind, childDefinitionShiftLlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
