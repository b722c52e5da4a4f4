/*
 * Scrolls a TabLayout horizontally as a ValueAnimator runs, using each frame's animated value as x
 * and keeping y at 0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout tabLayout;

    public TabScrollListener(TabLayout tabLayout)
    {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // A value that is not an Integer fails the cast on the next line.
        Object animatedValue = animation.getAnimatedValue();
        tabLayout.scrollTo(((Integer)animatedValue).intValue(), 0);
    }
}
