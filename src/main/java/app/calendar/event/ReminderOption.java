package app.calendar.event;

import java.util.Arrays;
import java.util.List;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;
import app.ui.text.UiText;

/**
 * Base for fixed reminder choices: a stored key, a display title and a time offset.
 */
public abstract class ReminderOption {
	public final String key;
	public final UiText title;
	public final TimeUnit2 offset;

	public ReminderOption(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		this.key = key;
		this.title = title;
		this.offset = offset;
	}

	/** The reminder choices in the order the sheets list them (ReminderOffset.values, its older copy). */
	public static List<ReminderOption> values() {
		return Arrays.asList(
				ReminderAtTheMoment.AT_THE_MOMENT,
				ReminderTenMinutesBefore.INSTANCE,
				ReminderThirtyMinutesBefore.INSTANCE,
				ReminderOneHourBefore.INSTANCE,
				ReminderTwoHoursBefore.INSTANCE,
				ReminderOneDayAgo.ONE_DAY_BEFORE,
				ReminderOneWeekBefore.INSTANCE);
	}

	/**
	 * The choice of the stored key, matched ignoring case; an unknown key is thirty minutes before
	 * (as ReminderOffset.fromKey reads it).
	 */
	public static ReminderOption fromKey(String key) {
		for (ReminderOption option : values()) {
			if (option.key.equalsIgnoreCase(key)) {
				return option;
			}
		}
		return ReminderThirtyMinutesBefore.INSTANCE;
	}
}
