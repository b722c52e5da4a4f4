/*
 * Inflates the splash layout with no parent and binds its root RelativeLayout, the ivSplash image
 * and the waiting_pb Lottie animation. If a child is missing, it fails with the id of the first
 * one not found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilavel.badesaba.R;

public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView splashImage;
    public final LottieAnimationView waitingAnimation;

    private SplashBinding(RelativeLayout root, ImageView splashImageView, RelativeLayout waitingLayout,
                          LottieAnimationView waitingAnimationView) {
        this.root = root;
        this.splashImage = splashImageView;
        this.waitingAnimation = waitingAnimationView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout parameters declared on the root are not applied.
        View view = inflater.inflate(R.layout.splash, null, false);
        int id = R.id.ivSplash;
        ImageView splashImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSplash);
        if (splashImage != null) {
            // The root itself is the RelativeLayout and is passed both as the root and as the
            // waiting layout argument.
            RelativeLayout waitingLayout = (RelativeLayout) view;
            LottieAnimationView waitingPb = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.waiting_pb);
            if (waitingPb != null) {
                return new SplashBinding(waitingLayout, splashImage, waitingLayout, waitingPb);
            }
            // Reached only when ivSplash was found, so setting id here makes the error name
            // waiting_pb.
            id = R.id.waiting_pb;
        }
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
