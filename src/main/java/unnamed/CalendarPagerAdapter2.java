/*
 * Date picker dialog set up for solar dates. Both constructors pass everything to
 * DatePickerDialogBase, one with a time listener and one without. configure sets the title bar's
 * maximum year and its starting year.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class CalendarPagerAdapter2 extends DatePickerDialogBase {

    public CalendarPagerAdapter2(Context context, FragmentManager fm, DateSelectListener dateSelectListener, String title, boolean isShamsi) {
        super(context, fm, dateSelectListener, title, isShamsi);
    }

    public CalendarPagerAdapter2(Context context, FragmentManager fm, DateSelectListener dateSelectListener, TimeSelectListener timeSelectListener, String title, boolean isShamsi) {
        super(context, fm, dateSelectListener, timeSelectListener, title, isShamsi);
    }

    @Override
    public final void configure() {
        // The maximum is fixed at 1499 and set before the current year is assigned.
        titleBarState.maxYear = 1499;
        AbstractDate.SolarDate.companion.getClass();
        // The starting year comes from today's solar date, read through the SolarDate factory each
        // time configure runs.
        titleBarState.currentYear = AbstractDate.SolarDate.companion.now().year;
    }
}
