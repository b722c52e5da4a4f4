/*
 * Plain mutable holder of display and date settings. Only prefix and suffix get defaults, as empty
 * strings; every other field starts null or zero until set.
 */
package unnamed;

public class PrefsConfig {
    public String[] keys;
    public String[] values;
    public AbstractDate date;
    public AbstractDate startDate;
    public AbstractDate endDate;
    public int mode;
    public PrayTime prayTime;
    public String text;
    public String title;
    public String subtitle;
    public String description;
    public PrayTime startTime;
    public PrayTime endTime;
    public int[] ids;
    public int height;
    public int width;
    public String prefix = "";
    public String suffix = "";
}
