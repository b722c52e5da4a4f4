package app.location3;

import com.prilavel.update.data.model.StepCounterConfig;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps StepCounterConfig readable by reflection from the generic superclass despite
 * erasure.
 */
class StepCounterConfigTypeToken extends ListStringTypeToken<StepCounterConfig> {
    public StepCounterConfigTypeToken() {}
}
