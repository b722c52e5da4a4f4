/*
 * Ten-minute-before reminder singleton, second in ReminderOption.values, with MinuteUnit(10) as
 * its offset; any two instances are equal.
 */
package app.calendar.event;

import app.date.MinuteUnit;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderTenMinutesBefore extends ReminderOption {
	/**
	 * Key lookup ignores case, so "Ten_Minute_Before" resolves here.
	 */
	public static final ReminderTenMinutesBefore INSTANCE = new ReminderTenMinutesBefore("TEN_MINUTE_BEFORE", new ResourceErrorMessage(2131954136), new MinuteUnit(10));

	public ReminderTenMinutesBefore(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		super(key, title, offset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReminderTenMinutesBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1209152474;
	}

	@Override
	public final String toString() {
		// fromKey("TenMinutesAgo") does not match the key and falls back to thirty minutes before.
		return "TenMinutesAgo";
	}
}
