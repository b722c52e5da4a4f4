/*
 * Builds the donate activity and fills in its local store when the registered injector listener
 * triggers injection.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.donation.ui.activity.DonateActivity;

public abstract class DonateActivityBase extends BaseActivity {

    public boolean injected = false;

    public DonateActivityBase() {
        this.registerInjector(new DonateInjectorListener(this));
    }

    @Override
    public final void injectMembers() {
        // The flag keeps repeated injectMembers calls from assigning a second store.
        if (!injected) {
            injected = true;
            DonateActivityComponent c = (DonateActivityComponent) this.generatedComponent();
            DonateActivity activity = (DonateActivity) this;
            ActivityProviders m = (ActivityProviders) c;
            activity.localStore = m.createLocalStore();
        }
    }
}
