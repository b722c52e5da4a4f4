package shiftschedule;

import java.util.ArrayList;

/**
 * The built-in shift patterns that ShiftDao.seedShifts writes into a new Shift table (and that
 * ShiftCalendar.loadSchedule walks), each as its list of day kinds. The first commit holds no
 * pattern list, so the one built-in pattern is the schedule the settings fall back to, D,B,B,B.
 */
public final class ShiftPatterns {

    private ShiftPatterns() {
    }

    /** A new list on every call, so callers may change it. */
    public static ArrayList<String[]> getPatterns() {
        ArrayList<String[]> patterns = new ArrayList<>();
        patterns.add(new String[]{"D", "B", "B", "B"});
        return patterns;
    }
}
