/*
 * A FrameLayout that stacks a styled MaterialButtonRegular under a LottieAnimationView and
 * switches between them by load state. Construction reads the LoadingButton attributes and takes
 * the corner radius from the chosen button style. It then builds the button, adds the animation
 * view on top and applies the initial loading flag. setLoadingState is the one path that changes
 * state: it sets enabled, background and alpha, and scales the animation. It then either shows the
 * label or blanks it while a looping or one-shot animation plays.
 */
package com.prilavel.base.ui.customwidget.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.annotation.StyleRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.prilavel.badesaba.R
import app.state.LoadState
import app.state.LoadingButtonAnimatorListener
import app.theme.apply.ThemeResourceManager

class LoadingButton(
    context: Context,
    val attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val defStyleAttr: Int = 0
    private var button: MaterialButtonRegular = MaterialButtonRegular(context)
    /**
     * -1 means no tint was chosen; setProgressTint replaces it with the default theme color when
     * LOADING starts.
     */
    private var progressTint: Int = -1
    private var successAnimRes: Int = 2131886082
    private var errorAnimRes: Int = 2131886082
    private var buttonStyleRes: Int = 2132017460
    /**
     * Starts IDLE and only setLoadingState writes it; the text setter reads it so the label is not
     * put back while loading.
     */
    private var state = LoadState.IDLE
    var text: CharSequence = ""
        set(value) {
            field = value
            // While LOADING the button shows no label, so the new text is kept only in the field
            // and is shown again when the state returns to IDLE.
            if (state != LoadState.LOADING) {
                button.text = value
            }
        }
    private val cornerRadius: Int
    val lottieView: LottieAnimationView?

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            com.prilavel.badesaba.R.styleable.LoadingButton,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        // Falls back to the literal label when the attribute is absent; the styled button built
        // later copies this field.
        text = attributes.getString(5) ?: "Button"
        // Applied at the end of init, once the styled button and lottieView exist.
        val loading = attributes.getBoolean(2, false)
        progressTint = attributes.getResourceId(3, -1)
        successAnimRes = attributes.getResourceId(4, 2131886090)
        errorAnimRes = attributes.getResourceId(1, 2131886083)
        buttonStyleRes = attributes.getResourceId(0, 2132017461)
        attributes.recycle()

        // Read before setupStyledButton because the new button takes its corner radius from this
        // value; DEFAULT_VALUE is both the index and the fallback, so a style with no cornerRadius
        // gives 0.
        val buttonStyleAttributes =
            context.obtainStyledAttributes(buttonStyleRes, intArrayOf(R.attr.cornerRadius))
        cornerRadius =
            buttonStyleAttributes.getDimensionPixelSize(
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )
        buttonStyleAttributes.recycle()

        // Replaces the button made by the field initializer with one themed by buttonStyleRes and
        // adds it first, so the animation view added next sits above it.
        setupStyledButton(styleId = buttonStyleRes)

        lottieView = LottieAnimationView(context).apply {
            setLottieViewSize(button.height)
            setAnimation(2131886082)
            repeatCount = LottieDrawable.INFINITE
            visibility = View.GONE
        }
        addView(lottieView)
        // Runs last so that both children exist; true enters LOADING and false re-applies IDLE.
        setLoading(loading)
    }

    /**
     * Assigned after the init block, so it is still null during construction; construction only
     * reaches IDLE or LOADING, and neither uses it.
     */
    private val animatorListener = LoadingButtonAnimatorListener(this)

    /**
     * Makes the animation a square centred in the frame, with a side equal to the given height;
     * does nothing while lottieView is null.
     */
    private fun setLottieViewSize(height: Int) {
        lottieView?.let {
            val lp = LayoutParams(height, height, Gravity.CENTER)
            it.layoutParams = lp
        }
    }

    private fun setupStyledButton(@StyleRes styleId: Int) {
        val wrapper = ContextThemeWrapper(context, styleId)
        button = MaterialButtonRegular(wrapper, null, 0).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            text = this@LoadingButton.text
            setCornerRadius(this@LoadingButton.cornerRadius)
            setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(2131099914))
        }
        addView(button)
    }

    /**
     * Plays a raw animation once over a blank label, for SUCCESS and ERROR, and attaches
     * animatorListener, which was built with this button.
     */
    fun playAnimation(@RawRes rawRes: Int) {
        button.text = ""
        lottieView?.let {
            it.visibility = View.VISIBLE
            it.setAnimation(rawRes)
            it.repeatCount = 0
            it.playAnimation()
            it.addAnimatorListener(animatorListener)
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            setLoadingState(state = LoadState.LOADING)
        } else {
            setLoadingState(state = LoadState.IDLE)
        }
    }

    /**
     * An IDLE button ignores SUCCESS and ERROR, so a result only shows after LOADING. For example,
     * IDLE then SUCCESS changes nothing, while LOADING then SUCCESS plays successAnimRes. Every
     * other call, including a repeat of the current state, runs all the steps below.
     */
    fun setLoadingState(state: LoadState) {
        if (this.state == LoadState.IDLE &&
            (state == LoadState.SUCCESS || state == LoadState.ERROR)
        ) {
            return
        }
        this.state = state
        button.isEnabled = state == LoadState.IDLE
        button.setBackgroundColor(
            if (state == LoadState.IDLE) {
                ThemeResourceManager.getInstance().getThemeColor(2131099914)
            } else {
                ThemeResourceManager.getInstance().getThemeColor(2131099826)
            }
        )
        // Every non-idle state dims the whole frame to 85% opacity.
        alpha = if (state != LoadState.IDLE) 0.85F else 1F

        lottieView?.let {
            it.scaleX = getAnimationScale(loadState = state)
        }
        lottieView?.let {
            it.scaleY = getAnimationScale(loadState = state)
        }
        // Speed is reset to 1 on every call; only SUCCESS raises it to 2 afterwards.
        lottieView?.apply {
            speed = 1f
        }

        when (state) {
            LoadState.IDLE -> {
                lottieView?.let {
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                button.text = text
            }

            LoadState.LOADING -> {
                button.text = ""
                lottieView?.let {
                    it.visibility = View.VISIBLE
                    it.setAnimation(2131886082)
                }
                setLottieViewSize(height = button.height)
                // Before the first layout the height is 0, which gives a zero-sized animation, so
                // the size is applied again once the button has been laid out.
                if (button.height == 0) button.post { setLottieViewSize(height = button.height) }
                lottieView?.repeatCount = LottieDrawable.INFINITE
                // Sets the color filter before playing; on first use the -1 tint becomes the
                // default theme color and is stored.
                setProgressTint(tint = progressTint)
                lottieView?.playAnimation()
            }

            LoadState.SUCCESS -> {
                setLottieViewSize(height = button.height)
                lottieView?.apply {
                    speed = 2f
                }
                playAnimation(successAnimRes)
            }

            LoadState.ERROR -> {
                setLottieViewSize(height = button.height)
                playAnimation(errorAnimRes)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Scale for both axes of the animation. For example, LOADING draws it at 1.7 times the
         * square set by setLottieViewSize, and SUCCESS draws it at 0.7.
         */
        fun getAnimationScale(loadState: LoadState): Float {
            return when (loadState) {
                LoadState.LOADING -> 1.7F
                LoadState.SUCCESS -> 0.7F
                LoadState.ERROR -> 1.5F
                else -> 1F
            }
        }
    }

    /**
     * Forwards to the inner button, which fills the frame, so the listener fires only while that
     * button is enabled, which is only in IDLE.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    /**
     * Tints every layer through the ** key path with SRC_ATOP; the theme color is resolved once,
     * at call time.
     */
    fun setProgressTint(@ColorRes tint: Int) {
        progressTint =
            if (tint == -1) 2131099914 else tint

        lottieView?.let {
            val color = ThemeResourceManager.getInstance().getThemeColor(progressTint)
            it.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
        }
    }

}
