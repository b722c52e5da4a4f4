/*
 * One-week-before reminder singleton, last in ReminderOption.values; its offset is seven days, as
 * DayUnit(7), and any two instances are equal.
 */
package app.calendar.event;

import app.date.DayUnit;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderOneWeekBefore extends ReminderOption {
	/**
	 * Found by ReminderOption.fromKey under this key in any letter case, such as
	 * "one_week_before".
	 */
	public static final ReminderOneWeekBefore INSTANCE = new ReminderOneWeekBefore("ONE_WEEK_BEFORE", new ResourceErrorMessage(2131953579), new DayUnit(7));

	public ReminderOneWeekBefore(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		super(key, title, offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReminderOneWeekBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Constant, so it agrees with the class-only equals.
		return -1648031780;
	}

	@Override
	public final String toString() {
		return "OneWeekAgo";
	}
}
