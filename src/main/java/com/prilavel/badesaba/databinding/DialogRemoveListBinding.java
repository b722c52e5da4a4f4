/*
 * Binds the views of the dialog_remove_list layout, whose root is a CardView, into typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks up each required child
 * by id, wraps the included sub-layout in an ItemRemoveDialogBinding, and calls the private
 * constructor only when every lookup has succeeded; otherwise it throws a NullPointerException
 * naming the first absent id. getRoot returns the CardView to use as the dialog's content view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogRemoveListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FontIconTextView closeFIT;

    @NonNull
    public final IranSansRegularTextView currentVersionTV;

    /**
     * This is the root CardView itself, filled by a cast in bind rather than by a lookup, so it is
     * the same object getRoot returns.
     */
    @NonNull
    public final CardView dialogConfirmationMaterialLlRoot;

    @NonNull
    public final RelativeLayout dialogConfirmationMaterialParentRoot;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    /**
     * Holds a binding for the included layout rather than a View, so the views inside that layout
     * are reached through this field instead of through fields on this class.
     */
    @NonNull
    public final ItemRemoveDialogBinding include;

    /**
     * No adapter or layout manager is set here; the code that holds the binding must supply both.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final IranSansRegularTextView oldVersionTV;

    @NonNull
    public final View separatorCurrent;

    @NonNull
    public final View separatorOld;

    private DialogRemoveListBinding(@NonNull CardView rootView,
            @NonNull FontIconTextView closeFIT,
            @NonNull IranSansRegularTextView currentVersionTV,
            @NonNull CardView dialogConfirmationMaterialLlRoot,
            @NonNull RelativeLayout dialogConfirmationMaterialParentRoot,
            @NonNull IranSansRegularTextView dialogTitleTv,
            @NonNull ItemRemoveDialogBinding include, @NonNull RecyclerView list,
            @NonNull IranSansRegularTextView oldVersionTV, @NonNull View separatorCurrent,
            @NonNull View separatorOld) {
        this.rootView = rootView;
        this.closeFIT = closeFIT;
        this.currentVersionTV = currentVersionTV;
        this.dialogConfirmationMaterialLlRoot = dialogConfirmationMaterialLlRoot;
        this.dialogConfirmationMaterialParentRoot = dialogConfirmationMaterialParentRoot;
        this.dialogTitleTv = dialogTitleTv;
        this.include = include;
        this.list = list;
        this.oldVersionTV = oldVersionTV;
        this.separatorCurrent = separatorCurrent;
        this.separatorOld = separatorOld;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Same labelled-block pattern as in the other bindings: id always holds the last id tried,
        // so a break reports exactly the view that was absent.
        missingId: {
            id = R.id.close_f_i_t;
            FontIconTextView closeFIT = ViewBindings.findChildViewById(rootView, id);
            if (closeFIT == null) {
                break missingId;
            }

            id = R.id.current_version_t_v;
            IranSansRegularTextView currentVersionTV = ViewBindings.findChildViewById(rootView, id);
            if (currentVersionTV == null) {
                break missingId;
            }

            // Cast after two lookups; a root other than a CardView raises ClassCastException here,
            // before any later lookup runs.
            CardView dialogConfirmationMaterialLlRoot = (CardView) rootView;

            id = R.id.dialog_confirmation_material_parent_root;
            RelativeLayout dialogConfirmationMaterialParentRoot = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmationMaterialParentRoot == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // The include tag's id locates the included layout's root, and only after that is
            // found is it wrapped by ItemRemoveDialogBinding.bind.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // This nested bind runs before list, old_version_t_v and the two separators are looked
            // up, so any failure inside it comes before their checks.
            ItemRemoveDialogBinding binding_include = ItemRemoveDialogBinding.bind(include);

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.old_version_t_v;
            IranSansRegularTextView oldVersionTV = ViewBindings.findChildViewById(rootView, id);
            if (oldVersionTV == null) {
                break missingId;
            }

            id = R.id.separator_current;
            View separatorCurrent = ViewBindings.findChildViewById(rootView, id);
            if (separatorCurrent == null) {
                break missingId;
            }

            id = R.id.separator_old;
            View separatorOld = ViewBindings.findChildViewById(rootView, id);
            if (separatorOld == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly, because several parameters share
            // the types IranSansRegularTextView or View.
            return new DialogRemoveListBinding((CardView) rootView, closeFIT, currentVersionTV, dialogConfirmationMaterialLlRoot, dialogConfirmationMaterialParentRoot, dialogTitleTv, binding_include, list, oldVersionTV, separatorCurrent, separatorOld);
        }
        // Converts the failing numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRemoveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own CardView root is returned; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_remove_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
