/*
 * Date-picker dialog whose selectable year range runs from 1300 up to the current year.
 * addDefaultPage opens a page at year 1365, month 1, day 1.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class CalendarPagerAdapter extends DatePickerDialogBase {

    public CalendarPagerAdapter(Context context, FragmentManager fragmentManager, DateSelectListener dateSelectListener, String callingTag, boolean viewBySelection) {
        super(context, fragmentManager, dateSelectListener, callingTag, viewBySelection);
    }

    @Override
    public final void setupPageConfig() {
        TitleBarState titleBarState = this.titleBarState;
        AbstractDate.SolarDate.companion.getClass();
        // maxYear is taken from the clock each time the page is configured, so the upper end of
        // the range always tracks the current year.
        titleBarState.maxYear = AbstractDate.SolarDate.companion.now().year;
        this.titleBarState.minYear = 1300;
    }

    public final void addDefaultPage() {
        addPage(new AbstractDate.SolarDate(1365, 1, 1), new EventTime(), false);
    }
}
