/*
 * Runnable that starts a connection only when the manager's state is IDLE. It logs the request,
 * moves the manager to CONNECTING and then starts the connection; in any other state it does
 * nothing.
 */
package unnamed;

public class ConnectTask implements Runnable {
    public final ConnectionManager client;

    public ConnectTask(ConnectionManager client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionState idleState = ConnectionState.IDLE;
        ConnectionManager client = this.client;
        if (client.stateInfo.state == idleState) {
            client.logger.log(LogLevel.Severity.INFO, "CONNECTING as requested");
            ConnectionManager.moveToState(client, ConnectionState.CONNECTING);
            ConnectionManager.startConnection(client);
        }
    }
}
