/*
 * Base activity that fills RakatShomarActivity's fields once from its generated component. The
 * component supplies the local store, helpers, navigator and context-built objects, and the
 * activity itself is passed where a listener or sensor host is needed.
 */
package unnamed;

import ui.filterpopup.FilterPopup;
import ui.filterpopup.FilterPopupListener;

import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.BaseActivity;
import android.app.Activity;
import android.content.Context;

import com.prilavel.rakatshomar.ui.RakatShomarActivity;

public abstract class RakatShomarInjector extends BaseActivity {

    public boolean injected = false;

    public RakatShomarInjector() {
        // Registered in the constructor, so the listener is in place before any context becomes
        // available.
        addContextAvailableListener(new DelegatingSignalListener(this));
    }

    @Override
    public final void inject() {
        // injected makes the body run once; later calls change nothing.
        if (!injected) {
            injected = true;
            RakatShomarComponent component = (RakatShomarComponent) generatedComponent();
            // Casting this means only RakatShomarActivity can use this base, and that activity
            // must also implement FilterPopupListener and MotionSensorHost for the casts below.
            RakatShomarActivity rakatShomarActivity = (RakatShomarActivity) this;
            ActivityProviders activityProviders = (ActivityProviders) component;

            LocalStore localStore = activityProviders.createLocalStore();
            Activity activity = activityProviders.activity;
            rakatShomarActivity.localStore = localStore;

            Context appContext = activityProviders.singletonComponent.contextModule.context;
            // NullReturnGuard.check is applied to the context and to each cast activity before
            // they reach constructors.
            NullReturnGuard.check(appContext);
            rakatShomarActivity.prayerTimeHelper = new PrayerTimeHelper(appContext);
            rakatShomarActivity.toolbarHelper = new ToolbarBuilder();

            activityProviders.createActivityHelper();

            rakatShomarActivity.extraHelper = activityProviders.createActivityHelper();
            rakatShomarActivity.activityNavigator = activityProviders.createActivityNavigator();

            FilterPopupListener trackOptionsListener = (FilterPopupListener) activity;
            NullReturnGuard.check(trackOptionsListener);
            rakatShomarActivity.filterPopup = new FilterPopup(activity, trackOptionsListener);
            rakatShomarActivity.amaleRoozPresenter = new AmaleRoozPresenter(activity);
            MotionSensorHost sensorHost = (MotionSensorHost) activity;
            NullReturnGuard.check(sensorHost);
            rakatShomarActivity.proximityListener = new MotionSensorController(activity, sensorHost);
        }
    }
}
