/*
 * Red singleton of the event color choices, with id 0, the lowest among the shown colors, and a
 * title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeRed extends ThemeColorOption {
	public static final ThemeRed INSTANCE = new ThemeRed(0, new ResourceErrorMessage(2131952842), 2131100017);

	public ThemeRed(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Instances are equal by class alone.
		if (!(other instanceof ThemeRed)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -43221479;
	}

	@Override
	public final String toString() {
		return "Red";
	}
}
