/*
 * Default color singleton, with id 10, the highest among the shown color classes, plus a title and
 * a color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeDefault extends ThemeColorOption {
	public static final ThemeDefault INSTANCE = new ThemeDefault(10, new ResourceErrorMessage(2131952835), 2131100010);

	public ThemeDefault(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Equality ignores the fields, so a second instance with other values still equals
		// INSTANCE.
		if (!(other instanceof ThemeDefault)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1947244489;
	}

	@Override
	public final String toString() {
		return "Default";
	}
}
