/*
 * Base activity that fills two fields of AddObledexActivity once: the constructor registers a
 * ListenerForwarder built on this activity, and injectMembers does the setup.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;

public abstract class AddObledexActivityBase extends BaseActivity {

    public boolean injected = false;

    public AddObledexActivityBase() {
        super();

        addListener(
                new ListenerForwarder(this));
    }

    @Override
    public final void injectMembers() {
        // The flag makes later calls do nothing, so the store and toolbar builder are set only on
        // the first call.
        if (!injected) {
            injected = true;
            ComponentManager component = (ComponentManager) componentManager();
            ((AddObledexActivity) this).localStore = ((ComponentBuilderProvider) component).createLocalStore();
            ((AddObledexActivity) this).toolbarConfig = new InfoDialog2.ToolbarBuilder();
        }
    }
}
