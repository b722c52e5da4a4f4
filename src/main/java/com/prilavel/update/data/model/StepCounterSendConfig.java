/*
 * Gson-mapped set of four boxed Boolean options. A key missing from the JSON leaves its field
 * null, not false, so unboxing a getter's result without a null check throws NullPointerException.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class StepCounterSendConfig {

    @SerializedName("calendar")
    private Boolean calendar;
    @SerializedName("finishSteps")
    private Boolean finishSteps;
    @SerializedName("openFeature")
    private Boolean openFeature;
    @SerializedName("share")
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
