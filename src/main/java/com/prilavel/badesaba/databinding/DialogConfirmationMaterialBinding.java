/*
 * Maps the dialog_confirmation_material layout onto typed fields: a RecyclerView, three
 * IranSansRegularTextView instances, an inner LinearLayout found by id, and the LinearLayout root.
 * Both inflate overloads end in bind. bind treats the root itself as
 * dialogConfirmationMaterialLlRoot, resolves the five other ids in order, and passes everything to
 * the private constructor. A missing id ends in an exception that names it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogConfirmationMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView; bind takes it from the root instead of from a
     * lookup.
     */
    @NonNull
    public final LinearLayout dialogConfirmationMaterialLlRoot;

    @NonNull
    public final LinearLayout dialogConfirmationMaterialParentRoot;

    @NonNull
    public final IranSansRegularTextView dialogFirstDescriptionTv;

    @NonNull
    public final IranSansRegularTextView dialogSecondDescriptionTv;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    /**
     * Only the view reference is held here; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView list;

    private DialogConfirmationMaterialBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogConfirmationMaterialLlRoot,
            @NonNull LinearLayout dialogConfirmationMaterialParentRoot,
            @NonNull IranSansRegularTextView dialogFirstDescriptionTv,
            @NonNull IranSansRegularTextView dialogSecondDescriptionTv,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.dialogConfirmationMaterialLlRoot = dialogConfirmationMaterialLlRoot;
        this.dialogConfirmationMaterialParentRoot = dialogConfirmationMaterialParentRoot;
        this.dialogFirstDescriptionTv = dialogFirstDescriptionTv;
        this.dialogSecondDescriptionTv = dialogSecondDescriptionTv;
        this.dialogTitleTv = dialogTitleTv;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent by hand only when attachToParent is true,
     * which then requires a non-null parent.
     */
    @NonNull
    public static DialogConfirmationMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirmation_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationMaterialBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The root cast comes first, so a root that is not a LinearLayout fails with
        // ClassCastException before any id is checked. id is still unassigned at this point, which
        // compiles because every break follows an assignment.
        missingId: {
            LinearLayout dialogConfirmationMaterialLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_confirmation_material_parent_root;
            LinearLayout dialogConfirmationMaterialParentRoot = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmationMaterialParentRoot == null) {
                break missingId;
            }

            // These two ids are camelCase while the ids around them are snake_case; the R field
            // names must match the layout's ids exactly, so renaming either side means changing
            // the other.
            id = R.id.dialogFirstDescriptionTv;
            IranSansRegularTextView dialogFirstDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstDescriptionTv == null) {
                break missingId;
            }

            id = R.id.dialogSecondDescriptionTv;
            IranSansRegularTextView dialogSecondDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogSecondDescriptionTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root is passed twice, as
            // rootView and as dialogConfirmationMaterialLlRoot.
            return new DialogConfirmationMaterialBinding((LinearLayout) rootView,
                    dialogConfirmationMaterialLlRoot, dialogConfirmationMaterialParentRoot,
                    dialogFirstDescriptionTv, dialogSecondDescriptionTv, dialogTitleTv, list);
        }
        // id holds the lookup that returned null, converted to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
