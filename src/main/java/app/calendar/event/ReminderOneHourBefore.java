/*
 * One-hour-before reminder singleton, fourth in ReminderOption.values, with HourUnit(1) as its
 * offset and equality by class alone.
 */
package app.calendar.event;

import app.date.HourUnit;
import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderOneHourBefore extends ReminderOption {
	/**
	 * ReminderOption.fromKey matches this key ignoring case, so "one_hour_before" also finds it.
	 */
	public static final ReminderOneHourBefore INSTANCE = new ReminderOneHourBefore("ONE_HOUR_BEFORE", new ResourceErrorMessage(2131953578), new HourUnit(1));

	public ReminderOneHourBefore(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		super(key, title, offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReminderOneHourBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1774408724;
	}

	@Override
	public final String toString() {
		// The label is no key: fromKey("OneHourAgo") returns thirty minutes before.
		return "OneHourAgo";
	}
}
