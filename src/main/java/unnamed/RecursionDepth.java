/*
 * A counter whose close lowers depth by one; no code here raises it. A close at depth 0 leaves it
 * at 0 and reports a mismatch through Logger3.
 */
package unnamed;

import java.io.Closeable;

/**
 * Recursion depth counter that is decremented on close.
 */
public final class RecursionDepth implements Closeable {
    public int depth = 0;

    /**
     * A separate DepthCounter, not an instance of this class.
     */
    public static final DepthCounter DEFAULT = new DepthCounter();

    @Override
    public final void close() {
        int depth = this.depth;
        // Only positive depths are decremented, so the counter never goes negative.
        if (depth > 0) {
            depth--;
            this.depth = depth;
            return;
        }
        Logger3.reportError("Mismatched calls to RecursionDepth (possible error in core library)");
    }
}
