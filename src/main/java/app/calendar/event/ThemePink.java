/*
 * Pink singleton of the event color choices, id 4, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemePink extends ThemeColorOption {
	public static final ThemePink INSTANCE = new ThemePink(4, new ResourceErrorMessage(2131952840), 2131100015);

	public ThemePink(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Every instance equals every other, whatever id or color it was built with.
		if (!(other instanceof ThemePink)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1339921170;
	}

	@Override
	public final String toString() {
		return "Pink";
	}
}
