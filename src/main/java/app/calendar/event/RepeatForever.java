package app.calendar.event;

public final class RepeatForever extends RecurrenceEnd {
	/**
	 * The shared instance passes 0, 0 to the base. Equality is by type alone, whatever values were
	 * passed.
	 */
	public static final RepeatForever INSTANCE = new RepeatForever(0, 0);

	public RepeatForever(int type, int value) {
		super(type, value);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RepeatForever)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1645390569;
	}

	@Override
	public final String toString() {
		return "Forever";
	}
}
