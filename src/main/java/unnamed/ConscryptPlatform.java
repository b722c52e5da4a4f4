/*
 * Checks once, at class load, whether Conscrypt is usable, and wraps Conscrypt's TLS calls for
 * sockets that Conscrypt created. FACTORY accepts a socket only when Conscrypt is available and
 * owns that socket, and in that case builds a ConscryptPlatform. configureTls and
 * getSelectedProtocol act only on Conscrypt sockets: other sockets are left unchanged, or null is
 * returned.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** A platform using the Conscrypt TLS extensions. */
public final class ConscryptPlatform implements TlsPlatform {
    public static final Companion COMPANION;
    public static final SslSocketAdapter FACTORY;
    public static final boolean conscryptAvailable;

    static {
        COMPANION = new Companion(null);
        FACTORY = new SslSocketAdapter() {
            @Override
            public final boolean matchesSocket(SSLSocket socket) {
                ConscryptPlatform.COMPANION.getClass();
                // The && short-circuits, so Conscrypt.isConscrypt is never called when the
                // availability probe failed.
                return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(socket);
            }

            @Override
            public final TlsPlatform buildAdapter(SSLSocket socket) {
                return new ConscryptPlatform();
            }
        };
        boolean available = false;
        try {
            // The Version class is looked up without being initialized. If Conscrypt is absent,
            // the catch below leaves available false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, Companion.class.getClassLoader());
            if (Conscrypt.isAvailable() && Companion.isVersionSupported()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath.
        }
        conscryptAvailable = available;
    }
    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }
    @Override
    public final boolean isSupported() {
        return conscryptAvailable;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }
    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        // getClass throws NullPointerException for a null protocols list before the socket is
        // touched.
        protocols.getClass();
        if (isConscrypt(socket)) {
            // Enables session tickets first, then sets the ALPN protocols from the list converted
            // by the call below.
            Conscrypt.setUseSessionTickets(socket, true);
            okhttp3.internal.platform.c.a_4.getClass();
            List<String> buildAlpnProtocols = okhttp3.internal.platform.c.a.a(protocols);
            Conscrypt.setApplicationProtocols(socket, (String[]) buildAlpnProtocols.toArray(new String[0]));
        }
    }
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static boolean isVersionSupported() {
            Conscrypt.Version version = Conscrypt.version();
            if (version == null) {
                return false;
            }
            // Accepts version 2.1.0 and later. A major version above 2 passes, and major 2 passes
            // with a minor version above 1 or with minor 1 and any patch. For example, 2.0.9 fails
            // because minor 0 is not above 1.
            return version.major() != 2 ? version.major() > 2 : version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0;
        }
    }
}
