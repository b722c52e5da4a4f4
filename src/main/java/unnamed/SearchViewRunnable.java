/*
 * A Runnable whose mode, fixed at construction, picks one of three actions on an f instance. Mode
 * 0 calls l. Mode 1 builds and starts a ReleaseGroup from the expanding animator set and targets
 * of the helper u. Any other mode offsets view d by its height and starts the set returned by
 * j(true). The started group or set is stored back into o or p on the same instance.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.search.f;

public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final f searchView;

    public SearchViewRunnable(f searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        f searchView = this.searchView;
        // Only 0 and 1 have their own cases; every other value takes the default path.
        switch (mode) {
            case 0:
                searchView.l();
                return;
            case 1:
                LinearInterpolator interpolator = f.z;
                ReleaseGroup releaseGroup = new ReleaseGroup();
                ExpandAnimationHelper animationHelper = searchView.u;
                AnimatorSet expandSet = animationHelper.createAnimatorSet(true);
                // When r is null, an extra 300 ms set, prepared by h and using a reversible
                // standard curve, plays together with the expand set.
                if (searchView.r == null) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    searchView.h(animatorSet);
                    animatorSet.setDuration(300L);
                    animatorSet.setInterpolator(ReversibleInterpolator.of(true, AnimationCurves.STANDARD));
                    expandSet.playTogether(animatorSet);
                }
                releaseGroup.animators.add(expandSet);
                for (AnimationTarget target : animationHelper.getTargets(true)) {
                    releaseGroup.targets.add(target);
                }
                com.google.android.material.search.a endListener = new com.google.android.material.search.a(searchView, true, releaseGroup);
                releaseGroup.listeners.add(endListener);
                releaseGroup.start();
                searchView.o = releaseGroup;
                return;
            default:
                View rootView = searchView.d;
                // The view starts shifted down by its full height, so a 600-pixel-tall view starts
                // at translationY 600 before the set runs; listener c receives that set.
                rootView.setTranslationY(rootView.getHeight());
                AnimatorSet translateSet = searchView.j(true);
                translateSet.addListener(new com.google.android.material.search.c(searchView, translateSet));
                translateSet.start();
                searchView.p = translateSet;
                return;
        }
    }
}
