/*
 * Forty-five-minute singleton among the duration choices, second in DurationOption.values, whose
 * id 1 matches that position.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationFortyFiveMinutes extends DurationOption {
	/**
	 * Id 1, with 45 passed to MinuteUnit. Key "FORTY_FIVE_MINUTES" differs from toString
	 * "FortyFiveMinute". Equality is by type only.
	 */
	public static final DurationFortyFiveMinutes INSTANCE = new DurationFortyFiveMinutes(1, "FORTY_FIVE_MINUTES", new ResourceErrorMessage(2131952707), new MinuteUnit(45));

	public DurationFortyFiveMinutes(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only the class is checked, so an instance built with another id, key or minutes still
		// equals INSTANCE; the constant hash below keeps hash lookups consistent with this.
		if (!(other instanceof DurationFortyFiveMinutes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 888814471;
	}

	@Override
	public final String toString() {
		// A display label only: DurationOption.fromKey matches the key field, so
		// fromKey("FortyFiveMinute") returns the thirty-minute choice.
		return "FortyFiveMinute";
	}
}
