/*
 * Card widget that shows today's weekly-schedule entries. One instance is kept behind a weak
 * reference: getInstance reuses it and only swaps in the new listener as card, and onDestroy
 * clears it. showMessage reads today's row, joins its filled slots into the card text and then
 * binds the card.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public class WeeklyScheduleWidget extends BaseCardItem {
    public static WeakReference instance;

    public static WeeklyScheduleWidget getInstance(Context context, WeatherListener wv, ViewGroup vg) {
        // A cleared weak reference counts as no instance, so a new widget is built from the given
        // context and view group; otherwise those two arguments are ignored.
        WeeklyScheduleWidget p = instance == null ? null : (WeeklyScheduleWidget) instance.get();
        if (p == null) {
            p = new WeeklyScheduleWidget(context, wv, vg);
            instance = new WeakReference<>(p);
        } else {
            p.card = wv;
        }
        return p;
    }

    private WeeklyScheduleWidget(Context context, WeatherListener wv, ViewGroup vg) {
        super(context, wv, vg);
    }

    @Override
    public void showMessage(String type) {
        // Any other type leaves the card unchanged and does not rebind it.
        if (type.equals("WeeklySchedule")) {
            CalendarDateProvider eb = new CalendarDateProvider(context);
            // The day index of getDate(1), plus one, selects the row from the list for the current
            // key.
            int dayIndex = PackageInstallChecker.getInstance().getDayIndex(eb.getDate(1));
            WeeklyScheduleDao.getInstance();
            WeeklySchedule l = (WeeklySchedule)
                    WeeklyScheduleDao.getList(WeeklyScheduleDao.getCurrentKey())
                            .get(dayIndex + 1);
            // With no row the text and title stay as they were, but setupViews still rebinds the
            // card.
            if (l != null) {
                String currentString;

                // Each filled slot is appended followed by " - ": slots "A", "...", "B", "", "",
                // "" give "A - B - ".
                String moonSt = "";
                boolean showStringValues = false;

                // "..." marks an empty slot
                if (!l.firstSlot.equalsIgnoreCase("...") && l.firstSlot.length() > 0) {
                    moonSt = l.firstSlot;
                    currentString = moonSt.concat(" - ");
                    showStringValues = true;
                } else {
                    currentString = moonSt;
                }

                if (!l.secondSlot.equalsIgnoreCase("...") && l.secondSlot.length() > 0) {
                    currentString = currentString.concat(l.secondSlot).concat(" - ");
                    showStringValues = true;
                }

                if (!l.thirdSlot.equalsIgnoreCase("...") && l.thirdSlot.length() > 0) {
                    currentString = currentString.concat(l.thirdSlot).concat(" - ");
                    showStringValues = true;
                }

                if (!l.fourthSlot.equalsIgnoreCase("...") && l.fourthSlot.length() > 0) {
                    currentString = currentString.concat(l.fourthSlot).concat(" - ");
                    showStringValues = true;
                }

                if (!l.fifthSlot.equalsIgnoreCase("...") && l.fifthSlot.length() > 0) {
                    currentString = currentString.concat(l.fifthSlot).concat(" - ");
                    showStringValues = true;
                }

                if (!l.sixthSlot.equalsIgnoreCase("...") && l.sixthSlot.length() > 0) {
                    currentString = currentString.concat(l.sixthSlot).concat(" - ");
                    showStringValues = true;
                }

                // Text and title are set only when some slot was filled; a row of only empty slots
                // blanks both.
                if (showStringValues) {
                    card.text = (currentString);
                    card.title = (context.getString(R.string.todayweeklyschedule));
                } else {
                    card.text = "";
                    card.title = "";
                }

            }
            setupViews();
        }
    }

    @Override
    public void showError(String type) { }

    @Override
    public void setupViews() {
        bindCard(card);
    }

    @Override
    public void onCreated() {
        showMessage("WeeklySchedule");
    }

    @Override
    public void onDestroy() {
        // Clears the static reference so the next getInstance builds a fresh widget.
        instance = null;
    }
}
