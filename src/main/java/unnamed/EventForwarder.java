/*
 * One listener class with two roles chosen by kind. Kind 0 copies a TokenEvent's token into a
 * StateHolder2's value. Any other kind treats the target as Firebase Messaging's auto-init and
 * starts a sync only when auto-init is enabled.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class EventForwarder implements EventListener {
    public final int kind;
    public final Object target;

    public EventForwarder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventData data) {
        switch (this.kind) {
            case 0: {
                // The target must match the kind, because a mismatched pair fails here with
                // ClassCastException.
                final StateHolder2 holder = (StateHolder2) this.target;
                final TokenEvent event = (TokenEvent) data.payload;
                holder.value.set(event.token);
                return;
            }
            default: {
                final FirebaseMessaging.AutoInit autoInit = (FirebaseMessaging.AutoInit) this.target;
                if (autoInit.isEnabled()) {
                    autoInit.this$0.startSyncIfNecessary();
                }
                return;
            }
        }
    }
}
