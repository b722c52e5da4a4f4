/*
 * Maps two JSON keys to a place flag set and a step-counter switch, exposed through read-only
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SendConfig {

    @SerializedName("sendPlace")
    private FeatureFlags2 place;

    @SerializedName("sendActiveStepCounter")
    private boolean activeStepCounter;

    public final FeatureFlags2 getPlace() {
        return place;
    }

    public final boolean isActiveStepCounter() {
        return activeStepCounter;
    }
}
