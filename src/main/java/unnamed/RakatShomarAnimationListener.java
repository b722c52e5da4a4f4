/*
 * Chains two animations on an image view. When the first one ends, the image, title and subtitle
 * are replaced with those from the held PrayerNotification, and the stored second animation then
 * starts on the same view.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.prilavel.rakatshomar.ui.RakatShomarActivity;

public class RakatShomarAnimationListener implements Animation.AnimationListener {

    public final RakatShomarActivity activity;
    public final ImageView imageView;
    public final PrayerNotification rakatData;
    public final Animation animation;


    public RakatShomarAnimationListener(RakatShomarActivity activity, ImageView imageView, PrayerNotification rakatData, Animation animation) {
        this.activity = activity;
        this.imageView = imageView;
        this.rakatData = rakatData;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        imageView.setImageResource(rakatData.imageRes);
        activity.binding.titleView.setText(rakatData.title);
        activity.binding.subtitleView.setText(rakatData.subtitle);
        // The animation started here is the one held in the field, not the one that just ended,
        // because the parameter shadows the field.
        imageView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
