/*
 * Blue singleton of the event color choices, id 3, holding a title and a color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeBlue extends ThemeColorOption {
	public static final ThemeBlue INSTANCE = new ThemeBlue(3, new ResourceErrorMessage(2131952833), 2131100008);

	public ThemeBlue(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Any instance equals INSTANCE even when built with another id or color, and the fixed
		// hash matches that.
		if (!(other instanceof ThemeBlue)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1340335150;
	}

	@Override
	public final String toString() {
		return "Blue";
	}
}
