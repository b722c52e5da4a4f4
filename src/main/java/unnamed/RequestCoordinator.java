/*
 * Runs a primary request and starts a fallback only after the primary fails. It tracks each
 * request's status and answers a parent coordinator's questions about which child may set or
 * report results. Every status read and change happens under the lock object passed in by the
 * caller. primary and fallback must be assigned before begin, clear, failure handling or
 * isAnyRequestComplete run, since those use them directly. Success of either child is reported to
 * the parent, a fallback failure is reported up as a failure, and a primary failure starts the
 * fallback instead.
 */
package unnamed;

public final class RequestCoordinator implements ParentCoordinator, Request {

    public final Object lock;
    public final ParentCoordinator parent;

    /**
     * Both are assigned from outside after construction; nothing in this class sets them.
     */
    public volatile Request primary;
    public volatile Request fallback;

    /**
     * Both statuses start CLEARED, so isCleared is true until begin runs.
     */
    public RequestStatus primaryStatus  = RequestStatus.CLEARED;
    public RequestStatus fallbackStatus = RequestStatus.CLEARED;

    public RequestCoordinator(Object lock,
                              ParentCoordinator parent) {
        this.lock   = lock;
        this.parent = parent;
    }

    @Override
    public boolean canSetRequest(Request request) {
        synchronized (lock) {

            boolean parentAllows =
                    parent == null
                            || parent.canSetRequest(this);

            // While the primary has not failed, only the primary may set its result. After it
            // fails, only a fallback that has already succeeded or failed may; a fallback that is
            // still RUNNING is refused.
            return parentAllows
                    && (primaryStatus == RequestStatus.FAILED
                    ? isFallbackReusable(request)
                    : request.equals(primary));
        }
    }

    private boolean isFallbackReusable(Request request) {
        return request.equals(fallback)
                && (fallbackStatus == RequestStatus.SUCCESS
                || fallbackStatus == RequestStatus.FAILED);
    }

    @Override
    public ParentCoordinator getRoot() {
        // Falls back to this coordinator when there is no parent, so a top-level coordinator is
        // its own root.
        ParentCoordinator root = this;
        synchronized (lock) {
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public boolean canNotifyRequest(Request request) {
        synchronized (lock) {
            return parent == null
                    || parent.canNotifyRequest(this);
        }
    }

    @Override
    public boolean canNotifyCompleted(Request request) {
        synchronized (lock) {

            boolean parentAllows =
                    parent == null
                            || parent.canNotifyCompleted(this);

            // Only the primary is accepted for completion notifications; a fallback is refused
            // here even after the primary has failed.
            return parentAllows && request.equals(primary);
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (request instanceof RequestCoordinator other) {
            return this.primary.isEquivalentTo(other.primary)
                    && this.fallback.isEquivalentTo(other.fallback);
        }
        return false;
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {

            // A fallback failure ends the attempt, so it is passed up to the parent and nothing
            // else is started.
            if (request.equals(fallback)) {
                fallbackStatus = RequestStatus.FAILED;

                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }

            // Any request other than the fallback is treated as the primary here. The fallback
            // begins once, and a repeated failure while it is RUNNING does not restart it.
            primaryStatus = RequestStatus.FAILED;

            if (fallbackStatus != RequestStatus.RUNNING) {
                fallbackStatus = RequestStatus.RUNNING;
                fallback.begin();
            }
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {

            if (request.equals(primary)) {
                primaryStatus = RequestStatus.SUCCESS;
            } else if (request.equals(fallback)) {
                fallbackStatus = RequestStatus.SUCCESS;
            }

            if (parent != null) {
                // The parent is told of success whichever child succeeded, including a request
                // that matches neither child.
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public boolean isAnyRequestComplete() {
        synchronized (lock) {
            return primary.isAnyRequestComplete()
                    || fallback.isAnyRequestComplete();
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            // Only the primary starts here; the fallback waits until onRequestFailed starts it.
            if (primaryStatus != RequestStatus.RUNNING) {
                primaryStatus = RequestStatus.RUNNING;
                primary.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            primaryStatus = RequestStatus.CLEARED;
            // The primary is always cleared, while the fallback is cleared only if it left
            // CLEARED, so a fallback that never started gets no clear call.
            primary.clear();

            if (fallbackStatus != RequestStatus.CLEARED) {
                fallbackStatus = RequestStatus.CLEARED;
                fallback.clear();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {

            // Only RUNNING children are paused, so a finished or cleared child keeps its status.
            if (primaryStatus == RequestStatus.RUNNING) {
                primaryStatus = RequestStatus.PAUSED;
                primary.pause();
            }

            if (fallbackStatus == RequestStatus.RUNNING) {
                fallbackStatus = RequestStatus.PAUSED;
                fallback.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return primaryStatus == RequestStatus.RUNNING
                    || fallbackStatus == RequestStatus.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            // Either child's success counts as complete; for example, a FAILED primary with a
            // SUCCESS fallback is complete.
            return primaryStatus == RequestStatus.SUCCESS
                    || fallbackStatus == RequestStatus.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return primaryStatus == RequestStatus.CLEARED
                    && fallbackStatus == RequestStatus.CLEARED;
        }
    }
}
