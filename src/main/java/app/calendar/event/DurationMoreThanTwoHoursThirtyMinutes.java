/*
 * Longest duration singleton, last in DurationOption.values, where its id 6 equals its index in
 * that list.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationMoreThanTwoHoursThirtyMinutes extends DurationOption {
	/**
	 * Id 6 is the highest duration id. It passes 180 to MinuteUnit, which is 30 more than the 150 of
	 * the two-and-a-half-hour option.
	 */
	public static final DurationMoreThanTwoHoursThirtyMinutes INSTANCE = new DurationMoreThanTwoHoursThirtyMinutes(6, "MORE_THAN_TWO_HOURS_THIRTY_MINUTES", new ResourceErrorMessage(2131952708), new MinuteUnit(180));

	public DurationMoreThanTwoHoursThirtyMinutes(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// An instance made with any other id, key, title or minutes still equals INSTANCE, since
		// fields are never compared; the fixed hash agrees with that.
		if (!(other instanceof DurationMoreThanTwoHoursThirtyMinutes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1683788445;
	}

	@Override
	public final String toString() {
		// Not the key: fromKey("MoreThanTwoHourAndHalf") finds no match and yields thirty minutes.
		return "MoreThanTwoHourAndHalf";
	}
}
