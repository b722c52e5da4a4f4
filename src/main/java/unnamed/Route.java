/*
 * Value object for one connection route, with field-wise equality and a readable description built
 * from the URL host and the resolved socket address.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * The concrete route used by a connection: the address of the origin server, the proxy and the
 * socket address to connect to.
 */
public final class Route {
	public final Address address;
	public final Proxy proxy;
	public final InetSocketAddress socketAddress;

	public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
		// Each null check calls getClass on the null reference, so a null argument throws
		// NullPointerException before any field is set.
		if(address == null) address.getClass();

		if(proxy == null) proxy.getClass();

		if(socketAddress == null) socketAddress.getClass();

		this.address = address;
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}

		@Override
	public final boolean equals(Object other) {
		if(other instanceof Route) {
			Route that = (Route) other;
			return that.address.equals(this.address)
					&& that.proxy.equals(this.proxy)
					&& that.socketAddress.equals(this.socketAddress);
		} else {
			return false;
		}
	}

		@Override
	public final int hashCode() {
		// Combines the three field hashes with the 17 and 31 multipliers over the same fields
		// equals compares, so equal routes hash alike.
		int result = 17;
		result = 31 * result + address.hashCode();
		result = 31 * result + proxy.hashCode();
		result = 31 * result + socketAddress.hashCode();
		return result;
	}

		@Override
	public final String toString() {
		StringBuilder result = new StringBuilder();
		HttpUrl url = address.url;
		String hostName = url.host;
		InetSocketAddress socketAddress  = this.socketAddress;

		InetAddress address = socketAddress.getAddress();
		String hostAddress;
		if (address == null || (hostAddress = address.getHostAddress()) == null) {
			hostAddress = null;
		} else {
			hostAddress = Hostnames.canonicalHost(hostAddress);
		}
		// Hosts containing a colon, such as IPv6 literals, are wrapped in brackets.
		if (StringUtils2.containsChar(hostName, ':')) {
			ViewUtils2.appendThree(result, "[",hostName,"]");
		} else {
			result.append(hostName);
		}
		// The URL port is printed after the host when it differs from the socket port, or when the
		// host equals the resolved address and nothing else would show a port.
		if (url.port != socketAddress.getPort() || hostName.equals(hostAddress)) {
			result.append(":");
			result.append(url.port);
		}
		if (!hostName.equals(hostAddress)) {
			if(this.proxy .equals(Proxy.NO_PROXY)) {
				result.append(" at ");
			} else {
				result.append(" via proxy ");
			}

			if(hostAddress == null) {
				result.append("<unresolved>");
			} else if (StringUtils2.containsChar(hostAddress, ':')) {
				ViewUtils2.appendThree(result, "[", hostAddress, "]");
			} else {
				result.append(hostAddress);
			}

			result.append(":");
			result.append(socketAddress.getPort());
		}
		return result.toString();
	}
}
