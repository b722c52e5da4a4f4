/*
 * Binds the views of the item_event_parent layout: a ConstraintLayout root with an icon title, a
 * nested list and a text title. inflate builds the view tree without attaching it to the parent.
 * It looks up each required child in order and returns a binding only when all three exist.
 * getRoot returns the inflated root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemEventParentBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final FontIconTextView fitTitle;
    public final RecyclerView rvSubList;
    public final IranSansMediumTextView tvTitle;

    /**
     * The second ConstraintLayout argument is accepted but not stored; rootView alone holds the
     * root.
     */
    private ItemEventParentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FontIconTextView fontIconTextView, RecyclerView recyclerView, IranSansMediumTextView iranSansMediumTextView) {
        this.rootView = constraintLayout;
        this.fitTitle = fontIconTextView;
        this.rvSubList = recyclerView;
        this.tvTitle = iranSansMediumTextView;
    }

    public static ItemEventParentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_event_parent, viewGroup, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the ID being looked up, so if a lookup fails, the log names the first
        // missing view.
        int i = R.id.fitTitle;
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.fitTitle);
        if (fontIconTextView != null) {
            i = R.id.rvSubList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvSubList);
            if (recyclerView != null) {
                i = R.id.tvTitle;
                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (iranSansMediumTextView != null) {
                    return new ItemEventParentBinding(constraintLayout, constraintLayout, fontIconTextView, recyclerView, iranSansMediumTextView);
                }
            }
        }
        // A missing child is logged and null is returned instead of throwing, so callers must
        // check the result for null.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
