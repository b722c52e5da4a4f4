/*
 * Continuation state for CoroutineUtils.copyFile. On resume it stores the result, sets the top bit
 * of labelBits and calls copyFile again with this object, which carries the file between steps.
 */
package unnamed;

import java.io.File;

public final class FileCopyCall extends ContinuationBase2 {
    public File file;
    public Object result;
    public int labelBits;

    public FileCopyCall(SubscriberSink<? super FileCopyCall> completion) {
        super((SubscriberSink) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return CoroutineUtils.copyFile(null, null, this);
    }
}
