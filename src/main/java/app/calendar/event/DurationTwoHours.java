/*
 * Two-hour singleton of the duration choices, fifth in DurationOption.values, with id 4 equal to
 * that index.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationTwoHours extends DurationOption {
	/**
	 * Id 4, with 120 passed to MinuteUnit. Key "TWO_HOURS" differs from toString "TwoHour". Equality is
	 * by type only.
	 */
	public static final DurationTwoHours INSTANCE = new DurationTwoHours(4, "TWO_HOURS", new ResourceErrorMessage(2131952704), new MinuteUnit(120));

	public DurationTwoHours(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The class alone decides, so an instance built with other arguments still equals INSTANCE
		// and shares its constant hash.
		if (!(other instanceof DurationTwoHours)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 219371971;
	}

	@Override
	public final String toString() {
		// Only for display: DurationOption.fromKey("TwoHour") returns the thirty-minute choice,
		// not this one.
		return "TwoHour";
	}
}
