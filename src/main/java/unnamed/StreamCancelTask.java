/*
 * Runs a stream action on an HTTP/2 connection when invoked, with state choosing the action. State
 * 0 and the default branch (state 2 comes from the first constructor) write RST_STREAM with
 * CANCEL, then drop the stream id from currentPushRequests. State 1 only drops the id. An
 * IOException from writing the reset is swallowed and the removal is skipped. The getClass call on
 * pushObserver acts as a null check. Removal always holds the connection's lock, because
 * currentPushRequests is shared connection state.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Producer {
    public final int state;
    public final Http2Connection connection;
    public final int streamId;

    /**
     * The headers and finished flag are not stored; state is fixed at 2, which takes the default
     * branch.
     */
    public StreamCancelTask(Http2Connection connection, int streamId, List responseHeaders, boolean outFinished) {
        this.state = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    private Object cancelStream() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        connection.pushObserver.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // Locking on the connection guards currentPushRequests against concurrent changes.
            synchronized (connection) {
                connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException e) {
        }
        return Unit.INSTANCE;
    }

    private Object removePushRequest() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        connection.pushObserver.getClass();
        synchronized (connection) {
            connection.currentPushRequests.remove(streamId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (this.state) {
            case 0:
                return cancelStream();
            case 1:
                return removePushRequest();
            default: {
                Http2Connection connection = this.connection;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The caller chooses state; the third argument is ignored.
     */
    public StreamCancelTask(Http2Connection connection, int streamId, Object ignored, int state) {
        this.state = state;
        this.connection = connection;
        this.streamId = streamId;
    }
}
