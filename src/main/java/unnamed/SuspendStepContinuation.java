/*
 * Holds the resume state for ProfileViewModel.syncAccount: on resume it stores the outcome, sets
 * the highest bit of label and calls syncAccount again, passing itself.
 */
package unnamed;

public final class SuspendStepContinuation extends ContinuationBase2 {
    public int label;
    public Object result;
    public final ProfileViewModel viewModel;

    public SuspendStepContinuation(ProfileViewModel profileViewModel, SubscriberSink<? super SuspendStepContinuation> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.syncAccount(this.viewModel, this);
    }
}
