/*
 * Recycles byte arrays within a total byte budget. bySize keeps pooled arrays in ascending length
 * for best-fit lookup, lruList keeps them in return order for eviction, and currentSize tracks
 * their summed length. Every method is synchronized, so the two lists and the counter change
 * together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class ByteArrayPool {
    public final ArrayList bySize = new ArrayList(64);
    public int currentSize = 0;
    public final LinkedList lruList = new LinkedList();
    public final int sizeLimit;
    public static final Comparator BY_SIZE = new Comparator() {
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            byte[] firstArray = (byte[]) first;
            byte[] secondArray = (byte[]) second;
            return firstArray.length - secondArray.length;
        }
    };

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Hands out the smallest pooled array at least length long, which may be longer than
     * requested: for pooled lengths 16, 64 and 256, a request for 50 returns the 64. With no fit,
     * a fresh array of exactly length is allocated and the pool is untouched.
     */
    public final synchronized byte[] getBuffer(int length) {
        for (int index = 0; index < this.bySize.size(); index++) {
            byte[] buffer = (byte[]) this.bySize.get(index);
            if (buffer.length >= length) {
                this.currentSize -= buffer.length;
                this.bySize.remove(index);
                this.lruList.remove(buffer);
                return buffer;
            }
        }
        return new byte[length];
    }

    public final synchronized void returnBuffer(byte[] buffer) {
        if (buffer != null) {
            // Arrays larger than the whole budget are dropped instead of pooled.
            if (buffer.length <= this.sizeLimit) {
                this.lruList.add(buffer);
                int index = Collections.binarySearch(this.bySize, buffer, BY_SIZE);
                if (index < 0) {
                    // binarySearch returns -(insertion point) - 1 on a miss, so this recovers the
                    // slot that keeps bySize sorted.
                    index = -(index + 1);
                }
                this.bySize.add(index, buffer);
                this.currentSize += buffer.length;
                trimToSize();
            }
        }
    }

    public final synchronized void trimToSize() {
        // Evicts the oldest returned arrays first until the total fits the limit.
        while (this.currentSize > this.sizeLimit) {
            byte[] buffer = (byte[]) this.lruList.remove(0);
            this.bySize.remove(buffer);
            this.currentSize -= buffer.length;
        }
    }
}
