/*
 * A FusionQueue that can also be disposed; it adds no members.
 */
package app.queue2;

import io.reactivex.disposables.Disposable;

public interface PriorityFusionQueue extends FusionQueue, Disposable {
}
