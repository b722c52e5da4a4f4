package app.brimenia

import com.prilavel.lorsano.ui.activity.LorsaNoActivity
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment

/**
 * The step counter service's link to LorsaNoActivity (StepCounterService.activityNavigator; R8's
 * MultiRoleDispatcher kind 7), over the activity's service connection held in target.
 */
class StepCounterActivityLink(val target: LorsaNoServiceConnection) {

    /** Each counted step reaches the activity's view model. */
    fun updateStepCounter(stepCount: Int) {
        val activity = target.activity
        LorsaNoActivity.getViewModel(activity).updateStepCounter(stepCount)
    }

    /**
     * The gift step reached its target. The activity's play state is read again (the service has
     * just stored STOPPED) and the activity shows the finish page of that step.
     */
    fun updateStepState(lorsaNoModelId: Int) {
        val activity = target.activity
        LorsaNoActivity.getViewModel(activity).updatePlayState()
        activity.onSwitch(FinishStepCounterFragment.newInstance(lorsaNoModelId), false, "", false)
    }
}
