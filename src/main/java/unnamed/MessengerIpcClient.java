/*
 * Process-wide client that queues requests on a current RequestQueue and replaces that queue when
 * it stops accepting work. getInstance lazily creates the single instance with a one-thread
 * scheduled executor. sendRequest returns the request's completable task, which the caller waits
 * on.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {

    public static MessengerIpcClient instance;

    public final Context applicationContext;
    public final ScheduledExecutorService scheduledExecutor;
    public RequestQueue requestQueue;
    public int nextRequestId;

    public MessengerIpcClient(Context context, ScheduledExecutorService service) {
        this.requestQueue = new RequestQueue(this, null);
        this.nextRequestId = 1;
        this.scheduledExecutor = service;
        // Keeps the application context rather than the caller's context, so the long-lived
        // singleton does not hold on to a shorter-lived one.
        this.applicationContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the class, so at most one instance is created. Callers after the first get
     * that same instance, and their context argument is ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            int i = ProcessConfig.flags;
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized CompletableTask sendRequest(MessengerRequest messengerRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(messengerRequest.toString());
        }
        // A false from add means the current queue no longer accepts requests. A fresh queue
        // replaces it and takes the request, and the result of that second add is not checked.
        if (!this.requestQueue.add(messengerRequest)) {
            this.requestQueue = new RequestQueue(this, null);
            this.requestQueue.add(messengerRequest);
        }
        // Returns the request's own task, so the caller observes completion through it rather than
        // through this client.
        return messengerRequest.task.completable;
    }
}
