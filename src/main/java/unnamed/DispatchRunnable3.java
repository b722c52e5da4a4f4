/*
 * Holds four untyped arguments and an int selector, and when run casts the arguments to the types
 * that the selected case expects and forwards them to one target. Case 0 configures and builds a
 * dialog on a calendar activity. Cases 1 and 2 pass the arguments to static methods of
 * CrashReportDataFactory and JobSenderService. Case 3 delivers an event to a media source
 * listener. Every other value applies a work id to a list of items and then finishes the work. The
 * caller must give the arguments in the order and with the types that its case casts to, or run
 * fails with a ClassCastException.
 */
package unnamed;

import dialog.DialogBuilder;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import androidx.work.impl.WorkDatabase;

import com.prilavel.calendar.ui.activity.CalendarActivity;

import java.util.Iterator;
import java.util.List;

import org.acra.builder.ReportBuilder;
import org.acra.collector.Collector;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.data.CrashReportDataFactory;
import org.acra.sender.JobSenderService;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch in run; any value other than 0 to 3, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The selector comes last, after the four arguments, which the constructor stores without
     * checking them.
     */
    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalendarActivity calendarActivity = (CalendarActivity) this.first;
                String title = (String) this.second;
                String message = (String) this.third;
                String positiveText = (String) this.fourth;
                // The builder belongs to the activity's adhanSettings, so each field set below
                // replaces whatever an earlier use left there.
                DialogBuilder builder = calendarActivity.adhanSettings.dialogBuilder;
                builder.title = title;
                builder.message = message;
                builder.positiveText = positiveText;
                // The positive and result listeners are separate CalendarCallback instances, built
                // with selectors 5 and 6.
                builder.positiveListener = new CalendarCallback(calendarActivity, 5);
                builder.cancelable = true;
                builder.resultListener = new CalendarCallback(calendarActivity, 6);
                // Runs only after every field has been assigned, so the dialog sees this run's
                // values.
                builder.show();
                return;
            case 1:
                Collector collector = (Collector) this.first;
                CrashReportDataFactory crashReportDataFactory = (CrashReportDataFactory) this.second;
                ReportBuilder reportBuilder = (ReportBuilder) this.third;
                CrashReportData crashReportData = (CrashReportData) this.fourth;
                CrashReportDataFactory.a(collector, crashReportDataFactory, reportBuilder, crashReportData);
                return;
            case 2:
                JobSenderService.a((JobSenderService) this.first, (CoreConfiguration) this.second, (PersistableBundle) this.third, (JobParameters) this.fourth);
                return;
            case 3:
                EventDispatcher eventDispatcher = (EventDispatcher) this.first;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.second;
                ResultItem resultItem = (ResultItem) this.third;
                TrackSelectionInfo trackSelectionInfo = (TrackSelectionInfo) this.fourth;
                // The window index is read from the dispatcher when the task runs, not when it is
                // constructed.
                mediaSourceEventListener.onEvent(eventDispatcher.windowIndex, resultItem, trackSelectionInfo);
                return;
            default:
                List list = (List) this.first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                androidx.work.a configuration = (androidx.work.a) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                int flags = WorkerUtils.flags;
                Iterator iterator = list.iterator();
                // Every item receives the same workSpecId before finish is called.
                while (iterator.hasNext()) {
                    ((WorkRunnable) iterator.next()).apply(workGenerationalId.workSpecId);
                }
                // Finish runs after the loop and gets the whole list, so it sees every item
                // already applied.
                WorkerUtils.finish(configuration, workDatabase, list);
                return;
        }
    }
}
