/*
 * Binds the views of the fragment_add_event layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up every required id under that root in field order, stops
 * at the first one it cannot find, and throws with that id's resource name. Only when all lookups
 * succeed does bind call the private constructor, which stores each view in its field. getRoot
 * returns the same ConstraintLayout that bind was given, and callers attach or show that root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.LoadingButton;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Every public field is final and set once in the constructor, so an instance always refers to the
 * one view tree it was built from; a new tree needs a new bind call.
 */
public final class FragmentAddEventBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomBar;

    @NonNull
    public final MaterialButton btnAddMembers;

    @NonNull
    public final MaterialButton btnAddRemind;

    @NonNull
    public final MaterialButtonRegular btnCancel;

    @NonNull
    public final LoadingButton btnSave;

    @NonNull
    public final MaterialCardView cardSelectedColor;

    @NonNull
    public final MaterialDivider colorSectionDivider;

    /**
     * Declared as a plain View, so only View members can be used on it without a cast, whatever
     * class the layout gives it.
     */
    @NonNull
    public final View durationDivider;

    @NonNull
    public final TextInputLayout edtLayoutDescription;

    @NonNull
    public final TextInputLayout edtLayoutDuration;

    @NonNull
    public final TextInputLayout edtLayoutLink;

    @NonNull
    public final TextInputLayout edtLayoutLocation;

    @NonNull
    public final TextInputLayout edtLayoutRecurrence;

    @NonNull
    public final TextInputLayout edtLayoutStartDate;

    @NonNull
    public final TextInputLayout edtLayoutTitle;

    /**
     * A ConstraintLayout Guideline is an invisible anchor for constraints; it draws nothing but is
     * still required, and bind fails if it is absent.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final IranSansRegularEditText etDescription;

    @NonNull
    public final IranSansRegularEditText etDuration;

    @NonNull
    public final IranSansRegularEditText etLink;

    @NonNull
    public final IranSansRegularEditText etLocation;

    @NonNull
    public final IranSansRegularEditText etRecurrence;

    @NonNull
    public final IranSansRegularEditText etStartDate;

    @NonNull
    public final IranSansRegularEditText etTitle;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * changing visibility on this one field shows or hides all of them at once.
     */
    @NonNull
    public final Group gpMoreOptions;

    @NonNull
    public final MaterialDivider membersDivider;

    @NonNull
    public final View remindDivider;

    /**
     * Typed as a ConstraintLayout Flow helper, which lays out the views it references rather than
     * holding children of its own.
     */
    @NonNull
    public final Flow rvMembers;

    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView; callers supply
     * those before it can show items.
     */
    @NonNull
    public final RecyclerView rvRemind;

    /**
     * This is a descendant of the root, not the root itself; the root stays the ConstraintLayout.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialDivider sendSmsDivider;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final SwitchMaterial switchSendSms;

    @NonNull
    public final IranSansMediumTextView tvEventMembersTitle;

    @NonNull
    public final IranSansMediumTextView tvEventRemindTitle;

    @NonNull
    public final IranSansMediumTextView tvMoreOption;

    @NonNull
    public final IranSansMediumTextView tvSelectedColorName;

    @NonNull
    public final IranSansRegularTextView tvSendSmsDescription;

    @NonNull
    public final IranSansMediumTextView tvSendSmsTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The argument order must match the call in bind exactly, because many parameters share a type
     * and a swapped pair would still compile.
     */
    private FragmentAddEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomBar, @NonNull MaterialButton btnAddMembers,
            @NonNull MaterialButton btnAddRemind, @NonNull MaterialButtonRegular btnCancel,
            @NonNull LoadingButton btnSave, @NonNull MaterialCardView cardSelectedColor,
            @NonNull MaterialDivider colorSectionDivider, @NonNull View durationDivider,
            @NonNull TextInputLayout edtLayoutDescription,
            @NonNull TextInputLayout edtLayoutDuration, @NonNull TextInputLayout edtLayoutLink,
            @NonNull TextInputLayout edtLayoutLocation,
            @NonNull TextInputLayout edtLayoutRecurrence,
            @NonNull TextInputLayout edtLayoutStartDate, @NonNull TextInputLayout edtLayoutTitle,
            @NonNull Guideline endGuideline, @NonNull IranSansRegularEditText etDescription,
            @NonNull IranSansRegularEditText etDuration, @NonNull IranSansRegularEditText etLink,
            @NonNull IranSansRegularEditText etLocation,
            @NonNull IranSansRegularEditText etRecurrence,
            @NonNull IranSansRegularEditText etStartDate,
            @NonNull IranSansRegularEditText etTitle, @NonNull Group gpMoreOptions,
            @NonNull MaterialDivider membersDivider, @NonNull View remindDivider,
            @NonNull Flow rvMembers, @NonNull RecyclerView rvRemind,
            @NonNull ScrollView scrollView, @NonNull MaterialDivider sendSmsDivider,
            @NonNull Guideline startGuideline, @NonNull SwitchMaterial switchSendSms,
            @NonNull IranSansMediumTextView tvEventMembersTitle,
            @NonNull IranSansMediumTextView tvEventRemindTitle,
            @NonNull IranSansMediumTextView tvMoreOption,
            @NonNull IranSansMediumTextView tvSelectedColorName,
            @NonNull IranSansRegularTextView tvSendSmsDescription,
            @NonNull IranSansMediumTextView tvSendSmsTitle) {
        // Plain reference assignments with no checks or side effects. The fields point at the live
        // views in the tree, so changes made through a field show on screen.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnAddMembers = btnAddMembers;
        this.btnAddRemind = btnAddRemind;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cardSelectedColor = cardSelectedColor;
        this.colorSectionDivider = colorSectionDivider;
        this.durationDivider = durationDivider;
        this.edtLayoutDescription = edtLayoutDescription;
        this.edtLayoutDuration = edtLayoutDuration;
        this.edtLayoutLink = edtLayoutLink;
        this.edtLayoutLocation = edtLayoutLocation;
        this.edtLayoutRecurrence = edtLayoutRecurrence;
        this.edtLayoutStartDate = edtLayoutStartDate;
        this.edtLayoutTitle = edtLayoutTitle;
        this.endGuideline = endGuideline;
        this.etDescription = etDescription;
        this.etDuration = etDuration;
        this.etLink = etLink;
        this.etLocation = etLocation;
        this.etRecurrence = etRecurrence;
        this.etStartDate = etStartDate;
        this.etTitle = etTitle;
        this.gpMoreOptions = gpMoreOptions;
        this.membersDivider = membersDivider;
        this.remindDivider = remindDivider;
        this.rvMembers = rvMembers;
        this.rvRemind = rvRemind;
        this.scrollView = scrollView;
        this.sendSmsDivider = sendSmsDivider;
        this.startGuideline = startGuideline;
        this.switchSendSms = switchSendSms;
        this.tvEventMembersTitle = tvEventMembersTitle;
        this.tvEventRemindTitle = tvEventRemindTitle;
        this.tvMoreOption = tvMoreOption;
        this.tvSelectedColorName = tvSelectedColorName;
        this.tvSendSmsDescription = tvSendSmsDescription;
        this.tvSendSmsTitle = tvSendSmsTitle;
    }

    /**
     * Implements ViewBinding.getRoot with a narrower ConstraintLayout return type, which Java's
     * covariant returns allow; callers using the interface still see a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root's layout_ attributes are not turned into
     * LayoutParams. The caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when it is true the code calls
     * parent.addView, and a null parent there throws NullPointerException.
     */
    @NonNull
    public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach. A non-null
        // parent still supplies LayoutParams for the root, and the call returns the inflated root
        // itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
        // Attaching is done here by addView, which keeps the LayoutParams set during inflation and
        // adds the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws only after the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, not only one from inflate. The root must be a
     * ConstraintLayout holding every required id below it; the cast at the end throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static FragmentAddEventBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is the single exit for every failure: each break skips the remaining
        // lookups and the return and lands on the error code after the block. Control can leave
        // the block normally only through its return.
        missingId: {
            // Ids are checked one at a time in field order, so when several are absent only the
            // first one in this order is reported. For example, if both etLink and tvMoreOption
            // are missing, the message names etLink.
            id = R.id.bottomBar;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. The result is assigned to the declared type, so a view of another
            // class under this id fails with ClassCastException.
            MaterialCardView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnAddMembers;
            MaterialButton btnAddMembers = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMembers == null) {
                break missingId;
            }

            id = R.id.btnAddRemind;
            MaterialButton btnAddRemind = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRemind == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cardSelectedColor;
            MaterialCardView cardSelectedColor = ViewBindings.findChildViewById(rootView, id);
            if (cardSelectedColor == null) {
                break missingId;
            }

            id = R.id.colorSectionDivider;
            MaterialDivider colorSectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (colorSectionDivider == null) {
                break missingId;
            }

            id = R.id.durationDivider;
            // Looked up as a plain View, so a view of any class with this id passes; only its
            // presence is checked.
            View durationDivider = ViewBindings.findChildViewById(rootView, id);
            if (durationDivider == null) {
                break missingId;
            }

            id = R.id.edtLayoutDescription;
            TextInputLayout edtLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutDescription == null) {
                break missingId;
            }

            id = R.id.edtLayoutDuration;
            TextInputLayout edtLayoutDuration = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutDuration == null) {
                break missingId;
            }

            id = R.id.edtLayoutLink;
            TextInputLayout edtLayoutLink = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLink == null) {
                break missingId;
            }

            id = R.id.edtLayoutLocation;
            TextInputLayout edtLayoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLocation == null) {
                break missingId;
            }

            id = R.id.edtLayoutRecurrence;
            TextInputLayout edtLayoutRecurrence = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutRecurrence == null) {
                break missingId;
            }

            id = R.id.edtLayoutStartDate;
            TextInputLayout edtLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutStartDate == null) {
                break missingId;
            }

            id = R.id.edtLayoutTitle;
            TextInputLayout edtLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutTitle == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.etDescription;
            IranSansRegularEditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etDuration;
            IranSansRegularEditText etDuration = ViewBindings.findChildViewById(rootView, id);
            if (etDuration == null) {
                break missingId;
            }

            id = R.id.etLink;
            IranSansRegularEditText etLink = ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }

            id = R.id.etLocation;
            IranSansRegularEditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.etRecurrence;
            IranSansRegularEditText etRecurrence = ViewBindings.findChildViewById(rootView, id);
            if (etRecurrence == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            IranSansRegularEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.etTitle;
            IranSansRegularEditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.gpMoreOptions;
            // bind checks only that the Group exists, not which views it references.
            Group gpMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (gpMoreOptions == null) {
                break missingId;
            }

            id = R.id.membersDivider;
            MaterialDivider membersDivider = ViewBindings.findChildViewById(rootView, id);
            if (membersDivider == null) {
                break missingId;
            }

            id = R.id.remindDivider;
            View remindDivider = ViewBindings.findChildViewById(rootView, id);
            if (remindDivider == null) {
                break missingId;
            }

            id = R.id.rvMembers;
            // Only the Flow helper itself is required; bind does not check the views it
            // references.
            Flow rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.rvRemind;
            RecyclerView rvRemind = ViewBindings.findChildViewById(rootView, id);
            if (rvRemind == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Views inside the scroll view are found too, because the search covers all
            // descendants of the root, not only its direct children.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sendSmsDivider;
            MaterialDivider sendSmsDivider = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsDivider == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.switchSendSms;
            SwitchMaterial switchSendSms = ViewBindings.findChildViewById(rootView, id);
            if (switchSendSms == null) {
                break missingId;
            }

            id = R.id.tvEventMembersTitle;
            IranSansMediumTextView tvEventMembersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventMembersTitle == null) {
                break missingId;
            }

            id = R.id.tvEventRemindTitle;
            IranSansMediumTextView tvEventRemindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventRemindTitle == null) {
                break missingId;
            }

            id = R.id.tvMoreOption;
            IranSansMediumTextView tvMoreOption = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreOption == null) {
                break missingId;
            }

            id = R.id.tvSelectedColorName;
            IranSansMediumTextView tvSelectedColorName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedColorName == null) {
                break missingId;
            }

            id = R.id.tvSendSmsDescription;
            IranSansRegularTextView tvSendSmsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSmsDescription == null) {
                break missingId;
            }

            id = R.id.tvSendSmsTitle;
            // This is the last check. Getting past it means every local is non-null, which the
            // constructor's @NonNull parameters rely on.
            IranSansMediumTextView tvSendSmsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSmsTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root of another type
            // fails with ClassCastException rather than the missing-id error.
            return new FragmentAddEventBinding((ConstraintLayout) rootView, bottomBar,
                    btnAddMembers, btnAddRemind, btnCancel, btnSave, cardSelectedColor,
                    colorSectionDivider, durationDivider, edtLayoutDescription, edtLayoutDuration,
                    edtLayoutLink, edtLayoutLocation, edtLayoutRecurrence, edtLayoutStartDate,
                    edtLayoutTitle, endGuideline, etDescription, etDuration, etLink, etLocation,
                    etRecurrence, etStartDate, etTitle, gpMoreOptions, membersDivider,
                    remindDivider, rvMembers, rvRemind, scrollView, sendSmsDivider, startGuideline,
                    switchSendSms, tvEventMembersTitle, tvEventRemindTitle, tvMoreOption,
                    tvSelectedColorName, tvSendSmsDescription, tvSendSmsTitle);
        }
        // Turns the failed id into its full resource name, of the form package:id/etTitle when
        // etTitle is absent, so the message names the view. getResourceName throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the method's @NonNull result, so callers fail at bind time instead
        // of meeting a null field later. concat joins the fixed prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
