/*
 * Delivers each boolean result to the host's handler, so it is handled on that handler's thread
 * rather than the caller's.
 */
package unnamed;

import android.os.Message;

import java.util.Objects;

/**
 * Forwards the reported flag to the owner's handler as message 1.
 */
public final class ProgressCallbackImpl implements BooleanCallback {
    public final HandlerHost target;

    public ProgressCallbackImpl(HandlerHost handler) {
        // Rejects a null host at construction rather than at the first callback.
        Objects.requireNonNull(handler);
        target = handler;
    }

    @Override
    public final void onResult( boolean z) {
        // obtainMessage(what, obj) boxes z as a Boolean in msg.obj, which the handler must cast
        // back.
        Message msg = target.handler.obtainMessage(1, z);
        target.handler.sendMessage(msg);
    }
}
