/*
 * Applies a target visibility once an animation finishes. Both the given view and the binding's
 * more-options group switch to that visibility, and then the listener detaches itself.
 */
package app.events.add;

import android.view.View;
import android.view.animation.Animation;

import com.prilavel.badesaba.databinding.FragmentAddEventBinding;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final View view;
    public final int visibility;
    public final FragmentAddEventBinding binding;

    public AnimationEndListener(View view, int visibility, FragmentAddEventBinding binding) {
        this.view = view;
        this.visibility = visibility;
        this.binding = binding;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation arg1) {
        this.view.setVisibility(this.visibility);
        this.binding.gpMoreOptions.setVisibility(this.visibility);
        // Clearing the listener keeps this callback from firing again if the same Animation object
        // is started later; the null check guards a missing argument.
        if (arg1 != null)
            arg1.setAnimationListener(null);

    }

    @Override
    public final void onAnimationRepeat(Animation arg1) {

    }
}
