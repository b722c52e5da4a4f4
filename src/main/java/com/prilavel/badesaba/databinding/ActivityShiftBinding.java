/*
 * Gives typed, non-null access to the views of the activity_shift layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up 39 descendant views by resource id in a fixed order, stops at the first one not found
 * and throws a NullPointerException naming it. Otherwise it hands every view to the private
 * constructor, so callers get either a fully populated binding or an exception, never a partly
 * filled one. The fields are final and set once, so a view replaced in the tree after bind ran is
 * not reflected here.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is a
 * reference to a live view inside the tree returned by getRoot, so changes made through a field
 * show on screen.
 */
public final class ActivityShiftBinding implements ViewBinding {
    /**
     * Private, and read through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as CheckBoxCustom. bind assigns the looked-up view to this type, so a layout that puts
     * another widget class under R.id.MaShiftsCheckBox fails with ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final CheckBoxCustom MaShiftsCheckBox;

    @NonNull
    public final IranSansRegularTextView MaShiftsTv;

    @NonNull
    public final IranSansRegularTextView ShiftHeaderChooser;

    /**
     * Bound from R.id.activity_shift. This view must be a descendant of the root, because bind
     * searches only beneath rootView and would not match the root itself.
     */
    @NonNull
    public final LinearLayout activityShift;

    @NonNull
    public final CardView activityShiftCvAppointmentShift;

    @NonNull
    public final CardView activityShiftCvAppointmentTimeShift;

    @NonNull
    public final CardView activityShiftCvShowShiftOnCalender;

    @NonNull
    public final NestedScrollView activityShiftFlContent;

    @NonNull
    public final ImageView activityShiftIvTransparent;

    @NonNull
    public final LinearLayout activityShiftLlAppointmentTimeShift;

    @NonNull
    public final LinearLayout activityShiftLlContentAppointmentShift;

    @NonNull
    public final LinearLayout activityShiftLlContentAppointmentTime;

    @NonNull
    public final LinearLayout activityShiftLlDayAppointmentTime;

    @NonNull
    public final LinearLayout activityShiftLlMonthAppointmentTime;

    /**
     * Declared as FrameLayout. Changing that view's class in the layout requires changing this
     * type and the matching local in bind together.
     */
    @NonNull
    public final FrameLayout activityShiftLlParentToolbar;

    /**
     * Held as a plain View, so any widget class the layout uses under this id is accepted, and
     * only its absence makes bind fail.
     */
    @NonNull
    public final View activityShiftLlSeparatorAppointmentShift;

    @NonNull
    public final LinearLayout activityShiftLlYearContentAppointmentTime;

    @NonNull
    public final IranSansRegularTextView activityShiftTvAppointmentTimeShift;

    /**
     * Also a plain View, with the same rule as activityShiftLlSeparatorAppointmentShift: only a
     * missing id fails.
     */
    @NonNull
    public final View activityShiftViewSeparatorAppointmentTimeShift;

    /**
     * Required like every other field here, so removing this FloatingActionButton from the layout
     * makes bind throw for the whole screen.
     */
    @NonNull
    public final FloatingActionButton activityShitFbAdd;

    @NonNull
    public final FontIconTextView headerActionBackupRestore;

    @NonNull
    public final FontIconTextView headerActionNavigationBack;

    /**
     * A Material SwitchMaterial. bind only locates it, and checked state and listeners are left to
     * the caller.
     */
    @NonNull
    public final SwitchMaterial headerActionSwShift;

    @NonNull
    public final IranSansMediumTextView headerTitle;

    /**
     * MotionLayout extends ConstraintLayout, so the exact class matters only for this field.
     */
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Typed only as ConstraintLayout, so either a ConstraintLayout or a MotionLayout under
     * R.id.motion_layout_container passes bind.
     */
    @NonNull
    public final ConstraintLayout motionLayoutContainer;

    @NonNull
    public final RelativeLayout settingPraytimesRlParentRight;

    @NonNull
    public final RelativeLayout settingPraytimesRlToolbar;

    /**
     * A plain View like the other separators, so any class under
     * R.id.setting_praytimes_view_separator is accepted.
     */
    @NonNull
    public final View settingPraytimesViewSeparator;

    @NonNull
    public final RelativeLayout shiftsRL;

    /**
     * bind only finds this RecyclerView, and no adapter or layout manager is set in this code.
     */
    @NonNull
    public final RecyclerView shirfRcChoose;

    /**
     * spDay, spMonth and spYear are looked up in that order, right after shirfRcChoose. If several
     * of them are missing, the earliest in bind's sequence is the one named in the exception.
     */
    @NonNull
    public final Spinner spDay;

    @NonNull
    public final Spinner spMonth;

    @NonNull
    public final Spinner spYear;

