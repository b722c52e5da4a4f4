package lorsano;

/**
 * What the step detector (app.measurement.Measurement) tells when it has seen a step: the step
 * counter service counts it (StepCounterCallback).
 */
public interface MeasurementInfo {
    void onStep();
}
