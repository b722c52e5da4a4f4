/*
 * Inflates the event list item layout and finds each of its child views by id, keeping them in
 * final fields so callers reach them without further lookups. The layout root is itself the card,
 * so rootView and card refer to the same object. If any required child is missing, the id that
 * failed is logged by resource name and null is returned instead of throwing, so callers must
 * check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventItemBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final MaterialCardView card;

    public final ImageView durationIcon;

    public final ImageView membersIcon;

    public final IranSansRegularTextView durationText;

    public final IranSansRegularTextView membersText;

    public final IranSansMediumTextView titleText;

    private EventItemBinding(
            MaterialCardView rootView,
            MaterialCardView card,
            ImageView durationIcon,
            ImageView membersIcon,
            IranSansRegularTextView durationText,
            IranSansRegularTextView membersText,
            IranSansMediumTextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.durationIcon = durationIcon;
        this.membersIcon = membersIcon;
        this.durationText = durationText;
        this.membersText = membersText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching to the parent; the parent is only used for layout parameters, and
     * attaching is left to the caller.
     */
    public static EventItemBinding inflate(LayoutInflater pInflater, ViewGroup pParent) {

        View root = pInflater.inflate(R.layout.item_list_event, pParent, false);
        // id always holds the last id tried, so the log after the chain names the first missing
        // view and none of the later ones are searched.
        int id;
        // The root is cast directly; a layout whose root is not a MaterialCardView throws
        // ClassCastException here rather than returning null.
        MaterialCardView card = (MaterialCardView) root;

        id = R.id.ivDuration;
        ImageView durationIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (durationIcon != null) {

            id = R.id.ivMembers;
            ImageView membersIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (membersIcon != null) {

                id = R.id.tvDuration;
                IranSansRegularTextView durationText = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                if (durationText != null) {

                    id = R.id.tvMembers;
                    IranSansRegularTextView membersText = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                    if (membersText != null) {

                        id = R.id.tvTitle;
                        IranSansMediumTextView titleText = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            return new EventItemBinding((MaterialCardView) root, card, durationIcon, membersIcon, durationText, membersText, titleText);
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; id is always one of the R.id values above, so
        // getResourceName can resolve it.
        Resources res = root.getResources();
        String name = res.getResourceName(id);
        Logger2.logError("Missing required view with ID: ".concat(name));
        return null;
    }
}
