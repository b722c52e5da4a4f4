/*
 * Holds a context and two lazy delegates, each built by an AlarmSchedulerInitializer that receives
 * this scheduler. The static cancelAlarms method needs no instance: it cancels the alarms aimed at
 * EventAlarmReceiver across a fixed block of request codes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prilavel.events.presentation.notification.EventAlarmReceiver;

public final class EventAlarmScheduler2 {

    public final Context context;
    public final Lazy alarmManager$delegate;
    public final Lazy pending$delegate;

    static {
        new Companion(null);
    }

    public EventAlarmScheduler2(Context context) {
        this.context = context;
        // Both delegates get an initializer with a different code, 0 and 1, and both receive this
        // scheduler.
        this.alarmManager$delegate = LazyProvider.create(new AlarmSchedulerInitializer(this, 0));
        this.pending$delegate = LazyProvider.create(new AlarmSchedulerInitializer(this, 1));
    }


    /**
     * A PendingIntent matches an existing one when the request code and the intent's component are
     * equal. Rebuilding each one with the same receiver and code therefore lets
     * AlarmManager.cancel remove the alarm registered under it.
     */
    public static void cancelAlarms(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), EventAlarmReceiver.class);
        Object systemService = context.getApplicationContext().getSystemService("alarm");
        AlarmManager alarmManager = (AlarmManager) systemService;
        int firstId = 12000;
        int index = 0;
        // Runs for index 0 to 99, which covers 100 request codes, 12000 through 12099.
        while (index <= 99) {
            PendingIntent pendingIntentE = CoroutineLauncher.getBroadcastPendingIntent(context, firstId, intent, 134217728);
            alarmManager.cancel(pendingIntentE);
            index++;
            firstId++;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
