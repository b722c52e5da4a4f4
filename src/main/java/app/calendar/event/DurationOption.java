package app.calendar.event;

import app.date.MinuteUnit;
import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;
import app.ui.text.UiText;

/**
 * Base for fixed duration choices: a numeric id, a stored key, a display title and a MinuteUnit
 * length.
 */
public abstract class DurationOption {
	public final int id;
	public final String key;
	public final UiText title;
	public final TimeUnit2 duration;

	public DurationOption(int id, String key, ResourceErrorMessage title, MinuteUnit duration) {
		this.id = id;
		this.key = key;
		this.title = title;
		this.duration = duration;
	}
}
