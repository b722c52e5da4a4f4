package app.calendar.event;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;
import app.ui.text.UiText;

/**
 * Base for fixed reminder choices: a stored key, a display title and a time offset.
 */
public abstract class ReminderOption {
	public final String key;
	public final UiText title;
	public final TimeUnit2 offset;

	public ReminderOption(String key, ResourceErrorMessage title, TimeUnit2 offset) {
		this.key = key;
		this.title = title;
		this.offset = offset;
	}
}
