/*
 * Routes one callback value to the held FragmentManager, with the eventType fixed at construction
 * choosing how the value is cast and which manager method runs. Every branch does nothing unless
 * fragmentManager.N() returns true, and each forwarded call passes false as its first argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements ConsumerCallback {
    public final int eventType;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.eventType = i;
        this.manager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // eventType 0 expects a Configuration, 1 an Integer, 2 a ConfigurationEvent and any other
        // value a SupportEvent; an object of another type throws ClassCastException at the cast.
        int i = this.eventType;
        FragmentManager fragmentManager = this.manager;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.N()) {
                    fragmentManager.i(false, configuration);
                    return;
                }
                return;
            case 1:
                // Only level 80 triggers m(false); a value of 20, for example, returns without
                // touching the manager. A null Integer throws on intValue() only once N() is true,
                // because && short-circuits.
                Integer num = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (fragmentManager.N() && num.intValue() == 80) {
                    fragmentManager.m(false);
                    return;
                }
                return;
            case 2:
                ConfigurationEvent configurationEvent = (ConfigurationEvent) obj;
                if (fragmentManager.N()) {
                    boolean enabled = configurationEvent.enabled;
                    fragmentManager.n(false);
                    return;
                }
                return;
            default:
                SupportEvent supportEvent = (SupportEvent) obj;
                if (fragmentManager.N()) {
                    boolean enabled = supportEvent.enabled;
                    fragmentManager.s(false);
                    return;
                }
                return;
        }
    }
}
