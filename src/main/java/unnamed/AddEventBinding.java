/*
 * Inflates the fragment_add_event layout and binds its child views by id into one object. inflate
 * looks up 38 children in alphabetical order of their id names and stops at the first lookup that
 * comes back null, logging that id's resource name and returning null. Only when every lookup
 * succeeds does it call the private constructor. The constructor keeps the root and 28 children as
 * public final fields and drops the other ten, whose presence was only checked. getRoot then
 * returns the inflated root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
 * The constructor is private, so inflate is the only way to obtain an instance; ViewBinding is satisfied
 * through getRoot.
 */
public final class AddEventBinding implements ViewBinding {
    /**
     * This is the layout's top view, cast to ConstraintLayout in inflate. It is the same object
     * getRoot returns, and it has no parent when inflate returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * One of two MaterialCardView children; the other, bottomBar, is required by inflate but not
     * kept in a field.
     */
    @NonNull
    public final MaterialCardView cardSelectedColor;

    @NonNull
    public final MaterialButton btnAddMembers;

    @NonNull
    public final MaterialButton btnAddRemind;

    /**
     * MaterialButtonRegular is a project widget class, so the layout must declare this id with
     * that class or a subclass for the cast in inflate to succeed.
     */
    @NonNull
    public final MaterialButtonRegular btnCancel;

    /**
     * LoadingButton is likewise a project class that the layout must use under btnSave.
     */
    @NonNull
    public final LoadingButton btnSave;

    /**
     * Typed as plain View, and its lookup has no cast, so any view class under this id passes
     * inflate.
     */
    @NonNull
    public final View durationDivider;

    /**
     * The seven TextInputLayout fields match the seven IranSansRegularEditText fields by suffix
     * (Description, Duration, Link, Location, Recurrence, StartDate, Title); the binding stores
     * both sets but does not link them.
     */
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
     * A ConstraintLayout Group, so it refers to other views rather than containing them; the
     * binding does not read which views those are.
     */
    @NonNull
    public final Group gpMoreOptions;

    /**
     * Plain View like durationDivider, looked up without a cast.
     */
    @NonNull
    public final View remindDivider;

    /**
     * Declared and cast as a ConstraintLayout Flow helper, not a RecyclerView, so list APIs do not
     * apply to it.
     */
    @NonNull
    public final Flow rvMembers;

    /**
     * The binding does not set an adapter or layout manager on this RecyclerView; callers must do
     * that.
     */
    @NonNull
    public final RecyclerView rvRemind;

    /**
     * The SMS section's divider and title are required by inflate, but only this switch and the
     * description below are kept.
     */
    @NonNull
    public final SwitchMaterial switchSendSms;

    @NonNull
    public final IranSansMediumTextView tvMoreOption;

    @NonNull
    public final IranSansMediumTextView tvSelectedColorName;

    /**
     * This is the last field the constructor fills; its sibling tvSendSmsTitle is looked up after
     * it and then discarded.
     */
    @NonNull
    public final IranSansRegularTextView tvSendSmsDescription;

