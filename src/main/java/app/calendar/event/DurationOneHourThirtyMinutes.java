/*
 * Ninety-minute singleton of the duration choices, fourth in DurationOption.values, where index 3
 * equals its id.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationOneHourThirtyMinutes extends DurationOption {
	/**
	 * Id 3, with 90 passed to MinuteUnit, which is 60 plus 30. Key and toString differ. Equality is by
	 * type only.
	 */
	public static final DurationOneHourThirtyMinutes INSTANCE = new DurationOneHourThirtyMinutes(3, "ONE_HOUR_THIRTY_MINUTES", new ResourceErrorMessage(2131952703), new MinuteUnit(90));

	public DurationOneHourThirtyMinutes(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Any instance of this class equals any other, whatever its id, key, title or minutes.
		if (!(other instanceof DurationOneHourThirtyMinutes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fixed constant matching the class-only equality.
		return 664311565;
	}

	@Override
	public final String toString() {
		// Passing this label to DurationOption.fromKey finds no key and gives the thirty-minute
		// choice.
		return "OneHourAndHalf";
	}
}
