/*
 * Runs when a row's fade-out animation ends. It reports the row view to the swipe controller's
 * click listener, if one is set. It then restores full opacity, zero horizontal offset and the
 * given height, so the view is shown again in place.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class FadeOutEndListener extends AnimatorListenerAdapter {
    public final SwipeRowHolder holder;
    public final ViewGroup.LayoutParams params;
    public final int targetHeight;

    public FadeOutEndListener(SwipeRowHolder recyclerViewHolder, ViewGroup.LayoutParams params, int targetHeight) {
        super();
        holder = recyclerViewHolder;
        this.params = params;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeCallback wrapper = holder.swipeCallback;
        final View itemView = holder.itemView;

        // The holder's swipeCallback must be a SwipeCallbackAdapter; any other implementation
        // makes this cast throw ClassCastException.
        SwipeCallbackAdapter listener = (SwipeCallbackAdapter) wrapper;
        SwipeController base2 = listener.controller;
        if (base2.getClickListener() != null) {
            base2.getClickListener().onClick(itemView);
        }

        itemView.setAlpha(1);
        itemView.setTranslationX(0);

        // params is changed in place and then set again, so the view lays out with targetHeight.
        ViewGroup.LayoutParams recyclerParams = params;
        recyclerParams.height = targetHeight;
        itemView.setLayoutParams(recyclerParams);
    }

}
