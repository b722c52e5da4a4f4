package app.network;

import java.util.List;

/**
 * Plain public holder; fields stay null until assigned, and items is untyped.
 */
public final class ConnectionInfo {

    public String name;

    public ConnectionType connectionType;

    public List items;
}
