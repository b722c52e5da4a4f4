/*
 * Maps a Bundle to an already completed task. A bundle containing the "google.messenger" key
 * becomes a null result, and any other bundle, including null, passes through unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class GoogleMessengerFilter implements TaskMapper {
    public static final GoogleMessengerFilter INSTANCE = new GoogleMessengerFilter();

    private GoogleMessengerFilter() {}

    @Override
    public final CompletableTask apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        int state = MessengerRpc.state;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return CompletedTasks.of(null);
        }
        return CompletedTasks.of(bundle);
    }
}
