/*
 * Base for CalendarInfoFragment that replaces the fragment's context with a Hilt context wrapper and
 * fills the fragment's fields by hand from the entry point component the first time it attaches.
 * Both onAttach overloads create the wrapper once through ensureContext and then call
 * injectIfNeeded. getContext and the layout inflater both hand out the wrapper rather than the
 * host context. Injection builds one object graph per field: a calendar repository, a theme
 * helper, a sync use case, a permission alert handler, a task gate and a badge loader.
 * Application-wide parts come from appComponent and activity-bound parts from appModule. The cast
 * to CalendarInfoFragment means any other subclass fails at first attach.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class FragmentInjectorBase extends CalendarFragment {
    public ContextWrapper viewContext;
    public boolean contextReady = false;
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Returns null before attach unless contextReady was set. After that it always returns the
        // wrapper, building it here if onAttach has not run yet.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return viewContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = viewContext;
        // A first attach passes because viewContext is still null. A repeated attach is allowed
        // only with the same activity that the existing wrapper holds.
        Preconditions.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext(); // this fills viewContext
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext(); // if we already filled it, this won't change it
        injectIfNeeded();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper on each call, so views inflated for this
        // fragment resolve through the wrapper as well.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (viewContext == null) {
            Context parentCtx = super.getContext();
            viewContext = FragmentComponentManager.createContextWrapper(parentCtx, this);
            // contextReady is computed only when the wrapper is first made, from the parent
            // context at that moment.
            contextReady = FragmentContextChecks.checkContext(super.getContext());
        }
    }

    /** Injects the fragment's dependencies the first time it is called. */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before any work, so the field setup below runs at most once per
            // instance.
            injected = true;
            GeneratedComponentHolder holder = (GeneratedComponentHolder) generatedComponent();
            CalendarInfoFragment fragment = (CalendarInfoFragment) this;
            EntryPointComponent entryPointComponent = (EntryPointComponent) holder;

            fragment.themeSetting = (ThemeSetting) entryPointComponent.firstService.get();

            Activity activity = entryPointComponent.appModule.activity;
            ContainerHelper containerHelper = new ContainerHelper();
            // createRequestFactory is called separately for the eligibility check, AppComponents
            // and the filter, so each receives the result of its own call.
            ProfileEligibility profileEligibility = new ProfileEligibility(entryPointComponent.appComponent.createRequestFactory());
            ProfileInfoSender profileInfoSender = new ProfileInfoSender(entryPointComponent.appComponent.createTimeHelper());
            Context appContext = entryPointComponent.appComponent.contextHolder.context;
            dagger.hilt.internal.Preconditions.checkNotNull(appContext);
            AppComponents appComponents = new AppComponents(appContext, entryPointComponent.appComponent.createRequestFactory(), new AppConfigRepository());
            ProfileFilter profileFilter = new ProfileFilter(entryPointComponent.appComponent.createRequestFactory());
            // The repository combines the activity, eligibility and profile helpers, the app
            // components, the filter and an activity navigator.
            fragment.calendarRepository = new CalendarRepository(activity, containerHelper, profileEligibility,
                    profileInfoSender, appComponents, profileFilter,
                    entryPointComponent.appModule.createActivityNavigator()
            );

            fragment.themeHelper = new ThemeHelper(entryPointComponent.appModule.activity, new ThemeResolver(new ContainerHelper(), new ServerCardLoader()), new ThemeCache(), new ContainerHelper(), entryPointComponent.appModule.createActivityHelper());

            // The sync use case below combines this delayed task, a card loader, a settings
            // wrapper and a batch upload step. Each of these takes the settings DAO from its own
            // createSettingsDao call.
            DelayedTask3 delayedTask = new DelayedTask3(
                    entryPointComponent.appComponent.createSettingsDao(),
                    new ServerCardLoader(),
                    new ClockConverter()
            );
            ServerCardLoader cardLoader = new ServerCardLoader();
            SettingsWrapper settingsWrapper = new SettingsWrapper(entryPointComponent.appComponent.createSettingsDao());
            Context storageContext = entryPointComponent.appComponent.contextHolder.context;
            dagger.hilt.internal.Preconditions.checkNotNull(storageContext);
            fragment.syncManager = new ItemSyncUseCase(
                    delayedTask, cardLoader, settingsWrapper,
                    new BatchUploadUseCase(storageContext,
                            entryPointComponent.appComponent.createSettingsDao(),
                            new ClearStorageAction(entryPointComponent.appComponent.createSettingsDao())
                    )
            );
            // The alert handler gets the activity, the component's first service and the zone
            // provider's current value.
            fragment.warningChecker = new NotificationPermissionsAlertHandler(
                    entryPointComponent.appModule.activity,
                    entryPointComponent.getFirstService(),
                    (ZoneProvider) entryPointComponent.appComponent.zoneProvider.get()
            );
            // The task gate gets two separate rate limiter calls, one for the recording toggle and
            // one for the source collector.
            fragment.widgetUpdater = new AppTaskGate(
                    entryPointComponent.appModule.activity,
                    entryPointComponent.appComponent.createPrayTimeService(),
                    new RecordingToggleAction(entryPointComponent.appComponent.createRateLimiter()),
                    new SourceCollector(entryPointComponent.appComponent.createRateLimiter()),
                    entryPointComponent.appModule.createActivityNavigator()
            );
            fragment.badgeLoader = new ContextPreferences(entryPointComponent.appModule.activity, (AppSettings) entryPointComponent.appComponent.preferences.get());
        }
    }
}
