/*
 * Yellow singleton of the event color choices, id 2, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeYellow extends ThemeColorOption {
	public static final ThemeYellow INSTANCE = new ThemeYellow(2, new ResourceErrorMessage(2131952843), 2131100018);

	public ThemeYellow(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The fields are ignored here, so equality agrees with the constant hash.
		if (!(other instanceof ThemeYellow)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1079857644;
	}

	@Override
	public final String toString() {
		return "Yellow";
	}
}
