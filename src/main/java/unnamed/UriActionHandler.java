/*
 * Abstract contract for a handler of URI-driven actions, in Kotlin suspend form. Each method takes
 * a SubscriberSink continuation as its last parameter and returns an Object, which is either the
 * result or the coroutine suspension marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;
import android.view.InputEvent;

public abstract class UriActionHandler {

    public static final UriActionHandler.Companion Companion = new UriActionHandler.Companion(
            null
    );

    public abstract Object handleBatch(BatchParams batchParams, SubscriberSink<?> subscriberSink);

    public abstract Object handleRequest(RequestParams requestParams, SubscriberSink<?> subscriberSink);

    public abstract Object handleStart(StartParams startParams, SubscriberSink<?> subscriberSink);

    public abstract Object handleStop(SubscriberSink<?> subscriberSink);

    public abstract Object handleUpdate(UpdateParams updateParams, SubscriberSink<?> subscriberSink);

    public abstract Object handleUri(Uri uri, SubscriberSink<?> subscriberSink);

    public abstract Object handleUriInput(Uri uri, InputEvent inputEvent, SubscriberSink<?> subscriberSink);

    public static final class Companion {
        /**
         * The DefaultConstructorMarker overload lets code outside the class reach the private
         * constructor; the marker argument itself is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
