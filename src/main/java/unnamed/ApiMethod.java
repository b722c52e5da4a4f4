/*
 * Describes a remote API call by its required features, whether those features are auto-resolved
 * and a minimum version; subclasses supply execute.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiMethod {
    public final Feature[] features;
    public final boolean hasFeatures;
    public final int apiVersion;

    public ApiMethod(Feature[] features, boolean autoResolve, int apiVersion) {
        this.features = features;
        // True only when features exist and autoResolve is set; a null array turns it off.
        this.hasFeatures = features != null && autoResolve;
        this.apiVersion = apiVersion;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    @Deprecated
    public ApiMethod() {
        this.features = null;
        this.hasFeatures = false;
        this.apiVersion = 0;
    }

    public abstract void execute(FeatureCallback callback, ResultCallback resultCallback);


    public static class Builder {
        /**
         * Defaults: auto-resolve on, version 0, no features.
         */
        public boolean autoResolve = true;
        public int requiredVersion = 0;
        public Feature[] featureRequired;
        public ResultCallback8 remoteCall;

        private Builder() {
        }

        public final ApiMethodImpl build() {
            // build fails with the given message unless remoteCall was set.
            Preconditions4.checkTrue("execute parameter required", remoteCall != null);
            return new ApiMethodImpl(this, featureRequired, autoResolve, requiredVersion);
        }

        public Builder(byte[] marker) {
        }

    }

}
