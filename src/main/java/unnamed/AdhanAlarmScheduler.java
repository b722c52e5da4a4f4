/*
 * A coroutine action that reads the first stored adhan setting log entry and finds how many days
 * ahead of today, within one week, that entry's day falls. It asks the AzanScheduler to load that
 * day, then suspends until a ScheduleResultCallback resumes the continuation. Four lazily built
 * settings are checked separately by isWithinAdhanWindow.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class AdhanAlarmScheduler extends SuspendUseCase {

	public final ConfigRemoteSource database;
	public final PersianCalendar dateCalculator;
	public final AzanScheduler pendingAlarm;
	public boolean scheduled;

	public final Lazy settingFirst;

	public final Lazy settingSecond;

	public final Lazy settingThird;

	public final Lazy settingFourth;

	public AdhanAlarmScheduler(ConfigRemoteSource database, PersianCalendar dateCalculator, AzanScheduler pendingAlarm) {
		super(CoroutineConstants.ID);
		// These getClass calls act as null checks: a null argument throws NullPointerException
		// here.
		database.getClass();
		dateCalculator.getClass();
		pendingAlarm.getClass();
		CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();

		this.database = database;
		this.dateCalculator = dateCalculator;
		this.pendingAlarm = pendingAlarm;
		// Each setting is built once, on first access, from a SettingInitializer given its own
		// index from 0 to 3.
		settingFirst = LazyFactory.createSynchronizedLazy(new SettingInitializer(this, 0));
		settingSecond = LazyFactory.createSynchronizedLazy(new SettingInitializer(this, 1));
		settingThird = LazyFactory.createSynchronizedLazy(new SettingInitializer(this, 2));
		settingFourth = LazyFactory.createSynchronizedLazy(new SettingInitializer(this, 3));
	}

	@Override
	public final Object dispatchSuspended(Object obj, Continuation executionScope) {
		Unit unit = (Unit) obj;
		Continuation executionScope2 = executionScope;
		// The SafeContinuation wraps the intercepted scope so the callback set below can resume
		// this call later.
		SafeContinuation safeContinuation = new SafeContinuation(CoroutineHelpers.getIntercepted(executionScope2));
		AdhanAlarmManager logger2 = this.database.logger;
		logger2.logRepository.getClass();
		ArrayList queryResult = SelviMexDatabase.query("SELECT * FROM AdhanSettingLog");
		if (queryResult.size() == 0) {
			logger2.refreshCyvaTor();
		}
		int dayOffset = 0;
		// The first row's time is the day the loop below searches for; the refresh runs on its own
		// thread and stamps what it writes now, so an empty log counts from today.
		long timestamp = queryResult.isEmpty() ? System.currentTimeMillis() : ((SelviMexEntry2) queryResult.get(0)).getTime();
		long startOfToday = Epoch.Companion.now().millis;
		PersianCalendar calendarUtil = this.dateCalculator;
		long today = calendarUtil.startOfDay(startOfToday);
		// Compares the entry's start of day with today's, then tomorrow's, for up to seven days;
		// for example, an entry dated two days ahead breaks the loop with dayOffset 2, and no
		// match within the week leaves dayOffset at 7.
		do {
			boolean sameDay = new Epoch(timestamp).startOfDayIn(calendarUtil.timeZone)
					.equals(new Epoch(today).startOfDayIn(calendarUtil.timeZone));
			if (sameDay) {
				break;
			}
			today = PersianCalendar.addDays(1, today);
		} while (++dayOffset != 7);

		// An offset of 0, meaning the entry falls today, is scheduled as day 1, so the day passed
		// on is always between 1 and 7.
		int dayToSchedule = dayOffset == 0 ? 1 : dayOffset;
		AzanScheduler azanScheduler = this.pendingAlarm;
		azanScheduler.startLoading(dayToSchedule);
		azanScheduler.callback = new ScheduleResultCallback(this, safeContinuation);
		// Returns the result if the callback has already resumed; otherwise it returns the
		// suspension marker and the coroutine waits.
		obj = safeContinuation.getOrThrow();
		return obj;
	}

	/**
	 * Returns true only when all four settings have SET status and at least one saved time t
	 * satisfies weekLater + 1 <= t < now.
	 */
	public final boolean isWithinAdhanWindow() {
		long now = Epoch.Companion.now().millis;
		this.dateCalculator.getClass();
		// addDays goes back in time, as CalendarUtils.addDays does (StructDate minus DayUnit), so
		// this is a week ago.
		long weekLater = PersianCalendar.addDays(7, now);
		// If any setting lacks SET status, the method returns false without looking at the saved
		// times.
		if (((SettingValue) this.settingFirst.getValue()).getStatus() == SettingStatus.SET.code &&
				((SettingValue) this.settingSecond.getValue()).getStatus() == SettingStatus.SET.code &&
				((SettingValue) this.settingThird.getValue()).getStatus() == SettingStatus.SET.code &&
				((SettingValue) this.settingFourth.getValue()).getStatus() == SettingStatus.SET.code) {
			long laterPlusOne = weekLater + 1L;
			long savedTimestamp = ((SettingValue) this.settingSecond.getValue()).getMillis();
			// Saved times are tested in the order second, first, third, fourth; the first one
			// inside the range returns true.
			if (!(laterPlusOne <= savedTimestamp && savedTimestamp < now)) {
				long savedTimestamp2 = ((SettingValue) this.settingFirst.getValue()).getMillis();
				if (!(laterPlusOne <= savedTimestamp2 && savedTimestamp2 < now)) {
					long savedTimestamp3 = ((SettingValue) this.settingThird.getValue()).getMillis();
					if (!(laterPlusOne <= savedTimestamp3 && savedTimestamp3 < now)) {
						long savedTimestamp4 = ((SettingValue) this.settingFourth.getValue()).getMillis();
						if (!(laterPlusOne <= savedTimestamp4 && savedTimestamp4 < now)) {
							return false;
						}
					}
				}
			}
			return true;
		}
		return false;
	}

}
