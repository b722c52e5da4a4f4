/*
 * Resets a LoadingButton to IDLE when its animation ends, first removing itself from the button's
 * Lottie view so it fires only once per registration.
 */
package app.state

import android.animation.Animator
import com.prilavel.base.ui.customwidget.button.LoadingButton

class LoadingButtonAnimatorListener(private val button: LoadingButton) : Animator.AnimatorListener {

	override fun onAnimationStart(animation: Animator) {
	}

	override fun onAnimationEnd(animation: Animator) {
		button.lottieView?.removeAnimatorListener(this)
		button.setLoadingState(LoadState.IDLE)
	}

	override fun onAnimationCancel(animation: Animator) {
	}

	override fun onAnimationRepeat(animation: Animator) {
	}

}
