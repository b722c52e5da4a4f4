/*
 * SocketAdapter built on the platform android.net.ssl.SSLSockets API, which exists from API level
 * 29. isSupported gates the adapter on that SDK level, and matchesSocket asks the platform whether
 * it can handle a given socket. configureTls enables session tickets and sets the application
 * protocols. getSelectedProtocol then reads the protocol that was negotiated.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {

	public static final Companion companion = new Companion(null);

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}

	@Override
	public final boolean matchesSocket(SSLSocket sslSocket) {
		return SSLSockets.isSupportedSocket(sslSocket);
	}


	@Override
	public final boolean isSupported() {
		return Build.VERSION.SDK_INT >= 29;
	}


	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		try {
			String applicationProtocol = sslSocket.getApplicationProtocol();
			// Null and empty results are both returned as null.
			if (applicationProtocol != null && !applicationProtocol.equals("")) {
				return applicationProtocol;
			}
			return null;
		} catch (UnsupportedOperationException ignored) {
			return null;
		}
	}


	@Override
	public final void configureTls(SSLSocket sslSocket, String hostName, List list) throws IOException {
		try {
			CompatUtils.enableSessionTickets(sslSocket);
			SSLParameters sslParameters = sslSocket.getSSLParameters();
			List protocolNames = okhttp3.internal.platform.c.a.a(list);

			// The converted protocol names are written back as a String array on a copy of the
			// parameters, which setSSLParameters then applies.
			sslParameters.setApplicationProtocols((String[]) protocolNames.toArray(new String[0]));
			sslSocket.setSSLParameters(sslParameters);
		} catch (IllegalArgumentException e) {
			throw new IOException("Android internal error", e);
		}
	}
}
