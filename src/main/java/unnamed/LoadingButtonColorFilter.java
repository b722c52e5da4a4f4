/*
 * Supplies a Lottie color filter that tints the animation with the textColor of a ButtonColors
 * source, using SRC_ATOP so only already-drawn pixels take the color.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingButtonColorFilter extends c75
{
    public final ColorSource colorSource;


    /**
     * The animation view argument is not stored.
     */
    public LoadingButtonColorFilter( LottieAnimationView animationView, ColorSource colorSource )
    {
        this.colorSource = colorSource;
    }


    /**
     * Builds a new filter on every call from the current textColor. colorSource must be a
     * ButtonColors, or the cast throws.
     */
    @Override
    public final Object a( s65 frameInfo )
    {
        int buttonTextColor = ( ( ButtonColors ) colorSource ).textColor;
        return new PorterDuffColorFilter( buttonTextColor, PorterDuff.Mode.SRC_ATOP );
    }
}
