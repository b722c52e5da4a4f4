/*
 * A Runnable that passes one InputStream to its owner's sink when run, so the consumption happens
 * on whichever thread runs the task; the stream is not closed here.
 */
package unnamed;

import java.io.InputStream;

public class StreamConsumerTask implements Runnable {
    public final StreamProcessor owner;
    public final InputStream stream;

    public StreamConsumerTask(StreamProcessor owner, InputStream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public final void run() {
        owner.sink.consume(stream);
    }
}
