/*
 * Gson-mapped step-counter settings: a nested send-options model under key "sendPlace", which is
 * null when absent, and a primitive flag that reads false when its key is absent.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class StepCounterConfig {

    @SerializedName("sendPlace")
    private StepCounterSendConfig sendConfig;

    @SerializedName("sendActiveStepCounter")
    private boolean sendActiveStepCounts;

    public final StepCounterSendConfig getSendConfig() {
        return sendConfig;
    }

    public final boolean getSendActiveStepCounts() {
        return sendActiveStepCounts;
    }
}
