/*
 * On each event, builds a fresh chain of repositories and an EventLogger for the owner's activity.
 * It then passes the logger the event, the config's latest version code and the activity's
 * fragment manager.
 */
package unnamed;

import app.counter.CounterStore;
import app.di.AppModule;
import dialog.DialogBuilder;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

public final class ContextHandler implements ErrorListener2 {

    public final AppInstaller owner;

    public ContextHandler(AppInstaller appInstaller) {
        this.owner = appInstaller;
    }

    @Override
    public final void onEvent(CalendarEvent2 event, AppChangelogConfigModel appChangelogConfigModel) {
        Context context = this.owner.context;
        Context activityContext = this.owner.context;
        // Does nothing unless the owner's context is a SimpleActivity, which the cast used to get
        // the fragment manager relies on.
        if (!(context instanceof SimpleActivity)) {
            return;
        }

        // The repositories are wired inward: the app's data store into the update counters'
        // CounterStore (as UpdateChecker builds it), that into WhatsNewRepository, and that into
        // EventRepository. None is kept after the call.
        CounterStore store = new CounterStore(AppModule.provideDataStore(context));

        WhatsNewRepository whatsNewRepository = new WhatsNewRepository(context, store);

        EventRepository eventRepository = new EventRepository(whatsNewRepository);

        DialogBuilder builder = new DialogBuilder();
        ConfirmDialog confirmDialog = new ConfirmDialog(activityContext, builder);
        EventLogger eventLogger = new EventLogger(context, eventRepository, confirmDialog);

        int latestVersionCode = appChangelogConfigModel.getLatestVersionCode();
        FragmentManager fragmentManager = ((SimpleActivity) activityContext).B();

        eventLogger.handle(event, latestVersionCode, fragmentManager);
    }
}
