/*
 * Plain mutable holder of display and date settings. Only prefix and suffix get defaults, as empty
 * strings; every other field starts null or zero until set.
 */
package unnamed;

import app.date.TimeOfDay;

public class PrefsConfig {
    public String[] keys;
    public String[] values;
    public AbstractDate date;
    public AbstractDate startDate;
    public AbstractDate endDate;
    public int mode;
    public TimeOfDay prayTime;
    public String text;
    public String title;
    public String subtitle;
    public String description;
    public TimeOfDay startTime;
    public TimeOfDay endTime;
    public int[] ids;
    public int height;
    public int width;
    public String prefix = "";
    public String suffix = "";
}
