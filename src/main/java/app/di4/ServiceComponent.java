/*
 * Wires the step counter service from the app component alone. inject builds the service's
 * collaborators on the application context and calls createLorsaNoRepository three times. The
 * service, its log sender and the sender's web service therefore each get their own repository,
 * each holding the app's AppSettings and a separate AppDatabaseHelper.
 */
package app.di4;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import app.lantania.AppDatabaseHelper;
import app.progress.LorsaNoImageRenderer;
import app.progress.LorsaNoNotifier;
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService;
import com.prilavel.lorsano.data.remote.StepCounterWebServiceBinder;
import com.prilavel.lorsano.service.StepCounterService;
import lorsano.StepCounterServiceInjector;
import steplog.StepCounterLogSender;
import fcmlog.FcmComponent;
import app.lorsano.LorsaNoRepository;
import app.location3.AppSettings;

public final class ServiceComponent implements dagger.hilt.internal.GeneratedComponent, FcmComponent, StepCounterServiceInjector,
        dagger.hilt.android.components.ServiceComponent {

    public final AppComponent appComponent;


    public ServiceComponent(AppComponent component) {
        appComponent=component;
    }




    /**
     * Each call makes a new repository with the settings from the settings provider, cast to
     * AppSettings, and a new AppDatabaseHelper built with the argument 2.
     */
    public final LorsaNoRepository createLorsaNoRepository() {
        LorsaNoRepository TestsStarter = new LorsaNoRepository();
        TestsStarter.preferences = (AppSettings) appComponent.getSettingsProvider().
                get();
        TestsStarter.database = new AppDatabaseHelper(2);
        return TestsStarter;
    }

    /**
     * Fills the step counter service's fields: its own repository, the image renderer and the
     * notifier on the app context, and a log sender whose web service is bound to a repository.
     */
    @Override
    public void inject(StepCounterService service) {
        service.stateManager = createLorsaNoRepository();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        service.widgetHelper = new LorsaNoImageRenderer(context);
        service.notificationHelper = new LorsaNoNotifier(context);
        StepCounterLogSender logSender = new StepCounterLogSender(context);
        logSender.lorsaNoRepository = createLorsaNoRepository();
        StepCounterSendLogWebService webService = new StepCounterSendLogWebService(context);
        // The web service receives its repository through the static binder rather than a field
        // assignment, before the sender stores the web service.
        StepCounterWebServiceBinder.bindLorsaNoRepository(webService, createLorsaNoRepository());
        logSender.logWebService = webService;
        service.logSender = logSender;
    }
}