    private AddEventBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView bottomBar,
            @NonNull MaterialButton btnAddMembers,
            @NonNull MaterialButton btnAddRemind,
            @NonNull MaterialButtonRegular btnCancel,
            @NonNull LoadingButton btnSave,
            @NonNull MaterialCardView cardSelectedColor,
            @NonNull MaterialDivider colorSectionDivider,
            @NonNull View durationDivider,
            @NonNull TextInputLayout edtLayoutDescription,
            @NonNull TextInputLayout edtLayoutDuration,
            @NonNull TextInputLayout edtLayoutLink,
            @NonNull TextInputLayout edtLayoutLocation,
            @NonNull TextInputLayout edtLayoutRecurrence,
            @NonNull TextInputLayout edtLayoutStartDate,
            @NonNull TextInputLayout edtLayoutTitle,
            @NonNull Guideline endGuideline,
            @NonNull IranSansRegularEditText etDescription,
            @NonNull IranSansRegularEditText etDuration,
            @NonNull IranSansRegularEditText etLink,
            @NonNull IranSansRegularEditText etLocation,
            @NonNull IranSansRegularEditText etRecurrence,
            @NonNull IranSansRegularEditText etStartDate,
            @NonNull IranSansRegularEditText etTitle,
            @NonNull Group gpMoreOptions,
            @NonNull MaterialDivider membersDivider,
            @NonNull View remindDivider,
            @NonNull Flow rvMembers,
            @NonNull RecyclerView rvRemind,
            @NonNull ScrollView scrollView,
            @NonNull MaterialDivider sendSmsDivider,
            @NonNull Guideline startGuideline,
            @NonNull SwitchMaterial switchSendSms,
            @NonNull IranSansMediumTextView tvEventMembersTitle,
            @NonNull IranSansMediumTextView tvEventRemindTitle,
            @NonNull IranSansMediumTextView tvMoreOption,
            @NonNull IranSansMediumTextView tvSelectedColorName,
            @NonNull IranSansRegularTextView tvSendSmsDescription,
            @NonNull IranSansMediumTextView tvSendSmsTitle) {
        this.rootLayout = rootView;
        // Comes from the seventh parameter, not the second, which is bottomBar of the same
        // MaterialCardView type; swapping these two would compile without error.
        this.cardSelectedColor = cardSelectedColor;
        this.btnAddMembers = btnAddMembers;
        this.btnAddRemind = btnAddRemind;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.durationDivider = durationDivider;
        this.edtLayoutDescription = edtLayoutDescription;
        this.edtLayoutDuration = edtLayoutDuration;
        this.edtLayoutLink = edtLayoutLink;
        this.edtLayoutLocation = edtLayoutLocation;
        this.edtLayoutRecurrence = edtLayoutRecurrence;
        this.edtLayoutStartDate = edtLayoutStartDate;
        this.edtLayoutTitle = edtLayoutTitle;
        this.etDescription = etDescription;
        this.etDuration = etDuration;
        this.etLink = etLink;
        this.etLocation = etLocation;
        this.etRecurrence = etRecurrence;
        this.etStartDate = etStartDate;
        this.etTitle = etTitle;
        this.gpMoreOptions = gpMoreOptions;
        this.remindDivider = remindDivider;
        this.rvMembers = rvMembers;
        this.rvRemind = rvRemind;
        this.switchSendSms = switchSendSms;
        this.tvMoreOption = tvMoreOption;
        this.tvSelectedColorName = tvSelectedColorName;
        this.tvSendSmsDescription = tvSendSmsDescription;
    }

    /**
     * Returns null rather than throwing when a view is absent, so callers must check the result. A
     * view that is present under the right id but has the wrong class instead throws
     * ClassCastException from its cast.
     */
    public static AddEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached for the caller
        // to add to a container, and layout_ attributes on the XML root get no parent LayoutParams
        // to apply to.
        View rootView = inflater.inflate(R.layout.fragment_add_event, null, false);
        // Holds the id of the lookup in progress so the log after the chain can name the view that
        // failed; each assignment must come before its lookup, or the log would name the previous
        // view.
        int id;
        id = R.id.bottomBar;
        // First lookup of the chain. Because lookups stop at the first null, when several views
        // are absent only the alphabetically first one is reported.
        MaterialCardView bottomBar = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.bottomBar);
        if (bottomBar != null) {
            id = R.id.btnAddMembers;
            MaterialButton btnAddMembers = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAddMembers);
            if (btnAddMembers != null) {
                id = R.id.btnAddRemind;
                MaterialButton btnAddRemind = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAddRemind);
                if (btnAddRemind != null) {
                    id = R.id.btnCancel;
                    // A plain Java cast of a null result passes through unchanged, so absence is
                    // still caught by the null check that follows.
                    MaterialButtonRegular btnCancel = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
                    if (btnCancel != null) {
                        id = R.id.btnSave;
                        LoadingButton btnSave = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.btnSave);
                        if (btnSave != null) {
                            id = R.id.cardSelectedColor;
                            MaterialCardView cardSelectedColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardSelectedColor);
                            if (cardSelectedColor != null) {
                                id = R.id.colorSectionDivider;
                                MaterialDivider colorSectionDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.colorSectionDivider);
                                if (colorSectionDivider != null) {
                                    id = R.id.durationDivider;
                                    // No cast is needed because the parameter is typed as View.
                                    View durationDivider = ViewBindings.findChildViewById(rootView, R.id.durationDivider);
                                    if (durationDivider != null) {
                                        // First of seven TextInputLayout lookups, in the order
                                        // Description, Duration, Link, Location, Recurrence,
                                        // StartDate, Title.
                                        id = R.id.edtLayoutDescription;
                                        TextInputLayout edtLayoutDescription = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutDescription);
                                        if (edtLayoutDescription != null) {
                                            id = R.id.edtLayoutDuration;
                                            TextInputLayout edtLayoutDuration = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutDuration);
                                            if (edtLayoutDuration != null) {
                                                id = R.id.edtLayoutLink;
                                                TextInputLayout edtLayoutLink = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutLink);
                                                if (edtLayoutLink != null) {
                                                    id = R.id.edtLayoutLocation;
                                                    TextInputLayout edtLayoutLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutLocation);
                                                    if (edtLayoutLocation != null) {
                                                        id = R.id.edtLayoutRecurrence;
                                                        TextInputLayout edtLayoutRecurrence = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutRecurrence);
                                                        if (edtLayoutRecurrence != null) {
                                                            id = R.id.edtLayoutStartDate;
                                                            TextInputLayout edtLayoutStartDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutStartDate);
                                                            if (edtLayoutStartDate != null) {
                                                                id = R.id.edtLayoutTitle;
                                                                TextInputLayout edtLayoutTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edtLayoutTitle);
                                                                if (edtLayoutTitle != null) {
                                                                    id = R.id.endGuideline;
                                                                    // A Guideline is required here even though the
                                                                    // constructor discards it, so a layout without it is
                                                                    // rejected.
                                                                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.endGuideline);
                                                                    if (endGuideline != null) {
                                                                        id = R.id.etDescription;
                                                                        // The seven edit-text lookups follow the same suffix
                                                                        // order as the TextInputLayout lookups above.
                                                                        IranSansRegularEditText etDescription = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etDescription);
                                                                        if (etDescription != null) {
                                                                            id = R.id.etDuration;
                                                                            IranSansRegularEditText etDuration = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etDuration);
                                                                            if (etDuration != null) {
                                                                                id = R.id.etLink;
                                                                                IranSansRegularEditText etLink = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etLink);
                                                                                if (etLink != null) {
                                                                                    id = R.id.etLocation;
                                                                                    IranSansRegularEditText etLocation = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etLocation);
                                                                                    if (etLocation != null) {
                                                                                        id = R.id.etRecurrence;
                                                                                        IranSansRegularEditText etRecurrence = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etRecurrence);
                                                                                        if (etRecurrence != null) {
                                                                                            id = R.id.etStartDate;
                                                                                            IranSansRegularEditText etStartDate = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etStartDate);
                                                                                            if (etStartDate != null) {
                                                                                                id = R.id.etTitle;
                                                                                                IranSansRegularEditText etTitle = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etTitle);
                                                                                                if (etTitle != null) {
                                                                                                    id = R.id.gpMoreOptions;
                                                                                                    // The Group must exist under gpMoreOptions, but the
                                                                                                    // views it refers to are not checked here.
                                                                                                    Group gpMoreOptions = (Group) ViewBindings.findChildViewById(rootView, R.id.gpMoreOptions);
                                                                                                    if (gpMoreOptions != null) {
                                                                                                        id = R.id.membersDivider;
                                                                                                        // Required but not kept, like the other
                                                                                                        // MaterialDivider lookups for the color and SMS
                                                                                                        // sections.
                                                                                                        MaterialDivider membersDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.membersDivider);
                                                                                                        if (membersDivider != null) {
                                                                                                            id = R.id.remindDivider;
                                                                                                            View remindDivider = ViewBindings.findChildViewById(rootView, R.id.remindDivider);
                                                                                                            if (remindDivider != null) {
                                                                                                                id = R.id.rvMembers;
                                                                                                                // Cast to Flow, so the layout must declare a Flow
                                                                                                                // under rvMembers even though the id suggests a
                                                                                                                // list.
                                                                                                                Flow rvMembers = (Flow) ViewBindings.findChildViewById(rootView, R.id.rvMembers);
                                                                                                                if (rvMembers != null) {
                                                                                                                    id = R.id.rvRemind;
                                                                                                                    RecyclerView rvRemind = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRemind);
                                                                                                                    if (rvRemind != null) {
                                                                                                                        id = R.id.scrollView;
                                                                                                                        // The ScrollView is required but not stored, so the
                                                                                                                        // binding gives no handle for scrolling the form.
                                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                                                                                        if (scrollView != null) {
                                                                                                                            id = R.id.sendSmsDivider;
                                                                                                                            MaterialDivider sendSmsDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.sendSmsDivider);
                                                                                                                            if (sendSmsDivider != null) {
                                                                                                                                id = R.id.startGuideline;
                                                                                                                                // Both guidelines, start and end, must be present,
                                                                                                                                // and neither is kept.
                                                                                                                                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.startGuideline);
                                                                                                                                if (startGuideline != null) {
                                                                                                                                    id = R.id.switchSendSms;
                                                                                                                                    SwitchMaterial switchSendSms = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switchSendSms);
                                                                                                                                    if (switchSendSms != null) {
                                                                                                                                        id = R.id.tvEventMembersTitle;
                                                                                                                                        // Both section title views, for members and for
                                                                                                                                        // reminders, are checked and then discarded.
                                                                                                                                        IranSansMediumTextView tvEventMembersTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvEventMembersTitle);
                                                                                                                                        if (tvEventMembersTitle != null) {
                                                                                                                                            id = R.id.tvEventRemindTitle;
                                                                                                                                            IranSansMediumTextView tvEventRemindTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvEventRemindTitle);
                                                                                                                                            if (tvEventRemindTitle != null) {
                                                                                                                                                id = R.id.tvMoreOption;
                                                                                                                                                IranSansMediumTextView tvMoreOption = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvMoreOption);
                                                                                                                                                if (tvMoreOption != null) {
                                                                                                                                                    id = R.id.tvSelectedColorName;
                                                                                                                                                    IranSansMediumTextView tvSelectedColorName = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectedColorName);
                                                                                                                                                    if (tvSelectedColorName != null) {
                                                                                                                                                        id = R.id.tvSendSmsDescription;
                                                                                                                                                        IranSansRegularTextView tvSendSmsDescription = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvSendSmsDescription);
                                                                                                                                                        if (tvSendSmsDescription != null) {
                                                                                                                                                            id = R.id.tvSendSmsTitle;
                                                                                                                                                            IranSansMediumTextView tvSendSmsTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvSendSmsTitle);
                                                                                                                                                            // This is the last lookup, so the return below runs
                                                                                                                                                            // only when all 38 children were found.
                                                                                                                                                            if (tvSendSmsTitle != null) {
                                                                                                                                                                // Arguments must follow the constructor's parameter
                                                                                                                                                                // order exactly. Long runs share one type, such as
                                                                                                                                                                // seven TextInputLayout and seven
                                                                                                                                                                // IranSansRegularEditText in a row, so a swap
                                                                                                                                                                // compiles and binds the wrong view. A root that is
                                                                                                                                                                // not a ConstraintLayout throws ClassCastException
                                                                                                                                                                // here.
                                                                                                                                                                return new AddEventBinding((ConstraintLayout) rootView,
                                                                                                                                                                        bottomBar, btnAddMembers, btnAddRemind, btnCancel, btnSave, cardSelectedColor,
                                                                                                                                                                        colorSectionDivider, durationDivider, edtLayoutDescription, edtLayoutDuration,
                                                                                                                                                                        edtLayoutLink, edtLayoutLocation, edtLayoutRecurrence, edtLayoutStartDate,
                                                                                                                                                                        edtLayoutTitle, endGuideline, etDescription, etDuration, etLink, etLocation,
                                                                                                                                                                        etRecurrence, etStartDate, etTitle, gpMoreOptions, membersDivider,
                                                                                                                                                                        remindDivider, rvMembers, rvRemind, scrollView, sendSmsDivider, startGuideline,
                                                                                                                                                                        switchSendSms, tvEventMembersTitle, tvEventRemindTitle, tvMoreOption,
                                                                                                                                                                        tvSelectedColorName, tvSendSmsDescription, tvSendSmsTitle);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs. id still holds the failed lookup's id, and
        // getResourceName turns it into its full resource name for the message.
        Logger2.error("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        // No binding is built on failure; the inflated view tree is simply dropped.
        return null;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always the same non-null root set by the constructor.
        return rootLayout;
    }
}
