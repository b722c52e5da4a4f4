/*
 * Supplies a Lottie color filter that tints the animation with the textColor of a ButtonColors
 * source, using SRC_ATOP so only already-drawn pixels take the color.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class LoadingButtonColorFilter extends LottieValueCallback<ColorFilter>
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
    public final ColorFilter getValue( LottieFrameInfo<ColorFilter> frameInfo )
    {
        int buttonTextColor = ( ( ButtonColors ) colorSource ).textColor;
        return new PorterDuffColorFilter( buttonTextColor, PorterDuff.Mode.SRC_ATOP );
    }
}
