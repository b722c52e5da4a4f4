/*
 * Thirty-minute-before reminder singleton, third in ReminderOption.values, with MinuteUnit(30) as
 * its offset and equality by class only.
 */
package app.calendar.event;

import app.date.MinuteUnit;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderThirtyMinutesBefore extends ReminderOption {
	/**
	 * ReminderOption.fromKey returns this instance for its own key in any case, and also for every
	 * key it cannot match, null and this toString label included.
	 */
	public static final ReminderThirtyMinutesBefore INSTANCE = new ReminderThirtyMinutesBefore("THIRTY_MINUTE_BEFORE", new ResourceErrorMessage(2131954153), new MinuteUnit(30));

	public ReminderThirtyMinutesBefore(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		super(key, title, offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReminderThirtyMinutesBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1289915879;
	}

	@Override
	public final String toString() {
		return "ThirtyMinutesAgo";
	}
}
