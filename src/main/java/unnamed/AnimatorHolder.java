/*
 * Mutable box for one Animator reference, which callers may replace or clear.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;

}