    @NonNull
    public final CardView toolbar;

    @NonNull
    public final LinearLayout toolbarLeftLayout;

    /**
     * tvDay, tvMonth and tvYear are IranSansLightTextView and are checked last in bind. For
     * example, if only tvYear is missing, all 38 earlier lookups run before the failure.
     */
    @NonNull
    public final IranSansLightTextView tvDay;

    @NonNull
    public final IranSansLightTextView tvMonth;

    @NonNull
    public final IranSansLightTextView tvYear;

    /**
     * Stores the references as given, with no null checks, relying on bind having rejected nulls
     * first. Many parameters share a type, such as the many LinearLayout and CardView ones, so a
     * swapped argument in bind's call would still compile. The call order must therefore match
     * this list exactly.
     */
    private ActivityShiftBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CheckBoxCustom MaShiftsCheckBox,
            @NonNull IranSansRegularTextView MaShiftsTv,
            @NonNull IranSansRegularTextView ShiftHeaderChooser,
            @NonNull LinearLayout activityShift,
            @NonNull CardView activityShiftCvAppointmentShift,
            @NonNull CardView activityShiftCvAppointmentTimeShift,
            @NonNull CardView activityShiftCvShowShiftOnCalender,
            @NonNull NestedScrollView activityShiftFlContent,
            @NonNull ImageView activityShiftIvTransparent,
            @NonNull LinearLayout activityShiftLlAppointmentTimeShift,
            @NonNull LinearLayout activityShiftLlContentAppointmentShift,
            @NonNull LinearLayout activityShiftLlContentAppointmentTime,
            @NonNull LinearLayout activityShiftLlDayAppointmentTime,
            @NonNull LinearLayout activityShiftLlMonthAppointmentTime,
            @NonNull FrameLayout activityShiftLlParentToolbar,
            @NonNull View activityShiftLlSeparatorAppointmentShift,
            @NonNull LinearLayout activityShiftLlYearContentAppointmentTime,
            @NonNull IranSansRegularTextView activityShiftTvAppointmentTimeShift,
            @NonNull View activityShiftViewSeparatorAppointmentTimeShift,
            @NonNull FloatingActionButton activityShitFbAdd,
            @NonNull FontIconTextView headerActionBackupRestore,
            @NonNull FontIconTextView headerActionNavigationBack,
            @NonNull SwitchMaterial headerActionSwShift,
            @NonNull IranSansMediumTextView headerTitle, @NonNull MotionLayout motionLayout,
            @NonNull ConstraintLayout motionLayoutContainer,
            @NonNull RelativeLayout settingPraytimesRlParentRight,
            @NonNull RelativeLayout settingPraytimesRlToolbar,
            @NonNull View settingPraytimesViewSeparator, @NonNull RelativeLayout shiftsRL,
            @NonNull RecyclerView shirfRcChoose, @NonNull Spinner spDay,
            @NonNull Spinner spMonth, @NonNull Spinner spYear, @NonNull CardView toolbar,
            @NonNull LinearLayout toolbarLeftLayout, @NonNull IranSansLightTextView tvDay,
            @NonNull IranSansLightTextView tvMonth, @NonNull IranSansLightTextView tvYear) {
        this.rootView = rootView;
        this.MaShiftsCheckBox = MaShiftsCheckBox;
        this.MaShiftsTv = MaShiftsTv;
        this.ShiftHeaderChooser = ShiftHeaderChooser;
        this.activityShift = activityShift;
        this.activityShiftCvAppointmentShift = activityShiftCvAppointmentShift;
        this.activityShiftCvAppointmentTimeShift = activityShiftCvAppointmentTimeShift;
        this.activityShiftCvShowShiftOnCalender = activityShiftCvShowShiftOnCalender;
        this.activityShiftFlContent = activityShiftFlContent;
        this.activityShiftIvTransparent = activityShiftIvTransparent;
        this.activityShiftLlAppointmentTimeShift = activityShiftLlAppointmentTimeShift;
        this.activityShiftLlContentAppointmentShift = activityShiftLlContentAppointmentShift;
        this.activityShiftLlContentAppointmentTime = activityShiftLlContentAppointmentTime;
        this.activityShiftLlDayAppointmentTime = activityShiftLlDayAppointmentTime;
        this.activityShiftLlMonthAppointmentTime = activityShiftLlMonthAppointmentTime;
        this.activityShiftLlParentToolbar = activityShiftLlParentToolbar;
        this.activityShiftLlSeparatorAppointmentShift = activityShiftLlSeparatorAppointmentShift;
        this.activityShiftLlYearContentAppointmentTime = activityShiftLlYearContentAppointmentTime;
        this.activityShiftTvAppointmentTimeShift = activityShiftTvAppointmentTimeShift;
        this.activityShiftViewSeparatorAppointmentTimeShift = activityShiftViewSeparatorAppointmentTimeShift;
        this.activityShitFbAdd = activityShitFbAdd;
        this.headerActionBackupRestore = headerActionBackupRestore;
        this.headerActionNavigationBack = headerActionNavigationBack;
        this.headerActionSwShift = headerActionSwShift;
        this.headerTitle = headerTitle;
        this.motionLayout = motionLayout;
        this.motionLayoutContainer = motionLayoutContainer;
        this.settingPraytimesRlParentRight = settingPraytimesRlParentRight;
        this.settingPraytimesRlToolbar = settingPraytimesRlToolbar;
        this.settingPraytimesViewSeparator = settingPraytimesViewSeparator;
        this.shiftsRL = shiftsRL;
        this.shirfRcChoose = shirfRcChoose;
        this.spDay = spDay;
        this.spMonth = spMonth;
        this.spYear = spYear;
        this.toolbar = toolbar;
        this.toolbarLeftLayout = toolbarLeftLayout;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    /**
     * Returns the same CoordinatorLayout on every call, namely the view that bind received.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves each required descendant in a fixed sequence, setting id before every lookup so
     * that a failure leaves the right id behind. rootView must be a CoordinatorLayout, but that
     * cast runs only after all 39 lookups succeed. A wrong root type with every id present
     * therefore gives ClassCastException, not the missing-view error.
     */
    @NonNull
    public static ActivityShiftBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.MaShiftsCheckBox;
            // findChildViewById searches beneath rootView, not rootView itself. Its result is cast
            // to CheckBoxCustom by this assignment, so a view of another class fails here before
            // the null check.
            CheckBoxCustom MaShiftsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (MaShiftsCheckBox == null) {
                break missingId;
            }

            id = R.id.MaShiftsTv;
            IranSansRegularTextView MaShiftsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaShiftsTv == null) {
                break missingId;
            }

            id = R.id.ShiftHeaderChooser;
            IranSansRegularTextView ShiftHeaderChooser = ViewBindings.findChildViewById(rootView, id);
            if (ShiftHeaderChooser == null) {
                break missingId;
            }

            id = R.id.activity_shift;
            LinearLayout activityShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_cv_appointment_shift;
            CardView activityShiftCvAppointmentShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftCvAppointmentShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_cv_appointment_time_shift;
            CardView activityShiftCvAppointmentTimeShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftCvAppointmentTimeShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_cv_show_shift_on_calender;
            CardView activityShiftCvShowShiftOnCalender = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftCvShowShiftOnCalender == null) {
                break missingId;
            }

            id = R.id.activity_shift_fl_content;
            // A view of another class under this id, such as a plain ScrollView, fails at this
            // assignment with ClassCastException before the null check is reached.
            NestedScrollView activityShiftFlContent = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftFlContent == null) {
                break missingId;
            }

            id = R.id.activity_shift_iv_transparent;
            ImageView activityShiftIvTransparent = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftIvTransparent == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_appointment_time_shift;
            LinearLayout activityShiftLlAppointmentTimeShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlAppointmentTimeShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_content_appointment_shift;
            LinearLayout activityShiftLlContentAppointmentShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlContentAppointmentShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_content_appointment_time;
            LinearLayout activityShiftLlContentAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlContentAppointmentTime == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_day_appointment_time;
            LinearLayout activityShiftLlDayAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlDayAppointmentTime == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_month_appointment_time;
            LinearLayout activityShiftLlMonthAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlMonthAppointmentTime == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_parent_toolbar;
            FrameLayout activityShiftLlParentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlParentToolbar == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_separator_appointment_shift;
            // Because the local is a plain View, this lookup can fail only by returning null,
            // never by a class mismatch.
            View activityShiftLlSeparatorAppointmentShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlSeparatorAppointmentShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_ll_year_content_appointment_time;
            LinearLayout activityShiftLlYearContentAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftLlYearContentAppointmentTime == null) {
                break missingId;
            }

            id = R.id.activity_shift_tv_appointment_time_shift;
            IranSansRegularTextView activityShiftTvAppointmentTimeShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftTvAppointmentTimeShift == null) {
                break missingId;
            }

            id = R.id.activity_shift_view_separator_appointment_time_shift;
            // Same as the earlier separator: a plain View that can only fail as missing.
            View activityShiftViewSeparatorAppointmentTimeShift = ViewBindings.findChildViewById(rootView, id);
            if (activityShiftViewSeparatorAppointmentTimeShift == null) {
                break missingId;
            }

            id = R.id.activity_shit_fb_add;
            FloatingActionButton activityShitFbAdd = ViewBindings.findChildViewById(rootView, id);
            if (activityShitFbAdd == null) {
                break missingId;
            }

            id = R.id.header_action_backup_restore;
            FontIconTextView headerActionBackupRestore = ViewBindings.findChildViewById(rootView, id);
            if (headerActionBackupRestore == null) {
                break missingId;
            }

            id = R.id.header_action_navigation_back;
            FontIconTextView headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNavigationBack == null) {
                break missingId;
            }

            id = R.id.header_action_sw_shift;
            // The assignment requires SwitchMaterial, so a plain framework Switch under this id
            // would fail with ClassCastException.
            SwitchMaterial headerActionSwShift = ViewBindings.findChildViewById(rootView, id);
            if (headerActionSwShift == null) {
                break missingId;
            }

            id = R.id.header_title;
            IranSansMediumTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.motion_layout;
            // Checked before motionLayoutContainer, so if both ids are missing the exception names
            // motion_layout.
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.motion_layout_container;
            ConstraintLayout motionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (motionLayoutContainer == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_rl_parent_right;
            RelativeLayout settingPraytimesRlParentRight = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesRlParentRight == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_rl_toolbar;
            RelativeLayout settingPraytimesRlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesRlToolbar == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_view_separator;
            View settingPraytimesViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesViewSeparator == null) {
                break missingId;
            }

            // The id here is R.id.shiftsRL, matching the field name exactly, unlike the snake_case
            // ids used for most other views.
            id = R.id.shiftsRL;
            RelativeLayout shiftsRL = ViewBindings.findChildViewById(rootView, id);
            if (shiftsRL == null) {
                break missingId;
            }

            id = R.id.shirf_rc_choose;
            // The id R.id.shirf_rc_choose must match the layout exactly. Renaming it only in the
            // layout makes this lookup return null and bind throw.
            RecyclerView shirfRcChoose = ViewBindings.findChildViewById(rootView, id);
            if (shirfRcChoose == null) {
                break missingId;
            }

            id = R.id.spDay;
            Spinner spDay = ViewBindings.findChildViewById(rootView, id);
            if (spDay == null) {
                break missingId;
            }

            id = R.id.spMonth;
            Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
            if (spMonth == null) {
                break missingId;
            }

            id = R.id.spYear;
            Spinner spYear = ViewBindings.findChildViewById(rootView, id);
            if (spYear == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Lookups ignore nesting depth, so moving a view deeper inside the layout does not
            // affect bind, as long as it stays under rootView.
            CardView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_leftLayout;
            LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftLayout == null) {
                break missingId;
            }

            id = R.id.tvDay;
            IranSansLightTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            IranSansLightTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvYear;
            // The last of the 39 lookups. Passing this check means every required view exists with
            // the expected class.
            IranSansLightTextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned non-null. The cast to CoordinatorLayout is
            // the only check on the root's type, and the argument order must mirror the
            // constructor's parameter list.
            return new ActivityShiftBinding((CoordinatorLayout) rootView, MaShiftsCheckBox,
                    MaShiftsTv, ShiftHeaderChooser, activityShift,
                    activityShiftCvAppointmentShift, activityShiftCvAppointmentTimeShift,
                    activityShiftCvShowShiftOnCalender, activityShiftFlContent,
                    activityShiftIvTransparent, activityShiftLlAppointmentTimeShift,
                    activityShiftLlContentAppointmentShift,
                    activityShiftLlContentAppointmentTime, activityShiftLlDayAppointmentTime,
                    activityShiftLlMonthAppointmentTime, activityShiftLlParentToolbar,
                    activityShiftLlSeparatorAppointmentShift,
                    activityShiftLlYearContentAppointmentTime,
                    activityShiftTvAppointmentTimeShift,
                    activityShiftViewSeparatorAppointmentTimeShift, activityShitFbAdd,
                    headerActionBackupRestore, headerActionNavigationBack, headerActionSwShift,
                    headerTitle, motionLayout, motionLayoutContainer,
                    settingPraytimesRlParentRight, settingPraytimesRlToolbar,
                    settingPraytimesViewSeparator, shiftsRL, shirfRcChoose, spDay, spMonth, spYear,
                    toolbar, toolbarLeftLayout, tvDay, tvMonth, tvYear);
        }
        // getResourceName gives the package:type/entry form of the id, so for a missing spDay the
        // message ends in id/spDay.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though nothing was
        // dereferenced, so code that wants to catch a layout mismatch must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so the call returns the layout's own root instead
        // of parent. parent is still passed so its layout params are applied to root.
        View root = inflater.inflate(R.layout.activity_shift, parent, false);
        if (attachToParent) {
            // Attaching is done here instead of by the inflater. Passing true with a null parent
            // throws NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with root
        // already added to parent.
        return bind(root);
    }
}
