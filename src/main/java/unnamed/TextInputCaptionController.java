/*
 * Manages the error and helper captions shown under a TextInputLayout. addIndicator builds a
 * horizontal caption row on first use. Captions are switched through states read via
 * getCaptionView: 0 shows nothing, 1 shows the error view and 2 shows the helper view. hideError
 * and other callers pick nextState and pass it to updateCaptionViewsVisibility, which either
 * switches views at once or builds fade and slide animators with createCaptionAnimators. Every
 * state change then calls t, w and z on the layout. Animation durations, distance and
 * interpolators are read once from the theme in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class TextInputCaptionController {
    public ColorStateList helperTextColors;
    public Typeface captionTypeface;
    public LinearLayout captionLayout;
    /**
     * Number of labels currently added through addIndicator; removeIndicator hides the row when
     * this drops to zero.
     */
    public int captionCount;
    public FrameLayout captionFrame;
    /**
     * The set from the last animated transition; it is cancelled before hideError picks a new
     * state, so two transitions never run over the same views.
     */
    public AnimatorSet currentAnimator;
    /**
     * State being shown (0 none, 1 error, 2 helper). The non-animated path assigns it directly;
     * the animated path leaves it to the listener it installs.
     */
    public int currentState;
    public int nextState;
    public CharSequence errorText;
    public boolean errorEnabled;
    public CompatTextView errorView;
    public CharSequence errorContentDescription;
    public int errorLiveRegion;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public CompatTextView helperView;
    public int helperTextAppearance;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Pixel offset that an incoming caption slides from, read from a dimension resource.
     */
    public final float translationYDistance;
    public final int translationDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator translationAnimatorInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;

    public TextInputCaptionController(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.translationYDistance = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Theme motion attributes with fallbacks in milliseconds: 217 for the slide, 167 for both
        // fades.
        this.translationDuration = MotionThemeResolver.resolveDuration(context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = MotionThemeResolver.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = MotionThemeResolver.resolveDuration(context, R.attr.motionDurationShort4, 167);
        this.translationAnimatorInterpolator = MotionThemeResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationInterpolators.DECELERATE_INTERPOLATOR);
        LinearInterpolator linearInterpolator = AnimationInterpolators.LINEAR_INTERPOLATOR;
        this.fadeInInterpolator = MotionThemeResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.fadeOutInterpolator = MotionThemeResolver.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    /**
     * Builds the row on first use: a horizontal LinearLayout added to the layout, holding a
     * FrameLayout that takes the spare width. Captions of type 0 or 1 share that frame and sit on
     * top of each other. Any other type is appended after the frame at its own width. Either way
     * the row is made visible and counted.
     */
    public final void addIndicator(CompatTextView label, int captionType) {
        if (this.captionLayout == null && this.captionFrame == null) {
            Context context = this.context;
            this.captionLayout = new LinearLayout(context);
            this.captionLayout.setOrientation(0);
            LinearLayout linearLayout = this.captionLayout;
            TextInputLayout textInputLayout = this.textInputLayout;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            textInputLayout.addView(linearLayout, -1, -2);
            this.captionFrame = new FrameLayout(context);
            // Zero width with weight 1 lets the frame take whatever width the appended labels
            // leave.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            // Padding needs the edit text's own padding, so it is only copied once an edit text
            // exists.
            if (textInputLayout.getEditText() != null) {
                this.adjustIndicatorPadding();
            }
        }
        if (captionType == 0 || captionType == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(label);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(label, params);
        }
        this.captionLayout.setVisibility(0);
        this.captionCount++;
    }

    /**
     * Lines the caption row up with the edit text by copying its start and end padding, with a
     * default top padding and no bottom padding. At large font scale, fixed dimensions replace the
     * start, top and end values. Does nothing until both the row and an edit text exist.
     */
    public final void adjustIndicatorPadding() {
        if (this.captionLayout != null) {
            TextInputLayout textInputLayout = this.textInputLayout;
            if (textInputLayout.getEditText() == null) {
                return;
            }
            View editText = textInputLayout.getEditText();
            Context context = this.context;
            boolean largeFontScale = ColorResolver.isLargeFontScale(context);
            int paddingStart = editText.getPaddingStart();
            if (largeFontScale) {
                paddingStart =
                        context.getResources().getDimensionPixelSize(
                                R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            int paddingHorizontal = paddingStart;
            int dimPaddingTop = context.getResources().getDimensionPixelSize(
                            R.dimen.material_helper_text_default_padding_top);
            if (largeFontScale) {
                dimPaddingTop =
                        context.getResources().getDimensionPixelSize(
                                R.dimen.material_helper_text_font_1_3_padding_top);
            }

            int paddingEnd = editText.getPaddingEnd();
            if (largeFontScale) {
                paddingEnd =
                        context.getResources().getDimensionPixelSize(
                                R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }

            this.captionLayout.setPaddingRelative(
                    paddingHorizontal,
                    dimPaddingTop,
                    paddingEnd,
                    0);
        }
    }

    public final void cancelCaptionAnimator() {
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
        }
    }

    /**
     * Adds animators only for a label leaving currentState or entering targetState, and only when
     * that caption is enabled. Example, error (1) to helper (2): the helper label fades to alpha 1
     * after a delay of fadeOutDuration and slides from -translationYDistance to 0, while the error
     * label fades to 0 at once.
     */
    public final void createCaptionAnimators(ArrayList<Animator> animators, boolean shouldFade, CompatTextView label, int labelState, int currentState, int targetState) {
        if (label == null || !shouldFade) {
            return;
        }
        if ((labelState == targetState || labelState == currentState)) {
            boolean shouldShow = targetState == labelState;
            float targetAlpha = shouldShow ? 1.0F : 0.0F;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(label, View.ALPHA, targetAlpha);
            int duration = shouldShow ? this.fadeInDuration : this.fadeOutDuration;
            alphaAnimator.setDuration(duration);
            TimeInterpolator interpolator = shouldShow ? this.fadeInInterpolator : this.fadeOutInterpolator;
            alphaAnimator.setInterpolator(interpolator);
            // The incoming fade waits for the outgoing one only when something was shown before;
            // going from state 0 it starts immediately.
            if (labelState == targetState && currentState != 0) {
                alphaAnimator.setStartDelay(this.fadeOutDuration);
            }
            animators.add(alphaAnimator);
            if (targetState == labelState && currentState != 0) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(label, View.TRANSLATION_Y, -this.translationYDistance, 0.0F);
                translationAnimator.setDuration(this.translationDuration);
                translationAnimator.setInterpolator(this.translationAnimatorInterpolator);
                translationAnimator.setStartDelay(this.fadeOutDuration);
                animators.add(translationAnimator);
            }
        }
    }


    /**
     * Maps 1 to errorView and 2 to helperView; 0 or any other value gives null, which callers
     * check.
     */
    public final TextView getCaptionView(int type) {
        if (type != 1) {
            if (type != 2) return null;
            return this.helperView;
        }
        return this.errorView;
    }

    /**
     * Clears the error text and stops any running transition. If the error is showing, the next
     * state is the helper when it is enabled with text, or else none. In any other state nextState
     * is left as it was.
     */
    public final void hideError() {
        this.errorText = null;
        this.cancelCaptionAnimator();
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextState = 2;
            } else {
                this.nextState = 0;
            }
        }

        // Passing "" means an error view that still holds text counts as changed, so the switch
        // animates when the layout allows it.
        this.updateCaptionViewsVisibility(this.currentState, this.nextState, this.shouldAnimateCaption(this.errorView, ""));
    }

    /**
     * Removes the label from the same container addIndicator used. When the count reaches zero the
     * row is set to GONE (8), so it takes no space.
     */
    public final void removeIndicator(CompatTextView label, int captionType) {
        LinearLayout linearLayout = this.captionLayout;
        if (linearLayout == null) {
            return;
        }
        if (captionType == 0 || captionType == 1) {
            FrameLayout fl = this.captionFrame;
            if (fl != null) {
                fl.removeView(label);
            } else {
                linearLayout.removeView(label);
            }
        } else {
            linearLayout.removeView(label);
        }
        int remaining = this.captionCount - 1;
        this.captionCount = remaining;
        LinearLayout layout = this.captionLayout;
        if (remaining == 0) {
            layout.setVisibility(8);
        }
    }

    /**
     * Animates only a laid-out, enabled layout, and then only if the state changes, the label is
     * missing, or its text differs from the new text.
     */
    public final boolean shouldAnimateCaption(CompatTextView label, CharSequence text) {
        return this.textInputLayout.isLaidOut() && this.textInputLayout.isEnabled() && (this.nextState != this.currentState || label == null || !TextUtils.equals(label.getText(), text));
    }


    /**
     * Returns at once when nothing changes, so the layout calls at the end are skipped too. When
     * animate is true, the helper and error animators play together and the listener gets both
     * views and states. Otherwise the target view is shown at full alpha and the old one is set
     * INVISIBLE (4), which keeps its space. Its text is cleared when it was the error.
     */
    public final void updateCaptionViewsVisibility(final int fromState, final int toState, boolean animate) {
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.currentAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            createCaptionAnimators(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
            createCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
            AnimatorSetHelper.playTogether(animatorSet, animators);
            final TextView fromView = getCaptionView(fromState);
            final TextView toView = getCaptionView(toState);

            animatorSet.addListener(new FadeAnimationListener(this, toState, fromView, fromState, toView));
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                TextView shownView = getCaptionView(toState);
                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView hiddenView = getCaptionView(fromState);
                if (hiddenView != null) {
                    hiddenView.setVisibility(4);
                    if (fromState == 1) {
                        hiddenView.setText((CharSequence) null);
                    }
                }
            }
            this.currentState = toState;
        }
        // Runs after both branches, so the layout is told about every real state change, animated
        // or not.
        TextInputLayout textInputLayout2 = this.textInputLayout;
        textInputLayout2.t();
        textInputLayout2.w(animate, false);
        textInputLayout2.z();
    }
}
