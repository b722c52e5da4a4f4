/*
 * Base of the color singletons, holding an id, a display title and a color resource id, all set
 * once in the constructor; subclasses supply equality.
 */
package app.calendar.event;

import app.ui.text.UiText.ResourceErrorMessage;
import app.ui.text.UiText;

public abstract class ThemeColorOption {
	public final int id;
	public final UiText title;
	public final int colorRes;

	public ThemeColorOption(int id, ResourceErrorMessage title, int colorRes) {
		this.id = id;
		this.title = title;
		this.colorRes = colorRes;
	}
}
