package com.prilavel.update.data.model;

import l7.b_2;

public class StepCounterConfig {

    /**
     * The key "sendPlace" differs from the field name.
     */
    @b_2("sendPlace")
    private StepCounterSendConfig sendConfig;

    /**
     * Primitive, so false unless set.
     */
    @b_2("sendActiveStepCounter")
    private boolean sendActiveStepCounts;

    public final StepCounterSendConfig getSendConfig() {
        return sendConfig;
    }

    public final boolean getSendActiveStepCounts() {
        return sendActiveStepCounts;
    }
}
