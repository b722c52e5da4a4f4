/*
 * Parses Ogg page headers from an op2 input into public fields that are reused between calls.
 * readPageHeader resets those fields, reads the fixed 27-byte header and then the segment table,
 * and fills in the segment lengths and their summed body size. skipToPageStart scans forward for
 * the capture pattern. With quiet set, end of input and an unsupported revision give false instead
 * of an exception.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public int headerType;
    public long granulePosition;
    public int bodyEntryCount;
    public int headerSize;
    public int bodySize;
    /**
     * Sized 255, the most segments an Ogg page can list.
     */
    public final int[] segmentLengths = new int[255];
    public final vj6 scratchParsableByteArray = new vj6(255);

    public final boolean readPageHeader(op2 input, boolean quiet) throws IOException {
        int i = 0;
        // Cleared first so fields from the previous page don't carry into this one.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.bodyEntryCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        vj6 scratch = this.scratchParsableByteArray;
        scratch.D(27);
        byte[] data = scratch.a;
        boolean headerRead;
        try {
            headerRead = input.g(data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            headerRead = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (headerRead && scratch.w() == 1332176723L) {
            // Any nonzero revision is rejected: it throws unless quiet, and with quiet it returns
            // false.
            if (scratch.v() != 0) {
                if (!quiet) {
                    throw ek6.c("unsupported bit stream revision");
                }
            } else {
                this.headerType = scratch.v();
                this.granulePosition = scratch.k();
                scratch.m();
                scratch.m();
                scratch.m();
                int count = scratch.v();
                this.bodyEntryCount = count;
                // Header size is the 27 fixed bytes plus one byte per segment; for example, 3
                // segments give 30.
                this.headerSize = count + 27;
                scratch.D(count);
                byte[] lacingData = scratch.a;
                int entryCount = this.bodyEntryCount;
                boolean lacingRead;
                try {
                    lacingRead = input.g(lacingData, 0, entryCount, quiet);
                } catch (EOFException e) {
                    if (!quiet) {
                        throw e;
                    }
                    lacingRead = false;
                }
                if (lacingRead) {
                    // Body size is the sum of the segment lengths; for example, 255, 255 and 10
                    // give 520.
                    for (; i < this.bodyEntryCount; i++) {
                        int length = scratch.v();
                        this.segmentLengths[i] = length;
                        this.bodySize += length;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean skipToPageStart(op2 input, long limit) throws IOException {
        ht.b(input.getPosition() == input.h());
        vj6 scratch = this.scratchParsableByteArray;
        scratch.D(4);
        // A limit of -1 means no bound. Otherwise the scan continues only while position plus 4 is
        // below the limit; for example, position 96 with limit 100 ends it.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            byte[] data = scratch.a;
            boolean read = false;
            try {
                read = input.g(data, 0, 4, true);
            } catch (EOFException e) {
                // end of input, handled below
            }
            // A false read, including end of input, ends the scan and falls through to the skip
            // loop.
            if (!read) {
                break;
            }
            scratch.G(0);
            if (scratch.w() == 1332176723L) {
                input.m();
                return true;
            }
            input.n(1);
        }
        // skip the remaining bytes up to the limit or the end of input
        while ((limit == -1L || input.getPosition() < limit) && input.r() != -1) {
        }
        // Reaching here means no page start was found within the limit or the input.
        return false;
    }
}
