/*
 * Shows a bottom sheet where the user picks a start date, a time of day and a repeat frequency for
 * automatic backups, then saves that choice as a schedule. onCreateView inflates the binding.
 * onViewCreated expands the sheet, seeds date, time and selectedDay from the current moment,
 * defaults kind to WEEKLY and hands this fragment to the picker and row listeners. Those fields
 * are the state the confirm click reads. onClick builds an AutoBackupTimeItem on the host
 * BackupRestoreFragment, stores it, schedules the backup, sets the status flag, logs the event and
 * closes the dialog.
 */
package unnamed;

import app.date.TimeOfDay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.persiandatetimepicker.DatePicker;
import com.prilavel.persiandatetimepicker.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoBackupTimeDialogFragment extends InjectableFragment7 implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and used by every later step, so onViewCreated and onClick depend on
     * onCreateView having run first.
     */
    public AutoBackupTimeDurationBinding binding;
    public BackupLogger firebaseLogger;
    /**
     * Frequency string copied unchanged into the saved item on confirm; it starts as WEEKLY.
     */
    public String kind;
    public TimeOfDay time;
    public ClockConverter dateTimeUtil;
    /**
     * Weekday index used on confirm as a position in a seven-slot array, so it must stay within
     * 0..6.
     */
    public int selectedDay;
    public CalendarDate.SolarDate date;
    /**
     * Must be set by whoever shows this dialog; if it is null, confirming saves nothing and only
     * closes the sheet.
     */
    public BackupRestoreFragment backupSettingsFragment;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Makes the four frequency radios behave as one group: the given button is checked and the
     * other three are cleared. A button that is not one of the four ends up checked while all four
     * are cleared.
     */
    public final void checkOnlyRadioButton(RadioButton radioButton) {
        ArrayList<RadioButton> arrayList = new ArrayList();

        binding.getClass();
        arrayList.add(binding.monthlyRadio);

        binding.getClass();
        arrayList.add(binding.yearlyRadio);

        binding.getClass();
        arrayList.add(binding.weeklyRadio);

        binding.getClass();
        arrayList.add(binding.dailyRadio);

        // The button is checked before the loop, and the loop skips it by equality, so it stays
        // checked even though it is in the list.
        radioButton.setChecked(true);

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RadioButton next = (RadioButton) it.next();
            if (!Intrinsics.areEqual(next, radioButton)) {
                next.getClass();
                next.setChecked(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and ignores the passed inflater and container.
        binding = AutoBackupTimeDurationBinding.inflate(getLayoutInflater());
        bindContentView(binding, com.prilavel.badesaba.R.layout.bottom_sheet_auto_backup_time_duration, "");
        binding.getClass();
        LinearLayout rootView = binding.rootView;
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The cast requires the dialog to be a BottomSheetDialog; the sheet container is looked up
        // by the library's design_bottom_sheet id.
        View findViewById = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);

            binding.getClass();
            View rootView = binding.rootView;
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            // -1 is MATCH_PARENT, so the content fills the sheet's height.
            layoutParams.height = -1;
            rootView.setLayoutParams(layoutParams);
            behavior.N(3);
        }

        binding.getClass();
        binding.confirmButton.setOnClickListener(this);

        // Builds today's Persian calendar date, which supplies the initial date, the picker's
        // month names and its minimum year.
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.usePersianCalendar = true;
        persianCalendar.updateFields();
        persianCalendar.monthNames = getResources().getStringArray(com.prilavel.badesaba.R.array.solarMonthName);
        persianCalendar.weekdayNames = getResources().getStringArray(com.prilavel.badesaba.R.array.DaysName);
        this.date = new CalendarDate.SolarDate(persianCalendar.year, persianCalendar.month, persianCalendar.day, null, null, 24, null);
        // dateTimeUtil must be injected before the view is created; otherwise this throws.
        ClockConverter clockConverter = this.dateTimeUtil;
        if (clockConverter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeUtil");
            throw null;
        }
        int ignored = ClockConverter.defaultValue;
        // The weekday starts as today's weekday, so confirming without changes schedules on
        // today's day.
        this.selectedDay = this.date.getDayOfWeek();

        Typeface createFromAsset = Typeface.createFromAsset(requireContext().getAssets(), "fonts/iransans_fa.ttf");
        binding.getClass();
        DatePicker datePicker = binding.datePicker;
        datePicker.setIsPersianCalendar(true);
        // The year range runs from the current Persian year to 1499, so past years cannot be
        // picked.
        datePicker.setMaxYear(1499);
        datePicker.setMinYear(persianCalendar.year);
        datePicker.setMonthNames(persianCalendar.monthNames);
        datePicker.setDisplayClassDate(persianCalendar);
        datePicker.setTypeFace(createFromAsset);

        binding.getClass();
        binding.datePicker.setOnDateChangedListener(new DateTimeChangedListener(this));

        Calendar calendar = Calendar.getInstance();
        // 11 and 12 are HOUR_OF_DAY and MINUTE; at 14:35 the time starts as hour 14, minute 35,
        // second 0.
        this.time = new TimeOfDay(calendar.get(11), calendar.get(12));

        binding.getClass();
        TimePicker timePicker = binding.timePicker;
        TimeOfDay prayTime = this.time;
        if (prayTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        timePicker.setHour(prayTime.hour);

        binding.getClass();
        TimePicker timePicker2 = binding.timePicker;
        TimeOfDay prayTime2 = this.time;
        if (prayTime2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        timePicker2.setMinute(prayTime2.minute);

        binding.getClass();
        binding.timePicker.setOnTimeChangedListener(new DateTimeChangedListener(this));

        // This default must match the radio checked just below, or the saved frequency and the
        // shown selection disagree.
        this.kind = "WEEKLY";

        binding.getClass();
        binding.weeklyRadio.setChecked(true);

        binding.getClass();
        // Each row shares one listener type and is told apart by the index 0..3 passed in.
        binding.calendarLayout.setOnClickListener(new FrequencyClickListener(this, 0));
        binding.getClass();
        binding.dailyLayout.setOnClickListener(new FrequencyClickListener(this, 1));
        binding.getClass();
        binding.monthlyLayout.setOnClickListener(new FrequencyClickListener(this, 2));
        binding.getClass();
        binding.weeklyLayout.setOnClickListener(new FrequencyClickListener(this, 3));
    }

    @Override
    public final void onClick(View v) {
        // Only the confirm button acts; clicks from other views are ignored.
        if (v.getId() == com.prilavel.badesaba.R.id.btnConfirm) {
            BackupRestoreFragment backupRestoreFragment = this.backupSettingsFragment;
            if (backupRestoreFragment != null) {
                CalendarDate.SolarDate solarDate = this.date;
                if (solarDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("date");
                    throw null;
                }
                TimeOfDay prayTime = this.time;
                if (prayTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("time");
                    throw null;
                }
                int i10 = this.selectedDay;
                String str = this.kind;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kind");
                    throw null;
                }
                // A new item is made on every confirm and stored on the host fragment, replacing
                // any earlier one.
                backupRestoreFragment.autoBackupTimeItem = new AutoBackupTimeItem();
                BackupViewModel viewModel = backupRestoreFragment.getViewModel();
                AutoBackupTimeItem autoBackupTimeItem = backupRestoreFragment.autoBackupTimeItem;
                if (autoBackupTimeItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoBackupTimeItem");
                    throw null;
                }
                autoBackupTimeItem.date = solarDate;
                autoBackupTimeItem.day = i10;
                autoBackupTimeItem.time = prayTime;
                autoBackupTimeItem.frequency = str;
                autoBackupTimeItem.enabled = true;
                BackupLogger backupLogger = viewModel.logger;
                BackupEvent backupEvent = BackupEvent.PeriodBackup;
                // PeriodBackup is logged here through the view model's logger and again below
                // through this fragment's firebaseLogger.
                backupLogger.logBackup(backupEvent);
                AutoBackupSettings autoBackupSettings = viewModel.settings;
                autoBackupSettings.getClass();
                Context context = autoBackupSettings.storage.context;
                // Only the chosen weekday is flagged; with day 2 the array is {false, false, true,
                // false, false, false, false}, and a day outside 0..6 throws
                // ArrayIndexOutOfBoundsException.
                boolean[] zArr = new boolean[7];
                zArr[autoBackupTimeItem.day] = true;
                autoBackupTimeItem.days = zArr;
                // The table is ensured before the update so the row write has somewhere to go.
                AutoBackupDatabase.ensureTable(context).getClass();
                AutoBackupDatabase.updateSchedule(autoBackupTimeItem.id, autoBackupTimeItem.date, autoBackupTimeItem.day, autoBackupTimeItem.enabled, autoBackupTimeItem.time, autoBackupTimeItem.repeat, autoBackupTimeItem.interval, autoBackupTimeItem.frequency, autoBackupTimeItem.days);
                new AutoTimeBackupScheduler();
                // Scheduling runs only after the schedule row has been written.
                AutoTimeBackupScheduler.scheduleBackup(context);
                // Sets the auto-backup status to true once the schedule is saved.
                viewModel.autoBackupStatus.setValue(Boolean.TRUE);
                BackupLogger backupLogger2 = this.firebaseLogger;
                if (backupLogger2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseLogger");
                    throw null;
                }
                backupLogger2.logBackup(backupEvent);
            }
            // Dismissed on every confirm, whether or not a host fragment was present to save the
            // schedule.
            Dialog dialog = getDialog();
            dialog.dismiss();
        }
    }

}
