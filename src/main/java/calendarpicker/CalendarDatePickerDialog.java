/*
 * Dialog with year, month and day spinners that lets the user pick a date and passes it to a
 * ManageCalendarInfoBase. show2 reads baseYear and the selected year, month and day. It fills the
 * label arrays, builds a StringListAdapter over each and preselects the current date. Changing the
 * month swaps the day list between 30 and 31 entries. Confirm turns the three spinner positions
 * back into a StructMonth and calls changeDate; cancel or back only dismisses.
 */
package calendarpicker;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.prilavel.calendar.ui.view.ManageCalendarInfoBase;

import app.date.StructMonth;
import app.dialog.BaseDialog;
import app.support.AppUtils;

public final class CalendarDatePickerDialog extends BaseDialog implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Centre of the 81-year range; it must be set before show2, because labels and positions are
     * offsets from it.
     */
    public int baseYear;
    public final ManageCalendarInfoBase calendarInfo;
    public TextView dayText;
    public Spinner daySpinner;
    public TextView monthText;
    public Spinner monthSpinner;
    /**
     * selectedDay, selectedMonth and selectedYear are 1-based calendar values read once by show2;
     * picking in the spinners does not update them.
     */
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public TextView yearText;
    public Spinner yearSpinner;
    /**
     * show2 replaces this with a string-array resource, which needs at least 12 entries because
     * the month adapter reads 12 positions.
     */
    public String[] monthNames = new String[12];
    /**
     * dayLabels holds "1" through "31" and backs both the 30- and 31-entry day adapters.
     */
    public final String[] yearLabels = new String[81];
    public final String[] dayLabels = new String[31];

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only monthSpinner registers this listener, so position is the 0-based month; the day
        // position is read before setAdapter, because a new adapter replaces the list and the old
        // position must be restored.
        int selectedItemPosition = this.daySpinner.getSelectedItemPosition();
        String[] dayLabels = this.dayLabels;
        // months after the sixth have only 30 days
        if (position > 5) {
            this.daySpinner.setAdapter(new StringListAdapter(this, 30, dayLabels));
            // Example: day 31 (position 30) is selected and month 7 (position 6) is picked; the
            // 30-entry list has no position 30, so the selection drops to 29, day 30.
            if (selectedItemPosition > 29) {
                this.daySpinner.setSelection(selectedItemPosition - 1);
                return;
            } else {
                this.daySpinner.setSelection(selectedItemPosition);
                return;
            }
        }
        // Months at positions 0 through 5 get the full 31-entry list, and the day position carries
        // over unchanged.
        this.daySpinner.setAdapter(new StringListAdapter(this, 31, dayLabels));
        this.daySpinner.setSelection(selectedItemPosition);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public CalendarDatePickerDialog(Context context, ManageCalendarInfoBase manageCalendarInfoBase) {
        super(context, 2131558595);
        this.calendarInfo = manageCalendarInfoBase;
    }

    @Override
    public final void onBackPressed() {
        dismissDialog();
    }

    @Override
    public final void show2() {
        super.show2();
        this.yearText = (TextView) this.contentView.findViewById(2131366150);
        this.yearSpinner = (Spinner) this.contentView.findViewById(2131365413);
        this.monthText = (TextView) this.contentView.findViewById(2131365888);
        this.monthSpinner = (Spinner) this.contentView.findViewById(2131365412);
        this.dayText = (TextView) this.contentView.findViewById(2131365774);
        this.daySpinner = (Spinner) this.contentView.findViewById(2131365411);
        // confirm and cancel buttons
        for (int i : new int[]{2131362731, 2131362538}) {
            ((Button) this.contentView.findViewById(i)).setOnClickListener(this);
        }
        ((Button) this.contentView.findViewById(2131362731)).setSelected(true);
        this.monthNames = this.context.getResources().getStringArray(2130903218);
        // years from baseYear - 40 to baseYear + 40
        int year = this.baseYear - 40;
        int yearIndex = 0;
        while (true) {
            String[] yearLabels = this.yearLabels;
            if (yearIndex >= yearLabels.length) {
                break;
            }
            yearLabels[yearIndex] = String.valueOf(year);
            year++;
            yearIndex++;
        }
        int dayIndex = 0;
        while (true) {
            String[] dayLabels = this.dayLabels;
            if (dayIndex >= dayLabels.length) {
                break;
            }
            int day = dayIndex + 1;
            dayLabels[dayIndex] = String.valueOf(day);
            // day is dayIndex + 1, so this one assignment advances the loop while the labels "1"
            // through "31" are written.
            dayIndex = day;
        }
        this.yearText.setTypeface(AppUtils.getLightTypeface());
        this.monthText.setTypeface(AppUtils.getLightTypeface());
        this.dayText.setTypeface(AppUtils.getLightTypeface());
        String[] strArr3 = this.yearLabels;
        this.yearSpinner.setAdapter(new StringListAdapter(this, 81, strArr3));
        // The position is the offset from the first label: with baseYear 2000 and selectedYear
        // 1995, (1995 + 40) − 2000 = 35, and yearLabels[35] is "1995"; selectedYear must lie
        // within 40 of baseYear to map onto a position.
        this.yearSpinner.setSelection((this.selectedYear + 40) - this.baseYear);
        this.monthSpinner.setAdapter(new StringListAdapter(this, 12, this.monthNames));
        // Months and days are 1-based but spinner positions are 0-based, hence the −1 here and for
        // the day.
        this.monthSpinner.setSelection(this.selectedMonth - 1);
        this.monthSpinner.setOnItemSelectedListener(this);
        this.daySpinner.setAdapter(new StringListAdapter(this, 31, this.dayLabels));
        this.daySpinner.setSelection(this.selectedDay - 1);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The cancel id only dismisses, the confirm id dismisses and reports the date, and any
        // other view is ignored.
        if (id != 2131362538) {
            if (id != 2131362731) {
                return;
            }
            dismissDialog();
            int i = this.baseYear - 40;
            // Reverses the mapping in show2: with baseYear 2000 and positions 35, 1 and 14, the
            // date is 1995, month 2, day 15.
            StructMonth structMonth = new StructMonth(this.yearSpinner.getSelectedItemPosition() + i,
                    this.monthSpinner.getSelectedItemPosition() + 1,
                    this.daySpinner.getSelectedItemPosition() + 1);
            this.calendarInfo.changeDate(structMonth);
            return;
        }
        dismissDialog();
    }
}
