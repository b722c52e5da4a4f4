package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public class CarouselSizingStrategy extends SizingStrategy {

    public final CarouselLayoutManager layoutManager;

    public CarouselSizingStrategy(final int maxStrategySize, CarouselLayoutManager layoutManager) {
        super(maxStrategySize, null);
        this.layoutManager = layoutManager;
    }


    @Override
    public final int d() {
        CarouselLayoutManager layoutManager = this.layoutManager;
        if (layoutManager.R0()) {
            return layoutManager.I;
        } else {
            return 0;
        }
    }

    @Override
    public final int e() {
        return layoutManager.getPaddingTop();
    }

    /**
     * J minus bottom padding; with J at 800 and padding 20 this gives 780.
     */
    @Override
    public final int a() {
        RecyclerView.l layoutManager = this.layoutManager;
        return layoutManager.J - layoutManager.getPaddingBottom();
    }

    @Override
    public final int c() {
        int i = layoutManager.I;
        return i;
    }

    @Override
    public final int b() {
        return 0;
    }
}
