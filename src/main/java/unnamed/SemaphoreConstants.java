/*
 * Holds shared semaphore constants: four distinct BracketedText markers labelled PERMIT, TAKEN,
 * BROKEN and CANCELLED, and two integers read once during class initialization through
 * AppUtils.getIntProperty using kotlinx.coroutines.semaphore property keys.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES;
    public static final BracketedText PERMIT;
    public static final BracketedText TAKEN;
    public static final BracketedText BROKEN;
    public static final BracketedText CANCELLED;
    public static final int SEGMENT_SIZE;

    static {

        MAX_SPIN_CYCLES = AppUtils.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new BracketedText("PERMIT");
        TAKEN = new BracketedText("TAKEN");
        BROKEN = new BracketedText("BROKEN");
        CANCELLED = new BracketedText("CANCELLED");
        SEGMENT_SIZE = AppUtils.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");


    }

}
