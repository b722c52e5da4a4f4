package app.model3;

/**
 * Mutable holder for a flag, two numbers and a label.
 */
public final class StateHolder {
    /**
     * Plain fields with no checks; they hold 0, null and false until set.
     */
    public int index;
    public String label;
    public boolean enabled;
    public int count;
}
