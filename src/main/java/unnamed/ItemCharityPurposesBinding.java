/*
 * View binding for the charity-purpose card. inflate builds item_charity_purposes without
 * attaching it to the parent, finds the inner ConstraintLayout, icon and title by id, and returns
 * a binding whose root is the card itself. If any required view is missing, it logs that view's
 * resource name and returns null instead of throwing, so callers must handle a null binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCharityPurposesBinding implements ViewBinding {
    public final ConstraintLayout parentLayout;
    public final MaterialCardView root;
    public final AppCompatImageView icon;
    public final IranSansMediumTextView title;

    /**
     * The second card argument is the same object as root and is not stored.
     */
    private ItemCharityPurposesBinding(MaterialCardView materialCardView, ConstraintLayout constraintLayout, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, IranSansMediumTextView iranSansMediumTextView) {
        this.root = materialCardView;
        this.parentLayout = constraintLayout;
        this.icon = appCompatImageView;
        this.title = iranSansMediumTextView;
    }

    public static ItemCharityPurposesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_charity_purposes, viewGroup, false);
        // id always holds the id being looked up, so on failure the log names the first view that
        // was missing; if ivIcon is absent, the message names ivIcon.
        int id = R.id.clParent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        if (constraintLayout != null) {
            // The layout's root view must be a MaterialCardView for this cast to succeed.
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            id = R.id.ivIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (appCompatImageView != null) {
                id = R.id.tvTitle;
                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, id);
                if (iranSansMediumTextView != null) {
                    return new ItemCharityPurposesBinding(materialCardView, constraintLayout, materialCardView, appCompatImageView, iranSansMediumTextView);
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
