/*
 * Lists three TLS setup choices: FAKE, MTLS and CUSTOM_MANAGERS.
 */
package unnamed;

public enum TlsMode2 {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS
}
