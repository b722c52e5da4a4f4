/*
 * Packs several InputBuffers into one, copying each one's data in order. The batch keeps the first
 * buffer's timeUs and records the last one's as lastTimeUs. tryAppend refuses once count reaches
 * capacity (32), when the Integer.MIN_VALUE flag differs from the batch's, or when the data would
 * pass 3,072,000 bytes. clear resets count along with the base state.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BatchBuffer extends InputBuffer {
    public int capacity;
    public long lastTimeUs;
    public int count;

    public BatchBuffer() {
        super(2);
        this.capacity = 32;
    }

    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }

    /**
     * Inputs carrying flag bits 1073741824, 268435456 or 4 fail the state checks. The first buffer
     * sets timeUs and, if it has flag 1, flags; an Integer.MIN_VALUE flag on any buffer overwrites
     * flags entirely.
     */
    public final boolean tryAppend(InputBuffer other) {
        Checks.checkState(!other.hasFlag(1073741824));
        Checks.checkState(!other.hasFlag(268435456));
        Checks.checkState(!other.hasFlag(4));
        if (this.count > 0) {
            if (this.count >= this.capacity) {
                return false;
            } else if (other.hasFlag(Integer.MIN_VALUE) != this.hasFlag(Integer.MIN_VALUE)) {
                return false;
            } else {
                ByteBuffer buffer1 = other.data;
                if (buffer1 != null) {
                    ByteBuffer currentBuffer = this.data;
                    if (currentBuffer != null && currentBuffer.position() + buffer1.remaining() > 3072000) {
                        return false;
                    }
                }
            }
        }

        int previousCount = this.count;
        this.count = previousCount + 1;
        if (previousCount == 0) {
            this.timeUs = other.timeUs;
            if (other.hasFlag(1)) {
                this.flags = 1;
            }
        }

        if (other.hasFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }

        ByteBuffer buffer = other.data;
        if (buffer != null) {
            ensureCapacity(buffer.remaining());
            this.data.put(buffer);
        }

        this.lastTimeUs = other.timeUs;
        return true;
    }
}
