/*
 * The widget and notification snapshot of today that CalendarDataBuilder fills: the digit names
 * (names), the time strings (values) and their minutes since midnight (colors), the solar, lunar and
 * Gregorian dates (primary, secondary, tertiary) and their texts (title, subtitle, hint), the
 * weekday index (mode) and name (label), the current time (layout), the first and last time
 * (startLayout, endLayout), the index of the next time (width) and the minutes left to it (height),
 * the occasion text (prefix) and the events text (suffix). Only prefix and suffix get defaults, as
 * empty strings; every other field starts null or zero until set.
 */
package unnamed;

import app.date.TimeOfDay;

public class PrefsConfig {
    public String[] names;
    public String[] values;
    public AbstractDate primary;
    public AbstractDate secondary;
    public AbstractDate tertiary;
    public int mode;
    public TimeOfDay layout;
    public String label;
    public String title;
    public String subtitle;
    public String hint;
    public TimeOfDay startLayout;
    public TimeOfDay endLayout;
    public int[] colors;
    public int height;
    public int width;
    public String prefix = "";
    public String suffix = "";
}
