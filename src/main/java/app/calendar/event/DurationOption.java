package app.calendar.event;

import java.util.Arrays;
import java.util.List;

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

	/** The duration choices in the order the add-event sheet lists them. */
	public static List<DurationOption> values() {
		return Arrays.asList(
				DurationThirtyMinutes.INSTANCE,
				DurationFortyFiveMinutes.INSTANCE,
				DurationOneHour.INSTANCE,
				DurationOneHourThirtyMinutes.INSTANCE,
				DurationTwoHours.INSTANCE,
				DurationTwoHoursThirtyMinutes.INSTANCE,
				DurationMoreThanTwoHoursThirtyMinutes.INSTANCE);
	}

	/**
	 * The choice of the stored key (the event's duration column, a link's duration argument); an
	 * unknown key is thirty minutes, as the stored events read it.
	 */
	public static DurationOption fromKey(String key) {
		for (DurationOption option : values()) {
			if (option.key.equals(key)) {
				return option;
			}
		}
		return DurationThirtyMinutes.INSTANCE;
	}
}
