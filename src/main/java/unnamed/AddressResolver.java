package unnamed;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * A resolver for socket addresses.
 */
public interface AddressResolver {

    /**
     * Resolves a {@code InetSocketAddress} to a DnsResult.
     * @param socketAddress the {@code InetSocketAddress} to be resolved
     * @return A DnsResult object
     * @throws UnknownHostException if can not resolve the address
     */
    DnsResult resolve(InetSocketAddress socketAddress) throws UnknownHostException;
}
