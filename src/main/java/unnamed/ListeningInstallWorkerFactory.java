/*
 * Builds ListeningInstallWorker instances on request. On each call it takes the context held by
 * the app component, checks it with NullReturnGuard.check, and creates a new
 * ListeningInstallManager from it. The worker itself gets the context and parameters passed to
 * create, while the manager uses the component's context.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.di4.AppComponent;
import com.prilavel.service.worker.ListeningInstallWorker;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public class ListeningInstallWorkerFactory implements WorkerAssistedFactory<ListeningInstallWorker> {
    public final AppComponent component;

    public ListeningInstallWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ListeningInstallWorker create(Context context, WorkerParameters parameters) {
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // The component's context is checked here, before it is handed to the manager.
        NullReturnGuard.check(appContext);
        ListeningInstallManager listeningInstallManager = new ListeningInstallManager(appContext);
        return new ListeningInstallWorker(context,parameters,listeningInstallManager);
    }
}
