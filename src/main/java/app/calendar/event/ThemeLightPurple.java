/*
 * Light purple singleton of the event color choices, id 7, with its title and color resource id.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;

public final class ThemeLightPurple extends ThemeColorOption {
	public static final ThemeLightPurple INSTANCE = new ThemeLightPurple(7, new ResourceErrorMessage(2131952838), 2131100013);

	public ThemeLightPurple(int id, ResourceErrorMessage title, int colorRes) {
		super(id, title, colorRes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Fields take no part in equality, so an instance with another id still equals INSTANCE.
		if (!(other instanceof ThemeLightPurple)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -968147462;
	}

	@Override
	public final String toString() {
		return "LightPurple";
	}
}
