/*
 * Orange singleton of the event color choices, id 5, holding a title and a color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeOrange extends ThemeColorOption {
	public static final ThemeOrange INSTANCE = new ThemeOrange(5, new ResourceErrorMessage(2131952839), 2131100014);

	public ThemeOrange(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Equality rests on the class alone, matching the constant hash below.
		if (!(other instanceof ThemeOrange)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 805245862;
	}

	@Override
	public final String toString() {
		return "Orange";
	}
}
