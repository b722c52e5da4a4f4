package app.network;

/**
 * The two kinds of connection a ConnectionInfo entry can carry.
 */
public enum ConnectionType {
    Internet,
    Server
}
