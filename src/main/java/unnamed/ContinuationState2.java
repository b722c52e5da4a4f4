/*
 * Holds the suspended state of ProfileFilter.filterMatchingProfiles; L$0 keeps a list across the
 * suspension. On resume, invokeSuspend stores the result, marks label, and calls
 * filterMatchingProfiles again, passing null and this object.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends ContinuationBase2 {

    public List L$0;
    public int label;
    public Object result;
    public final ProfileFilter this$0;

    public ContinuationState2(ProfileFilter filterProfilesUseCase, SubscriberSink<? super ContinuationState2> completion) {
        super((SubscriberSink) completion);

        this.this$0 = filterProfilesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterMatchingProfiles(null, this);
    }
}
