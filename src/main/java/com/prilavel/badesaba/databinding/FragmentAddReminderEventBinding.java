/*
 * Gives typed access to the views of the fragment_add_reminder_event layout, so a screen can reach
 * them without repeating findViewById. A caller can inflate the layout with either inflate method,
 * or pass an already inflated root to bind; both paths end in bind. bind looks up every required
 * child by its ID, wraps the included alert-hint view in its own binding, and hands all of them to
 * the private constructor. The resulting object keeps no other state: each field is final, and
 * getRoot returns the root ConstraintLayout. If any listed child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface still get the root
 * view through getRoot.
 */
public final class FragmentAddReminderEventBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
     * the supplied root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding, not a plain view: bind finds the included layout's root under
     * R.id.alertHint and binds it, so that layout's children are reached through the nested
     * object's own fields.
     */
    @NonNull
    public final AlertHintLayoutBinding alertHint;

    @NonNull
    public final MaterialButtonRegular btnCancel;

    @NonNull
    public final MaterialButtonRegular btnSave;

    /**
     * The eight TextInputLayout fields from here down are each found by their own ID, separately
     * from the eight edit-text fields that follow; bind never checks which edit text sits inside
     * which layout.
     */
    @NonNull
    public final TextInputLayout edtLayoutDescription;

    @NonNull
    public final TextInputLayout edtLayoutLink;

    @NonNull
    public final TextInputLayout edtLayoutLocation;

    @NonNull
    public final TextInputLayout edtLayoutOccasion;

    @NonNull
    public final TextInputLayout edtLayoutRecurrence;

    @NonNull
    public final TextInputLayout edtLayoutRemind;

    @NonNull
    public final TextInputLayout edtLayoutStartDate;

    @NonNull
    public final TextInputLayout edtLayoutTitle;

    /**
     * The eight IranSansRegularEditText fields are the editable inputs; reading or writing their
     * text is left to the caller, and this class only stores the references.
     */
    @NonNull
    public final IranSansRegularEditText etEventDescription;

    @NonNull
    public final IranSansRegularEditText etEventLink;

    @NonNull
    public final IranSansRegularEditText etEventLocation;

    @NonNull
    public final IranSansRegularEditText etEventRecurrence;

    @NonNull
    public final IranSansRegularEditText etEventRemind;

    @NonNull
    public final IranSansRegularEditText etOccasion;

    @NonNull
    public final IranSansRegularEditText etStartDate;

    @NonNull
    public final IranSansRegularEditText etTitle;

    /**
     * The ten fi fields are all FontIconTextView instances, looked up one by one in bind in the
     * same order as they are declared.
     */
    @NonNull
    public final FontIconTextView fiColorSelection;

    @NonNull
    public final FontIconTextView fiDescription;

    @NonNull
    public final FontIconTextView fiExtraField;

    @NonNull
    public final FontIconTextView fiLink;

    @NonNull
    public final FontIconTextView fiLocation;

    @NonNull
    public final FontIconTextView fiOccasion;

    @NonNull
    public final FontIconTextView fiRecurrence;

    @NonNull
    public final FontIconTextView fiRemind;

    @NonNull
    public final FontIconTextView fiStartDate;

    @NonNull
    public final FontIconTextView fiTitle;

    /**
     * These are ConstraintLayout Group helpers; setting visibility on a Group applies it to every
     * view the Group references, so a single call can show or hide a whole set of fields.
     */
    @NonNull
    public final Group gpDescription;

    @NonNull
    public final Group gpLink;

    @NonNull
    public final Group gpLocation;

    @NonNull
    public final Group gpMoreFields;

    /**
     * Despite the prefix, this is a FontIconTextView rather than an ImageView, so anything that
     * changes it must use the TextView API.
     */
    @NonNull
    public final FontIconTextView ivArrowMoreInfo;

    /**
     * llExtraField and llMoreInfo are plain LinearLayout containers; bind requires both to be
     * present.
     */
    @NonNull
    public final LinearLayout llExtraField;

    @NonNull
    public final LinearLayout llMoreInfo;

    /**
     * The four color radio buttons and rgColorSelection are each looked up independently; which
     * buttons the group actually contains is decided by the layout, not by this class.
     */
    @NonNull
    public final IranSansRegularRadioButton rbBlueColor;

    @NonNull
    public final IranSansRegularRadioButton rbGreenColor;

    @NonNull
    public final IranSansRegularRadioButton rbRedColor;

    @NonNull
    public final IranSansRegularRadioButton rbYellowColor;

    @NonNull
    public final RadioGroup rgColorSelection;

    /**
     * The scroll container is bound like every other child, so it must also carry its ID, or bind
     * fails.
     */
    @NonNull
    public final ScrollView scrollView3;

    /**
     * The three tvExtra text views are the last views bind checks, so a layout missing several
     * views reports one of these only after all earlier lookups have succeeded.
     */
    @NonNull
    public final IranSansRegularTextView tvExtraDescription;

    @NonNull
    public final IranSansRegularTextView tvExtraLink;

    @NonNull
    public final IranSansRegularTextView tvExtraLocation;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null; the constructor just stores the references and does no checking or copying.
     */
    private FragmentAddReminderEventBinding(@NonNull ConstraintLayout rootView, @NonNull AlertHintLayoutBinding alertHint,
                                            @NonNull MaterialButtonRegular btnCancel, @NonNull MaterialButtonRegular btnSave,
                                            @NonNull TextInputLayout edtLayoutDescription, @NonNull TextInputLayout edtLayoutLink,
                                            @NonNull TextInputLayout edtLayoutLocation, @NonNull TextInputLayout edtLayoutOccasion,
                                            @NonNull TextInputLayout edtLayoutRecurrence, @NonNull TextInputLayout edtLayoutRemind,
                                            @NonNull TextInputLayout edtLayoutStartDate, @NonNull TextInputLayout edtLayoutTitle,
                                            @NonNull IranSansRegularEditText etEventDescription,
                                            @NonNull IranSansRegularEditText etEventLink,
                                            @NonNull IranSansRegularEditText etEventLocation,
                                            @NonNull IranSansRegularEditText etEventRecurrence,
                                            @NonNull IranSansRegularEditText etEventRemind, @NonNull IranSansRegularEditText etOccasion,
                                            @NonNull IranSansRegularEditText etStartDate, @NonNull IranSansRegularEditText etTitle,
                                            @NonNull FontIconTextView fiColorSelection, @NonNull FontIconTextView fiDescription,
                                            @NonNull FontIconTextView fiExtraField, @NonNull FontIconTextView fiLink,
                                            @NonNull FontIconTextView fiLocation, @NonNull FontIconTextView fiOccasion,
                                            @NonNull FontIconTextView fiRecurrence, @NonNull FontIconTextView fiRemind,
                                            @NonNull FontIconTextView fiStartDate, @NonNull FontIconTextView fiTitle,
                                            @NonNull Group gpDescription, @NonNull Group gpLink,
                                            @NonNull Group gpLocation, @NonNull Group gpMoreFields,
                                            @NonNull FontIconTextView ivArrowMoreInfo, @NonNull LinearLayout llExtraField,
                                            @NonNull LinearLayout llMoreInfo,
                                            @NonNull IranSansRegularRadioButton rbBlueColor,
                                            @NonNull IranSansRegularRadioButton rbGreenColor,
                                            @NonNull IranSansRegularRadioButton rbRedColor,
                                            @NonNull IranSansRegularRadioButton rbYellowColor,
                                            @NonNull RadioGroup rgColorSelection, @NonNull ScrollView scrollView3,
                                            @NonNull IranSansRegularTextView tvExtraDescription,
                                            @NonNull IranSansRegularTextView tvExtraLink,
                                            @NonNull IranSansRegularTextView tvExtraLocation) {
        this.rootView = rootView;
        this.alertHint = alertHint;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edtLayoutDescription = edtLayoutDescription;
        this.edtLayoutLink = edtLayoutLink;
        this.edtLayoutLocation = edtLayoutLocation;
        this.edtLayoutOccasion = edtLayoutOccasion;
        this.edtLayoutRecurrence = edtLayoutRecurrence;
        this.edtLayoutRemind = edtLayoutRemind;
        this.edtLayoutStartDate = edtLayoutStartDate;
        this.edtLayoutTitle = edtLayoutTitle;
        this.etEventDescription = etEventDescription;
        this.etEventLink = etEventLink;
        this.etEventLocation = etEventLocation;
        this.etEventRecurrence = etEventRecurrence;
        this.etEventRemind = etEventRemind;
        this.etOccasion = etOccasion;
        this.etStartDate = etStartDate;
        this.etTitle = etTitle;
        this.fiColorSelection = fiColorSelection;
        this.fiDescription = fiDescription;
        this.fiExtraField = fiExtraField;
        this.fiLink = fiLink;
        this.fiLocation = fiLocation;
        this.fiOccasion = fiOccasion;
        this.fiRecurrence = fiRecurrence;
        this.fiRemind = fiRemind;
        this.fiStartDate = fiStartDate;
        this.fiTitle = fiTitle;
        this.gpDescription = gpDescription;
        this.gpLink = gpLink;
        this.gpLocation = gpLocation;
        this.gpMoreFields = gpMoreFields;
        this.ivArrowMoreInfo = ivArrowMoreInfo;
        this.llExtraField = llExtraField;
        this.llMoreInfo = llMoreInfo;
        this.rbBlueColor = rbBlueColor;
        this.rbGreenColor = rbGreenColor;
        this.rbRedColor = rbRedColor;
        this.rbYellowColor = rbYellowColor;
        this.rgColorSelection = rgColorSelection;
        this.scrollView3 = scrollView3;
        this.tvExtraDescription = tvExtraDescription;
        this.tvExtraLink = tvExtraLink;
        this.tvExtraLocation = tvExtraLocation;
    }

    /**
     * Returns the same root instance on every call; this is the view to attach to a container or
     * return as screen content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root element's layout parameters are not resolved against
     * any container; use the three-argument form when they matter.
     */
    @NonNull
    public static FragmentAddReminderEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent, then binds the result; any failure in
     * bind propagates to the caller.
     */
    @NonNull
    public static FragmentAddReminderEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build layout params for parent without
        // attaching, so the returned view is always the layout's own root and never parent, which
        // is what bind needs to search.
        View root = inflater.inflate(R.layout.fragment_add_reminder_event, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so if a view is missing, the root has
        // already been added to parent by the time bind throws.
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first one missing. For example, if
     * btnCancel is found but btnSave is not, id holds R.id.btnSave when the block is left, and the
     * exception names that ID. rootView must itself be a ConstraintLayout, or the cast in the
     * final constructor call fails.
     */
    @NonNull
    public static FragmentAddReminderEventBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control can
        // reach the throw below only with id naming the view that was not found.
        missingId: {
            View alertHint;
            // Unlike the later lookups, a null here is handled by skipping the if body instead of
            // by break, but the effect is the same: control leaves the block with id still set to
            // R.id.alertHint.
            id = R.id.alertHint;
            alertHint = ViewBindings.findChildViewById(rootView, id);
            if (alertHint != null) {
            // The included view is bound at once, so any exception from
            // AlertHintLayoutBinding.bind surfaces here, before any of this layout's own views are
            // checked.
            AlertHintLayoutBinding binding_alertHint = AlertHintLayoutBinding.bind(alertHint);
            id = R.id.btnCancel;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and yields null on no match. The result is assigned straight to the declared type,
            // so a view of another class under this ID fails with a ClassCastException rather than
            // the missing-view error.
            MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButtonRegular btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edtLayoutDescription;
            TextInputLayout edtLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutDescription == null) {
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

            id = R.id.edtLayoutOccasion;
            TextInputLayout edtLayoutOccasion = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutOccasion == null) {
                break missingId;
            }

            id = R.id.edtLayoutRecurrence;
            TextInputLayout edtLayoutRecurrence = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutRecurrence == null) {
                break missingId;
            }

            id = R.id.edtLayoutRemind;
            TextInputLayout edtLayoutRemind = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutRemind == null) {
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

            // The edit-text lookups follow the same break-on-null pattern; each one overwrites id
            // first, so the reported ID always matches the lookup that failed.
            id = R.id.etEventDescription;
            IranSansRegularEditText etEventDescription = ViewBindings.findChildViewById(rootView, id);
            if (etEventDescription == null) {
                break missingId;
            }

            id = R.id.etEventLink;
            IranSansRegularEditText etEventLink = ViewBindings.findChildViewById(rootView, id);
            if (etEventLink == null) {
                break missingId;
            }

            id = R.id.etEventLocation;
            IranSansRegularEditText etEventLocation = ViewBindings.findChildViewById(rootView, id);
            if (etEventLocation == null) {
                break missingId;
            }

            id = R.id.etEventRecurrence;
            IranSansRegularEditText etEventRecurrence = ViewBindings.findChildViewById(rootView, id);
            if (etEventRecurrence == null) {
                break missingId;
            }

            id = R.id.etEventRemind;
            IranSansRegularEditText etEventRemind = ViewBindings.findChildViewById(rootView, id);
            if (etEventRemind == null) {
                break missingId;
            }

            id = R.id.etOccasion;
            IranSansRegularEditText etOccasion = ViewBindings.findChildViewById(rootView, id);
            if (etOccasion == null) {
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

            id = R.id.fiColorSelection;
            FontIconTextView fiColorSelection = ViewBindings.findChildViewById(rootView, id);
            if (fiColorSelection == null) {
                break missingId;
            }

            id = R.id.fiDescription;
            FontIconTextView fiDescription = ViewBindings.findChildViewById(rootView, id);
            if (fiDescription == null) {
                break missingId;
            }

            id = R.id.fiExtraField;
            FontIconTextView fiExtraField = ViewBindings.findChildViewById(rootView, id);
            if (fiExtraField == null) {
                break missingId;
            }

            id = R.id.fiLink;
            FontIconTextView fiLink = ViewBindings.findChildViewById(rootView, id);
            if (fiLink == null) {
                break missingId;
            }

            id = R.id.fiLocation;
            FontIconTextView fiLocation = ViewBindings.findChildViewById(rootView, id);
            if (fiLocation == null) {
                break missingId;
            }

            id = R.id.fiOccasion;
            FontIconTextView fiOccasion = ViewBindings.findChildViewById(rootView, id);
            if (fiOccasion == null) {
                break missingId;
            }

            id = R.id.fiRecurrence;
            FontIconTextView fiRecurrence = ViewBindings.findChildViewById(rootView, id);
            if (fiRecurrence == null) {
                break missingId;
            }

            id = R.id.fiRemind;
            FontIconTextView fiRemind = ViewBindings.findChildViewById(rootView, id);
            if (fiRemind == null) {
                break missingId;
            }

            id = R.id.fiStartDate;
            FontIconTextView fiStartDate = ViewBindings.findChildViewById(rootView, id);
            if (fiStartDate == null) {
                break missingId;
            }

            id = R.id.fiTitle;
            FontIconTextView fiTitle = ViewBindings.findChildViewById(rootView, id);
            if (fiTitle == null) {
                break missingId;
            }

            // A Group draws nothing, but it is still a View in the hierarchy, so it is found the
            // same way as the visible widgets.
            id = R.id.gpDescription;
            Group gpDescription = ViewBindings.findChildViewById(rootView, id);
            if (gpDescription == null) {
                break missingId;
            }

            id = R.id.gpLink;
            Group gpLink = ViewBindings.findChildViewById(rootView, id);
            if (gpLink == null) {
                break missingId;
            }

            id = R.id.gpLocation;
            Group gpLocation = ViewBindings.findChildViewById(rootView, id);
            if (gpLocation == null) {
                break missingId;
            }

            id = R.id.gpMoreFields;
            Group gpMoreFields = ViewBindings.findChildViewById(rootView, id);
            if (gpMoreFields == null) {
                break missingId;
            }

            // Looked up as FontIconTextView; a different widget class under this ID in the layout
            // would fail at this assignment.
            id = R.id.ivArrowMoreInfo;
            FontIconTextView ivArrowMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowMoreInfo == null) {
                break missingId;
            }

            id = R.id.llExtraField;
            LinearLayout llExtraField = ViewBindings.findChildViewById(rootView, id);
            if (llExtraField == null) {
                break missingId;
            }

            id = R.id.llMoreInfo;
            LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMoreInfo == null) {
                break missingId;
            }

            id = R.id.rbBlueColor;
            IranSansRegularRadioButton rbBlueColor = ViewBindings.findChildViewById(rootView, id);
            if (rbBlueColor == null) {
                break missingId;
            }

            id = R.id.rbGreenColor;
            IranSansRegularRadioButton rbGreenColor = ViewBindings.findChildViewById(rootView, id);
            if (rbGreenColor == null) {
                break missingId;
            }

            id = R.id.rbRedColor;
            IranSansRegularRadioButton rbRedColor = ViewBindings.findChildViewById(rootView, id);
            if (rbRedColor == null) {
                break missingId;
            }

            id = R.id.rbYellowColor;
            IranSansRegularRadioButton rbYellowColor = ViewBindings.findChildViewById(rootView, id);
            if (rbYellowColor == null) {
                break missingId;
            }

            // The RadioGroup is checked after its four color buttons, so a layout missing both
            // reports one of the buttons first.
            id = R.id.rgColorSelection;
            RadioGroup rgColorSelection = ViewBindings.findChildViewById(rootView, id);
            if (rgColorSelection == null) {
                break missingId;
            }

            id = R.id.scrollView3;
            ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView3 == null) {
                break missingId;
            }

            id = R.id.tvExtraDescription;
            IranSansRegularTextView tvExtraDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraDescription == null) {
                break missingId;
            }

            id = R.id.tvExtraLink;
            IranSansRegularTextView tvExtraLink = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraLink == null) {
                break missingId;
            }

            // If this last lookup succeeds, every local is non-null, which is what the
            // constructor's @NonNull parameters rely on.
            id = R.id.tvExtraLocation;
            IranSansRegularTextView tvExtraLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraLocation == null) {
                break missingId;
            }

            // The cast is the only type check on the root itself; it happens last, after all child
            // lookups have passed.
            return new FragmentAddReminderEventBinding((ConstraintLayout) rootView, binding_alertHint,
                    btnCancel, btnSave, edtLayoutDescription, edtLayoutLink, edtLayoutLocation,
                    edtLayoutOccasion, edtLayoutRecurrence, edtLayoutRemind, edtLayoutStartDate,
                    edtLayoutTitle, etEventDescription, etEventLink, etEventLocation,
                    etEventRecurrence, etEventRemind, etOccasion, etStartDate, etTitle,
                    fiColorSelection, fiDescription, fiExtraField, fiLink, fiLocation, fiOccasion,
                    fiRecurrence, fiRemind, fiStartDate, fiTitle, gpDescription, gpLink, gpLocation,
                    gpMoreFields, ivArrowMoreInfo, llExtraField, llMoreInfo, rbBlueColor,
                    rbGreenColor, rbRedColor, rbYellowColor, rgColorSelection, scrollView3,
                    tvExtraDescription, tvExtraLink, tvExtraLocation);
            }
        }
        // Reached only through a break or through the skipped alertHint branch; the integer id is
        // turned into a readable name using the root's own Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled with a NullPointerException, so callers who want to handle a
        // mismatched layout have to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
