/*
 * A single callback class whose kind picks which update it applies to the gift-step counter
 * fragment for each delivered value. The delivered object's type depends on kind. It can be a pair
 * of counts, a notification status, an id, a gift record or an HTML string. Each instance handles
 * one kind.
 */
package unnamed;

import android.text.Html;
import android.util.Pair;

import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

public final class StateObserver3 implements ResultCallback9 {
    /**
     * Kind 0 to 4 picks a specific branch. Any other value falls to the default branch, which
     * renders HTML text.
     */
    public final int kind;
    public final LorsaNoCounterFragment fragment;

    public StateObserver3(LorsaNoCounterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object obj) {
        switch (this.kind) {
            case 0:
                // The pair's first and second values are passed to updateProgress in that order,
                // as case 4 does with the passed and remaining counts.
                Pair pair = (Pair) obj;
                this.fragment.updateProgress((Integer) pair.first, (Integer) pair.second);
                return;
            case 1:
                this.fragment.showNotificationState((LorsaNoNotificationBuilder.NotificationStatus) obj);
                StepCounterViewModel stepCounterViewModel = this.fragment.reminderViewModel;
                // States are compared by enum name. When the stored state is STOPPED, the
                // unfinished step is restored and the state is moved to IN_PROGRESS, both in the
                // repository and in the observable playState. Any other state is sent through the
                // event bus instead.
                if (stepCounterViewModel.stepRepository.getStepCounterState().name().equals(LorsaNoNotificationBuilder.NotificationStatus.STOPPED.name())) {
                    stepCounterViewModel.unfinishedStep = stepCounterViewModel.stepRepository.getUnfinishedStep();
                    stepCounterViewModel.stepRepository.setStepCounterState(LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS);
                    stepCounterViewModel.playState.setValue(LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS);
                    return;
                }
                EventBus.getInstance().removeListener(new ExtraInfo(stepCounterViewModel.stepRepository.getStepCounterState(), "changePlayStateFromFragment", "LorsaNo"));
                return;
            case 2:
                this.fragment.showNotificationState((LorsaNoNotificationBuilder.NotificationStatus) obj);
                return;
            case 3:
                // The delivered Integer is passed to LorsaNoDetailFragment.newInstance, which
                // opens that detail screen.
                this.fragment.switchFragment(LorsaNoDetailFragment.newInstance((Integer) obj), false);
                return;
            case 4:
                GiftRecord giftRecord = (GiftRecord) obj;
                // A null record switches to a new LorsaNoFragment. Otherwise the progress bar is
                // filled from the record.
                if (giftRecord != null) {
                    // The maximum is set before updateProgress, so the passed count is drawn
                    // against the record's total.
                    this.fragment.binding.progressBar.setMax(giftRecord.getTotalCount());
                    this.fragment.updateProgress(giftRecord.getPassedCount(), giftRecord.getRemainingCount());
                    this.fragment.showNotificationState(giftRecord.type);
                    return;
                }
                this.fragment.switchFragment(new LorsaNoFragment(), false);
                return;
            default:
                this.fragment.binding.descriptionText.setText(Html.fromHtml((String) obj));
                return;
        }
    }
}
