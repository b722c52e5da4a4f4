/*
 * Dark purple singleton of the event color choices, id 8, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeDarkPurple extends ThemeColorOption {
	public static final ThemeDarkPurple INSTANCE = new ThemeDarkPurple(8, new ResourceErrorMessage(2131952834), 2131100009);

	public ThemeDarkPurple(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Class alone decides equality; id, title and colorRes are never compared, so every
		// instance hashes alike.
		if (!(other instanceof ThemeDarkPurple)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -154770358;
	}

	@Override
	public final String toString() {
		return "DarkPurple";
	}
}
