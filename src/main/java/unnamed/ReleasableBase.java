/*
 * Base whose public constructor takes a ConstructorTag and forwards to a private one; Releasable
 * passes null and tracks a volatile released flag.
 */
package unnamed;

public abstract class ReleasableBase
{
    public ReleasableBase(final ConstructorTag tag) {
        this();
    }

    private ReleasableBase() {
    }

    public static class Releasable extends ReleasableBase
    {
        public volatile boolean released;

        public Releasable() {
            super(null);
        }
        
        /**
         * Only logs a warning when already released; it does not throw.
         */
        public final void checkNotReleased() {
            if (!released) {
                return;
            }
            Logger3.warn("Already released");
        }
    }
}
