/*
 * Resume state for SessionUploader.handleSendResponse. invokeSuspend stores the result, sets the
 * top bit of continuationLabel, and calls that method again with two null arguments and itself as
 * the continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendState extends ContinuationBase2 {
    public ArrayList arrayList;

    public List list;

    public Object result;

    public int continuationLabel;

    public final /* synthetic */ SessionUploader
            this$0;

    public SuspendState(SessionUploader dscsTaskInfo,
                        SubscriberSink<? super SuspendState> scs) {
        super(scs);
        this$0 = dscsTaskInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationLabel |= 0x80000000;
        return this$0.handleSendResponse(null, null, this);
    }
}
