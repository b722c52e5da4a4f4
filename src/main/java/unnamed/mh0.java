/*
 * A two-argument function object, shared through the singleton D, that builds a new segment from a
 * numeric id and the previous segment.
 */
package unnamed;

import java.util.Objects;

public final class mh0 extends gf3 implements te3 {
    public static final mh0 D = new mh0();

    public mh0() {
        super(2, nh0.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    @Override
    public final Object a0(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        vq0 previousSegment = (vq0) previous;
        vq0 staticSegment = nh0.a;
        // The id is unboxed from any Number, and requireNonNull throws if the previous segment's B
        // is null.
        return new vq0(longValue, previousSegment, Objects.requireNonNull(previousSegment.B), 0);
    }
}
