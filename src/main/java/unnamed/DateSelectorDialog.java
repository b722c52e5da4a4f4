/*
 * Shows a month calendar dialog that opens on a preset date and reports the chosen day to a
 * listener. showDialog wires the two buttons, builds a CalendarController over the month pager and
 * steps the controller's cursor to selectedDate; confirm reads the selected date back and passes
 * it, with a converted weekday, to the ItemChangeListener. selectedDate must be set before
 * showDialog, because it is read without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public class DateSelectorDialog extends BaseDialog3 implements View.OnClickListener, DialogCallback {
    public final ItemChangeListener listener;
    public TextView yearMonthText;
    public CalendarController calendarController;
    public AbstractDate selectedDate;

    public DateSelectorDialog(Context context, ItemChangeListener listener) {
        super(context, R.layout.date_selector);
        this.listener = listener;
    }

    @Override
    public void showDialog() {
        super.showDialog();

        int[] ids2 = new int[]{R.id.confirm_btn, R.id.cancel_btn};
        View view = this.dialogView;

        for (int id : ids2) {
            Button btn = view.findViewById(id);
            btn.setTypeface(FontProvider.getTypeface());
            btn.setOnClickListener(this);
        }

        view.findViewById(R.id.confirm_btn).setSelected(true);

        yearMonthText = this.dialogView.findViewById(R.id.tvYearMonth);
        yearMonthText.setTypeface(FontProvider.getBoldTypeface());
        final CustomViewPager customViewPager = view.findViewById(R.id.viewpagerMonth);

        calendarController = new CalendarController(context, customViewPager, this);

        // move the calendar to the selected date
        AbstractDate date = selectedDate;
        CalendarState state = calendarController.state;
        CalendarCursor cursor = state.cursor;
        int year = date.year;
        int month = date.month;
        // Sets the cursor year one below the target year and calls update, then moves by single
        // months with nextMonth or previousMonth until the month matches; date.year is never
        // assigned to the cursor directly.
        cursor.year = year - 1;
        cursor.update();
        int currentMonth = cursor.month;
        if (month > currentMonth) {
            for (; currentMonth < month; currentMonth++) {
                cursor.nextMonth();
            }
        } else if (month < currentMonth) {
            for (; month < cursor.month; month++) {
                cursor.previousMonth();
            }
        }
        state.monthStartDay = state.cursor.getMonthStartDay();
        state.currentMonth = state.cursor.month;
        state.selectDay(date.day);
        state.refresh();
        calendarController.updateView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            onDialogCancelled();
        } else if (id == R.id.confirm_btn) {
            dismissDialog();
            // انجام عمل تایید
            CalendarState c = calendarController.state;
            // getDate(1) supplies the date passed to the listener; the result of getDate(0) is
            // discarded.
            AbstractDate persianDate = c.getDate(1);
            c.getDate(0);
            // Maps dayOfWeek to the listener's weekday value as dayOfWeek % 7 + 1, with 7 wrapped
            // to 0: dayOfWeek 6 gives 7 and then 0, dayOfWeek 0 gives 1, and dayOfWeek 3 gives 4.
            int dayNotice = (c.dayOfWeek % 7) + 1;
            if (dayNotice == 7){
                dayNotice = 0;
            }
            listener.onItemChanged(dayNotice, persianDate);
        }
    }

    @Override
    public void onDialogCancelled() {
        dismissDialog();
    }
}
