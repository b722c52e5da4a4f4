/*
 * Supplies an Animation when invoked: the class is itself a function object, and each call loads
 * one of four animation resources through the manager's context, chosen by the integer passed at
 * construction.
 */
package app.floating

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prilavel.myToday.ui.view.FloatingButtonManager

class FloatingButtonAnimation(
    private val manager: FloatingButtonManager,
    private val animationType: Int
) : () -> Animation {
    override fun invoke(): Animation {
        // animationType selects one of the floating button's animation resources
        return when (animationType) {
            // Each call loads a new Animation; any value other than 0, 1 or 2, negatives included,
            // falls to the last resource.
            0 -> AnimationUtils.loadAnimation(manager.context, 2130772007)
            1 -> AnimationUtils.loadAnimation(manager.context, 2130772008)
            2 -> AnimationUtils.loadAnimation(manager.context, 2130772030)
            else -> AnimationUtils.loadAnimation(manager.context, 2130772002)
        }
    }
}
