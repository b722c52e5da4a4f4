/*
 * Pools reusable ca8 segments in buckets chosen by thread id. b takes the head of the current
 * thread's bucket or creates a new ca8, and a pushes a released segment back. A bucket is claimed
 * by swapping EMPTY_SEGMENT into it, so a thread that finds the marker already there skips the
 * pool: a drops the segment and b allocates a fresh one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ia8 {

    public static final int MAX_BUCKET_COUNT;
    public static final ca8 EMPTY_SEGMENT = new ca8(
            new byte[0],
            0,
            0,
            false,
            false
    );
    public static final AtomicReference[] BUCKETS;
    public static final ia8 INSTANCE = new ia8();
    public static final int MAX_BUCKET_MEMORY = 65536;

    static {
        int k = 0;

        // Rounds 2·cores−1 down to a power of two so that MAX_BUCKET_COUNT−1 works as a bit mask.
        // For example, 4 cores give 7 and then 4 buckets.
        MAX_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);

        AtomicReference[] buckets = new AtomicReference[MAX_BUCKET_COUNT];

        int bucketIndex = 0;

        for (; k < MAX_BUCKET_COUNT; k++) {
            buckets[bucketIndex++] = new AtomicReference<>();
        }

        BUCKETS = buckets;
    }

    public static final void a(ca8 segment) {

        segment.getClass();

        // Only an unlinked segment may be pooled. Otherwise Logger3.fail is called and the segment
        // is not kept.
        if (segment.f != null || segment.g != null) {
            Logger3.fail("Failed requirement.");
            return;
        }

        if (!segment.d_3) {

            INSTANCE.getClass();

            // Each thread maps to one bucket by its id.
            int bucketIndex = (int) (Thread.currentThread().getId() & (long) (MAX_BUCKET_COUNT - 1));

            AtomicReference bucket = BUCKETS[bucketIndex];

            ca8 oldSegment = (ca8) bucket.getAndSet(EMPTY_SEGMENT);

            if (oldSegment == EMPTY_SEGMENT) {
                return;
            }

            int currentMemory;
            if (oldSegment == null) {
                currentMemory = 0;

            } else {
                currentMemory = oldSegment.c;
            }

            // Each pooled segment adds 8192 to the running total stored in the head's c. Once that
            // total reaches 65536, the old chain is put back and the new segment is dropped.
            if (currentMemory >= MAX_BUCKET_MEMORY) {
                bucket.set(oldSegment);
                return;
            }

            segment.f = oldSegment;
            segment.b = 0;
            segment.c = currentMemory + 8192;
            bucket.set(segment);
        }
    }

    public static final ca8 b() {

        INSTANCE.getClass();

        int bucketIndex = (int) (Thread.currentThread().getId() & (long) (MAX_BUCKET_COUNT - 1));

        AtomicReference bucket = BUCKETS[bucketIndex];

        ca8 firstSegment = (ca8) bucket.getAndSet(EMPTY_SEGMENT);

        if (firstSegment == EMPTY_SEGMENT) {
            return new ca8();
        }
        if (firstSegment == null) {
            bucket.set(null);
            return new ca8();
        }
        // The next segment becomes the head, which also releases the marker. The returned segment
        // is unlinked and its c is reset to 0.
        bucket.set(firstSegment.f);
        firstSegment.f = null;
        firstSegment.c = 0;
        return firstSegment;
    }

    private ia8() {
    }
}
