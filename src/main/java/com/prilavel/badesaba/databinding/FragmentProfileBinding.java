/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach each view
 * through a field instead of looking it up. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order, wraps the two
 * included sub-layouts in their own bindings, and passes everything to the private constructor.
 * The root must be a ConstraintLayout, and it serves as both getRoot's result and the
 * profileParent field. If any required child is absent, bind throws a NullPointerException naming
 * the first missing id, so a partly filled binding is never returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts it to ConstraintLayout, so a layout with
     * another root type fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansMediumEditText birthdayEt;

    @NonNull
    public final TextInputLayout birthdayLET;

    @NonNull
    public final FontIconTextView btnInfo;

    @NonNull
    public final IranSansRegularButton btnSubmit;

    @NonNull
    public final IranSansMediumEditText etProfileType;

    @NonNull
    public final TextInputLayout etlProfileType;

    @NonNull
    public final IranSansMediumEditText genderEt;

    @NonNull
    public final TextInputLayout genderLET;

    /**
     * A ConstraintLayout Group, so a visibility change made on it applies to every view it
     * references, not just to itself.
     */
    @NonNull
    public final Group groupProfileTypeSection;

    /**
     * Typed as the included layout's binding rather than a bare View, so that sub-layout's own
     * children are reached through this object's fields.
     */
    @NonNull
    public final EmptyListLayoutBinding includeEmptyListLayout;

    @NonNull
    public final LayoutHelpSendTicketBinding includeHelpHint;

    @NonNull
    public final IranSansMediumEditText mobileNumberEt;

    @NonNull
    public final IranSansMediumEditText nameEt;

    @NonNull
    public final TextInputLayout nameLET;

    @NonNull
    public final ProgressBar pbSyncInfo;

    @NonNull
    public final TextInputLayout phoneNumberLET;

    @NonNull
    public final ConstraintLayout profileMainView;

    /**
     * Not a separate child: bind fills it with the root itself, so this field and getRoot return
     * the same instance.
     */
    @NonNull
    public final ConstraintLayout profileParent;

    @NonNull
    public final IranSansMediumTextView tvChooseYourAccountType;

    @NonNull
    public final IranSansMediumTextView tvSideEffectsOfChangingAccountTypes;

    /**
     * Private, so instances come only from bind, after every view has been found non-null. Many
     * parameters share a type, so the argument order in bind must match this list exactly; a
     * swapped pair would still compile but would wire the wrong view to a field.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumEditText birthdayEt, @NonNull TextInputLayout birthdayLET,
            @NonNull FontIconTextView btnInfo, @NonNull IranSansRegularButton btnSubmit,
            @NonNull IranSansMediumEditText etProfileType,
            @NonNull TextInputLayout etlProfileType, @NonNull IranSansMediumEditText genderEt,
            @NonNull TextInputLayout genderLET, @NonNull Group groupProfileTypeSection,
            @NonNull EmptyListLayoutBinding includeEmptyListLayout,
            @NonNull LayoutHelpSendTicketBinding includeHelpHint,
            @NonNull IranSansMediumEditText mobileNumberEt, @NonNull IranSansMediumEditText nameEt,
            @NonNull TextInputLayout nameLET, @NonNull ProgressBar pbSyncInfo,
            @NonNull TextInputLayout phoneNumberLET, @NonNull ConstraintLayout profileMainView,
            @NonNull ConstraintLayout profileParent,
            @NonNull IranSansMediumTextView tvChooseYourAccountType,
            @NonNull IranSansMediumTextView tvSideEffectsOfChangingAccountTypes) {
        this.rootView = rootView;
        this.birthdayEt = birthdayEt;
        this.birthdayLET = birthdayLET;
        this.btnInfo = btnInfo;
        this.btnSubmit = btnSubmit;
        this.etProfileType = etProfileType;
        this.etlProfileType = etlProfileType;
        this.genderEt = genderEt;
        this.genderLET = genderLET;
        this.groupProfileTypeSection = groupProfileTypeSection;
        this.includeEmptyListLayout = includeEmptyListLayout;
        this.includeHelpHint = includeHelpHint;
        this.mobileNumberEt = mobileNumberEt;
        this.nameEt = nameEt;
        this.nameLET = nameLET;
        this.pbSyncInfo = pbSyncInfo;
        this.phoneNumberLET = phoneNumberLET;
        this.profileMainView = profileMainView;
        this.profileParent = profileParent;
        this.tvChooseYourAccountType = tvChooseYourAccountType;
        this.tvSideEffectsOfChangingAccountTypes = tvSideEffectsOfChangingAccountTypes;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers can use the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_width and layout_height attributes are not
     * turned into LayoutParams until some container adds it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout attributes become LayoutParams of the
        // parent's type. attachToRoot stays false and the explicit addView below does the
        // attaching. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with the root already inside parent.
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
     * required id sits beneath it.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before searching, so at any break id holds the id that just failed.
        // For example, if birthday_et is found but birthday_l_e_t is not, the second check breaks
        // with id equal to R.id.birthday_l_e_t, and none of the later views is searched.
        missingId: {
            id = R.id.birthday_et;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null on no match. The result's type is inferred from the
            // variable, so a view of another class under this id throws ClassCastException at this
            // assignment.
            IranSansMediumEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEt == null) {
                break missingId;
            }

            id = R.id.birthday_l_e_t;
            TextInputLayout birthdayLET = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLET == null) {
                break missingId;
            }

            id = R.id.btn_info;
            FontIconTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            IranSansRegularButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_profile_type;
            IranSansMediumEditText etProfileType = ViewBindings.findChildViewById(rootView, id);
            if (etProfileType == null) {
                break missingId;
            }

            id = R.id.etl_profile_type;
            TextInputLayout etlProfileType = ViewBindings.findChildViewById(rootView, id);
            if (etlProfileType == null) {
                break missingId;
            }

            id = R.id.gender_et;
            IranSansMediumEditText genderEt = ViewBindings.findChildViewById(rootView, id);
            if (genderEt == null) {
                break missingId;
            }

            id = R.id.gender_l_e_t;
            TextInputLayout genderLET = ViewBindings.findChildViewById(rootView, id);
            if (genderLET == null) {
                break missingId;
            }

            id = R.id.group_profile_type_section;
            Group groupProfileTypeSection = ViewBindings.findChildViewById(rootView, id);
            if (groupProfileTypeSection == null) {
                break missingId;
            }

            id = R.id.include_empty_list_layout;
            View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyListLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own required views and throws the same
            // way if one is missing, before any id after this one is looked up.
            EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

            id = R.id.include_help_hint;
            View includeHelpHint = ViewBindings.findChildViewById(rootView, id);
            if (includeHelpHint == null) {
                break missingId;
            }
            LayoutHelpSendTicketBinding binding_includeHelpHint = LayoutHelpSendTicketBinding.bind(includeHelpHint);

            id = R.id.mobileNumber_et;
            IranSansMediumEditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberEt == null) {
                break missingId;
            }

            id = R.id.name_et;
            IranSansMediumEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.name_l_e_t;
            TextInputLayout nameLET = ViewBindings.findChildViewById(rootView, id);
            if (nameLET == null) {
                break missingId;
            }

            id = R.id.pb_sync_info;
            ProgressBar pbSyncInfo = ViewBindings.findChildViewById(rootView, id);
            if (pbSyncInfo == null) {
                break missingId;
            }

            id = R.id.phoneNumber_l_e_t;
            TextInputLayout phoneNumberLET = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLET == null) {
                break missingId;
            }

            id = R.id.profile_main_view;
            ConstraintLayout profileMainView = ViewBindings.findChildViewById(rootView, id);
            if (profileMainView == null) {
                break missingId;
            }

            // Taken by cast instead of lookup, because findChildViewById never matches the root
            // itself. id is not reassigned here, so the root can never be the id a failure
            // reports.
            ConstraintLayout profileParent = (ConstraintLayout) rootView;

            id = R.id.tv_choose_your_account_type;
            IranSansMediumTextView tvChooseYourAccountType = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseYourAccountType == null) {
                break missingId;
            }

            id = R.id.tv_side_effects_of_changing_account_types;
            IranSansMediumTextView tvSideEffectsOfChangingAccountTypes = ViewBindings.findChildViewById(rootView, id);
            if (tvSideEffectsOfChangingAccountTypes == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so each @NonNull field holds a
            // real view.
            return new FragmentProfileBinding((ConstraintLayout) rootView, birthdayEt,
                    birthdayLET, btnInfo, btnSubmit, etProfileType, etlProfileType, genderEt,
                    genderLET, groupProfileTypeSection, binding_includeEmptyListLayout,
                    binding_includeHelpHint, mobileNumberEt, nameEt, nameLET, pbSyncInfo,
                    phoneNumberLET, profileMainView, profileParent, tvChooseYourAccountType,
                    tvSideEffectsOfChangingAccountTypes);
        }
        // getResourceName gives the full form, for example "com.prilavel.badesaba:id/name_et", so
        // the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException fits the @NonNull contract of the fields, and the message carries
        // the resource name so the absent view can be located in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
