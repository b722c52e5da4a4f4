/*
 * Holds a mutable property map that starts empty and a flag that is always true. All three
 * constructors do the same and keep no reference to their argument.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

public class SettingsStore {
    public final HashMap properties;
    public final boolean enabled;

    public SettingsStore() {
        this.properties = new HashMap();
        this.enabled = true;
    }

    public SettingsStore(LottieAnimationView lottieAnimationView) {
        this.properties = new HashMap();
        this.enabled = true;
    }

    public SettingsStore(p65 lottieDrawable) {
        this.properties = new HashMap();
        this.enabled = true;
    }
}
