package app.calendar.event;

import app.date.MillisUnit;
import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class NoReminder extends Recurrence {
	/**
	 * The shared instance uses RepeatForever, -1, an empty string and a zero MillisUnit.
	 */
	public static final NoReminder INSTANCE = new NoReminder(RepeatForever.INSTANCE, -1, new ResourceErrorMessage(2131952725), "", new MillisUnit(0));

	public NoReminder(RecurrenceEnd type, int interval, ResourceErrorMessage initialStartMillis, String sign, TimeUnit2 mainEndMillis) {
		super(type, interval, initialStartMillis, sign, mainEndMillis);
	}
}
