/*
 * Enum of TLS and SSL protocol versions, each holding the name string that Java's security API
 * uses for it; fromJavaName maps such a string back to its constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TlsVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    /**
     * The name is "TLSv1", not "TLSv1.0", so fromJavaName("TLSv1.0") does not match this constant.
     */
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");
    
    public static final Companion INSTANCE = new Companion(null);
    public final String javaName;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Switches on the string's hash first and then confirms with equals, so a different string
         * whose hash collides still falls through to the failure path. Example: "TLSv1.2" returns
         * TLS_1_2.
         */
        public static TlsVersion fromJavaName(String javaName) {
            // Throws NullPointerException on a null name before any hashing.
            javaName.getClass();
            int hashCode = javaName.hashCode();
            if (hashCode != 79201641) {
                if (hashCode != 79923350) {
                    switch (hashCode) {
                        case -503070503:
                            if (javaName.equals("TLSv1.1")) {
                                return TlsVersion.TLS_1_1;
                            }
                            break;
                        case -503070502:
                            if (javaName.equals("TLSv1.2")) {
                                return TlsVersion.TLS_1_2;
                            }
                            break;
                        case -503070501:
                            if (javaName.equals("TLSv1.3")) {
                                return TlsVersion.TLS_1_3;
                            }
                            break;
                    }
                } else if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
            } else if (javaName.equals("SSLv3")) {
                return TlsVersion.SSL_3_0;
            }
            // Any other name, such as "TLSv1.4", goes to ErrorHelper.fail; if that call returns,
            // the method returns null.
            ErrorHelper.fail("Unexpected TLS version: ".concat(javaName));
            return null;
        }

        private Companion() {
        }
    }

    TlsVersion(String str) {
        this.javaName = str;
    }
}
