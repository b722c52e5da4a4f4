/*
 * Runs one of three drawer layout calls on the calendar activity, chosen by action: 0 and every
 * other value call m with different arguments, and 1 calls d with false.
 */
package unnamed;

import com.prilavel.calendar.ui.activity.CalendarActivity;

public final class CalendarActionRunnable implements Runnable {
	public final int action;
	public final CalendarActivity.UiDelayTask holder;

	public CalendarActionRunnable(CalendarActivity.UiDelayTask uiDelayTask, int i) {
		this.action = i;
		this.holder = uiDelayTask;
	}

	@Override
    public final void run() {
		int i = this.action;
		CalendarActivity.UiDelayTask uiDelayTask = this.holder;
		switch (i) {
			case 0:
				uiDelayTask.activity.drawerLayout.m(5);
				return;
			case 1:
				uiDelayTask.activity.drawerLayout.d(false);
				return;
			default:
				uiDelayTask.activity.drawerLayout.m(3);
				return;
		}
	}
}
