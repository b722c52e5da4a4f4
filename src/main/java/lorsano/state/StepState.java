/*
 * Pairs a fixed level with a mutable enabled flag.
 */
package lorsano.state;

public final class StepState {
    public final int level;
    public boolean enabled;

    public StepState(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
