/*
 * Wraps an InputConnection so that content committed by the keyboard is first offered to a
 * listener. The wrapped connection handles it only when the listener returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentListener listener;

    public ContentCommitConnection(InputConnection target, boolean mutable, ContentListener listener) {
        super(target, mutable);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfoCompat, int flags, Bundle opts) {
        ContentRequest request = ContentRequest.of(inputContentInfoCompat);
        // The listener must actually be a DispatchAdapter, or this cast throws ClassCastException.
        boolean handleContent = ((DispatchAdapter) listener).commitContent(request, flags, opts);
        if (handleContent) {
            return true;
        }
        // The original InputContentInfo and flags go unchanged to the wrapped connection.
        return super.commitContent(inputContentInfoCompat, flags, opts);
    }


}
