/*
 * Base activity that fills PayObledexActivity's dependencies once: the constructor registers a
 * listener, and inject sets the local store from the component holder and a new helper factory.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.aghsat.ui.activity.PayObledexActivity;

public abstract class BasePayObledexActivity extends BaseActivity {
    public boolean injected = false;

    public BasePayObledexActivity() {
        addListener(new ActionListenerAdapter(this));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeat calls into no-ops. The casts require this to be a
        // PayObledexActivity and the holder an ActivityProviders, or ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) getComponentHolder();
            PayObledexActivity activity = (PayObledexActivity) this;
            activity.localStore = ((ActivityProviders) componentHolder).createLocalStore();
            activity.helperFactory = new ActivityHelper.Factory();
        }
    }
}
