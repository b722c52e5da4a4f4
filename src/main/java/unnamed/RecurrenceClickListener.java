/*
 * Handles clicks on the recurrence sheet; the action number fixed at construction picks the
 * behaviour. Actions 0 and 9 to 12 replace the owner's currentRecurrence with a new frequency,
 * then refresh the radio buttons and the weekday row. Action 1 opens a lazily built end-date
 * picker, and 2 to 8 toggle a day. Action 13 validates the chosen rule and hands it to the owner's
 * pendingRecurrence listener, and any other number calls C1 on the owner. All state lives in the
 * owner fragment, so this listener keeps nothing between clicks.
 */
package unnamed;

import app.date.TimeOfDay;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;

public final class RecurrenceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 13 falls to the default branch.
     */
    public final int action;
    public final RecurrenceSheetFragment owner;

    public RecurrenceClickListener(RecurrenceSheetFragment parent, int action) {
        this.action = action;
        this.owner = parent;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // NoRecurrence is built without an end condition, so any end chosen earlier is dropped
            // here. Actions 9 to 12 instead keep it.
            case 0: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.currentRecurrence = RecurrenceRule.NoRecurrence.INSTANCE;
                owner.updateRadioButtons();
                owner.updateWeekdayVisibility();

            }
            break;
            case 1: {
                RecurrenceSheetFragment owner = this.owner;
                // The picker is built on first use and stored on the owner, so later clicks reuse
                // the same dialog instance.
                if (owner.datePicker == null) {
                    Context t1 = owner.t1();
                    FragmentManager j0 = owner.J0();
                    RecurrenceSheetFragment vP = owner;
                    String title = owner.t1().getResources().getString(R.string.recurrence_date);
                    owner.datePicker = new CalendarPagerAdapter2(t1, j0, vP, title, false);
                }

                DatePickerDialogBase dialogBase = owner.datePicker;
                if (dialogBase != null) {
                    // The picker is seeded with defaultEndTime every time it opens. If that field
                    // was never set, the uninitialized-property error is raised before anything is
                    // shown, and the throw null makes that branch end by throwing in every case.
                    AbstractDate.SolarDate q = owner.defaultEndTime;

                    if (q == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultEndTime");
                        throw null;
                    } else {
                        dialogBase.setDate(q, new TimeOfDay(), false);

                    }
                }

                dialogBase = owner.datePicker;
                if (dialogBase != null) {
                    dialogBase.show();
                }

            }
            break;
            // Cases 2 to 8 behave the same: the clicked view's id, not the action number, tells
            // toggleDay which day to flip, so these buttons can share one handler.
            case 2: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 3: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 4: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 5: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 6: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 7: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            case 8: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.toggleDay(view.getId());

            }
            break;
            // Switching frequency keeps the current rule's end condition and replaces only the
            // repeat unit; cases 11 and 12 do the same for monthly and yearly.
            case 9: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;


                RecurrenceRule rule = owner.currentRecurrence;
                if (rule != null) {
                    DurationEnd durationEnd = rule.end;
                    owner.currentRecurrence = new RecurrenceRule.Daily(durationEnd);
                    owner.updateRadioButtons();
                    owner.updateWeekdayVisibility();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                    throw null;
                }

            }
            break;
            case 10: {
                RecurrenceSheetFragment owner = this.owner;
                RecurrenceRule rule = owner.currentRecurrence;
                if (rule != null) {

                    DurationEnd i = rule.end;
                    // Builds a seven-slot mask with only the selected date's day marked. For
                    // example, if getDayOfWeek returns 2, the mask is false, false, true, false,
                    // false, false, false. A value outside 0 to 6 would leave every slot false,
                    // and selectedDate must be set or the first pass throws.
                    boolean arr[] = new boolean[7];

                    for (int j = 0; j < 7; j++) {

                        int dow = 0;

                        Epoch date = owner.selectedDate;
                        if (date == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                            throw null;
                        }
                        dow = date.getDayOfWeek();
                        arr[j] = j == dow;
                    }

                    owner.currentRecurrence = new RecurrenceRule.Weekly(i, arr);
                    owner.updateRadioButtons();
                    owner.updateWeekdayVisibility();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                    throw null;
                }

            }
            break;
            case 11: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;


                RecurrenceRule rule = owner.currentRecurrence;
                if (rule != null) {
                    DurationEnd durationEnd = rule.end;

                    owner.currentRecurrence = new RecurrenceRule.Monthly(durationEnd);
                    owner.updateRadioButtons();
                    owner.updateWeekdayVisibility();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                    throw null;
                }

            }
            break;
            case 12: {
                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;


                RecurrenceRule rule = owner.currentRecurrence;
                if (rule != null) {
                    DurationEnd durationEnd = rule.end;

                    owner.currentRecurrence = new RecurrenceRule.Yearly(durationEnd);
                    owner.updateRadioButtons();
                    owner.updateWeekdayVisibility();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                    throw null;
                }

            }
            break;
            // Confirm action. Each failing check shows one toast and leaves the switch by break,
            // so the listener is not called. In order: a weekly rule needs a marked day; a date
            // end must not precede the selected date or today; the schedule must yield an
            // occurrence; a count end needs a non-empty, non-zero count.
            case 13: {
                RecurrenceSheetFragment owner = this.owner;
                RecurrenceRule rule = owner.currentRecurrence;

                if (rule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                    throw null;
                }

                RecurrenceRule.Weekly weekly = null;
                if (rule instanceof RecurrenceRule.Weekly)
                    weekly = (RecurrenceRule.Weekly) rule;

                // found starts true so that non-weekly rules skip the day check. For a weekly rule
                // it is reset and becomes true at the first marked day.
                boolean found = true;

                if (weekly != null) {
                    boolean arr[] = weekly.days;
                    found = false;
                    int size = arr.length;
                    for (int j = 0; j < size; j++) {

                        boolean v = arr[j];
                        if (v) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        String setDays = owner.t1().getResources().getString(R.string.select_days);
                        setDays.getClass();
                        owner.showToast(setDays);
                    }
                }

                // When a weekly rule has no days, only the toast above runs and everything below
                // is skipped.
                if (found) {
                    Epoch paramEpoch = owner.selectedDate;

                    rule = owner.currentRecurrence;

                    if (rule == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    }

                    DurationEnd paramDurationEnd = rule.end;
                    DurationEnd.DateEnd dateEnd;
                    if (paramDurationEnd instanceof DurationEnd.DateEnd)
                        dateEnd = (DurationEnd.DateEnd) paramDurationEnd;
                    else
                        dateEnd = null;

                    // Only a date-based end is range-checked. Other end kinds, and a date end
                    // holding a null date, go straight to the count checks.
                    if (dateEnd != null) {
                        Epoch paramDate = dateEnd.date;

                        if (paramDate != null) {
                            if (paramEpoch == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                throw null;
                            }
                            // An end date before the selected start date is rejected, and the
                            // message embeds the start date formatted as a Jalali event date.
                            if (paramDate.compareTo(paramEpoch) < 0) {

                                AbstractDate.SolarDate solarDate = Epoch.toJalali(paramEpoch);
                                Context t1 = owner.t1();
                                TimeOfDay calendarType = TimeOfDay.now();
                                String jalali = DateFormatter.formatEventDetailDate(t1, new PaymentResult(solarDate, calendarType));

                                // Only the text before the first dash of the formatted date is
                                // kept, and it is trimmed. For example, a formatted string A - B
                                // puts A into the message.
                                String arr[] = {"-"};
                                String firstDate = (String) CollectionsKt.first(StringUtils3.split(jalali, arr, 0, 6));

                                String strS = owner.Q0(R.string.invalid_end_recurrence_date_selected_date, StringUtils2.trim((CharSequence) firstDate).toString());
                                strS.getClass();
                                owner.showToast(strS);
                                break;
                            }

                            Epoch.Companion companion3 = Epoch.Companion;
                            Epoch epoch1 = Epoch.Companion.now();
                            // The end date is compared with the start of today, so an end later
                            // today passes but any earlier day is rejected.
                            Epoch epoch4 = Epoch.startOfDay(epoch1);

                            if (paramDate.compareTo(epoch4) < 0) {
                                String invalidRecurrencedate = owner.P0(R.string.invalid_end_recurrence_date);
                                invalidRecurrencedate.getClass();
                                owner.showToast(invalidRecurrencedate);
                                break;
                            } else {

                                RecurrenceRule rule1 = owner.currentRecurrence;
                                if (rule1 != null) {
                                    // Takes the rule's next occurrence from the selected date's
                                    // millis and builds a schedule from the selected date to that
                                    // time. If that schedule finds no occurrence from the selected
                                    // date, the start-date message is shown.
                                    long time = rule1.nextOccurrence(paramEpoch.millis);
                                    Epoch paramDate1 = BillCoroutines.toEpoch(time);
                                    boolean condition = new RecurrenceSchedule(rule1, paramEpoch, paramDate1).nearestOccurrence(paramEpoch) == null;

                                    if (condition) {
                                        String invalidRecurrencedate = owner.P0(R.string.invalid_end_recurrence_date_start_date);
                                        invalidRecurrencedate.getClass();
                                        owner.showToast(invalidRecurrencedate);
                                        break;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                                    throw null;
                                }
                            }
                        }
                    }

                    // With a count end, the text field is checked before parsing. An empty field
                    // and a zero each show their own toast and stop.
                    RecurrenceRule rule2 = owner.currentRecurrence;
                    if (rule2 != null) {
                        if (rule2.end instanceof DurationEnd.CountEnd) {
                            RecurrenceSheetBinding binding = owner.binding;
                            binding.getClass();
                            String input = String.valueOf(binding.repeatCountInput.getText());
                            if (input.length() == 0) {
                                String setCount = owner.t1().getResources().getString(R.string.setCount);
                                setCount.getClass();
                                owner.showToast(setCount);
                                break;
                            } else if (Integer.parseInt(input) == 0) {
                                String noZeroCount = owner.t1().getResources().getString(R.string.noZeroCount);
                                noZeroCount.getClass();
                                owner.showToast(noZeroCount);
                                break;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    }

                    RecurrenceRule rule3 = owner.currentRecurrence;

                    if (rule3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                        throw null;
                    } else if (rule3.end instanceof DurationEnd.CountEnd) {
                        RecurrenceSheetBinding binding = owner.binding;
                        binding.getClass();

                        String countInput = String.valueOf(binding.repeatCountInput.getText());
                        int count = Integer.parseInt(countInput);

                        rule3 = owner.currentRecurrence;

                        if (rule3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                            throw null;
                        } else {
                            DurationEnd.CountEnd countEnd = new DurationEnd.CountEnd(count);
                            owner.currentRecurrence = rule3.withEnd(countEnd);
                        }
                    }

                    // The listener must already be set on the owner; if it is not, the
                    // uninitialized-property error for listener is raised and no result is
                    // delivered.
                    RecurrenceListener recurrenceListener = owner.pendingRecurrence;
                    if (recurrenceListener != null) {

                        RecurrenceRule rule4 = owner.currentRecurrence;
                        if (rule4 != null) {

                            DurationEnd durationEnd = rule4.end;

                            // The listener receives the result of withEnd called with the rule's
                            // unchanged end, and C1 runs only after the listener returns.
                            RecurrenceRule getRecurrenceRule = rule4.withEnd(durationEnd);
                            recurrenceListener.onRecurrenceSelected(getRecurrenceRule);
                            owner.C1();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentRecurrence");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                }

            }
            break;
            // Any action number not handled above only calls C1 on the owner.
            default: {

                RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.Companion;
                owner.C1();

            }
            break;
        }
    }
}
