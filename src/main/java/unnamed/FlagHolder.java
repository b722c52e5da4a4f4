/*
 * Keeps an int bit mask; hasFlags(3) is true only when both bits 1 and 2 are set.
 */
package unnamed;

public abstract class FlagHolder {
    public int flags;

    public final void addFlags(int flag) {
        this.flags |= flag;
    }

    public final boolean hasFlags(int flag) {
        return (this.flags & flag) == flag;
    }
}
