package app.di4;

import app.lantania.AppDatabaseHelper;
import fcmlog.FcmComponent;
import app.lorsano.LorsaNoRepository;
import app.location3.AppSettings;

/**
 * Service-scoped component that reaches only the app component. It has no activity or fragment to
 * draw on.
 */
public final class ServiceComponent implements FcmComponent {

    public final AppComponent appComponent;


    public ServiceComponent(AppComponent component) {
        appComponent=component;
    }




    /**
     * Builds a new repository on every call. Preferences come from the raw settings provider and
     * must be AppSettings, and the database helper is made new each time.
     */
    public final LorsaNoRepository createLorsaNoRepository() {
        LorsaNoRepository TestsStarter = new LorsaNoRepository();
        TestsStarter.preferences = (AppSettings) appComponent.settingsProvider.
                get();
        TestsStarter.database = new AppDatabaseHelper(2);
        return TestsStarter;
    }
}
