/*
 * Chains two animations on one ImageView. When the first animation ends, the view gets the new
 * image resource and the rakat and sajde labels on the activity's binding get their texts from the
 * RakatImageState; then the stored second animation starts.
 */
package com.prilavel.rakatshomar.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import model.RakatImageState;

public final class RakatAnimationListener implements Animation.AnimationListener {

    public final RakatShomarActivity activity;
    public final ImageView imageView;
    public final RakatImageState rakatData;
    public final Animation animation;

    public RakatAnimationListener(RakatShomarActivity activity, ImageView imageView, RakatImageState rakatData, Animation animation) {
        this.activity = activity;
        this.imageView = imageView;
        this.rakatData = rakatData;
        this.animation = animation;
    }


    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        imageView.setImageResource(rakatData.imageRes);
        activity.mBinding.rakatShomarRakatTv.setText(rakatData.rakatText);
        activity.mBinding.rakatShomarSajdeTv.setText(rakatData.sajdeText);
        // This is the animation passed to the constructor, not the one that just ended, which
        // arrives as the method parameter.
        imageView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
