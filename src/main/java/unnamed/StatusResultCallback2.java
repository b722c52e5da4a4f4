/*
 * Forwards each Status it receives, together with the stored target and taskCompletionSource, to
 * ResultDispatcher2.dispatch, and keeps no other state.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends IStatusCallbackStub {
    public final Object target;
    public final b99 taskCompletionSource;

    public StatusResultCallback2(Object target, b99 taskCompletionSource) {
        super();
        this.target = target;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onResult(Status status) {
        Object target = this.target;
        b99 taskCompletionSource = this.taskCompletionSource;
        ResultDispatcher2.dispatch(status, target, taskCompletionSource);
    }
}
