/*
 * Singleton function object for SemaphoreConstants.createSegment. Given an id and a previous
 * segment, it builds a new SyncSegment with 0 as the last argument.
 */
package unnamed;

public final class SegmentFactory extends AdhanRequest implements BinaryFunction {
    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        super(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // id may be any Number and is converted to long. prev must be a SyncSegment, or the cast
        // throws.
        long longValue = ((Number) id).longValue();
        SyncSegment prevSegment = (SyncSegment) prev;
        int i = SemaphoreConstants.INITIAL_VALUE;
        return new SyncSegment(longValue, prevSegment, 0);
    }
}
