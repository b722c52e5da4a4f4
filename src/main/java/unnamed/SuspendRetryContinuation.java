/*
 * Continuation that resumes a suspended ProfileSelectionViewModel.loadProfileSelection call. It
 * saves the resume value and re-enters that function with itself and false.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationBase2 {

    public final ProfileSelectionViewModel owner;
    public Object result;
    public String text;
    public boolean flag;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label lets loadProfileSelection tell that it is being resumed through
        // this object and not started fresh.
        this.label |= Integer.MIN_VALUE;
        return ProfileSelectionViewModel.loadProfileSelection(owner, false, this);
    }

    public SuspendRetryContinuation(ProfileSelectionViewModel owner, SubscriberSink<? super SuspendRetryContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.owner = owner;
    }
}
