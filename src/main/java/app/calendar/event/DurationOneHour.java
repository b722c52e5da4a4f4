/*
 * One-hour singleton of the duration choices, third in DurationOption.values, with id 2 matching
 * that index.
 */
package app.calendar.event;

import app.date.MinuteUnit;
import app.ui.text.UiText.ResourceErrorMessage;

public final class DurationOneHour extends DurationOption {
	/**
	 * Id 2, with 60 passed to MinuteUnit. Key "ONE_HOUR" differs from toString "OneHour". Equality is
	 * by type only.
	 */
	public static final DurationOneHour INSTANCE = new DurationOneHour(2, "ONE_HOUR", new ResourceErrorMessage(2131952702), new MinuteUnit(60));

	public DurationOneHour(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		super(id, key, title, duration);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only the class decides equality, so the title and MinuteUnit never take part.
		if (!(other instanceof DurationOneHour)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Constant hash, so all instances, being equal, hash alike.
		return -190076707;
	}

	@Override
	public final String toString() {
		// fromKey matches the key field case-sensitively, so this label, or "one_hour", resolves
		// to thirty minutes.
		return "OneHour";
	}
}
