/*
 * Serves as both a task-result loader and a session predicate, both built around one id string,
 * fid.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutionException;

/**
 * Checks a task result or a session against the expected id.
 */
public final class FidMatchFilter implements ValueLoader, ItemPredicate {
    public final String fid;

    public FidMatchFilter(String fid) {
        this.fid = fid;
    }

    @Override
    public Object loadValue(TaskResult task) throws ExecutionException {
        // A successful result is accepted when it is non-empty and ends with fid, and then fid
        // itself is returned, not the full result. A mismatch or a failed task throws
        // ExecutionException wrapping the cause.
        if (task.isSuccessful()) {
            String fida = (String) task.getResult();
            if (!TextUtils.isEmpty(fida) && (fida.endsWith(fid))) {
                return fid;
            }
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));

        } else {
            throw new ExecutionException(task.getException());
        }
    }

    @Override
    public boolean test(Object o) {
        SessionInfo sessionInfo = (SessionInfo) o;
        // The id "ON_FOREGROUND" matches any foreground session. Otherwise an item whose key text
        // or source name equals fid matches and is logged.
        if (fid.equals("ON_FOREGROUND") && sessionInfo.isOnForeground()) {
            return true;
        }
        for (SessionItem sessionItem : (Iterable<SessionItem>) sessionInfo.getItems()) {
            if ((sessionItem.getKey().toString().equals(fid)) ||
                    (sessionItem.getSource().getName().equals(fid))) {
                MatchLogger.log();
                return true;
            }
        }
        return false;
    }
}
