package app.queue2;

import app.dispose.Disposable;

/**
 * A fusion queue that can also be disposed.
 */
public interface PriorityFusionQueue extends FusionQueue, Disposable {
}
