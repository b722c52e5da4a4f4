/*
 * Serves two separate roles through shared fields. As an id generator, generateNewId2 yields a
 * start id, adds a fixed step on each later call, and stores the prefix text followed by the id.
 * As an HPACK writer, insertHeader keeps a header table of at most 4096 bytes, filled from the
 * array's end toward index 0 with the newest entry lowest. writeInteger and writeByteString emit
 * HPACK prefixed integers and strings to a ByteChannel.
 */
package hpack;

import app.text.StringUtils;

import buffer.ByteChannel;
import buffer.ByteString;

import http2.Header;

import java.io.Serializable;
import java.util.Arrays;

// Used either as an id generator (prefix, base, step, current id, current id text)
// or as a header table writer (output, header count, next free slot, table byte count, table).
public final class HeaderWriter {
    public int baseId;
    public int currentId;
    public int idStep;
    public Serializable entries;
    public Object sink;

    public HeaderWriter(int id, int padding) {
        this(Integer.MIN_VALUE, id, padding);
    }

    public HeaderWriter(int id, int padding, int startId) {
        this.sink = id != Integer.MIN_VALUE ? StringUtils.concat(id, "/") : "";
        this.baseId = padding;
        this.idStep = startId;
        this.currentId = Integer.MIN_VALUE;
        this.entries = "";
    }

    public void generateNewId2() {
        int next;
        int current = this.currentId;
        if (current == Integer.MIN_VALUE) {
            next = this.baseId;
        } else {
            next = current + this.idStep;
        }
        this.currentId = next;
        // Example: built with HeaderWriter(10, 3), the prefix is empty, and successive calls give
        // ids 10, 13 and 16 with texts "10", "13" and "16".
        this.entries = (String) this.sink + this.currentId;
    }

    public void insertHeader(Header header) {
        int headerSize = header.size;
        // A header larger than the whole table empties the table, and that header is itself not
        // stored.
        if (headerSize > 4096) {
            Arrays.fill((Header[]) this.entries, null);
            this.idStep = ((Header[]) this.entries).length - 1;
            this.baseId = 0;
            this.currentId = 0;
            return;
        }
        // These are the bytes to free so the new header fits. For example, 4000 bytes held plus a
        // 200-byte header gives 104. The oldest entries, at the highest indices, are evicted until
        // that amount is covered.
        int bytesToRecover = this.currentId + headerSize - 4096;
        if (bytesToRecover > 0) {
            int index = ((Header[]) this.entries).length - 1;
            int evicted = 0;
            int nextIndex;
            while (true) {
                nextIndex = this.idStep;
                if (index < nextIndex || bytesToRecover <= 0) {
                    break;
                }
                int evictedSize = ((Header[]) this.entries)[index].size;
                bytesToRecover -= evictedSize;
                this.currentId -= evictedSize;
                this.baseId--;
                evicted++;
                index--;
            }
            Header[] table = (Header[]) this.entries;
            nextIndex++;
            // Shifts the surviving entries toward the end by the evicted count so they stay
            // contiguous just below the array's end.
            System.arraycopy(table, nextIndex, table, nextIndex + evicted, this.baseId);
            this.idStep += evicted;
        }
        int newCount = this.baseId + 1;
        Header[] table = (Header[]) this.entries;
        if (newCount > table.length) {
            Header[] grown = new Header[table.length * 2];
            // The old entries move into the upper half of the doubled array and keep their order.
            // The next free slot becomes the old length minus one.
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.idStep = ((Header[]) this.entries).length - 1;
            this.entries = grown;
        }
        int slot = this.idStep--;
        ((Header[]) this.entries)[slot] = header;
        this.baseId++;
        this.currentId += headerSize;
    }

    public void checkIdsGenerated() {
        // Throws until generateNewId2 has run once, since currentId holds Integer.MIN_VALUE until
        // then.
        if (!(this.currentId != Integer.MIN_VALUE)) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public void writeByteString(ByteString byteString) {
        // The length prefix uses 7 bits with the top bit 0, so in HPACK the string is written raw
        // rather than Huffman-coded.
        writeInteger(byteString.size(), 127, 0);
        ((ByteChannel) this.sink).write(byteString);
    }

    public void writeInteger(int value, int prefixMask, int bits) {
        ByteChannel sink = (ByteChannel) this.sink;
        if (value < prefixMask) {
            sink.writeByte(value | bits);
            return;
        }
        sink.writeByte(bits | prefixMask);
        int remaining;
        // Example: value 300 with prefix 127 writes 0x7F|bits, then the remaining 173 as 0xAD (its
        // low seven bits with the continuation bit set), then 0x01.
        for (remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
            sink.writeByte(0x80 | remaining & 0x7f);
        }
        sink.writeByte(remaining);
    }

    public HeaderWriter() {}
}
