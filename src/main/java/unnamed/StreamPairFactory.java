/*
 * Creates pairs of linked fs9 channels that share one stream id and are bound to adjacent numbers,
 * one even and one odd.
 */
package unnamed;

import java.io.IOException;

public final class StreamPairFactory implements ew7 {
    public final long streamId;

    public StreamPairFactory(long streamId) {
        this.streamId = streamId;
    }

    @Override
    public final fw7 a(int i) throws es9.a {
        long id = this.streamId;
        fs9 firstChannel = new fs9(id);
        fs9 secondChannel = new fs9(id);
        boolean firstIsEven = true;
        try {
            firstChannel.a.d(ww7.a(0));
            int port = firstChannel.c();
            // The second channel takes the neighbour of the first channel's number. If the first
            // gets 5000, the second gets 5001 and the first is returned; if the first gets 5001,
            // the second gets 5000 and the second is returned. The even one is always returned,
            // linked to the other through b.
            if (port % 2 != 0) {
                firstIsEven = false;
            }
            secondChannel.a.d(ww7.a(firstIsEven ? port + 1 : port - 1));
            if (firstIsEven) {
                firstChannel.b = secondChannel;
                return firstChannel;
            }
            secondChannel.b = firstChannel;
            return secondChannel;
        } catch (IOException e) {
            // Both channels go to tm1.a before the exception is rethrown.
            tm1.a(firstChannel);
            tm1.a(secondChannel);
            throw e;
        }
    }

    @Override
    public final ew7 b() {
        return new lm9(this.streamId);
    }
}
