/*
 * View binding for the event tutorial pager item. inflate builds the layout without attaching it
 * to the parent and keeps the root and the ivImage view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

public final class EventTutorialItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    private EventTutorialItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
    }

    public static EventTutorialItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view.
        View inflate = layoutInflater.inflate(R.layout.item_event_tutorial_viewpager, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildView(inflate, R.id.ivImage);
        // If ivImage is missing, the error is logged with its resource name and null is returned,
        // so callers must handle null.
        if (imageView != null) {
            return new EventTutorialItemBinding((ConstraintLayout) inflate, imageView);
        }
        Logger2.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivImage)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
