/*
 * Combines FusionQueue and Disposable2 into one type with no members of its own.
 */
package unnamed;

public interface QueueSubscription extends FusionQueue, Disposable2 {
}
