/*
 * A frame that stacks a styled MaterialButtonRegular under a Lottie view and switches between
 * idle, loading, success and error looks. The constructor reads XML attributes, builds the themed
 * button and then adds the hidden animation view on top. setLoadingState drives every change:
 * loading blanks the label and loops the dots animation, while success or error plays its
 * animation once. The shared listener then returns the widget to idle, which restores the stored
 * label. Clicks are routed to the inner button.
 */
package com.prilavel.base.ui.customwidget.button;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.prilavel.badesaba.R;

import unnamed.LoadState;
import unnamed.StyleableAttrs;
import app.theme.apply.ThemeResourceManager;

/**
 * Loading Button.
 * This button can show loading and result of process which done whether successfully or not.
 * <p>
 * A progress tint of -1 means colorPrimary.
 * */
public final class LoadingButton extends FrameLayout {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Current phase, read by setText and setLoadingState to decide whether the label or an animation
   * is shown.
   */
  public LoadState state;
  /**
   * The label is kept here even while the button shows no text, so the IDLE branch can put it
   * back.
   */
  public CharSequence text;
  /**
   * Either -1, which setProgressTint maps to colorPrimary, or a value handed to ThemeResourceManager to
   * resolve the tint.
   */
  public int progressTint;
  public int successAnimation;
  public int errorAnimation;
  public int buttonStyle;
  /**
   * Read from the chosen button style's cornerRadius attribute, or 0 when the style sets none.
   */
  public final int cornerRadius;
  public MaterialButtonRegular button;
  public final LottieAnimationView animationView;

  public final AttributeSet attrs;
  public final int defStyleAttr;

  public final AttributeSet getAttrs() {
    return this.attrs;
  }

  public final int getDefStyleAttr() {
    return this.defStyleAttr;
  }

  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.attrs = attrs;
    this.defStyleAttr = defStyleAttr;
    // A plain placeholder, so setText below has a target before setupStyledButton
    // replaces it with the styled one.
    this.button = new MaterialButtonRegular(context);
    this.progressTint = -1;
    this.successAnimation = R.raw.dots_loading;
    this.errorAnimation = R.raw.dots_loading;
    this.buttonStyle = R.style.Button_Solid_Primary;
    this.state = LoadState.IDLE;
    this.text = "";

    // Indices follow the order of StyleableAttrs.LOADING_BUTTON: 5 text, 2 loading flag, 3 tint, 4
    // success animation, 1 error animation, 0 button style.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.LOADING_BUTTON,0, 0);

    String buttonText = typedArray.getString(5);

    // The label is stored in this.text, and setupStyledButton copies it onto the new button; a
    // missing text falls back to "Button".
    setText(buttonText != null ? buttonText : "Button");

    boolean isLoading = typedArray.getBoolean(2, false);

    this.progressTint =
            typedArray.getResourceId(3, -1);

    this.successAnimation =
            typedArray.getResourceId(4, R.raw.success_animation);
    this.errorAnimation =
            typedArray.getResourceId(1, R.raw.error_animation);

    this.buttonStyle =
            typedArray.getResourceId(0, R.style.Button_Solid_Primary_Large);

    typedArray.recycle();

    // The corner radius comes from the style resource itself, so it must be read before
    // setupStyledButton uses it.
    typedArray =  this.getContext().obtainStyledAttributes(
            buttonStyle,
            new int[]{ R.attr.cornerRadius });
    this.cornerRadius = typedArray.getDimensionPixelSize(0, 0);
    typedArray.recycle();

    setupStyledButton(buttonStyle);

