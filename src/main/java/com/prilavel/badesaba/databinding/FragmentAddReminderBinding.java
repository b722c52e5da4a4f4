/*
 * Gives typed access to the views of the add-reminder layout, so callers use fields instead of
 * repeated id lookups. The inflate overloads turn R.layout.fragment_add_reminder into a view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and wraps
 * the toolbar child in its own ToolbarPublicBinding. Only after every lookup succeeds does bind
 * call the private constructor, which stores the references in final fields. If a lookup comes
 * back null, bind stops at that id and throws instead of returning a partly filled object. getRoot
 * then returns the same root the lookups started from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding, whose single method here is getRoot; every other member is a final
 * public reference to one view or to a nested binding. The class is final and its constructor
 * private, so the static bind path is the only way to get an instance.
 */
public final class FragmentAddReminderBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
     * the view it was given before construction. It is the same object the child lookups searched
     * below, not a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike every other field this is a binding, not a View. bind finds the child with
     * R.id.add_event_toolbar and passes it to ToolbarPublicBinding.bind, so the toolbar's inner
     * views are reached through this object's own fields.
     */
    @NonNull
    public final ToolbarPublicBinding addEventToolbar;

    /**
     * The public fields are declared in alphabetical order of their names. bind checks the ids and
     * the constructor takes its parameters in that same order, so a new view should be slotted
     * into all three places at the same position.
     */
    @NonNull
    public final FontIconTextView addReminderFragmentAddIv;

    /**
     * Each of the four colour radio buttons (blue, green, red, yellow) is its own required lookup
     * in bind, separate from addReminderFragmentColorRg. Removing any one of those ids from the
     * layout makes binding fail, even if the group is still present.
     */
    @NonNull
    public final IranSansRegularRadioButton addReminderFragmentBlueBtn;

    @NonNull
    public final IranSansRegularButton addReminderFragmentCancelBtn;

    @NonNull
    public final FontIconTextView addReminderFragmentColorIv;

    /**
     * The only field typed as the platform RadioGroup rather than one of the project's custom
     * widgets.
     */
    @NonNull
    public final RadioGroup addReminderFragmentColorRg;

    @NonNull
    public final FontIconTextView addReminderFragmentDateIv;

    @NonNull
    public final LinearLayout addReminderFragmentDateLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentDateTv;

    @NonNull
    public final FontIconTextView addReminderFragmentDescriptionBtn;

    /**
     * The title, description, link and location entries each have an IranSansRegularEditText
     * field; only these four are edit texts.
     */
    @NonNull
    public final IranSansRegularEditText addReminderFragmentDescriptionEt;

    @NonNull
    public final FontIconTextView addReminderFragmentDescriptionIv;

    @NonNull
    public final LinearLayout addReminderFragmentDescriptionLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentDescriptionTv;

    @NonNull
    public final IranSansRegularRadioButton addReminderFragmentGreenBtn;

    @NonNull
    public final LinearLayout addReminderFragmentLinear;

    @NonNull
    public final FontIconTextView addReminderFragmentLinkBtn;

    @NonNull
    public final IranSansRegularEditText addReminderFragmentLinkEt;

    @NonNull
    public final FontIconTextView addReminderFragmentLinkIv;

    @NonNull
    public final LinearLayout addReminderFragmentLinkLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentLinkTv;

    @NonNull
    public final FontIconTextView addReminderFragmentLocationBtn;

    @NonNull
    public final IranSansRegularEditText addReminderFragmentLocationEt;

    @NonNull
    public final FontIconTextView addReminderFragmentLocationIv;

    @NonNull
    public final LinearLayout addReminderFragmentLocationLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentLocationTv;

    @NonNull
    public final FontIconTextView addReminderFragmentOccasionBtn;

    @NonNull
    public final FontIconTextView addReminderFragmentOccasionIv;

    @NonNull
    public final LinearLayout addReminderFragmentOccasionLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentOccasionTv;

    /**
     * Despite the Btn suffix this is a FontIconTextView, as are the title, description, link,
     * location, occasion and reminder Btn fields. Only save and cancel are IranSansRegularButton,
     * and the colour Btn fields are radio buttons.
     */
    @NonNull
    public final FontIconTextView addReminderFragmentRecurrenceBtn;

    @NonNull
    public final IranSansRegularRadioButton addReminderFragmentRedBtn;

    @NonNull
    public final FontIconTextView addReminderFragmentReminderBtn;

    @NonNull
    public final FontIconTextView addReminderFragmentReminderIv;

    @NonNull
    public final LinearLayout addReminderFragmentReminderLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentReminderTv;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentRepeatCountTv;

    @NonNull
    public final FontIconTextView addReminderFragmentRepeatIv;

    @NonNull
    public final LinearLayout addReminderFragmentRepeatLinear;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentRepeatTv;

    /**
     * Save and cancel are the two IranSansRegularButton fields. Both are required, so a layout
     * that drops either one cannot be bound with this class.
     */
    @NonNull
    public final IranSansRegularButton addReminderFragmentSaveBtn;

    @NonNull
    public final IranSansRegularTextView addReminderFragmentTimeTv;

    @NonNull
    public final FontIconTextView addReminderFragmentTitleBtn;

    @NonNull
    public final IranSansRegularEditText addReminderFragmentTitleEt;

    /**
     * Named Icon where its neighbours use Iv, but it has the same FontIconTextView type and bind
     * treats it the same way.
     */
    @NonNull
    public final FontIconTextView addReminderFragmentTitleIcon;

    @NonNull
    public final LinearLayout addReminderFragmentTitleLinear;

    @NonNull
    public final IranSansRegularRadioButton addReminderFragmentYellowBtn;

    /**
     * Private and free of logic: it only copies its arguments and is called from one place, the
     * end of bind. The arguments are positional and many neighbours share a type, such as the runs
     * of FontIconTextView and LinearLayout parameters. Swapping two same-typed arguments in that
     * call would still compile but would quietly wire a field to the wrong view.
     */
    private FragmentAddReminderBinding(
            @NonNull ConstraintLayout rootView, @NonNull ToolbarPublicBinding addEventToolbar,

            @NonNull FontIconTextView addReminderFragmentAddIv,
            @NonNull IranSansRegularRadioButton addReminderFragmentBlueBtn,
            @NonNull IranSansRegularButton addReminderFragmentCancelBtn,
            @NonNull FontIconTextView addReminderFragmentColorIv,
            @NonNull RadioGroup addReminderFragmentColorRg,
            @NonNull FontIconTextView addReminderFragmentDateIv,
            @NonNull LinearLayout addReminderFragmentDateLinear,
            @NonNull IranSansRegularTextView addReminderFragmentDateTv,
            @NonNull FontIconTextView addReminderFragmentDescriptionBtn,
            @NonNull IranSansRegularEditText addReminderFragmentDescriptionEt,
            @NonNull FontIconTextView addReminderFragmentDescriptionIv,
            @NonNull LinearLayout addReminderFragmentDescriptionLinear,
            @NonNull IranSansRegularTextView addReminderFragmentDescriptionTv,
            @NonNull IranSansRegularRadioButton addReminderFragmentGreenBtn,
            @NonNull LinearLayout addReminderFragmentLinear,
            @NonNull FontIconTextView addReminderFragmentLinkBtn,
            @NonNull IranSansRegularEditText addReminderFragmentLinkEt,
            @NonNull FontIconTextView addReminderFragmentLinkIv,
            @NonNull LinearLayout addReminderFragmentLinkLinear,
            @NonNull IranSansRegularTextView addReminderFragmentLinkTv,
            @NonNull FontIconTextView addReminderFragmentLocationBtn,
            @NonNull IranSansRegularEditText addReminderFragmentLocationEt,
            @NonNull FontIconTextView addReminderFragmentLocationIv,
            @NonNull LinearLayout addReminderFragmentLocationLinear,
            @NonNull IranSansRegularTextView addReminderFragmentLocationTv,
            @NonNull FontIconTextView addReminderFragmentOccasionBtn,
            @NonNull FontIconTextView addReminderFragmentOccasionIv,
            @NonNull LinearLayout addReminderFragmentOccasionLinear,
            @NonNull IranSansRegularTextView addReminderFragmentOccasionTv,
            @NonNull FontIconTextView addReminderFragmentRecurrenceBtn,
            @NonNull IranSansRegularRadioButton addReminderFragmentRedBtn,
            @NonNull FontIconTextView addReminderFragmentReminderBtn,
            @NonNull FontIconTextView addReminderFragmentReminderIv,
            @NonNull LinearLayout addReminderFragmentReminderLinear,
            @NonNull IranSansRegularTextView addReminderFragmentReminderTv,
            @NonNull IranSansRegularTextView addReminderFragmentRepeatCountTv,
            @NonNull FontIconTextView addReminderFragmentRepeatIv,
            @NonNull LinearLayout addReminderFragmentRepeatLinear,
            @NonNull IranSansRegularTextView addReminderFragmentRepeatTv,
            @NonNull IranSansRegularButton addReminderFragmentSaveBtn,
            @NonNull IranSansRegularTextView addReminderFragmentTimeTv,
            @NonNull FontIconTextView addReminderFragmentTitleBtn,
            @NonNull IranSansRegularEditText addReminderFragmentTitleEt,
            @NonNull FontIconTextView addReminderFragmentTitleIcon,
            @NonNull LinearLayout addReminderFragmentTitleLinear,
            @NonNull IranSansRegularRadioButton addReminderFragmentYellowBtn) {
        // Each parameter goes to the field of the same name. No checks run here, so the @NonNull
        // marks on the fields hold only because bind rejected every null lookup first.
        this.rootView = rootView;
        this.addEventToolbar = addEventToolbar;
        this.addReminderFragmentAddIv = addReminderFragmentAddIv;
        this.addReminderFragmentBlueBtn = addReminderFragmentBlueBtn;
        this.addReminderFragmentCancelBtn = addReminderFragmentCancelBtn;
        this.addReminderFragmentColorIv = addReminderFragmentColorIv;
        this.addReminderFragmentColorRg = addReminderFragmentColorRg;
        this.addReminderFragmentDateIv = addReminderFragmentDateIv;
        this.addReminderFragmentDateLinear = addReminderFragmentDateLinear;
        this.addReminderFragmentDateTv = addReminderFragmentDateTv;
        this.addReminderFragmentDescriptionBtn = addReminderFragmentDescriptionBtn;
        this.addReminderFragmentDescriptionEt = addReminderFragmentDescriptionEt;
        this.addReminderFragmentDescriptionIv = addReminderFragmentDescriptionIv;
        this.addReminderFragmentDescriptionLinear = addReminderFragmentDescriptionLinear;
        this.addReminderFragmentDescriptionTv = addReminderFragmentDescriptionTv;
        this.addReminderFragmentGreenBtn = addReminderFragmentGreenBtn;
        this.addReminderFragmentLinear = addReminderFragmentLinear;
        this.addReminderFragmentLinkBtn = addReminderFragmentLinkBtn;
        this.addReminderFragmentLinkEt = addReminderFragmentLinkEt;
        this.addReminderFragmentLinkIv = addReminderFragmentLinkIv;
        this.addReminderFragmentLinkLinear = addReminderFragmentLinkLinear;
        this.addReminderFragmentLinkTv = addReminderFragmentLinkTv;
        this.addReminderFragmentLocationBtn = addReminderFragmentLocationBtn;
        this.addReminderFragmentLocationEt = addReminderFragmentLocationEt;
        this.addReminderFragmentLocationIv = addReminderFragmentLocationIv;
        this.addReminderFragmentLocationLinear = addReminderFragmentLocationLinear;
        this.addReminderFragmentLocationTv = addReminderFragmentLocationTv;
        this.addReminderFragmentOccasionBtn = addReminderFragmentOccasionBtn;
        this.addReminderFragmentOccasionIv = addReminderFragmentOccasionIv;
        this.addReminderFragmentOccasionLinear = addReminderFragmentOccasionLinear;
        this.addReminderFragmentOccasionTv = addReminderFragmentOccasionTv;
        this.addReminderFragmentRecurrenceBtn = addReminderFragmentRecurrenceBtn;
        this.addReminderFragmentRedBtn = addReminderFragmentRedBtn;
        this.addReminderFragmentReminderBtn = addReminderFragmentReminderBtn;
        this.addReminderFragmentReminderIv = addReminderFragmentReminderIv;
        this.addReminderFragmentReminderLinear = addReminderFragmentReminderLinear;
        this.addReminderFragmentReminderTv = addReminderFragmentReminderTv;
        this.addReminderFragmentRepeatCountTv = addReminderFragmentRepeatCountTv;
        this.addReminderFragmentRepeatIv = addReminderFragmentRepeatIv;
        this.addReminderFragmentRepeatLinear = addReminderFragmentRepeatLinear;
        this.addReminderFragmentRepeatTv = addReminderFragmentRepeatTv;
        this.addReminderFragmentSaveBtn = addReminderFragmentSaveBtn;
        this.addReminderFragmentTimeTv = addReminderFragmentTimeTv;
        this.addReminderFragmentTitleBtn = addReminderFragmentTitleBtn;
        this.addReminderFragmentTitleEt = addReminderFragmentTitleEt;
        this.addReminderFragmentTitleIcon = addReminderFragmentTitleIcon;
        this.addReminderFragmentTitleLinear = addReminderFragmentTitleLinear;
        this.addReminderFragmentYellowBtn = addReminderFragmentYellowBtn;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, which is valid because bind
     * cast the root before construction. Every call returns the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The false keeps the null parent
        // away from the addView call, and the root gets no layout parameters from a parent. The
        // caller must then place the returned root in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated root, and bind must
        // start from the layout's own root. Passing parent here still lets the inflater build
        // layout parameters that suit it.
        View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required id is missing, the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    /**
     * Maps an existing view tree onto the fields without inflating anything, so it also works on a
     * root inflated elsewhere from the same layout. rootView must be the layout's ConstraintLayout
     * root. Each required id is searched for below it, and the first absent one ends the attempt
     * with an exception.
     */
    @NonNull
    public static FragmentAddReminderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after the block can still read the
        // id whose lookup failed. Each step overwrites it just before its own lookup.
        int id;
        // A labeled block used as an early exit: every null check breaks out of it, skipping the
        // constructor call and landing on the error path below. The success path leaves only
        // through the return, so the block is never left by falling off its end.
        missingId: {
            id = R.id.add_event_toolbar;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none has the id.
            View addEventToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addEventToolbar == null) {
                break missingId;
            }
            // The toolbar is bound as soon as it is found, before the other checks run. If a later
            // id is missing, this nested binding is dropped along with the other locals.
            ToolbarPublicBinding binding_addEventToolbar = ToolbarPublicBinding.bind(addEventToolbar);

            id = R.id.add_reminder_fragment_add_iv;
            // findChildViewById is generic, so the declared type of the local decides the cast. A
            // view of a different class under this id fails here with ClassCastException rather
            // than with the missing-view message.
            FontIconTextView addReminderFragmentAddIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentAddIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_blue_btn;
            IranSansRegularRadioButton addReminderFragmentBlueBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentBlueBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_cancel_btn;
            IranSansRegularButton addReminderFragmentCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentCancelBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_color_iv;
            FontIconTextView addReminderFragmentColorIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentColorIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_color_rg;
            RadioGroup addReminderFragmentColorRg = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentColorRg == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_date_iv;
            FontIconTextView addReminderFragmentDateIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDateIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_date_linear;
            LinearLayout addReminderFragmentDateLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDateLinear == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several are absent. For
            // example, if both add_reminder_fragment_date_tv and add_reminder_fragment_save_btn
            // are missing, the date check runs first and breaks, so the message names only the
            // date id.
            id = R.id.add_reminder_fragment_date_tv;
            IranSansRegularTextView addReminderFragmentDateTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDateTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_description_btn;
            FontIconTextView addReminderFragmentDescriptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDescriptionBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_description_et;
            IranSansRegularEditText addReminderFragmentDescriptionEt = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDescriptionEt == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_description_iv;
            FontIconTextView addReminderFragmentDescriptionIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDescriptionIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_description_linear;
            LinearLayout addReminderFragmentDescriptionLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDescriptionLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_description_tv;
            IranSansRegularTextView addReminderFragmentDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentDescriptionTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_green_btn;
            IranSansRegularRadioButton addReminderFragmentGreenBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentGreenBtn == null) {
                break missingId;
            }

            // A LinearLayout id with no topic word after the fragment prefix. It is required like
            // every other entry and is checked between the green button and the link views.
            id = R.id.add_reminder_fragment_linear;
            LinearLayout addReminderFragmentLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_link_btn;
            FontIconTextView addReminderFragmentLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinkBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_link_et;
            IranSansRegularEditText addReminderFragmentLinkEt = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinkEt == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_link_iv;
            FontIconTextView addReminderFragmentLinkIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinkIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_link_linear;
            LinearLayout addReminderFragmentLinkLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinkLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_link_tv;
            IranSansRegularTextView addReminderFragmentLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLinkTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_location_btn;
            FontIconTextView addReminderFragmentLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLocationBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_location_et;
            IranSansRegularEditText addReminderFragmentLocationEt = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLocationEt == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_location_iv;
            FontIconTextView addReminderFragmentLocationIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLocationIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_location_linear;
            LinearLayout addReminderFragmentLocationLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLocationLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_location_tv;
            IranSansRegularTextView addReminderFragmentLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentLocationTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_occasion_btn;
            FontIconTextView addReminderFragmentOccasionBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentOccasionBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_occasion_iv;
            FontIconTextView addReminderFragmentOccasionIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentOccasionIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_occasion_linear;
            LinearLayout addReminderFragmentOccasionLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentOccasionLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_occasion_tv;
            IranSansRegularTextView addReminderFragmentOccasionTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentOccasionTv == null) {
                break missingId;
            }

            // The recurrence entry has only this one field, while most neighbouring topics also
            // have Iv, Linear and Tv views, so it adds a single check here.
            id = R.id.add_reminder_fragment_recurrence_btn;
            FontIconTextView addReminderFragmentRecurrenceBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRecurrenceBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_red_btn;
            IranSansRegularRadioButton addReminderFragmentRedBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRedBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_reminder_btn;
            FontIconTextView addReminderFragmentReminderBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentReminderBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_reminder_iv;
            FontIconTextView addReminderFragmentReminderIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentReminderIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_reminder_linear;
            LinearLayout addReminderFragmentReminderLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentReminderLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_reminder_tv;
            IranSansRegularTextView addReminderFragmentReminderTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentReminderTv == null) {
                break missingId;
            }

            // The repeat group has four required views, counted among them this extra count text,
            // and all four must be present for binding to succeed.
            id = R.id.add_reminder_fragment_repeat_count_tv;
            IranSansRegularTextView addReminderFragmentRepeatCountTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRepeatCountTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_repeat_iv;
            FontIconTextView addReminderFragmentRepeatIv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRepeatIv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_repeat_linear;
            LinearLayout addReminderFragmentRepeatLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRepeatLinear == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_repeat_tv;
            IranSansRegularTextView addReminderFragmentRepeatTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentRepeatTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_save_btn;
            IranSansRegularButton addReminderFragmentSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentSaveBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_time_tv;
            IranSansRegularTextView addReminderFragmentTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentTimeTv == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_title_btn;
            FontIconTextView addReminderFragmentTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentTitleBtn == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_title_et;
            IranSansRegularEditText addReminderFragmentTitleEt = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentTitleEt == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_title_icon;
            FontIconTextView addReminderFragmentTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentTitleIcon == null) {
                break missingId;
            }

            id = R.id.add_reminder_fragment_title_linear;
            LinearLayout addReminderFragmentTitleLinear = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentTitleLinear == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every earlier check found
            // its view, so no null reaches the constructor.
            id = R.id.add_reminder_fragment_yellow_btn;
            IranSansRegularRadioButton addReminderFragmentYellowBtn = ViewBindings.findChildViewById(rootView, id);
            if (addReminderFragmentYellowBtn == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root class throws
            // ClassCastException here, after all lookups have succeeded, rather than the
            // missing-view exception. The arguments follow the constructor's parameter order
            // exactly.
            return new FragmentAddReminderBinding((ConstraintLayout) rootView, binding_addEventToolbar,

                    addReminderFragmentAddIv,
                    addReminderFragmentBlueBtn,
                    addReminderFragmentCancelBtn,
                    addReminderFragmentColorIv,
                    addReminderFragmentColorRg,
                    addReminderFragmentDateIv,
                    addReminderFragmentDateLinear,
                    addReminderFragmentDateTv,
                    addReminderFragmentDescriptionBtn,
                    addReminderFragmentDescriptionEt,
                    addReminderFragmentDescriptionIv,
                    addReminderFragmentDescriptionLinear,
                    addReminderFragmentDescriptionTv,
                    addReminderFragmentGreenBtn,
                    addReminderFragmentLinear,
                    addReminderFragmentLinkBtn,
                    addReminderFragmentLinkEt,
                    addReminderFragmentLinkIv,
                    addReminderFragmentLinkLinear,
                    addReminderFragmentLinkTv,
                    addReminderFragmentLocationBtn,
                    addReminderFragmentLocationEt,
                    addReminderFragmentLocationIv,
                    addReminderFragmentLocationLinear,
                    addReminderFragmentLocationTv,
                    addReminderFragmentOccasionBtn,
                    addReminderFragmentOccasionIv,
                    addReminderFragmentOccasionLinear,
                    addReminderFragmentOccasionTv,
                    addReminderFragmentRecurrenceBtn,
                    addReminderFragmentRedBtn,
                    addReminderFragmentReminderBtn,
                    addReminderFragmentReminderIv,
                    addReminderFragmentReminderLinear,
                    addReminderFragmentReminderTv,
                    addReminderFragmentRepeatCountTv,
                    addReminderFragmentRepeatIv,
                    addReminderFragmentRepeatLinear,
                    addReminderFragmentRepeatTv,
                    addReminderFragmentSaveBtn,
                    addReminderFragmentTimeTv,
                    addReminderFragmentTitleBtn,
                    addReminderFragmentTitleEt,
                    addReminderFragmentTitleIcon,
                    addReminderFragmentTitleLinear,
                    addReminderFragmentYellowBtn);
        }
        // This is reached only through a break, so id is never left unset. getResourceName gives
        // the full package:type/entry form. For example, a missing save button reads
        // "com.prilavel.badesaba:id/add_reminder_fragment_save_btn".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it,
        // and a missing view surfaces only at runtime. The message carries one name even when
        // several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
