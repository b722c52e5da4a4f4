/*
 * Wraps another EdgeShape and shifts every drawn edge by yOffset: drawEdge subtracts it from y
 * before delegating, so y 10 with yOffset 4 reaches the delegate as 6.
 */
package unnamed;

public final class YOffsetPathDecorator extends EdgeShape {
    public final EdgeShape delegate;
    public final float yOffset;

    public YOffsetPathDecorator(EdgeShape delegate, float yOffset) {
        this.delegate = delegate;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean hasTreatment() {
        return this.delegate.hasTreatment();
    }

    @Override
    public final void drawEdge(float x, float y, float amount, ShapePath path) {
        y -= this.yOffset;
        this.delegate.drawEdge(x, y, amount, path);
    }
}