    LottieAnimationView lottieView = new LottieAnimationView(this.getContext());
    this.setLottieViewSize(button.getHeight());
    lottieView.setAnimation(R.raw.dots_loading);
    // A repeat count of -1 loops the dots until a state change replaces or cancels the animation.
    lottieView.setRepeatCount(-1);
    lottieView.setVisibility(View.GONE);
    this.animationView = lottieView;
    // Added after the button, so it is drawn on top of it.
    this.addView(this.animationView);
    setLoading(isLoading);
  }

  private void setLottieViewSize(int length) {
    if (this.animationView != null) {
      // A square view centred in the frame (17 is Gravity.CENTER); a height of 120 px gives a 120
      // by 120 view over the middle of the button.
      this.animationView.setLayoutParams(new FrameLayout.LayoutParams(length, length,17));
    }
  }

  private void setupStyledButton(int buttonStyle) {
    // The style is applied as the wrapper's theme, with no AttributeSet, so the button takes all
    // its look from buttonStyle.
    this.button = new MaterialButtonRegular(
            new ContextThemeWrapper(this.getContext(), buttonStyle), null, 0);
    // -1 is MATCH_PARENT, so the button fills the frame.
    this.button.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
    this.button.setText(this.text);
    this.button.setCornerRadius(this.cornerRadius);
    this.button.setBackgroundColor(
            ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary));
    this.addView(this.button);
  }

  public final void setText(CharSequence text) {
    this.text = text;
    if (this.state != LoadState.LOADING) { // Prevent update text when loading
      this.button.setText(text);
    }
  }

  public final void setProgressTint(int color) {
    // -1 becomes the colorPrimary resource, which is then resolved through ThemeResourceManager before
    // tinting.
    this.progressTint = color == -1 ? R.color.colorPrimary : color;
    if (this.animationView != null) {
      int tintColor = ThemeResourceManager.getInstance().getThemeColor(this.progressTint);
      // The "**" key path matches every layer, and SRC_ATOP keeps each layer's shape while
      // replacing its colour.
      this.animationView.addValueCallback(
              new KeyPath("**"),
              LottieProperty.COLOR_FILTER,
              frameInfo -> new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
      );
    }
  }

  public final void setLoading(boolean isLoading) {
    if (isLoading) setLoadingState(LoadState.LOADING);
    else setLoadingState(LoadState.IDLE);
  }

  public final void setLoadingState(LoadState state) {
    // SUCCESS and ERROR are accepted only from a non-idle state such as LOADING; called from IDLE,
    // the method returns and nothing changes.
    if (this.state == LoadState.IDLE && (state == LoadState.SUCCESS || state == LoadState.ERROR))
      return;
    this.state = state;
    // Every state but IDLE disables the button and greys its background, so it cannot be clicked
    // again mid-process.
    button.setEnabled(state == LoadState.IDLE);
    button.setBackgroundColor(
            (state == LoadState.IDLE) ?
                    ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary) :
                    ThemeResourceManager.getInstance().getThemeColor(R.color.backGroundColor_gray_D1D5DB)
    );
    this.setAlpha(state != LoadState.IDLE ? 0.85f : 1f);
    if (this.animationView != null) {
      // Each animation has its own scale, e.g. the dots are drawn at 1.7 times the view size and
      // the success animation at 0.7.
      float scale = switch (state) {
        case LOADING -> 1.7f;
        case SUCCESS -> 0.7f;
        case ERROR -> 1.5f;
        default -> 1f;
      };
      this.animationView.setScaleX(scale);
      this.animationView.setScaleY(scale);
      // Speed is reset here because the SUCCESS branch raises it to 2 and the setting would
      // otherwise carry over to later states.
      this.animationView.setSpeed(1f);
    }
    switch (state) {
      case IDLE -> {
        if (animationView != null) {
          animationView.setVisibility(View.GONE);
          animationView.cancelAnimation();
        }
        button.setText(text);
      }
      case LOADING -> {
        button.setText("");
        if (animationView != null) {
          animationView.setVisibility(View.VISIBLE);
          animationView.setAnimation(R.raw.dots_loading);
        }
        setLottieViewSize(button.getHeight());
        if (button.getHeight() == 0) {
          button.post(() -> setLottieViewSize(button.getHeight()));
        }
        if (animationView != null) {
          animationView.setRepeatCount(-1);
        }
        // The tint is applied after the dots composition is loaded, so it covers that animation's
        // layers.
        setProgressTint(progressTint);
        if (animationView != null) {
          animationView.playAnimation();
        }
      }
      case SUCCESS -> {
        setLottieViewSize(button.getHeight());
        if (animationView != null) {
          animationView.setSpeed(2f);
        }
        playAnimation(successAnimation);
      }
      case ERROR -> {
        setLottieViewSize(button.getHeight());
        playAnimation(errorAnimation);
      }
    }
  }

  public final CharSequence getText() {
    return this.text;
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    // Forwarded because the inner button fills the frame and receives the touches.
    button.setOnClickListener(listener);
  }

  public final void playAnimation(int animationId) {
    this.button.setText("");
    if (this.animationView != null) {
      this.animationView.setVisibility(View.VISIBLE);
      this.animationView.setAnimation(animationId);
      // Played once; the listener added next moves the widget back to IDLE when it ends.
      this.animationView.setRepeatCount(0);
      this.animationView.playAnimation();
      this.animationView.addAnimatorListener(this.animationListener);
    }
  }

  public final Animator.AnimatorListener animationListener =
          new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              if (animationView != null)
                animationView.removeAnimatorListener(this);
              setLoadingState(LoadState.IDLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
          };

  public LoadingButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingButton(Context context) {
    this(context, null, 0);
  }

}
