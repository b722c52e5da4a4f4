/*
 * Supplies carousel geometry from the layout manager's current size and padding, with no extra
 * start or end offset.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Carousel specific implementation of {@link CarouselGeometry}.
 */
public class CarouselSpacing extends CarouselGeometry {

    public final CarouselLayoutManager layoutManager;

    public CarouselSpacing(int itemCount, CarouselLayoutManager layoutManager) {
        // Passes the item count up with a null second argument.
        super(itemCount, null);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getCrossSize() {
        // Read on every call, so the value follows the manager's current state.
        return layoutManager.J;
    }

    @Override
    public final int getLeftEdge() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public final int getRightEdge() {
        return layoutManager.I - layoutManager.getPaddingRight();
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final int getEndOffset() {
        return 0;
    }
}
