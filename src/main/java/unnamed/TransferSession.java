/*
 * Contract for a session identified by a UUID. It reports activity and state, manages
 * EventDispatcher listeners, cancels by name, and provides snapshots and progress.
 */
package unnamed;

import java.util.UUID;

public interface TransferSession
{
    UUID getSessionId( );


    boolean isActive( );


    void addListener( EventDispatcher listener );


    void removeListener( EventDispatcher listener );


    boolean cancelByName( String name );


    TransferSnapshot getSnapshot( );


    SchemeData getProgress( );


    int getState( );
}
