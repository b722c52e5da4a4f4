/*
 * Lists the two ways a connection can carry data: over TLS or as plaintext.
 */
package unnamed;

/**
 * The TLS mode for a connection.
 */
public enum TlsMode {
  TLS,

  PLAINTEXT
}
