/*
 * Rebuilds Ogg packets from the lacing segments of one or more pages and collects their bytes in
 * packetBuffer. readPacket reads page headers through OggPageReader when a new page is needed. It
 * sums runs of lacing values with readSegmentLength and appends those bytes until a segment
 * shorter than 255 ends the packet. nextSegmentIndex keeps the reading position inside the current
 * page between loop turns and between calls; -1 means the next page header must be read.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {

    public int nextSegmentIndex = -1;
    public final OggPageReader pageHeader = new OggPageReader();
    /**
     * Sized 65025, which is 255 × 255, the total of a full page's 255 lacing values of 255 each.
     */
    public final ParsableByteArray packetBuffer = new ParsableByteArray(new byte[65025], 0);

    public int segmentsRead;
    /**
     * Despite its name, this flag becomes true when the assembled packet has ended, which stops
     * the loop in readPacket.
     */
    public boolean packetIncomplete;

    /**
     * Sums lacing values from segmentIndex while each equals 255, stopping after the first shorter
     * value or at the page end; segmentsRead counts how many were taken. For example, sizes [255,
     * 255, 10] give 520 with segmentsRead 3. A run that reaches the page end with 255 returns a
     * partial length.
     */
    public final int readSegmentLength(int segmentIndex) {
        int length = 0;
        segmentsRead = 0;
        int segmentLength;
        do {
            if (segmentIndex + segmentsRead >= pageHeader.pageSegmentCount) {
                return length;
            }
            segmentLength = pageHeader.segmentSizes[segmentIndex + segmentsRead++];
            length += segmentLength;
        } while (segmentLength == 255);
        return length;
    }

    public final boolean readPacket(ExtractorInput input) throws IOException {
        Preconditions.checkArgument(input != null);
        // Once a finished packet has been returned, the next call passes 0 to packetBuffer.D
        // before assembling.
        if (packetIncomplete) {
            packetIncomplete = false;
            packetBuffer.D(0);
        }
        while (!packetIncomplete) {
            if (nextSegmentIndex < 0) {
                // If no page header can be found or read, the method returns false and no packet
                // is returned.
                if (!pageHeader.skipToPageHeader(input, -1L)) {
                    return false;
                }
                int segmentIndex = 0;
                if (!pageHeader.readPageHeader(input, true)) {
                    return false;
                }
                int segmentTableLength = pageHeader.pageHeaderSize;
                int packetStartAdjustment = 0;
                // A page that continues a packet while no packet is being assembled: skip the continued segments too.
                if ((pageHeader.type & 0x01) == 0x01 && packetBuffer.c == 0) {
                    packetStartAdjustment = readSegmentLength(segmentIndex);
                    segmentIndex += segmentsRead;
                    segmentTableLength += packetStartAdjustment;
                }
                try {
                    input.n(segmentTableLength);
                } catch (EOFException eofException) {
                    // An EOF there ends the read with false.
                    return false;
                }
                nextSegmentIndex = segmentIndex;
            }
            int segmentLength = readSegmentLength(nextSegmentIndex);
            int segmentIndex = nextSegmentIndex + segmentsRead;
            if (segmentLength > 0) {
                packetBuffer.b(packetBuffer.c + segmentLength);
                try {
                    input.readFully(packetBuffer.a, packetBuffer.c, segmentLength);
                } catch (EOFException eofException) {
                    return false;
                }
                packetBuffer.F(packetBuffer.c + segmentLength);
                // The last consumed lacing value decides completion: less than 255 means the
                // packet ended on this page.
                packetIncomplete = pageHeader.segmentSizes[segmentIndex - 1] != 255;
            }
            // Segments left on the page are used on the next turn; after the last one, -1 forces a
            // new page header.
            if(!(segmentIndex == pageHeader.pageSegmentCount)) {
                nextSegmentIndex = segmentIndex;
                continue;
            }
            nextSegmentIndex = -1;
        }
        return true;
    }
}
