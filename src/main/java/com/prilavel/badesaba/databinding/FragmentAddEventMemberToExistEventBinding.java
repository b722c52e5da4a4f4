/*
 * Holds typed references to the views of the fragment_add_event_member_to_exist_event layout, so
 * callers can reach them without doing their own id lookups. The inflate overloads inflate that
 * layout without attaching it, optionally add it to a parent, and then hand the root to bind. bind
 * looks up seventeen child views by id in a fixed order and wraps the included hint view in its
 * own GeneralHintLayoutBinding. Only after every lookup succeeds does it call the private
 * constructor, so an instance exists only when every view was found. The fields are final and set
 * once, and the object keeps no other state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentAddEventMemberToExistEventBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind fills it by casting the view it was given, so the
     * layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnAdd;

    /**
     * Typed as plain MaterialButton, while btnAdd and btnCancel use MaterialButtonRegular. The
     * lookup in bind is generic, so if the view with this id has another type, the assignment
     * fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final MaterialButton btnAddMembers;

    @NonNull
    public final MaterialButtonRegular btnCancel;

    @NonNull
    public final View hLineButtons;

    @NonNull
    public final View hLineDivider1;

    @NonNull
    public final View hLineDivider2;

    /**
     * Holds a nested binding, not a View. bind finds the included layout's root by id and passes
     * it to GeneralHintLayoutBinding.bind, so its inner views are reached through this field.
     */
    @NonNull
    public final GeneralHintLayoutBinding includeHint;

    @NonNull
    public final ImageView ivEventColor;

    @NonNull
    public final ImageView ivSms;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwitchMaterial switchSendSms;

    @NonNull
    public final IranSansRegularTextView tvEventDateAndTime;

    @NonNull
    public final IranSansMediumTextView tvEventMembersTitle;

    @NonNull
    public final IranSansMediumTextView tvNotifyChangesBySMS;

    @NonNull
    public final IranSansRegularTextView tvNotifyChangesBySMSDescription;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    /**
     * Private so that bind is the only way to build an instance. It stores its arguments without
     * checks because bind has already rejected every null lookup.
     */
    private FragmentAddEventMemberToExistEventBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull MaterialButtonRegular btnAdd, @NonNull MaterialButton btnAddMembers,
                                                      @NonNull MaterialButtonRegular btnCancel, @NonNull View hLineButtons,
                                                      @NonNull View hLineDivider1, @NonNull View hLineDivider2,
                                                      @NonNull GeneralHintLayoutBinding includeHint, @NonNull ImageView ivEventColor,
                                                      @NonNull ImageView ivSms, @NonNull RecyclerView rvMembers,
                                                      @NonNull NestedScrollView scrollView, @NonNull SwitchMaterial switchSendSms,
                                                      @NonNull IranSansRegularTextView tvEventDateAndTime,
                                                      @NonNull IranSansMediumTextView tvEventMembersTitle,
                                                      @NonNull IranSansMediumTextView tvNotifyChangesBySMS,
                                                      @NonNull IranSansRegularTextView tvNotifyChangesBySMSDescription,
                                                      @NonNull IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddMembers = btnAddMembers;
        this.btnCancel = btnCancel;
        this.hLineButtons = hLineButtons;
        this.hLineDivider1 = hLineDivider1;
        this.hLineDivider2 = hLineDivider2;
        this.includeHint = includeHint;
        this.ivEventColor = ivEventColor;
        this.ivSms = ivSms;
        this.rvMembers = rvMembers;
        this.scrollView = scrollView;
        this.switchSendSms = switchSendSms;
        this.tvEventDateAndTime = tvEventDateAndTime;
        this.tvEventMembersTitle = tvEventMembersTitle;
        this.tvNotifyChangesBySMS = tvNotifyChangesBySMS;
        this.tvNotifyChangesBySMSDescription = tvNotifyChangesBySMSDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object that was passed to bind or created by inflate, typed as
     * ConstraintLayout, so repeated calls yield one instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fails fast on the first absent id in the order below. If both ivSms and tvTitle are missing,
     * only ivSms is named in the exception; after restoring it, a second run would then report
     * tvTitle.
     */
    @NonNull
    public static FragmentAddEventMemberToExistEventBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the throw below, with id holding the missing view's id.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found.
            id = R.id.btnAdd;
            MaterialButtonRegular btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnAddMembers;
            MaterialButton btnAddMembers = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMembers == null) {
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

            id = R.id.hLineDivider1;
            View hLineDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (hLineDivider1 == null) {
                break missingId;
            }

            id = R.id.hLineDivider2;
            View hLineDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (hLineDivider2 == null) {
                break missingId;
            }

            id = R.id.includeHint;
            View includeHint = ViewBindings.findChildViewById(rootView, id);
            if (includeHint == null) {
                break missingId;
            }
            // The included view is bound right after its null check, before the later lookups. Its
            // nested binding is therefore built even if a later id turns out to be missing and the
            // whole call then throws.
            GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

            id = R.id.ivEventColor;
            ImageView ivEventColor = ViewBindings.findChildViewById(rootView, id);
            if (ivEventColor == null) {
                break missingId;
            }

            id = R.id.ivSms;
            ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.rvMembers;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switchSendSms;
            SwitchMaterial switchSendSms = ViewBindings.findChildViewById(rootView, id);
            if (switchSendSms == null) {
                break missingId;
            }

            id = R.id.tvEventDateAndTime;
            IranSansRegularTextView tvEventDateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDateAndTime == null) {
                break missingId;
            }

            id = R.id.tvEventMembersTitle;
            IranSansMediumTextView tvEventMembersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventMembersTitle == null) {
                break missingId;
            }

            id = R.id.tvNotifyChangesBySMS;
            IranSansMediumTextView tvNotifyChangesBySMS = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyChangesBySMS == null) {
                break missingId;
            }

            id = R.id.tvNotifyChangesBySMSDescription;
            IranSansRegularTextView tvNotifyChangesBySMSDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyChangesBySMSDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The three View arguments
            // and the runs of same-typed text views would still compile if swapped, so an ordering
            // mistake shows up only at runtime, as views bound to the wrong fields.
            return new FragmentAddEventMemberToExistEventBinding((ConstraintLayout) rootView, btnAdd,
                    btnAddMembers, btnCancel, hLineButtons, hLineDivider1, hLineDivider2,
                    binding_includeHint, ivEventColor, ivSms, rvMembers, scrollView, switchSendSms,
                    tvEventDateAndTime, tvEventMembersTitle, tvNotifyChangesBySMS,
                    tvNotifyChangesBySMSDescription, tvTitle);
        }
        // getResourceName gives the full name in the form package:type/entry, so the message reads
        // like "Missing required view with ID: <package>:id/btnAdd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the inflated root gets no LayoutParams from a container. Callers that
     * need those should use the three-argument overload.
     */
    @NonNull
    public static FragmentAddEventMemberToExistEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEventMemberToExistEventBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent is used only to build the
        // root's LayoutParams, and attaching is left to the explicit addView below, so bind still
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_add_event_member_to_exist_event, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
