/*
 * Two-and-a-half-hour singleton of the duration choices, sixth in DurationOption.values, where
 * index 5 matches its id.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationTwoHoursThirtyMinutes extends DurationOption {
	/**
	 * Id 5, with 150 passed to MinuteUnit, which is 120 plus 30. Key and toString differ. Equality is
	 * by type only.
	 */
	public static final DurationTwoHoursThirtyMinutes INSTANCE = new DurationTwoHoursThirtyMinutes(5, "TWO_HOURS_THIRTY_MINUTES", new ResourceErrorMessage(2131952705), new MinuteUnit(150));

	public DurationTwoHoursThirtyMinutes(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Fields are not compared, so equality and the constant hash below depend on the class
		// only.
		if (!(other instanceof DurationTwoHoursThirtyMinutes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1081685863;
	}

	@Override
	public final String toString() {
		// This label is no key: DurationOption.fromKey("TwoHourAndHalf") falls back to thirty
		// minutes.
		return "TwoHourAndHalf";
	}
}
