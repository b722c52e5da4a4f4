/*
 * Builds the drawables behind a MaterialCardView and keeps them in step: a main shape drawable
 * used as the background, a plain shape drawable, and a layer of ripple, shape and checked icon
 * that is built on first use. setShapeAppearance pushes one shape appearance to every shape
 * drawable, so they always share the same corners. With compat padding on, background and
 * foreground are wrapped in inset drawables sized from max card elevation plus the largest corner
 * inset, and the same figures drive the checked icon's layer insets and the content padding. The
 * checked icon is shown by alpha, set directly or through a ValueAnimator whose progress carries
 * over between runs.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.focus.FocusRingDrawable;
import com.prilavel.badesaba.R;

public class MaterialCardViewHelper {

    /**
     * An empty ColorDrawable on API 28 and below and null above; it takes the checked icon's place
     * when none is given.
     */
    public static final ColorDrawable COMPAT_BACKGROUND;
    /**
     * About 0.7071, so (1 - COS_45) is about 0.2929 of a rounded corner's size.
     */
    public static final double COS_45;
    public final MaterialCardView card;
    public final ShapeAppearanceDrawable shapeDrawable;
    public final ShapeAppearanceDrawable backgroundShapeDrawable;
    /**
     * Base padding per side; updateContentPadding adds the same corner inset to each side before
     * handing the result to the card.
     */
    public final Rect contentPaddingRect = new Rect();
    /**
     * Stays -1 unless the styled attributes carry index 3, so -1 means no radius came from
     * attributes.
     */
    public float cornerRadius = -1f;
    public ShapeAppearanceDrawable rippleShape;
    public Drawable foreground;
    public Drawable checkedIcon;
    /**
     * Only one animator runs at a time; each animated change cancels and replaces it.
     */
    public ValueAnimator checkAnimator;
    public boolean foregroundOverlapped = false;

    /**
     * Built once by getCheckedLayer, with layers in the order ripple, background shape, checked
     * icon.
     */
    public LayerDrawable checkedLayer;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public RippleDrawable rippleDrawable;
    public ShapeAppearanceSource shapeAppearance;
    public ColorStateList strokeColor;
    /**
     * 0 means fully unchecked and 1 fully checked; the next animation starts from here, so a
     * reversed toggle resumes mid-way.
     */
    public float checkAnimationProgress = 0f;

    public boolean checked;

    public final TimeInterpolator interpolator;

    public final int checkedAnimDuration;

    public final int uncheckedAnimDuration;

    /**
     * paddingStart, paddingEnd and gravity are read only by updateCheckedLayerInsets to place the
     * checked icon.
     */
    public int paddingStart;

    public int paddingEnd;

    public int gravity;

    public int checkedIconGravity;

    /**
     * Reads attributes, builds the main shape drawable with elevation overlay and compat shadow,
     * applies any corner size from attributes, then resolves motion timing from the theme.
     */
    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.card = card;

        TypedArray typedArray = card.getContext().obtainStyledAttributes(attrs, StyleableAttrs2.styleableAttrs, defStyleAttr, R.style.CardView);

        shapeDrawable = new ShapeAppearanceDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        shapeDrawable.initializeElevationOverlay(card.getContext());
        shapeDrawable.enableCompatShadow();

        ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);

        // Only an explicit attribute resizes all four corners; otherwise the model keeps its own
        // corner sizes.
        if (typedArray.hasValue(3)) {
            cornerRadius = typedArray.getDimension(3, 0);
            builder.setAllCornerSizes(cornerRadius);
        }

        // Must exist before setShapeAppearance runs on the next line, which writes to it.
        backgroundShapeDrawable = new ShapeAppearanceDrawable();
        setShapeAppearance(builder.build());

        interpolator = ThemeMotion.resolveInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
        // Both durations fall back to 300 ms when the theme gives none.
        checkedAnimDuration = ThemeMotion.resolveDuration(card.getContext(), R.attr.motionDurationShort2, 300);
        uncheckedAnimDuration = ThemeMotion.resolveDuration(card.getContext(), R.attr.motionDurationShort1, 300);

        // Recycled only after the last read of typedArray.
        typedArray.recycle();
    }

    static {
        COMPAT_BACKGROUND = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
        COS_45 = Math.cos(Math.toRadians(45.0f));
    }

    /**
     * Inset content needs to clear one corner of size viewSize: a rounded corner of 10 px gives (1
     * - 0.7071) * 10 = about 2.93, a cut corner gives half the size, 5, and any other treatment
     * gives 0.
     */
    public static float calculateInset(SheetCallback cornerSize, float viewSize) {
        if (cornerSize instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * viewSize);
        } else if (cornerSize instanceof CutCornerTreatment) {
            return viewSize / 2;
        }

        return 0;
    }

    /**
     * Largest inset over every corner of every non-null sub shape, or 0 if none. Top left comes
     * from getTopLeftCornerSize; the other three use cornerSizeOverrides indices 0, 1 and 2 when
     * that array is set, and otherwise the default model's size measured against the drawable's
     * current bounds.
     */
    public final float getMaxCornerInset() {
        float maxCornerInset = 0f;

        for (ShapeAppearanceModel shapeAppearanceModel : shapeAppearance.getSubShapes()) {
            if (shapeAppearanceModel == null) continue;

            maxCornerInset = Math.max(maxCornerInset, calculateInset(shapeAppearanceModel.topLeftCorner, shapeDrawable.getTopLeftCornerSize()));
            maxCornerInset = Math.max(maxCornerInset, calculateInset(shapeAppearanceModel.topRightCorner, shapeDrawable.cornerSizeOverrides == null ? shapeDrawable.drawableState.shapeAppearance.getDefaultModel().topRightCornerSize.getSize(shapeDrawable.getBoundsAsRectF()) : shapeDrawable.cornerSizeOverrides[0]));
            maxCornerInset = Math.max(maxCornerInset, calculateInset(shapeAppearanceModel.bottomRightCorner, shapeDrawable.cornerSizeOverrides == null ? shapeDrawable.drawableState.shapeAppearance.getDefaultModel().bottomRightCornerSize.getSize(shapeDrawable.getBoundsAsRectF()) : shapeDrawable.cornerSizeOverrides[1]));
            maxCornerInset = Math.max(maxCornerInset, calculateInset(shapeAppearanceModel.bottomLeftCorner, shapeDrawable.cornerSizeOverrides == null ? shapeDrawable.drawableState.shapeAppearance.getDefaultModel().bottomLeftCornerSize.getSize(shapeDrawable.getBoundsAsRectF()) : shapeDrawable.cornerSizeOverrides[2]));
        }

        return maxCornerInset;
    }

    /**
     * The ripple is masked by rippleShape, which follows later shape changes because
     * setShapeAppearance updates it in place once it exists.
     */
    public final LayerDrawable getCheckedLayer() {
        if (rippleDrawable == null) {
            rippleShape = new ShapeAppearanceDrawable(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }

        // Built once; after that, setCheckedIcon swaps the icon through the layer id instead of
        // rebuilding the layer.
        if (checkedLayer == null) {
            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, backgroundShapeDrawable, checkedIcon});

            FocusRingDrawable.f(card.getContext(), checkedLayer, rippleShape);
            // Layer 2 holds the checked icon
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    /**
     * With compat padding, one pair of sides gets ceil(maxElevation * 1.5 + cornerInset) and the
     * other ceil(maxElevation + cornerInset); for example, elevation 4 with no corner padding
     * gives 6 and 4. Without compat padding every inset is 0.
     */
    public final CardInsetDrawable wrapWithInsets(Drawable drawable) {
        int contentPaddingLeft = 0;
        int contentPaddingRight = 0;

        if (card.getUseCompatPadding()) {
            float cornerInset = shouldAddCornerPadding() ? getMaxCornerInset() : 0;
            contentPaddingLeft = (int) Math.ceil((card.getMaxCardElevation() * 1.5f + cornerInset));
            contentPaddingRight = (int) Math.ceil((card.getMaxCardElevation() + cornerInset));
        }

        return new CardInsetDrawable(this, drawable, contentPaddingRight, contentPaddingLeft, contentPaddingRight, contentPaddingLeft);
    }

    /**
     * Places layer 2 inside the measured card. The extra space is twice the compat insets, so
     * elevation 4 gives 12 and 8. END and BOTTOM gravity decide which edge gets the paddingStart
     * offset and which gets the remaining space, and RTL swaps the left and right insets. Does
     * nothing until the layer has been built.
     */
    public final void updateCheckedLayerInsets(int measuredWidth, int measuredHeight) {
        if (checkedLayer != null) {
            int extraSpaceLeft = 0;
            int extraSpaceTop = 0;

            if (card.getUseCompatPadding()) {
                float cornerInset = shouldAddCornerPadding() ? getMaxCornerInset() : 0;
                extraSpaceLeft = (int) Math.ceil(2f * (card.getMaxCardElevation() * 1.5f + cornerInset));
                extraSpaceTop = (int) Math.ceil(2f * (card.getMaxCardElevation() + cornerInset));
            }

            int layoutStart = (gravity & Gravity.END) == Gravity.END ? (measuredWidth - paddingStart - paddingEnd - extraSpaceTop) : paddingStart;
            int layoutEnd = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? paddingStart : (measuredHeight - paddingStart - paddingEnd - extraSpaceLeft);
            int layoutTop = (gravity & Gravity.END) == Gravity.END ? paddingStart : (measuredWidth - paddingStart - paddingEnd - extraSpaceTop);
            int layoutBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? (measuredHeight - paddingStart - paddingEnd - extraSpaceLeft) : paddingStart;

            boolean isLayoutDirectionRtl = card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            checkedLayer.setLayerInset(2, isLayoutDirectionRtl ? layoutTop : layoutStart, layoutBottom, isLayoutDirectionRtl ? layoutStart : layoutTop, layoutEnd);
        }
    }

    /**
     * Without a checked icon neither alpha nor progress changes. Unchecking at progress 0.4 with a
     * 300 ms duration animates from 0.4 to 0 over 120 ms.
     */
    public final void setCheckedAnimated(boolean checked, boolean needAnimation) {
        Drawable icon = checkedIcon;
        if (icon != null) {
            float end = 0f;
            if (needAnimation) {
                if (checked) end = 1f;
                // Scale the duration by the part of the animation still left to run
                float remaining = checked ? 1f - checkAnimationProgress : checkAnimationProgress;

                // Cancelling first keeps two animators from writing progress at once.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }

                checkAnimator = ValueAnimator.ofFloat(checkAnimationProgress, end);
                checkAnimator.addUpdateListener(new AnimationUpdateHandler(this, 5));
                checkAnimator.setInterpolator(interpolator);
                checkAnimator.setDuration((long) ((checked ? checkedAnimDuration : uncheckedAnimDuration) * remaining));
                checkAnimator.start();
                return;
            }

            // Without animation the icon jumps straight to full or zero alpha, and progress
            // matches.
            icon.setAlpha(checked ? 255 : 0);
            checkAnimationProgress = checked ? 1f : 0f;
        }
    }

    /**
     * mutate keeps the tint from reaching other users of the same drawable state, and the current
     * checked state is applied without animation. A null icon stores COMPAT_BACKGROUND instead.
     */
    public final void setCheckedIcon(@Nullable Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            this.checkedIcon.setTintList(checkedIconTint);
            setCheckedAnimated(card.E, false);
        } else {
            this.checkedIcon = COMPAT_BACKGROUND;
        }

        LayerDrawable layerDrawable = checkedLayer;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Besides the three shape drawables, this sets main-shape shadow bitmap drawing on only when
     * the shape is not a round rect.
     */
    public final void setShapeAppearance(ShapeAppearanceSource shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        this.shapeDrawable.setShapeAppearance(shapeAppearance);
        this.shapeDrawable.shadowBitmapDrawingEnabled = !this.shapeDrawable.isRoundRect();

        backgroundShapeDrawable.setShapeAppearance(shapeAppearance);
        if (rippleShape != null) {
            rippleShape.setShapeAppearance(shapeAppearance);
        }
    }

    /**
     * True only when corner overlap prevention, a round-rect shape and compat padding all hold.
     */
    public final boolean shouldAddCornerPadding() {
        return card.getPreventCornerOverlap() && shapeDrawable.isRoundRect() && card.getUseCompatPadding();
    }

    /**
     * A non-clickable card still counts when it duplicates a clickable ancestor's state: the loop
     * climbs while each view duplicates its parent's state, then asks the topmost one.
     */
    public final boolean isClickableInHierarchy() {
        View currentView = card;
        if (card.isClickable()) return true;

        while (currentView.isDuplicateParentStateEnabled() && currentView.getParent() instanceof View) {
            currentView = (View) currentView.getParent();
        }

        return currentView.isClickable();
    }

    /**
     * Clickable cards get the ripple layer, others the plain shape. Work is done only on change;
     * an existing InsetDrawable foreground keeps its insets and just swaps its inner drawable.
     */
    public final void updateForeground() {
        Drawable previousForeground = foreground;

        foreground = isClickableInHierarchy() ? getCheckedLayer() : backgroundShapeDrawable;

        if (previousForeground != foreground) {
            if (card.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) card.getForeground()).setDrawable(foreground);
            } else {
                card.setForeground(wrapWithInsets(foreground));
            }
        }

    }

    public final void updateContentPadding() {
        // The inset is added when overlap prevention is on with a non-round-rect shape, or when
        // shouldAddCornerPadding holds.
        float verticalPadding = (card.getPreventCornerOverlap() && !shapeDrawable.isRoundRect()) || shouldAddCornerPadding() ? getMaxCornerInset() : 0;
        // The part the card's own radius already covers is removed: a cut-corner inset of 5 with
        // radius 10 leaves 5 - 2.93 = 2.07, which truncates to 2.
        if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
            verticalPadding -= (float) ((1 - COS_45) * card.getCardViewRadius());
        }

        int leftInset = contentPaddingRect.left + (int) verticalPadding;
        int rightInset = contentPaddingRect.right + (int) verticalPadding;
        int topInset = contentPaddingRect.top + (int) verticalPadding;
        int bottomInset = contentPaddingRect.bottom + (int) verticalPadding;

        card.x.set(leftInset, topInset, rightInset, bottomInset);

        CardView.B.updatePadding(card.z);
    }

    /**
     * Both wrappers are rebuilt so they pick up current elevation and corner insets; the
     * background is left alone while foregroundOverlapped is set.
     */
    public final void updateBackground() {
        if (!foregroundOverlapped) card.setBackgroundInternal(wrapWithInsets(shapeDrawable));
        card.setForeground(wrapWithInsets(foreground));
    }
}
