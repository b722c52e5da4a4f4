/*
 * Reads any run of ID3 tags at the start of an ExtractorInput using only peeks. Each 10-byte
 * header is peeked into scratch. Only the first tag's body is copied and decoded; later tags are
 * skipped by advancing the peek position. At the end the peek position is reset and moved past
 * every tag found, so the read position is unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Peeks data from the beginning of an {@link ExtractorInput} to determine if there is any ID3 tag.
 */
public final class Id3Peeker {

    public final ParsableByteArray scratch = new ParsableByteArray(10);

    /**
     * Returns parsed ID3 tag. If there is no ID3 tag, {@code null} is returned. The input position is
     * not modified.
     */
    public final Metadata peekId3Data(ExtractorInput input, Id3FrameFilter id3FrameFilter)
            throws IOException {

        Metadata metadata = null;
        int peekedId3Bytes = 0;
        // The loop ends at the end of the input or at the first header that is not an ID3 tag.
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10);
            } catch (EOFException e) {
                // We've reached the end of the input.
                break;
            }
            scratch.setPosition(0);
            int id = scratch.readUnsignedInt24();
            // 4801587 is "ID3" read as a 24-bit value
            if (id != 4801587) {
                // Not an ID3 tag.
                break;
            }
            // Skip the three header bytes between the tag id and the size.
            scratch.skipBytes(3);
            int frameSize = scratch.readSynchSafeInt();
            // The size field excludes the 10-byte header, so a size of 1000 gives a 1010-byte tag.
            int tagSize = frameSize + 10;

            if (metadata == null) {
                byte[] id3Data = peekTagData(input, scratch.data, frameSize);
                Id3TagDecoder id3Decoder = new Id3TagDecoder(id3FrameFilter);
                metadata = id3Decoder.decodeTag(tagSize, id3Data);
            } else {
                input.advancePeekPosition(frameSize);
            }
            peekedId3Bytes += tagSize;
        }
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }

    /**
     * Peeks the tag body in pieces so that memory grows only with the data actually present.
     */
    private static byte[] peekTagData(ExtractorInput input, byte[] header, int frameSize)
            throws IOException {
        // Copies the header still held in scratch, then the body in chunks of at most 4096 bytes;
        // a 10000-byte body is peeked as 4096, 4096 and 1808.
        byte[] chunk = new byte[4096];
        ByteArrayOutputStream out = new ByteArrayOutputStream(10 + Math.min(frameSize, chunk.length));
        out.write(header, 0, 10);
        int remaining = frameSize;
        while (remaining > 0) {
            int length = Math.min(remaining, chunk.length);
            input.peekFully(chunk, 0, length);
            out.write(chunk, 0, length);
            remaining -= length;
        }
        return out.toByteArray();
    }
}
