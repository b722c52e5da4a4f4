package com.prilavel.mainmenu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilavel.badesaba.R;

/**
 * A helper class to cycle through a sequence of views with animations.
 * <p>
 * The sequence of views is defined by the `viewIds` array. `showStep` shows only the view of the given
 * 1-based step and starts its animation from `animations`.
 * <p>
 * The `currentIndex` variable keeps track of the current step. When an animation ends, the next step is shown,
 * wrapping back to the first one after the last.
 */
public final class ViewAnimationCycler implements Animation.AnimationListener {

    /**
     * The array order defines steps 1 to 4. animations[i] belongs to viewIds[i], which is step i +
     * 1.
     */
    public static final int[] viewIds = {
            R.id.clockFrame,
            R.id.clockHourArrow,
            R.id.clockMinuteArrow,
            R.id.clockSecondArrow,
    };

    public final View view;
    /**
     * Filled by startAnimationsFromLayoutJsonFile. Each must be set before its step is shown.
     */
    public final Animation[] animations = new Animation[viewIds.length];
    public int currentIndex;

    /**
     * Constructs a new [ViewAnimationCycler] instance.
     *
     * @param analogClockView The view that contains the clock animations.
     */
    public ViewAnimationCycler(View analogClockView) {
        this.view = analogClockView;
    }

    /**
     * Starts the cycle over the clock views that the given view holds: each step fades in
     * (R.anim.fade_in, with this object as its listener, so the steps follow one another), from
     * step 1. The calendar page calls it on its whole view; a view that holds no clock frame starts
     * nothing (a reading: no layout or file of the tree describes the clock's animations).
     */
    public final void startAnimationsFromLayoutJsonFile() {
        if (view == null || view.findViewById(viewIds[0]) == null) {
            return;
        }
        for (int i = 0; i < animations.length; i++) {
            animations[i] = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
            animations[i].setAnimationListener(this);
        }
        showStep(1);
    }

    /**
     * Shows the given step of the animation cycler.
     *
     * @param step The step to show.
     */
    public final void showStep(int step) {
        // Every view is hidden first, so exactly one clock part is visible after each step.
        for (int id : viewIds) {
            view.findViewById(id).setVisibility(View.GONE);
        }
        Animation animation = null;
        // step is 1-based. A value of 0 or above 4 throws ArrayIndexOutOfBoundsException here.
        View clockView = view.findViewById(viewIds[step - 1]);
        clockView.setVisibility(View.VISIBLE);
        switch (step) {
            case 1: { //clock frame
                animation = animations[0];
                break;
            }
            case 2: { //clock hour arrow
                animation = animations[1];
                break;
            }
            case 3: { //clock minute arrow
                animation = animations[2];
                break;
            }
            case 4: { //clock second arrow
                animation = animations[3];
                break;
            }
        }
        clockView.startAnimation(animation);
        // currentIndex holds the 1-based step, not an array index.
        currentIndex = step;
    }

    /**
     * Called when an animation starts.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Called when an animation ends.
     *
     * @param animation The animation that ended.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cycling happens only for animations that have this object as their listener. After step
        // 4 ends, 5 exceeds the length of 4, so the cycle wraps to step 1.
        int step = currentIndex + 1;
        if (step > viewIds.length) {
            step = 1;
        }
        currentIndex = step;
        showStep(step);
    }

    /**
     * Called when an animation repeats.
     *
     * @param animation The animation that repeated.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
