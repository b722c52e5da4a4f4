/*
 * Purple singleton of the event color choices, id 9, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemePurple extends ThemeColorOption {
	public static final ThemePurple INSTANCE = new ThemePurple(9, new ResourceErrorMessage(2131952841), 2131100016);

	public ThemePurple(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only the class is compared, in line with the fixed hash.
		if (!(other instanceof ThemePurple)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 837154100;
	}

	@Override
	public final String toString() {
		return "Purple";
	}
}
