/*
 * Combines FusionQueue and Disposable into one type with no members of its own.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface QueueSubscription extends FusionQueue, Disposable {
}
