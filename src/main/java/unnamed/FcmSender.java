/*
 * Logs FCM message and registration events. Each public send method attaches the current user
 * payload from payloadUseCase, serializes the result with Gson, and passes it to sendPayload.
 * sendPayload wraps the body in an AppLogRow stamped with the current time, the session id and the
 * Android platform, records the row's JSON byte size, and launches SendLogBlock with the sized
 * row. payloadUseCase must be set before any send.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.logging.EventAction;

import app.logging.ElementType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.activitylog.MultiTaskFunction;

public final class FcmSender {
    public final Gson gson = new Gson();
    public MultiTaskFunction payloadUseCase;

    public SignalRelay userStore;

    static {
        // Creates a Companion once when the class loads; the instance is not kept.
        new Companion(null);
    }

    public final AnalyticsEvent.User getUserPayload() {
        MultiTaskFunction useCase = this.payloadUseCase;
        if (useCase == null) {
            // With no use case, zi4.f receives the field's name and the method then throws, so it
            // never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("getUserPayloadUseCase");
            throw null;
        }
        return (AnalyticsEvent.User) useCase.execute(VoidResult.INSTANCE);
    }

    public final void sendPayload(String eventType, String category, String body) {
        long currentTimeMillis = System.currentTimeMillis();
        String date = TimeFormatter.Companion.format(currentTimeMillis);
        String sessionId = MainApplication2.sessionId;
        String platform = Platform.ANDROID.value;
        AppLogRow appLogRow = new AppLogRow(eventType, date, sessionId, category, body, currentTimeMillis, "fcm", 0L, platform);
        // The size is measured from the JSON of the row as first built, and withSize copies that
        // byte count into the row that is sent.
        byte[] bytes = this.gson.toJson(appLogRow).getBytes(qu0.b);
        AppLogRow sizedRow = AppLogRow.withSize(appLogRow, bytes.length);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The sized row, not the original, is handed to SendLogBlock.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SendLogBlock(this, sizedRow, null), 3);
    }

    public final void sendMessage(FcmMessageContext fcmMessageContext) {
        String eventType = EventAction.FCM_MESSAGE.getValue();
        String category = ElementType.FCM_MESSAGE.getType();
        FcmMessageContext withUser = FcmMessageContext.withUser(fcmMessageContext, getUserPayload());
        this.sendPayload(eventType, category, gson.toJson(withUser));
    }

    public final void sendRegistration(FcmRegistrationContext fcmRegistrationContext) {
        String eventType = EventAction.FCM_REGISTRATION.getValue();
        String category = ElementType.FCM_TOKEN.getType();
        FcmRegistrationContext withUser = FcmRegistrationContext.copyWithUser(fcmRegistrationContext, getUserPayload());
        this.sendPayload(eventType, category, gson.toJson(withUser));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
