/*
 * Back handler for the step screen. It asks the step counter service, when bound, to save its
 * count. It then briefly disables itself so the dispatcher passes the back press on to the next
 * handler or the default behavior, and re-enables itself afterwards.
 */
package unnamed;

import com.prilavel.lorsano.service.StepCounterService;


public class LorsaNoBackCallback extends BackPressedCallback {

    public final LorsaNoStepActivity activity;

    public LorsaNoBackCallback(LorsaNoStepActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        int DEFAULT_VALUE = LorsaNoStepActivity.DEFAULT_VALUE;
        LorsaNoStepActivity activity = this.activity;
        StepCounterService stepCounterService = activity.stepCounterService;
        if (stepCounterService != null) {
            stepCounterService.saveStepCount();
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
