/*
 * Two-hour-before reminder singleton, fifth in ReminderOption.values, with HourUnit(2) as its
 * offset; every instance equals every other.
 */
package app.calendar.event;

import app.date.HourUnit;
import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderTwoHoursBefore extends ReminderOption {
	/**
	 * Matched by ReminderOption.fromKey ignoring case, so "two_hour_before" finds it.
	 */
	public static final ReminderTwoHoursBefore INSTANCE = new ReminderTwoHoursBefore("TWO_HOUR_BEFORE", new ResourceErrorMessage(2131954229), new HourUnit(2));

	public ReminderTwoHoursBefore(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		super(key, title, offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReminderTwoHoursBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1036351542;
	}

	@Override
	public final String toString() {
		// A label, not the key: fromKey("TowHourAgo") yields the thirty-minute reminder instead.
		return "TowHourAgo";
	}
}
