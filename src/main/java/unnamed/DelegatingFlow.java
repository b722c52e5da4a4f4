/*
 * Wraps another DataAccessor. readData turns each collector into a SuspendingTransformer before
 * forwarding the call, and getData is passed straight through.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingFlow implements DataAccessor {

  public final DataAccessor delegate;

  public DelegatingFlow(DataAccessor delegate) {
    // A null delegate fails here, at construction.
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public Object readData(TwoArgFunction collector, SubscriberSink continuation) {
    SuspendingTransformer adaptedCollector = new SuspendingTransformer(collector, null);
    return delegate.readData(adaptedCollector, continuation);
  }

  @Override
  public Flow3 getData() {
    return delegate.getData();
  }
}
