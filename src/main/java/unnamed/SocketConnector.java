/*
 * Contract for a closeable connector that opens a connection to a socket address and exposes a
 * collection of channels and a scheduled executor.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

public interface SocketConnector extends Closeable {
  HasAttributes connect(SocketAddress socketAddress, ProviderKey providerKey, TransportChannel.Logger logger);

  Collection getChannels();

  ScheduledExecutorService getExecutor();
}
