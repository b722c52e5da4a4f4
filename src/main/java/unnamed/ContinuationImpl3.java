/*
 * Resume point for VideoLinkLoader.fetchVideoLink. u stores the incoming result, sets the top bit
 * of flags and calls fetchVideoLink again with this object. key carries loader state across the
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends ContinuationBase2 {
    public final VideoLinkLoader owner;

    public VideoLinkState key;
    public Object result;
    public int flags;

    public ContinuationImpl3(VideoLinkLoader videoLinkLoader, Continuation<? super ContinuationImpl3> continuation) {
        super((Continuation) continuation);
        owner = videoLinkLoader;
    }

    @Override
    public final Object u(Object object) {
        result = object;
        flags |= 0x80000000;
        int index = VideoLinkLoader.defaultIndex;
        return owner.fetchVideoLink(this);
    }
}
