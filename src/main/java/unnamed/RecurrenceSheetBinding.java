/*
 * Holds typed references to the views of the recurrence bottom sheet, all created in one step by
 * inflate. inflate looks up every required child by id, in the same order the constructor takes
 * them, and stops at the first one that is absent, reporting its resource name. The views that
 * callers use later are kept in final fields, while the others only have to exist for inflate to
 * succeed. getRoot returns the inflated root, which the caller attaches to a parent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RecurrenceSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot; inflate casts the inflated view to LinearLayout, so the layout's top
     * element must be a LinearLayout or a subclass of it.
     */
    public final LinearLayout rootView;
    /**
     * Wraps the included confirm buttons layout, so its inner views are reached through this
     * binding and not through fields of this class.
     */
    public final ConfirmDialogBinding confirmButtons;
    /**
     * Typed as IranSansMediumEditText, unlike dialogRecurrenceEtRecurrenceEndDate below, which is
     * a text view; code that reads or edits these two views must use the matching type.
     */
    public final IranSansMediumEditText dialogRecurrenceEtRecurrenceCount;
    /**
     * Found by id dialog_recurrence_et_recurrence_end_date but declared as IranSansMediumTextView,
     * so the layout must use that class for this id or the cast in inflate fails.
     */
    public final IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate;
    public final IranSansMediumTextView dialogTitleTv;
    /**
     * Built with WeeklyRemindBinding.bind from the view with id include_weekly_remind, so the
     * weekly reminder views are reached through this nested binding.
     */
    public final WeeklyRemindBinding includeWeeklyRemind;
    /**
     * The five containers come from ids ll_every_day, ll_every_month, ll_every_week, ll_every_year
     * and ll_no_recurrence, and each one must be a LinearLayout in the layout.
     */
    public final LinearLayout llEveryDay;
    public final LinearLayout llEveryMonth;
    public final LinearLayout llEveryWeek;
    public final LinearLayout llEveryYear;
    /**
     * The only container id written in camelCase; if the id is renamed in the layout,
     * R.id.llFinishRecurrenceRadioButtons in inflate must be renamed with it.
     */
    public final LinearLayout llFinishRecurrenceRadioButtons;
    public final LinearLayout llNoRecurrence;
    /**
     * Radio buttons rb_every_day, rb_every_month, rb_every_week, rb_every_year and
     * rb_no_recurrence, all declared as IranSansRegularRadioButton.
     */
    public final IranSansRegularRadioButton rbEveryDay;
    public final IranSansRegularRadioButton rbEveryMonth;
    public final IranSansRegularRadioButton rbEveryWeek;
    public final IranSansRegularRadioButton rbEveryYear;
    public final IranSansRegularRadioButton rbNoRecurrence;
    /**
     * Found by ids rb_repeat_count, rb_repeat_due_date and rb_repeat_every_day, right after the
     * five radio buttons above in both lookup and constructor order.
     */
    public final IranSansRegularRadioButton rbRepeatCount;
    public final IranSansRegularRadioButton rbRepeatDueDate;
    public final IranSansRegularRadioButton rbRepeatEveryDay;

    /**
     * Private so that only inflate can build an instance, and only after every view has been found
     * non-null. The arguments follow the lookup order. Many neighbours share a type, so swapping
     * two such as rbEveryDay and rbEveryMonth would still compile and silently cross the fields.
     */
    private RecurrenceSheetBinding(LinearLayout rootView, ConfirmDialogBinding confirmButtons,
            IranSansMediumEditText dialogRecurrenceEtRecurrenceCount,
            IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate, LinearLayout dialogRecurrenceLlAlways,
            LinearLayout dialogRecurrenceLlCount, LinearLayout dialogRecurrenceLlEndDate,
            IranSansMediumTextView dialogTitleTv, WeeklyRemindBinding includeWeeklyRemind, LinearLayout llEveryDay,
            LinearLayout llEveryMonth, LinearLayout llEveryWeek, LinearLayout llEveryYear,
            LinearLayout llFinishRecurrenceRadioButtons, LinearLayout llNoRecurrence, LinearLayout radioLayout,
            IranSansRegularRadioButton rbEveryDay, IranSansRegularRadioButton rbEveryMonth,
            IranSansRegularRadioButton rbEveryWeek, IranSansRegularRadioButton rbEveryYear,
            IranSansRegularRadioButton rbNoRecurrence, IranSansRegularRadioButton rbRepeatCount,
            IranSansRegularRadioButton rbRepeatDueDate, IranSansRegularRadioButton rbRepeatEveryDay,
            IranSansRegularTextView titleEveryDay, IranSansRegularTextView titleEveryMonth,
            IranSansRegularTextView titleEveryWeek, IranSansRegularTextView titleEveryYear,
            IranSansRegularTextView titleNoRecurrence, IranSansLightTextView tvDayRecurrenceOverlapError,
            IranSansMediumTextView tvFinishRecurrence, IranSansLightTextView tvMonthRecurrenceOverlapError,
            IranSansLightTextView tvNoRecurrenceOverlapError, IranSansLightTextView tvWeekRecurrenceOverlapError,
            IranSansLightTextView tvYearRecurrenceOverlapError) {
        // Every field is final and assigned once here, so a binding keeps pointing at the same
        // views for its whole life.
        this.rootView = rootView;
        this.confirmButtons = confirmButtons;
        this.dialogRecurrenceEtRecurrenceCount = dialogRecurrenceEtRecurrenceCount;
        this.dialogRecurrenceEtRecurrenceEndDate = dialogRecurrenceEtRecurrenceEndDate;
        this.dialogTitleTv = dialogTitleTv;
        this.includeWeeklyRemind = includeWeeklyRemind;
        this.llEveryDay = llEveryDay;
        this.llEveryMonth = llEveryMonth;
        this.llEveryWeek = llEveryWeek;
        this.llEveryYear = llEveryYear;
        this.llFinishRecurrenceRadioButtons = llFinishRecurrenceRadioButtons;
        this.llNoRecurrence = llNoRecurrence;
        this.rbEveryDay = rbEveryDay;
        this.rbEveryMonth = rbEveryMonth;
        this.rbEveryWeek = rbEveryWeek;
        this.rbEveryYear = rbEveryYear;
        this.rbNoRecurrence = rbNoRecurrence;
        this.rbRepeatCount = rbRepeatCount;
        this.rbRepeatDueDate = rbRepeatDueDate;
        this.rbRepeatEveryDay = rbRepeatEveryDay;
    }

    /**
     * Inflates bottom_sheet_recurrence and resolves each child in turn. The nested ifs mean the
     * first null lookup falls straight through to the error at the end, with i2 still holding that
     * view's id.
     */
    public static RecurrenceSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add getRoot() to a parent itself.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_recurrence, viewGroup, false);
        // i2 is set to each id just before its lookup, so on failure it names the view that was
        // missing. For example, if rb_every_week is absent, the message ends with the resource
        // name of R.id.rb_every_week.
        int i2 = R.id.confirmButtons;
        // Looked up as a plain View because it is an included layout, whose own binding is built
        // on the next line.
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.confirmButtons);
        if (findChildViewById != null) {
            ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.bind(findChildViewById);
            i2 = R.id.dialog_recurrence_et_recurrence_count;
            // Only a null result counts as missing. A view that has this id but a different class
            // fails at the cast instead, with ClassCastException rather than the missing-view
            // message.
            IranSansMediumEditText iranSansMediumEditText = (IranSansMediumEditText) ViewBindings.findChildViewById(inflate, R.id.dialog_recurrence_et_recurrence_count);
            if (iranSansMediumEditText != null) {
                i2 = R.id.dialog_recurrence_et_recurrence_end_date;
                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.dialog_recurrence_et_recurrence_end_date);
                if (iranSansMediumTextView != null) {
                    i2 = R.id.dialog_recurrence_ll_always;
                    // The dialog_recurrence_ll_ always, count and end date containers are all
                    // required; a layout without any one of them makes inflate fail.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_recurrence_ll_always);
                    if (linearLayout != null) {
                        i2 = R.id.dialog_recurrence_ll_count;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_recurrence_ll_count);
                        if (linearLayout2 != null) {
                            i2 = R.id.dialog_recurrence_ll_end_date;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_recurrence_ll_end_date);
                            if (linearLayout3 != null) {
                                i2 = R.id.dialog_title_tv;
                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title_tv);
                                if (iranSansMediumTextView2 != null) {
                                    i2 = R.id.include_weekly_remind;
                                    // Another include, handled like confirmButtons: found as a
                                    // plain View and then wrapped by WeeklyRemindBinding.bind.
                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.include_weekly_remind);
                                    if (findChildViewById2 != null) {
                                        WeeklyRemindBinding weeklyRemindBinding = WeeklyRemindBinding.bind(findChildViewById2);
                                        i2 = R.id.ll_every_day;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_every_day);
                                        if (linearLayout4 != null) {
                                            i2 = R.id.ll_every_month;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_every_month);
                                            if (linearLayout5 != null) {
                                                i2 = R.id.ll_every_week;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_every_week);
                                                if (linearLayout6 != null) {
                                                    i2 = R.id.ll_every_year;
                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_every_year);
                                                    if (linearLayout7 != null) {
                                                        i2 = R.id.llFinishRecurrenceRadioButtons;
                                                        // Uses the camelCase id; a typo here or in the
                                                        // layout sends control to the error with i2 set to
                                                        // this id.
                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llFinishRecurrenceRadioButtons);
                                                        if (linearLayout8 != null) {
                                                            i2 = R.id.ll_no_recurrence;
                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_no_recurrence);
                                                            if (linearLayout9 != null) {
                                                                i2 = R.id.radio_layout;
                                                                // radio_layout must be present and must be a
                                                                // LinearLayout for inflate to succeed.
                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.radio_layout);
                                                                if (linearLayout10 != null) {
                                                                    i2 = R.id.rb_every_day;
                                                                    // The eight radio buttons are found in the order the
                                                                    // constructor takes them; when adding one, keep the
                                                                    // lookup, the constructor arguments and the call
                                                                    // below in the same order.
                                                                    IranSansRegularRadioButton iranSansRegularRadioButton = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_every_day);
                                                                    if (iranSansRegularRadioButton != null) {
                                                                        i2 = R.id.rb_every_month;
                                                                        IranSansRegularRadioButton iranSansRegularRadioButton2 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_every_month);
                                                                        if (iranSansRegularRadioButton2 != null) {
                                                                            i2 = R.id.rb_every_week;
                                                                            IranSansRegularRadioButton iranSansRegularRadioButton3 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_every_week);
                                                                            if (iranSansRegularRadioButton3 != null) {
                                                                                i2 = R.id.rb_every_year;
                                                                                IranSansRegularRadioButton iranSansRegularRadioButton4 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_every_year);
                                                                                if (iranSansRegularRadioButton4 != null) {
                                                                                    i2 = R.id.rb_no_recurrence;
                                                                                    IranSansRegularRadioButton iranSansRegularRadioButton5 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_no_recurrence);
                                                                                    if (iranSansRegularRadioButton5 != null) {
                                                                                        i2 = R.id.rb_repeat_count;
                                                                                        IranSansRegularRadioButton iranSansRegularRadioButton6 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_repeat_count);
                                                                                        if (iranSansRegularRadioButton6 != null) {
                                                                                            i2 = R.id.rb_repeat_due_date;
                                                                                            IranSansRegularRadioButton iranSansRegularRadioButton7 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_repeat_due_date);
                                                                                            if (iranSansRegularRadioButton7 != null) {
                                                                                                i2 = R.id.rb_repeat_every_day;
                                                                                                // rb_repeat_every_day is the last radio button, and
                                                                                                // the five title_ text views come next.
                                                                                                IranSansRegularRadioButton iranSansRegularRadioButton8 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_repeat_every_day);
                                                                                                if (iranSansRegularRadioButton8 != null) {
                                                                                                    i2 = R.id.title_every_day;
                                                                                                    // The titles are IranSansRegularTextView while the
                                                                                                    // overlap error texts are IranSansLightTextView, and
                                                                                                    // each cast must match the class declared in the
                                                                                                    // layout.
                                                                                                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title_every_day);
                                                                                                    if (iranSansRegularTextView != null) {
                                                                                                        i2 = R.id.title_every_month;
                                                                                                        IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title_every_month);
                                                                                                        if (iranSansRegularTextView2 != null) {
                                                                                                            i2 = R.id.title_every_week;
                                                                                                            IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title_every_week);
                                                                                                            if (iranSansRegularTextView3 != null) {
                                                                                                                i2 = R.id.title_every_year;
                                                                                                                IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title_every_year);
                                                                                                                if (iranSansRegularTextView4 != null) {
                                                                                                                    i2 = R.id.title_no_recurrence;
                                                                                                                    IranSansRegularTextView iranSansRegularTextView5 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title_no_recurrence);
                                                                                                                    if (iranSansRegularTextView5 != null) {
                                                                                                                        i2 = R.id.tvDayRecurrenceOverlapError;
                                                                                                                        // The overlap error texts run day, month,
                                                                                                                        // no-recurrence, week and year, with
                                                                                                                        // tvFinishRecurrence between day and month, because
                                                                                                                        // the lookups follow the constructor's order.
                                                                                                                        IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvDayRecurrenceOverlapError);
                                                                                                                        if (iranSansLightTextView != null) {
                                                                                                                            i2 = R.id.tvFinishRecurrence;
                                                                                                                            // tvFinishRecurrence is declared
                                                                                                                            // IranSansMediumTextView, unlike the light text
                                                                                                                            // views around it, so its cast differs from its
                                                                                                                            // neighbours'.
                                                                                                                            IranSansMediumTextView iranSansMediumTextView3 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvFinishRecurrence);
                                                                                                                            if (iranSansMediumTextView3 != null) {
                                                                                                                                i2 = R.id.tvMonthRecurrenceOverlapError;
                                                                                                                                IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvMonthRecurrenceOverlapError);
                                                                                                                                if (iranSansLightTextView2 != null) {
                                                                                                                                    i2 = R.id.tvNoRecurrenceOverlapError;
                                                                                                                                    IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoRecurrenceOverlapError);
                                                                                                                                    if (iranSansLightTextView3 != null) {
                                                                                                                                        i2 = R.id.tvWeekRecurrenceOverlapError;
                                                                                                                                        IranSansLightTextView iranSansLightTextView4 = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvWeekRecurrenceOverlapError);
                                                                                                                                        if (iranSansLightTextView4 != null) {
                                                                                                                                            i2 = R.id.tvYearRecurrenceOverlapError;
                                                                                                                                            // The last lookup; the binding is built only when
                                                                                                                                            // this one succeeds as well.
                                                                                                                                            IranSansLightTextView iranSansLightTextView5 = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvYearRecurrenceOverlapError);
                                                                                                                                            if (iranSansLightTextView5 != null) {
                                                                                                                                                // The root is cast to LinearLayout only at this
                                                                                                                                                // point, so a different root element throws
                                                                                                                                                // ClassCastException here even though every child
                                                                                                                                                // was found.
                                                                                                                                                return new RecurrenceSheetBinding((LinearLayout) inflate, confirmDialogBinding,
                                                                                                                                                        iranSansMediumEditText, iranSansMediumTextView, linearLayout, linearLayout2,
                                                                                                                                                        linearLayout3, iranSansMediumTextView2, weeklyRemindBinding, linearLayout4,
                                                                                                                                                        linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9,
                                                                                                                                                        linearLayout10, iranSansRegularRadioButton, iranSansRegularRadioButton2,
                                                                                                                                                        iranSansRegularRadioButton3, iranSansRegularRadioButton4,
                                                                                                                                                        iranSansRegularRadioButton5, iranSansRegularRadioButton6,
                                                                                                                                                        iranSansRegularRadioButton7, iranSansRegularRadioButton8,
                                                                                                                                                        iranSansRegularTextView, iranSansRegularTextView2, iranSansRegularTextView3,
                                                                                                                                                        iranSansRegularTextView4, iranSansRegularTextView5, iranSansLightTextView,
                                                                                                                                                        iranSansMediumTextView3, iranSansLightTextView2, iranSansLightTextView3,
                                                                                                                                                        iranSansLightTextView4, iranSansLightTextView5);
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
        // Reached on the first missing view; getResourceName turns i2 into a readable
        // package:type/entry name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        // Reached only if throwNullPointer returns instead of throwing, in which case callers get
        // null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
