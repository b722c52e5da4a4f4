/*
 * Presents a bottom sheet for editing how something repeats: not at all, daily, weekly, monthly or
 * yearly, ending after a count, on a date, or never. The constructor captures the listener, the
 * existing rule and the due date. onViewCreated fills the views from currentRecurrence, wires
 * click listeners and syncs the radio buttons and weekday chips. Day toggles and date picks write
 * straight back into currentRecurrence, either by mutating a Weekly rule's days array or by
 * replacing the rule with a new end. binding exists only between onCreateView and onDestroyView,
 * so every method that touches views must run in that window.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

import java.util.Iterator;
import java.util.List;

public final class RecurrenceSheetFragment extends BaseBottomSheetDialogFragment implements DateSelectListener {

    public static final Companion companion = new Companion(null);
    /**
     * Click codes 2 to 8 in onViewCreated follow this same Friday-to-Saturday order. The index
     * into a Weekly days array comes from each view's tag, not from its position here, so
     * reordering this array does not change which day flag a view controls.
     */
    public static final int[] weekdayIds = {
            R.id.weekly_remind_tv_friday, R.id.weekly_remind_tv_thursday,
            R.id.weekly_remind_tv_wednesday, R.id.weekly_remind_tv_tuesday,
            R.id.weekly_remind_tv_monday, R.id.weekly_remind_tv_sunday,
            R.id.weekly_remind_tv_saturday
    };
    /**
     * Set in onCreateView and nulled in onDestroyView; any view access outside that span fails.
     */
    public RecurrenceSheetBinding binding;
    /**
     * Only the four-argument constructor sets this. When the sheet is rebuilt through the
     * no-argument constructor it stays null, and onViewCreated then dismisses the sheet.
     */
    public RecurrenceListener pendingRecurrence;
    /**
     * Working copy of the rule that every handler reads and updates. Each read throws an
     * uninitialized-property exception if it is still null.
     */
    public RecurrenceRule currentRecurrence;
    /**
     * Due date; when the rule has no date end, the displayed end date is the later of this and
     * today.
     */
    public Epoch selectedDate;
    /**
     * Last end date shown, in the solar calendar; overwritten by onDateChanged and formatEndTime.
     */
    public CalendarDate.SolarDate defaultEndTime;
    public String title;
    /**
     * Never assigned here; only cleared in onDestroyView.
     */
    public CalendarPagerAdapter2 calendarAdapter;

    /**
     * Both candidates are truncated to the start of their day, so only the calendar day counts.
     * For example, a due date three days ago yields today, and a due date next week yields that
     * date.
     */
    public RecurrenceSheetFragment(RecurrenceListener pending, RecurrenceRule existing, Epoch due, String title) {
        this();

        this.pendingRecurrence = pending;
        this.currentRecurrence = existing;
        this.selectedDate = due;

        // The default end date is the later of today and the due date
        Iterator iterator = ArrayConversions.toList(new Epoch[]{
                Epoch.startOfDay(Epoch.Companion.now()),
                Epoch.startOfDay(due)
        }).iterator();
        if (!iterator.hasNext()) {
            CollectionErrors.throwNoSuchElement();
            throw null;
        }
        Object latest = iterator.next();
        if (iterator.hasNext()) {
            long latestMillis = ((Epoch) latest).millis;
            do {
                Object candidate = iterator.next();
                long candidateMillis = ((Epoch) candidate).millis;
                // Strict comparison keeps the earlier element on a tie, so when the due day is
                // today, today's Epoch is kept.
                if (latestMillis < candidateMillis) {
                    latest = candidate;
                    latestMillis = candidateMillis;
                }
            } while (iterator.hasNext());
        }
        // Stored as a solar (Jalali) date because all date text in this sheet uses solar month
        // names.
        this.defaultEndTime = Epoch.toJalali((Epoch) latest);
        this.title = title;
    }

    @Override
    public final void onDateChanged(CalendarDate.SolarDate solarDate) {
        String dateText = requireContext().getString(
                R.string.reminder_detail_date_format1,
                solarDate.day,
                requireContext().getResources().getStringArray(R.array.solarMonthName)[solarDate.month - 1],
                solarDate.year);
        TextView view = binding.endDateView;
        SpannableString underlinedText = new SpannableString(dateText);
        underlinedText.setSpan(new UnderlineSpan(), 0, dateText.length(), 0);
        view.setText(underlinedText);
        defaultEndTime = solarDate;

        // With another end option checked, the picked date is only displayed and kept in
        // defaultEndTime. It becomes the end if the user later chooses the date option.
        if (binding.repeatDueDateRadio.isChecked()) {
            RecurrenceRule newRecurrence = currentRecurrence;
            if (newRecurrence == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                throw null;
            }
            // withEnd's result is assigned back, so the previous rule object is not relied on to
            // change. The end is stored as the midnight of the chosen solar day.
            currentRecurrence = newRecurrence.withEnd(
                    new DurationEnd.DateEnd(new Epoch(solarDate.toMidnightMillis())));
        }
    }

    /**
     * Clears the chip's look and, only for a Weekly rule, writes false into the days slot named by
     * the view's integer tag. A tag that is not a number throws NumberFormatException, and one
     * outside the array throws an index error.
     */
    public final void deselectDay(TextView dayView) {
        dayView.setSelected(false);
        dayView.setTextColor(requireContext().getColor(R.color.payment_text_color));
        RecurrenceRule recurrence = currentRecurrence;
        if (recurrence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }
        RecurrenceRule.Weekly weekly = (recurrence instanceof RecurrenceRule.Weekly)
                ? (RecurrenceRule.Weekly) recurrence
                : null;
        if (weekly != null) {
            boolean[] days = weekly.days;
            if (days != null) {
                days[Integer.parseInt(dayView.getTag().toString())] = false;
            }
        }
    }

    /**
     * Picks the rule's own end date when it ends on a date, and otherwise falls back to the later
     * of today and the due date. As a side effect it resets defaultEndTime to that date before
     * formatting.
     */
    public final String formatEndTime() {
        RecurrenceRule rule = currentRecurrence;
        if (rule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }
        DurationEnd endCondition = rule.end;

        CalendarDate.SolarDate endDate;
        if (!(endCondition instanceof DurationEnd.DateEnd)) {
            Epoch date = selectedDate;
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                throw null;
            }
            Epoch today = Epoch.startOfDay(Epoch.Companion.now());
            Epoch due = Epoch.startOfDay(date);
            endDate = Epoch.toJalali(today.millis < due.millis ? due : today);
        } else {
            endDate = Epoch.toJalali(((DurationEnd.DateEnd) endCondition).date);
        }

        defaultEndTime = endDate;
        return requireContext().getString(
                R.string.reminder_detail_date_format1,
                defaultEndTime.day,
                requireContext().getResources().getStringArray(R.array.solarMonthName)[defaultEndTime.month - 1],
                defaultEndTime.year);
    }

    /**
     * Mirror of deselectDay: marks the chip selected and sets the tagged days slot to true for a
     * Weekly rule.
     */
    public final void selectDay(TextView dayView) {
        dayView.setSelected(true);
        dayView.setTextColor(requireContext().getColor(R.color.white));
        RecurrenceRule recurrence = currentRecurrence;
        if (recurrence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }
        RecurrenceRule.Weekly weekly = (recurrence instanceof RecurrenceRule.Weekly)
                ? (RecurrenceRule.Weekly) recurrence
                : null;
        if (weekly != null) {
            boolean[] days = weekly.days;
            if (days != null) {
                days[Integer.parseInt(dayView.getTag().toString())] = true;
            }
        }
    }

    public final void showToast(String message) {
        MessageUtils.makeToast(requireContext(), message).show();
    }

    /**
     * The view's own selected flag decides the toggle direction, so view state and the days array
     * must stay in step.
     */
    public final void toggleDay(int dayId) {
        TextView dayView = binding.rootView.findViewById(dayId);
        if (dayView.isSelected()) {
            deselectDay(dayView);
        } else {
            selectDay(dayView);
        }
    }

    /**
     * Unchecks the other two end-condition radios so that only the clicked one remains checked. It
     * never checks view itself.
     */
    public final void checkOnlyThis(View view) {
        RecurrenceSheetBinding ui = binding;
        List<IranSansRegularRadioButton> radioButtons = ListFactory.asList(new IranSansRegularRadioButton[]{
                ui.repeatCountRadio,
                ui.repeatDueDateRadio,
                ui.repeatEveryDayRadio
        });
        for (IranSansRegularRadioButton btn : radioButtons) {
            if (!Intrinsics.areEqual(btn, view)) {
                btn.setChecked(false);
            }
        }
    }

    /**
     * For each of the five type radios, derives the radio that matches the rule's subtype and
     * checks only that one. An unknown subtype throws through BranchErrors, and the return also
     * skips the visibility update below.
     */
    public final void updateRadioButtons() {
        RecurrenceSheetBinding ui = binding;
        List<IranSansRegularRadioButton> allRadioButtons = ListFactory.asList(new IranSansRegularRadioButton[]{
                ui.noRecurrenceRadio,
                ui.everyDayRadio,
                ui.everyWeekRadio,
                ui.everyMonthRadio,
                ui.everyYearRadio
        });
        for (IranSansRegularRadioButton btn : allRadioButtons) {
            RecurrenceRule current = currentRecurrence;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                throw null;
            }
            IranSansRegularRadioButton matchingRadio;
            if (Intrinsics.areEqual(current, RecurrenceRule.NoRecurrence.INSTANCE)) {
                matchingRadio = binding.noRecurrenceRadio;
            } else if (current instanceof RecurrenceRule.Daily) {
                matchingRadio = binding.everyDayRadio;
            } else if (current instanceof RecurrenceRule.Weekly) {
                matchingRadio = binding.everyWeekRadio;
            } else if (current instanceof RecurrenceRule.Monthly) {
                matchingRadio = binding.everyMonthRadio;
            } else if (current instanceof RecurrenceRule.Yearly) {
                matchingRadio = binding.everyYearRadio;
            } else {
                BranchErrors.throwUnsupported();
                return;
            }
            btn.setChecked(Intrinsics.areEqual(btn, matchingRadio));
        }

        LinearLayout container = binding.finishRecurrenceLayout;
        RecurrenceRule rule = currentRecurrence;
        if (rule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }
        // The end-condition section is visible only for rules that actually repeat.
        boolean isRecurring = !Intrinsics.areEqual(rule, RecurrenceRule.NoRecurrence.INSTANCE);
        CharTransform.setViewVisible(container, isRecurring);
    }

    /**
     * selectedDays must be indexable by every chip's tag value. When it is the current rule's own
     * days array, the write-backs in selectDay and deselectDay rewrite the same values.
     */
    public final void updateDayButtons(boolean[] selectedDays) {
        for (int dayId : weekdayIds) {
            TextView dayView = binding.rootView.findViewById(dayId);
            if (selectedDays[Integer.parseInt(dayView.getTag().toString())]) {
                selectDay(dayView);
            } else {
                deselectDay(dayView);
            }
        }
    }

    /**
     * The weekday row is visible only for Weekly rules, and only then are the chips synced from
     * its days.
     */
    public final void updateWeekdayVisibility() {
        RecurrenceRule recurrence = currentRecurrence;
        if (recurrence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }

        boolean isWeekly = recurrence instanceof RecurrenceRule.Weekly;
        WeeklyRemindBinding weeklyBinding = binding.weeklyRemindBinding;
        View view = weeklyBinding.rootView;
        view.setVisibility(isWeekly ? View.VISIBLE : View.GONE);

        if (isWeekly) {
            RecurrenceRule weekly = currentRecurrence;
            if (weekly == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                throw null;
            }
            boolean[] weekdays = ((RecurrenceRule.Weekly) weekly).days;
            updateDayButtons(weekdays);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecurrenceSheetBinding.inflate(inflater, container);
        LinearLayout root = this.binding.rootView;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so nothing holds views after they are destroyed.
        binding = null;
        calendarAdapter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a listener there is nowhere to deliver a result, so the sheet closes itself and
        // starts ForegroundNotifier on the host activity instead.
        if (pendingRecurrence == null) {
            dismissFragment();
            FragmentActivity activity = getHostActivity();
            if (activity != null) {
                new ForegroundNotifier(activity);
                ForegroundNotifier.start(activity);
            }
            return;
        }

        getBottomSheetBehavior().f0 = true;
        getBottomSheetBehavior().M(0);

        // The theme is looked up by the layout's resource entry name.
        String layout = getHostResources().getResourceEntryName(R.layout.bottom_sheet_recurrence);
        ThemeResourceManager.getInstance().applyThemeByName(binding.rootView, layout);
        Dialog dialog = mDialog;
        View bottomSheet = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.E(bottomSheet);

            // Let the sheet fill the whole screen
            View rootView = binding.rootView;
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            // MATCH_PARENT height together with the expanded state makes the sheet open at full
            // size.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(lp);

            behavior.N(BottomSheetBehavior.STATE_EXPANDED);
        }

        RecurrenceSheetBinding ui = binding;
        TextView dialogTitle = ui.dialogTitle;
        String sheetTitle = title;
        // A null title falls back to the generic recurrence label.
        if (sheetTitle == null) {
            sheetTitle = getHostResources().getString(R.string.recurrence);
        }
        dialogTitle.setText(sheetTitle);

        RecurrenceRule currentRule = currentRecurrence;
        if (currentRule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }

        DurationEnd endCondition = currentRule.end;
        // The rule's end type picks the initially checked end radio. An unsupported type returns
        // before any listener is wired.
        if (endCondition instanceof DurationEnd.CountEnd) {
            binding.repeatCountInput.setText(String.valueOf(((DurationEnd.CountEnd) endCondition).count));
            binding.repeatCountRadio.setChecked(true);
        } else if (endCondition instanceof DurationEnd.DateEnd) {
            binding.endDateView.setText(formatEndTime());
            binding.repeatDueDateRadio.setChecked(true);
        } else if (Intrinsics.areEqual(endCondition, DurationEnd.ForeverEnd.INSTANCE)) {
            binding.repeatEveryDayRadio.setChecked(true);
        } else {
            BranchErrors.throwUnsupported();
            return;
        }

        RecurrenceSheetBinding endUi = binding;
        // The last argument tells the shared listener which of the three end radios was clicked.
        endUi.repeatCountRadio.setOnClickListener(new EndConditionClickListener(endUi, this, 0));
        endUi.repeatDueDateRadio.setOnClickListener(new EndConditionClickListener(endUi, this, 1));
        endUi.repeatEveryDayRadio.setOnClickListener(new EndConditionClickListener(endUi, this, 2));

        TextView endDateView = binding.endDateView;
        // This underlined text replaces the plain text set earlier for a date end, so the end date
        // always shows underlined.
        String endText = formatEndTime();
        SpannableString underlinedText = new SpannableString(endText);
        underlinedText.setSpan(new UnderlineSpan(), 0, endText.length(), 0);
        endDateView.setText(underlinedText);

        ConfirmButtonsBinding confirmButtons = binding.confirmButtons;
        confirmButtons.confirmButton.setText(getStringById(R.string.taeyd_add_billl));
        confirmButtons.cancelButton.setText(getStringById(R.string.enseraf_fa));

        confirmButtons.confirmButton.setSelected(true);

        for (int dayId : weekdayIds) {
            TextView dayView = binding.rootView.findViewById(dayId);
            new TouchFeedbackHelper();
            TouchFeedbackHelper.applyTouchFeedback(dayView);
        }

        RecurrenceSheetBinding listUi = binding;
        // All sheet clicks share one listener class, and the integer selects the action. Codes 0
        // and 9 to 12 cover the types, 2 to 8 the weekdays, 13 and 14 the buttons, and 1 the end
        // date.
        listUi.noRecurrenceLayout.setOnClickListener(new RecurrenceSheetClickListener(this, 0));
        listUi.everyDayLayout.setOnClickListener(new RecurrenceSheetClickListener(this, 9));
        listUi.everyWeekLayout.setOnClickListener(new RecurrenceSheetClickListener(this, 10));
        listUi.everyMonthLayout.setOnClickListener(new RecurrenceSheetClickListener(this, 11));
        listUi.everyYearLayout.setOnClickListener(new RecurrenceSheetClickListener(this, 12));

        WeeklyRemindBinding weeklyBinding = binding.weeklyRemindBinding;
        weeklyBinding.friday.setOnClickListener(new RecurrenceSheetClickListener(this, 2));
        weeklyBinding.thursday.setOnClickListener(new RecurrenceSheetClickListener(this, 3));
        weeklyBinding.wednesday.setOnClickListener(new RecurrenceSheetClickListener(this, 4));
        weeklyBinding.tuesday.setOnClickListener(new RecurrenceSheetClickListener(this, 5));
        weeklyBinding.monday.setOnClickListener(new RecurrenceSheetClickListener(this, 6));
        weeklyBinding.sunday.setOnClickListener(new RecurrenceSheetClickListener(this, 7));
        weeklyBinding.saturday.setOnClickListener(new RecurrenceSheetClickListener(this, 8));

        RecurrenceSheetBinding buttonUi = binding;
        ConfirmButtonsBinding buttons = buttonUi.confirmButtons;
        buttons.confirmButton.setOnClickListener(new RecurrenceSheetClickListener(this, 13));
        buttons.cancelButton.setOnClickListener(new RecurrenceSheetClickListener(this, 14));
        buttonUi.endDateView.setOnClickListener(new RecurrenceSheetClickListener(this, 1));

        // Type radios are synced before the weekday row, whose visibility depends on the same
        // rule.
        updateRadioButtons();
        updateWeekdayVisibility();

        RecurrenceRule rule = currentRecurrence;
        if (rule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
            throw null;
        }
        // Repeats the day sync already done by updateWeekdayVisibility. Selecting or deselecting a
        // chip twice ends in the same state.
        if (rule instanceof RecurrenceRule.Weekly) {
            boolean[] weeklyDays = ((RecurrenceRule.Weekly) rule).days;
            updateDayButtons(weeklyDays);
        }
    }

    /**
     * The platform re-creates fragments through this constructor, which leaves every field null.
     */
    public RecurrenceSheetFragment() {
    }

    /**
     * Carries no state; the extra constructor only takes a marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
