/*
 * Light green singleton of the event color choices, id 6, with a title and a color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeLightGreen extends ThemeColorOption {
	public static final ThemeLightGreen INSTANCE = new ThemeLightGreen(6, new ResourceErrorMessage(2131952837), 2131100012);

	public ThemeLightGreen(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Any two instances are equal whatever their fields hold, and both return the same fixed
		// hash.
		if (!(other instanceof ThemeLightGreen)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1622923525;
	}

	@Override
	public final String toString() {
		return "LightGreen";
	}
}
