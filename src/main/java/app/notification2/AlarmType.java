/*
 * Alarm kinds; PrayerNotifier.buildMessage builds different text for each.
 */
package app.notification2;

public enum AlarmType {
   Normal,
   Azan,
   Remind;
}
