/*
 * Section-based payload reader contract; consume may throw MalformedContentException on bad data.
 */
package unnamed;

public interface StreamPayloadReader {
    void consume(ParsableByteArray data) throws MalformedContentException;

    void reset();

    void startSection(int flags, long timestamp);

    void createTracks(CardListener cardListener, SeekRange trackIdGenerator);

    void finishSection();
}
