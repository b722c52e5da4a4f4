/*
 * Maps two JSON keys to a place flag set and a step-counter switch, exposed through read-only
 * getters.
 */
package unnamed;

public class SendConfig {

    @JsonKey("sendPlace")
    private FeatureFlags2 place;

    @JsonKey("sendActiveStepCounter")
    private boolean activeStepCounter;

    public final FeatureFlags2 getPlace() {
        return place;
    }

    public final boolean isActiveStepCounter() {
        return activeStepCounter;
    }
}
