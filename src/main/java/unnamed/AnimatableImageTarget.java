/*
 * Shows image load results in an ImageView and drives playback of animated results. A ready
 * resource goes to the subclass's setResource and, if it is Animatable, is remembered and started;
 * load start, failure and clear reset the remembered animation and show the given drawable;
 * onStart and onStop resume or pause whatever animation is remembered.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An image target that starts and stops {@link Animatable} resources it shows.
 */
public abstract class AnimatableImageTarget extends BaseImageTarget {
  /**
   * Non-null only between a ready Animatable result and the next load start, failure or clear.
   */
  public Animatable animatable;

  /**
   * @param view the ImageView this target wraps.
   */
  public AnimatableImageTarget(ImageView view) {
    super(view);
  }

  /**
   * @param view          The ImageView to wrap.
   * @param waitForLayout Passed on to the base target.
   */
  @Deprecated
  public AnimatableImageTarget(ImageView view,
      boolean waitForLayout
  ) {
    super(view, waitForLayout);
  }

  public abstract void setResource(Object
      resource);

  @Override
  public final void onResourceReady(Object
      resource,
      CallbackSource glideAnimation) {
    setResource(resource);
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public final void onLoadFailed(
      Drawable errorDrawable) {
    setResource(null);
    animatable = null;

    ImageView view = (ImageView) this.view;
    view.setImageDrawable(errorDrawable);
  }

  @Override
  public final void onStop() {
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  public final void onLoadStarted(
      Drawable placeholder) {
    setResource(null);
    animatable = null;

    ImageView view = (ImageView) this.view;
    view.setImageDrawable(placeholder);
  }

  @Override
  public final void onLoadCleared(Drawable placeHolder) {
    // The running animation is stopped before the reference is dropped, unlike onLoadStarted and
    // onLoadFailed, which only drop it.
    super.onLoadCleared(placeHolder);
    if (animatable != null) {
      animatable.stop();
    }

    setResource(null);
    animatable = null;

    ImageView view = (ImageView) this.view;
    view.setImageDrawable(placeHolder);
  }

  @Override
  public final void onStart() {
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.start();
    }
  }

}
