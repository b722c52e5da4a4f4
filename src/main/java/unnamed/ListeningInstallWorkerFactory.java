/*
 * Builds ListeningInstallWorker instances on request. On each call it takes the context held by
 * the app component, checks it with ContextHelper.verify, and creates a new
 * ListeningInstallManager from it. The worker itself gets the context and parameters passed to
 * createWorker, while the manager uses the component's context.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prilavel.service.worker.ListeningInstallWorker;

public class ListeningInstallWorkerFactory implements WorkerCreator {
    public final AppComponent.ServiceProvider provider;

    public ListeningInstallWorkerFactory(AppComponent.ServiceProvider serviceProvider) {
        provider = serviceProvider;
    }

    @Override
    public final androidx.work.d createWorker(Context context, WorkerParameters parameters) {
        AppComponent component = provider.component;
        Context appContext = component.contextHolder.context;
        // The component's context is checked here, before it is handed to the manager.
        ContextHelper.verify(appContext);
        ListeningInstallManager listeningInstallManager = new ListeningInstallManager(appContext);
        return new ListeningInstallWorker(context,parameters,listeningInstallManager);
    }
}
