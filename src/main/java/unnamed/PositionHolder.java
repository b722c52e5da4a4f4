/*
 * Value holder that carries a single int index fixed at construction.
 */
package unnamed;

public final class PositionHolder extends BaseValueHolder {
    public final int index;

    public PositionHolder(int i) {
        this.index = i;
    }
}
