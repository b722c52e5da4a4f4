/*
 * Declares a chain that is folded by a two-argument function, merged with another chain, and
 * queried or derived by CoroutineContextKey.
 */
package unnamed;

public interface ContinuationChain {
   Object invoke(Object initial, TwoArgFunction operation);

   ContinuationChain createSubscription(CoroutineContextKey key);

   ContinuationChain merge(ContinuationChain other);

   CoroutineContextElement then(CoroutineContextKey key);
}
