/*
 * Continuation state for the suspending MediaImportViewModel.copyMediaFile. invokeSuspend stores
 * the delivered result, sets the top bit of label, and calls copyMediaFile again with this object
 * as its continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

public final class FileCopyContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public File file;
    public final MediaImportViewModel owner;

    public FileCopyContinuation(MediaImportViewModel owner, SubscriberSink<? super FileCopyContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return MediaImportViewModel.copyMediaFile(this.owner, null, this);
    }
}
