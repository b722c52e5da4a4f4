/*
 * Plain holder that loadSettings fills from the schedule row; id -1 with isAuto false marks an
 * empty table.
 */
package app.autobackup;

import app.date.StructMonth;
import app.date.TimeOfDay;

public final class AutoBackupSettings {
    public boolean[] weeklyDays;
    public int id = 1;
    public int dayOfWeek = 0;
    public boolean isAuto = false;
    public TimeOfDay time = null;
    public boolean isRepeat = false;
    public int periodOfRepeat;
    public String kindOfRepeat;
    public StructMonth date = null;
}
