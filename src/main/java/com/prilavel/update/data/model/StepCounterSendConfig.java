package com.prilavel.update.data.model;

import l7.b_2;

/**
 * All four flags are boxed and have no default, so every getter may return null. Unbox with care.
 */
public class StepCounterSendConfig {

    @b_2("calendar")
    private Boolean calendar;
    @b_2("finishSteps")
    private Boolean finishSteps;
    @b_2("openFeature")
    private Boolean openFeature;
    @b_2("share")
    private Boolean share;

    public final Boolean getCalendar() {
        return calendar;
    }

    public final Boolean getFinishSteps() {
        return finishSteps;
    }

    public final Boolean getOpenFeature() {
        return openFeature;
    }

    public final Boolean getShare() {
        return share;
    }
}
