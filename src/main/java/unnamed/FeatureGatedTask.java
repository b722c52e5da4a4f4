/*
 * Base for a task tied to a RegistrationKey that may declare required Features, an autoResolve
 * flag and a minimum version. The shorter constructors default to no features, false and 0.
 * Subclasses supply execute, which receives both callbacks.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureGatedTask {

    public final Feature[] features;
    public final boolean autoResolve;
    public final int minVersion;
    public final RegistrationKey key;

    public FeatureGatedTask(RegistrationKey key, Feature[] requiredFeatures, boolean autoResolve, int minVersion) {
        this.key = key;
        features = requiredFeatures;
        this.autoResolve = autoResolve;
        this.minVersion = minVersion;
    }

    public FeatureGatedTask(RegistrationKey key) {
        this(key, null, false, 0);
    }

    public FeatureGatedTask(RegistrationKey key, Feature[] requiredFeatures, boolean autoResolve) {
        this(key, requiredFeatures, autoResolve, 0);
    }

    public abstract void execute(FeatureCallback threadedListener, ResultCallback resultListener);
}
