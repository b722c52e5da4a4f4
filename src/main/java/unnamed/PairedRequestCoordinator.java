/*
 * Coordinates a thumb request and a full request under one lock and an optional parent
 * coordinator, keeping a dp7 state for each. Starting runs the thumb request first and then the
 * full one, unless the full one has already succeeded. Only the full request's outcome reaches the
 * parent and drives the state queries; thumb outcomes update only the thumb state.
 */
package unnamed;

public class PairedRequestCoordinator implements ep7, to7 {
    public volatile oo8 fullRequest;
    public dp7 fullState;
    public boolean isRequestPending;
    public final Object lock;
    public final ep7 parent;
    public volatile to7 thumbRequest;
    /**
     * Both states start as CLEARED.
     */
    public dp7 thumbState = (fullState = dp7.CLEARED);

    public PairedRequestCoordinator(Object obj, ep7 requestCoordinator) {
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public final boolean a() {
        boolean z;
        synchronized (this.lock) {
            if (!this.thumbRequest.a() && !this.fullRequest.a()) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean b(to7 request) {
        boolean z;
        boolean isValidGetCME = false;
        synchronized (this.lock) {
            // With no parent the check passes; otherwise the parent must also accept this
            // coordinator.
            if (this.parent == null || this.parent.b(this)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // Only the full request qualifies, and only while neither request reports a(), so
                // the thumb request always gets false. a() takes the same lock again, which Java
                // allows on the owning thread.
                if (request.equals(this.fullRequest) && !a()) {
                    isValidGetCME = true;
                }
            }
        }
        return isValidGetCME;
    }

    @Override
    public final boolean c(to7 request) {
        boolean isValidOnSuccess;
        boolean isValidGetCME = false;
        synchronized (this.lock) {
            if (this.parent == null || this.parent.c(this)) {
                isValidOnSuccess = true;
            } else {
                isValidOnSuccess = false;
            }
            if (isValidOnSuccess) {
                // The full request always passes; the thumb request passes only until the full one
                // has succeeded.
                if (request.equals(this.fullRequest) || this.fullState != dp7.SUCCESS) {
                    isValidGetCME = true;
                }
            }
        }
        return isValidGetCME;
    }

    @Override
    public final boolean d(to7 request) {
        boolean isValidOnSuccess;
        boolean isValidGetCME = false;
        synchronized (this.lock) {
            if (this.parent == null || this.parent.d(this)) {
                isValidOnSuccess = true;
            } else {
                isValidOnSuccess = false;
            }
            if (isValidOnSuccess) {
                // Only the full request can pass, and not while the full state is PAUSED.
                if (request.equals(this.fullRequest) && this.fullState != dp7.PAUSED) {
                    isValidGetCME = true;
                }
            }
        }
        return isValidGetCME;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // Both states return to CLEARED before the two requests are cleared.
            this.isRequestPending = false;
            dp7 requestState = dp7.CLEARED;
            this.thumbState = requestState;
            this.fullState = requestState;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean f(to7 request) {
        // Two coordinators match when their full requests match under f and their thumb requests
        // do too, with null matching only null.
        if (!(request instanceof PairedRequestCoordinator)) {
            return false;
        }
        PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator) request;
        if (this.fullRequest == null) {
            if (pairedRequestCoordinator.fullRequest != null) {
                return false;
            }
        } else if (!this.fullRequest.f(pairedRequestCoordinator.fullRequest)) {
            return false;
        }
        if (this.thumbRequest == null) {
            if (pairedRequestCoordinator.thumbRequest != null) {
                return false;
            }
            return true;
        } else if (!this.thumbRequest.f(pairedRequestCoordinator.thumbRequest)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void e() {
        synchronized (this.lock) {
            // Each request is paused only if its state's i flag is false; the other keeps its
            // state.
            if (!this.thumbState.i) {
                this.thumbState = dp7.PAUSED;
                this.thumbRequest.e();
            }
            if (!this.fullState.i) {
                this.fullState = dp7.PAUSED;
                this.fullRequest.e();
            }
        }
    }

    @Override
    public final void g(to7 request) {
        synchronized (this.lock) {
            // Any request other than the thumb counts as the full one. It marks the full state
            // SUCCESS, reports this coordinator to the parent, and clears the thumb request unless
            // the thumb state's i flag is set.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = dp7.SUCCESS;
                if (this.parent != null) {
                    this.parent.g(this);
                }
                if (!this.thumbState.i) {
                    this.thumbRequest.clear();
                }
            } else {
                // Thumb success updates only its own state and is not passed to the parent.
                this.thumbState = dp7.SUCCESS;
            }
        }
    }

    @Override
    public final ep7 getRoot() {
        ep7 requestCoordinator;
        synchronized (this.lock) {
            if (this.parent != null) {
                // Walks up the parent chain to the topmost coordinator; with no parent, this one
                // is the root.
                requestCoordinator = this.parent.getRoot();
            } else {
                requestCoordinator = this;
            }
        }
        return requestCoordinator;
    }

    @Override
    public final boolean h() {
        boolean z;
        synchronized (this.lock) {
            // This query, isRunning and k all look only at the full state, never the thumb state.
            if (this.fullState == dp7.CLEARED) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void i(to7 request) {
        synchronized (this.lock) {
            // Mirror of g: any request other than the full one counts as the thumb, and only a
            // full failure reaches the parent.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = dp7.FAILED;
            } else {
                this.fullState = dp7.FAILED;
                if (this.parent != null) {
                    this.parent.i(this);
                }
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            if (this.fullState == dp7.RUNNING) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void j() {
        synchronized (this.lock) {
            // Set under the lock so that a clear reached from thumbRequest.j() on this thread,
            // which the reentrant lock allows, resets it and stops the full request from starting.
            this.isRequestPending = true;
            try {
                // After a full success, only the full request is considered. Each request is
                // started only if it is not already RUNNING.
                if (this.fullState != dp7.SUCCESS) {
                    dp7 requestState = this.thumbState;
                    dp7 requestState2 = dp7.RUNNING;
                    if (requestState != requestState2) {
                        this.thumbState = requestState2;
                        this.thumbRequest.j();
                    }
                }
                if (this.isRequestPending) {
                    dp7 requestState3 = this.fullState;
                    dp7 requestState4 = dp7.RUNNING;
                    if (requestState3 != requestState4) {
                        this.fullState = requestState4;
                        this.fullRequest.j();
                    }
                }
            } finally {
                // Reset in finally so an exception from either start leaves no pending flag
                // behind.
                this.isRequestPending = false;
            }
        }
    }

    @Override
    public final boolean k() {
        boolean z;
        synchronized (this.lock) {
            if (this.fullState == dp7.SUCCESS) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
