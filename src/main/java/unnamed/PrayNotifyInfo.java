/*
 * What the prayer-time screen shows beside the next prayer's text builder: the city, the time left
 * until the prayer, and for a reminder its text and whether the reminder's time has passed.
 * PrayTimeViewModel.updateAlarmSettings fills it; NotificationTextBuilder and the screen read it.
 */
package unnamed;

import app.date.TimeOfDay;

public class PrayNotifyInfo {
    public String city;
    /**
     * Negative parts when the prayer has passed.
     */
    public TimeOfDay remainTime;
    /**
     * The reminder's text (before or after its alarm); read in Remind mode.
     */
    public String description;
    /**
     * True once the reminder's alarm time has passed; a Remind text is then empty.
     */
    public boolean finished;
    /**
     * The azan's time text, appended after the azan title in Azan mode.
     */
    public String timeText;
}
