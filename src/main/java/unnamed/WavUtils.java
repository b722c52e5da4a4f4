/*
 * Reads 8-byte chunk headers from an op2 input, both to check a file's leading header and to move
 * forward to the chunk with a wanted id. isWavHeader uses its own vj6 buffer, while findChunk
 * reuses the caller's buffer for every header it reads.
 */
package unnamed;

import java.io.IOException;

public final class WavUtils {
    private WavUtils() {
    }

    public static boolean isWavHeader(op2 extractorInput) throws IOException {
        vj6 parsableByteArray = new vj6(8);
        int i = ChunkHeader.read(extractorInput, parsableByteArray).id;
        // Only two header ids are accepted. The next four bytes must then match a fixed form id,
        // and a mismatch is logged before returning false.
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        extractorInput.q(parsableByteArray.a, 0, 4);
        parsableByteArray.G(0);
        int h = parsableByteArray.h();
        if (h == 1463899717) {
            return true;
        }
        LogUtil.onInvalidHeader();
        return false;
    }

    public static ChunkHeader findChunk(int i, op2 extractorInput, vj6 parsableByteArray) throws IOException {
        ChunkHeader read = ChunkHeader.read(extractorInput, parsableByteArray);
        while (true) {
            int i2 = read.id;
            if (i2 != i) {
                LogUtil.onChunkSkipped();
                // Example: a chunk of size 100 with a different id yields 108, which is the body
                // size plus the 8 header bytes. That value goes to extractorInput.n before the
                // next header is read. A total above Integer.MAX_VALUE would not fit that int
                // argument, so an exception is thrown instead.
                long j = read.size + 8;
                if (j <= 2147483647L) {
                    extractorInput.n((int) j);
                    read = ChunkHeader.read(extractorInput, parsableByteArray);
                } else {
                    throw MalformedContentException.fromMessage("Chunk is too large (~2GB+) to skip; id: " + i2);
                }
            } else {
                return read;
            }
        }
    }

    public static final class ChunkHeader {
        public final int id;
        public final long size;

        private ChunkHeader(int i, long j) {
            this.id = i;
            this.size = j;
        }

        public static ChunkHeader read(op2 extractorInput, vj6 parsableByteArray) throws IOException {
            extractorInput.q(parsableByteArray.a, 0, 8);
            parsableByteArray.G(0);
            return new ChunkHeader(parsableByteArray.h(), parsableByteArray.m());
        }
    }
}
