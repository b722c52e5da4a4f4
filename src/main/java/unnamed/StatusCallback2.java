/*
 * Status callback that forwards every incoming result to one stored ResultDispatcher2 target. Each
 * override passes its Status with a payload to ResultDispatcher2.dispatch: null for the
 * status-only callbacks, the received result object for the ones that carry one, and a boxed Long
 * for the single numeric result. The byte array given to the constructor is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjs;

public final class StatusCallback2 extends BaseStatusCallback {
    public final ResultTarget callback;

    public StatusCallback2(ResultTarget resultTarget, byte[] bArr) {
        this.callback = resultTarget;
    }

    @Override
    public final void onStatusD(Status status) {
        // Status-only callbacks send a null payload, so the target sees only the status.
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onStatusE(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onStatusM0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onStatusN0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onResultO0(Status status, zzjh zzjh) {
        // Result-carrying callbacks pass the object exactly as received, with no null check.
        ResultDispatcher2.dispatch(status, zzjh, this.callback);
    }

    @Override
    public final void onStatusP0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onResultQ0(Status status, zzjl zzjl) {
        ResultDispatcher2.dispatch(status, zzjl, this.callback);
    }

    @Override
    public final void onResultR0(Status status, zzjj zzjj) {
        ResultDispatcher2.dispatch(status, zzjj, this.callback);
    }

    @Override
    public final void onStatusS0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onResultT0(Status status, zzjo zzjo) {
        ResultDispatcher2.dispatch(status, zzjo, this.callback);
    }

    /**
     * This callback and onResultO0 carry the same result type and make the same dispatch call, so
     * the target can't tell them apart by payload type.
     */
    @Override
    public final void onResultU0(Status status, zzjh zzjh) {
        ResultDispatcher2.dispatch(status, zzjh, this.callback);
    }

    @Override
    public final void onStatusV0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onStatusW0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onResultX0(Status status, zzjs zzjs) {
        ResultDispatcher2.dispatch(status, zzjs, this.callback);
    }

    @Override
    public final void onStatusY0(Status status) {
        ResultDispatcher2.dispatch(status, null, this.callback);
    }

    @Override
    public final void onResultZ0(Status status, long j) {
        // The long is boxed with Long.valueOf so it fits the dispatcher's object payload.
        ResultDispatcher2.dispatch(status, Long.valueOf(j), this.callback);
    }
}
