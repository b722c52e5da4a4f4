/*
 * Green singleton of the event color choices, id 1, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeGreen extends ThemeColorOption {
	public static final ThemeGreen INSTANCE = new ThemeGreen(1, new ResourceErrorMessage(2131952836), 2131100011);

	public ThemeGreen(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only the class is checked, keeping equals in step with the constant hash.
		if (!(other instanceof ThemeGreen)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1404064395;
	}

	@Override
	public final String toString() {
		return "Green";
	}
}
