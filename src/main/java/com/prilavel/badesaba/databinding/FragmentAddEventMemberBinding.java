/*
 * Binds the views of the fragment_add_event_member layout to final fields through the same
 * inflate-then-bind path: inflate loads the layout, and bind looks up each required id under the
 * root and throws with the name of the first missing one. One lookup differs: the view found under
 * includeHint is passed to GeneralHintLayoutBinding.bind, and the field holds that nested binding
 * rather than the view. Callers show or attach getRoot and reach the included layout through
 * includeHint.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentAddEventMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnAdd;

    @NonNull
    public final MaterialButtonRegular btnCancel;

    @NonNull
    public final View hLineButtons;

    @NonNull
    public final FontIconTextView icAddContact;

    /**
     * Holds a nested binding, not a View; the included view has no field of its own here, so code
     * reaches it only through this binding.
     */
    @NonNull
    public final GeneralHintLayoutBinding includeHint;

    @NonNull
    public final ImageView ivOpenContact;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final IranSansRegularTextView tvSuggestedMemberTitle;

    @NonNull
    public final View vAddMember;

    @NonNull
    public final View vLineAddContact;

    /**
     * Private, and the argument order must match bind's final call. btnAdd and btnCancel share a
     * type, and so do hLineButtons, vAddMember and vLineAddContact, so a swapped pair would still
     * compile.
     */
    private FragmentAddEventMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular btnAdd, @NonNull MaterialButtonRegular btnCancel,
            @NonNull View hLineButtons, @NonNull FontIconTextView icAddContact,
            @NonNull GeneralHintLayoutBinding includeHint, @NonNull ImageView ivOpenContact,
            @NonNull RecyclerView rvMembers,
            @NonNull IranSansRegularTextView tvSuggestedMemberTitle, @NonNull View vAddMember,
            @NonNull View vLineAddContact) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.hLineButtons = hLineButtons;
        this.icAddContact = icAddContact;
        this.includeHint = includeHint;
        this.ivOpenContact = ivOpenContact;
        this.rvMembers = rvMembers;
        this.tvSuggestedMemberTitle = tvSuggestedMemberTitle;
        this.vAddMember = vAddMember;
        this.vLineAddContact = vLineAddContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEventMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEventMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
        // Attaching happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_event_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEventMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btnAdd;
            MaterialButtonRegular btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.hLineButtons;
            View hLineButtons = ViewBindings.findChildViewById(rootView, id);
            if (hLineButtons == null) {
                break missingId;
            }

            id = R.id.icAddContact;
            FontIconTextView icAddContact = ViewBindings.findChildViewById(rootView, id);
            if (icAddContact == null) {
                break missingId;
            }

            id = R.id.includeHint;
            // Looked up as a plain View because its field holds the nested binding; the included
            // root must exist before that binding can be built.
            View includeHint = ViewBindings.findChildViewById(rootView, id);
            if (includeHint == null) {
                break missingId;
            }
            // Built right after the null check, so any exception from the nested bind propagates
            // from here before the remaining ids are checked.
            GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

            id = R.id.ivOpenContact;
            ImageView ivOpenContact = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenContact == null) {
                break missingId;
            }

            id = R.id.rvMembers;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.tvSuggestedMemberTitle;
            IranSansRegularTextView tvSuggestedMemberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestedMemberTitle == null) {
                break missingId;
            }

            id = R.id.vAddMember;
            View vAddMember = ViewBindings.findChildViewById(rootView, id);
            if (vAddMember == null) {
                break missingId;
            }

            id = R.id.vLineAddContact;
            View vLineAddContact = ViewBindings.findChildViewById(rootView, id);
            if (vLineAddContact == null) {
                break missingId;
            }

            // Passes binding_includeHint, not the raw included view, into the includeHint slot.
            // The root is cast to ConstraintLayout only after every lookup has succeeded.
            return new FragmentAddEventMemberBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
                    hLineButtons, icAddContact, binding_includeHint, ivOpenContact, rvMembers,
                    tvSuggestedMemberTitle, vAddMember, vLineAddContact);
        }
        // Same error path as the lookups above: id still holds the first missing id, so if only
        // vAddMember is absent the message ends in id/vAddMember.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
