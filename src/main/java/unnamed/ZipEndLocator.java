/*
 * Finds a zip file's end-of-central-directory record by scanning backwards from the end of the
 * file, and returns the central directory's size and offset from it.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipEndLocator {

    public static class EndRecord {
        public long centralDirOffset;
        public long centralDirSize;
    }

    public static EndRecord findEndRecord(RandomAccessFile randomAccessFile) throws IOException {
        long length = randomAccessFile.length();
        // 22 bytes is the smallest possible end record, so shorter files are rejected.
        long position = length - 22;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // 65558 is 22 plus the largest comment length, 65535, so the scan never goes further back
        // than a record could start.
        long lowerBound = length - 65558;
        if (lowerBound < 0) {
            lowerBound = 0;
        }
        // readInt reads big-endian, so the little-endian signature constant is byte-reversed
        // before comparing.
        int reverseBytes = Integer.reverseBytes(101010256);
        // Scan backwards for the end of central directory signature
        do {
            randomAccessFile.seek(position);
            if (randomAccessFile.readInt() == reverseBytes) {
                // Skips the four 2-byte disk-number and entry-count fields.
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                EndRecord endRecord = new EndRecord();
                // The little-endian value is byte-reversed and masked so sizes above 2^31 stay
                // positive.
                endRecord.centralDirSize = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                endRecord.centralDirOffset = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                return endRecord;
            }
            position--;
        } while (position >= lowerBound);
        throw new ZipException("End Of Central Directory signature not found");
    }
}
