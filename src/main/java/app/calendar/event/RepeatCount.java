/*
 * Recurrence end given as a number of repeats; two instances are equal, and hash alike, exactly
 * when their counts match.
 */
package app.calendar.event;

import app.text.StringUtils;

public final class RepeatCount extends RecurrenceEnd {
	public final int count;

	public RepeatCount(int count) {
		super(1, 0);
		this.count = count;
		// Zero is accepted, but a negative count throws after the field is set, so no object with
		// a negative count is ever returned.
		if (count < 0) {
			throw new IllegalArgumentException("Count must be non-negative".toString());
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RepeatCount)) {
			return false;
		}
		return this.count == ((RepeatCount) other).count;
	}

	@Override
	public final int hashCode() {
		return this.count;
	}

	@Override
	public final String toString() {
		return StringUtils.appendWithSuffix(new StringBuilder("Count(count="), ")", this.count);
	}
}
