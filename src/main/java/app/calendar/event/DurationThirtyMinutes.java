package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationThirtyMinutes extends DurationOption {
	/**
	 * Id 0 is the lowest duration id, with 30 passed to MinuteUnit. Equality is by type only, matching
	 * the fixed hash.
	 */
	public static final DurationThirtyMinutes INSTANCE = new DurationThirtyMinutes(0, "THIRTY_MINUTES", new ResourceErrorMessage(2131952706), new MinuteUnit(30));

	public DurationThirtyMinutes(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DurationThirtyMinutes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -724613373;
	}

	@Override
	public final String toString() {
		return "ThirtyMinute";
	}
}
