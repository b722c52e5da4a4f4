/*
 * Maps text commands to background work. "syncEvent" enqueues event sync work for the held
 * context, "getNews" asks the news scheduler to schedule a run, and any other string is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

public final class WebCommandHandler {
    public final Context context;
    public final NewsWorkScheduler handler;

    static {
        new WebCommandHandlerFactory(null);
    }

    public WebCommandHandler(Context context, NewsWorkScheduler handler) {
        // getClass makes a null context or handler fail at construction rather than at the first
        // command.
        context.getClass();
        handler.getClass();
        this.context = context;
        this.handler = handler;
    }

    public final void handleMessage(String command) {
        if (Intrinsics.areEqual(command, "syncEvent")) {
            EventSyncScheduler.INSTANCE.getClass();
            EventSyncScheduler.enqueueSyncWork(context);
        } else if (Intrinsics.areEqual(command, "getNews")) {
            NewsUpdateWorker.Companion.getClass();
            handler.schedule(0L, false, WorkPolicy.KEEP);
        }
    }

    public static final class WebCommandHandlerFactory {
        public WebCommandHandlerFactory(DefaultConstructorMarker marker) {
            this();
        }

        private WebCommandHandlerFactory() {
        }
    }
}
