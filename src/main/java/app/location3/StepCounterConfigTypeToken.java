/*
 * Subclassing TypeToken records StepCounterConfig as the type argument Gson reads.
 */
package app.location3;

import com.prilavel.update.data.model.StepCounterConfig;

import com.google.gson.reflect.TypeToken;

class StepCounterConfigTypeToken extends TypeToken<StepCounterConfig> {
    public StepCounterConfigTypeToken() {}
}
