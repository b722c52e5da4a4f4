/*
 * Click handler shared by three radio buttons of the recurrence sheet, with the index given at
 * construction picking which one it serves. When that radio is checked, the handler replaces the
 * fragment's currentRecurrence with the rule returned by withEnd for that option. It then passes
 * the radio to the fragment's checkOnlyThis. A click while the radio is unchecked changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class RecurrenceOptionListener implements View.OnClickListener {
    /**
     * 0 selects the count radio, 1 the due-date radio, and any other value the every-day radio.
     */
    public final int which;
    public final RecurrenceSheetBinding binding;
    public final RecurrenceSheetFragment fragment;

    public RecurrenceOptionListener(RecurrenceSheetBinding recurrenceSheetBinding, RecurrenceSheetFragment recurrenceSheetFragment, int i) {
        this.which = i;
        this.binding = recurrenceSheetBinding;
        this.fragment = recurrenceSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        RecurrenceSheetFragment recurrenceSheetFragment = this.fragment;
        RecurrenceSheetBinding recurrenceSheetBinding = this.binding;
        switch (i) {
            case 0:
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.COMPANION;
                if (recurrenceSheetBinding.repeatCountRadio.isChecked()) {
                    RecurrenceRule recurrenceRule = recurrenceSheetFragment.currentRecurrence;
                    if (recurrenceRule == null) {
                        // currentRecurrence must be set before any click; otherwise
                        // UninitializedPropertyAccessException naming it is thrown, and the rule
                        // stays unchanged.
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    }
                    // The count end starts at 0, and the rule that withEnd returns is stored in
                    // place of the old one.
                    recurrenceSheetFragment.currentRecurrence = recurrenceRule.withEnd(new DurationEnd.CountEnd(0));
                    IranSansRegularRadioButton iranSansRegularRadioButton = recurrenceSheetBinding.repeatCountRadio;
                    // checkOnlyThis runs after the rule is replaced, so the stored rule and the
                    // selected radio change together.
                    recurrenceSheetFragment.checkOnlyThis(iranSansRegularRadioButton);
                }
                return;
            case 1:
                RecurrenceSheetFragment.Companion companion2 = RecurrenceSheetFragment.COMPANION;
                if (recurrenceSheetBinding.repeatDueDateRadio.isChecked()) {
                    RecurrenceRule recurrenceRule2 = recurrenceSheetFragment.currentRecurrence;
                    if (recurrenceRule2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    }
                    // The due-date option also needs defaultEndTime. Its end is that date's
                    // toMidnightMillis value wrapped in an Epoch.
                    AbstractDate abstractDate = recurrenceSheetFragment.defaultEndTime;
                    if (abstractDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultEndTime");
                        throw null;
                    }
                    recurrenceSheetFragment.currentRecurrence = recurrenceRule2.withEnd(new DurationEnd.DateEnd(new Epoch(abstractDate.toMidnightMillis())));
                    IranSansRegularRadioButton iranSansRegularRadioButton2 = recurrenceSheetBinding.repeatDueDateRadio;
                    recurrenceSheetFragment.checkOnlyThis(iranSansRegularRadioButton2);
                }
                return;
            default:
                // This fallback branch covers every index other than 0 and 1 and ends the rule
                // with ForeverEnd.FOREVER.
                RecurrenceSheetFragment.Companion companion3 = RecurrenceSheetFragment.COMPANION;
                if (recurrenceSheetBinding.repeatEveryDayRadio.isChecked()) {
                    RecurrenceRule recurrenceRule3 = recurrenceSheetFragment.currentRecurrence;
                    if (recurrenceRule3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    }
                    recurrenceSheetFragment.currentRecurrence = recurrenceRule3.withEnd(DurationEnd.ForeverEnd.FOREVER);
                    IranSansRegularRadioButton iranSansRegularRadioButton3 = recurrenceSheetBinding.repeatEveryDayRadio;
                    recurrenceSheetFragment.checkOnlyThis(iranSansRegularRadioButton3);
                }
                return;
        }
    }
}
