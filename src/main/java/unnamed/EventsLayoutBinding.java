/*
 * Binds an already inflated events layout. bind checks four required children in a fixed order and
 * returns a binding holding the root and the background image. If a child is missing, it logs
 * which one and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;

public final class EventsLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backgroundImage;

    /**
     * The constructor receives every checked view, but only the root and the background image are
     * kept as fields.
     */
    private EventsLayoutBinding(RelativeLayout rootView, ImageView backgroundImage, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.root = rootView;
        this.backgroundImage = backgroundImage;
    }

    public static EventsLayoutBinding bind(View rootView) {
        // missingId is updated before each lookup, so if ivEvent1 is absent the error names
        // ivEvent1 and the later children are never searched.
        int missingId = R.id.ivBackground;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackground);
        if (backgroundImage != null) {
            missingId = R.id.ivEvent1;
            ImageView ivEvent1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEvent1);
            if (ivEvent1 != null) {
                missingId = R.id.ivEvent2;
                ImageView ivEvent2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEvent2);
                if (ivEvent2 != null) {
                    missingId = R.id.llEventsRoot;
                    LinearLayout llEventsRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llEventsRoot);
                    if (llEventsRoot != null) {
                        // The root must be a RelativeLayout, or the cast throws
                        // ClassCastException; it is passed both as the root and as the last view
                        // argument.
                        RelativeLayout rootView2 = (RelativeLayout) rootView;
                        return new EventsLayoutBinding(rootView2, backgroundImage, ivEvent1, ivEvent2, llEventsRoot, rootView2);
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
