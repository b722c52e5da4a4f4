package app.calendar.events;

import android.content.Context;

import app.alarm.storage.AlarmStore;
import azan.AzanRepository;
import app.date.StructDate;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.usecase.SuspendUseCase;
import app.sound2.PrayerUtil;

/**
 * Turns a date into a reminder flow, with work dispatched on the IO dispatcher.
 */
public final class DaysFlowProvider extends SuspendUseCase {
    public final Context context;
    public final AlarmStore calendarConverter;
    public final PrayerUtil dateFormatter;
    public final AzanRepository repository;

    public DaysFlowProvider(Context context, com.google.firebase.messaging.u_2 u_2Var, AlarmStore alarmStore, PrayerUtil prayerUtil) {
        super(Dispatchers.getIO());
        this.context = context;
        this.repository = u_2Var;
        this.calendarConverter = alarmStore;
        this.dateFormatter = prayerUtil;
    }

    @Override
    public final Object dispatchSuspended(Object obj, Continuation continuation2) {
        // The input must be a StructDate. Any other type throws ClassCastException.
        StructDate structDate = (StructDate) obj;
        AzanReminderFlow azanReminderFlow = new AzanReminderFlow(this, structDate, null);
        return new nz.j(azanReminderFlow, 1);
    }
}
