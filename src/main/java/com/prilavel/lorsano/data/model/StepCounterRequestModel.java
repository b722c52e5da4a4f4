/*
 * Wraps step records under the "stepData" key; setStepData keeps a reference to the caller's list
 * itself, so later changes to that list show up in this object.
 */
package com.prilavel.lorsano.data.model;

import java.util.ArrayList;
import java.util.List;

public class StepCounterRequestModel {

    @com.google.gson.annotations.SerializedName("stepData")
    private List<LorsaNoModel> stepData;

    public StepCounterRequestModel() {
    }

    public final void setStepData(ArrayList<LorsaNoModel> stepData) {
        this.stepData = stepData;
    }
}
