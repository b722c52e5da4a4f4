/*
 * Builds notification text for a prayer time, leaving hour, minute, prayer index and key, and
 * resource ids to subclasses. timeInfo must be set before either builder method runs, since both
 * read it without a null check. buildNotificationText chooses between the countdown from
 * buildRemainingText and a plain or azan label according to notifyMode.
 */
package unnamed;

import app.date.TimeOfDay;

import android.content.Context;

import com.prilavel.badesaba.R;

public abstract class NotificationTextBuilder {
    public final Context context;
    public PrayNotifyInfo timeInfo;
    public NotifyMode notifyMode = NotifyMode.Normal;
    public boolean silent = false;

    public NotificationTextBuilder(Context context) {
        this.context = context;
    }

    public abstract int getHour();

    public abstract int getMinute();

    public abstract int getPrayerIndex();

    public abstract String getPrayerKey();

    /**
     * Delegates to getTimeTypeValue, so subclasses override that method rather than this one.
     */
    public int getTimeType() {
        return getTimeTypeValue();
    }

    public abstract int getTimeTypeValue();

    public abstract int getTitleResId();

    public abstract int getIconResId();

    public abstract int getSoundResId();

    /**
     * Default background colour resource, which subclasses may override.
     */
    public int getBackgroundColor() {
        return R.color.white_alpha;
    }

    /**
     * Builds "<hour> hour and <minute> minute-remain until <label>" from resource strings, each
     * part only when its count is non-zero; for example 1 h 30 m gives all parts, 2 h 0 m drops
     * "and" and the minute part, and 0 h 0 m leaves only the prayer label.
     */
    public final StringBuilder buildRemainingText() {
        StringBuilder strBuild = new StringBuilder();
        TimeOfDay time = this.timeInfo.remainTime;
        if (time.hour != 0) {
            strBuild.append(time.hour);
            strBuild.append(" ");
            strBuild.append(this.context.getResources().getString(R.string.hour));
            strBuild.append(" ");
        }
        if (this.timeInfo.remainTime.hour != 0 && this.timeInfo.remainTime.minute != 0) {
            strBuild.append(this.context.getResources().getString(R.string.and));
            strBuild.append(" ");
        }
        if (this.timeInfo.remainTime.minute != 0) {
            int reminderValue = this.timeInfo.remainTime.minute;
            // A negative minute count returns early with only the hour part, leaving out "until"
            // and the label.
            if (reminderValue > 0) {
                strBuild.append(reminderValue);
                strBuild.append(" ");
                strBuild.append(this.context.getResources().getString(R.string.minute_remain_to));
                strBuild.append(" ");
            } else {
                return strBuild;
            }
        }
        TimeOfDay time1 = this.timeInfo.remainTime;
        // Needs a positive hour or minute, so a zero or negative countdown gets no "until" before
        // the label.
        if (time1.hour > 0 || time1.minute > 0) {
            strBuild.append(this.context.getResources().getString(R.string.until));
            strBuild.append(" ");
        }
        int indexLable = getPrayerIndex();
        // getPrayerIndex must be a valid index into prayTimeLable, or
        // ArrayIndexOutOfBoundsException is thrown.
        strBuild.append(this.context.getResources().getStringArray(R.array.prayTimeLable)[indexLable]);
        return strBuild;
    }

    public enum NotifyMode {
        Normal,
        Azan,
        Remind
    }

    public final String buildNotificationText() {
        StringBuilder sb = new StringBuilder();
        NotifyMode notifyMode = this.notifyMode;
        NotifyMode notifyMode2 = NotifyMode.Remind;
        // Remind mode returns an empty string once the time has finished and the countdown text
        // otherwise.
        if (notifyMode == notifyMode2) {
            if (this.timeInfo.finished) {
                return "";
            }
            sb.append(buildRemainingText());
        } else {
            NotifyMode notifyMode3 = this.notifyMode;
            NotifyMode notifyMode4 = NotifyMode.Normal;
            if (notifyMode3 == notifyMode4) {
                TimeOfDay time = this.timeInfo.remainTime;
                if (time.hour > 0 || time.minute > 0) {
                    sb.append(buildRemainingText());
                    return sb.toString();
                }
            }
            if (this.notifyMode == notifyMode4 && this.timeInfo.remainTime.hour <= 0 && this.timeInfo.remainTime.minute <= 0) {
                sb.append(this.context.getResources().getStringArray(R.array.prayTimeLable)[getPrayerIndex()]);
            } else {
                sb.append(this.context.getResources().getStringArray(R.array.prayTimeLable)[getPrayerIndex()]);
                sb.append(" ");
                sb.append(this.context.getResources().getString(R.string.azanNotifyTitle));
                sb.append(" ");
                sb.append(this.timeInfo.timeText);
            }
        }
        return sb.toString();
    }
}
