/*
 * Inflates item_charity_purposes_main and binds its views. It looks up the icon card, the icon
 * image and the title in that order, and stops at the first one that is missing. The root
 * ConstraintLayout serves as both rootView and contentLayout, and getRoot returns it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemCharityPurposeBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final IranSansRegularTextView titleView;

    private ItemCharityPurposeBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, ImageView imageView, IranSansRegularTextView iranSansRegularTextView)
    {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.iconView = imageView;
        this.titleView = iranSansRegularTextView;
    }

    public static ItemCharityPurposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        View view = layoutInflater.inflate(R.layout.item_charity_purposes_main, viewGroup, false);
        // missingId always holds the id being checked, so the failure message names the first view
        // that could not be found. For example, a found card with no ivIcon reports ivIcon.
        int missingId = R.id.cvIcon;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvIcon);
        if (cardView != null)
        {
            missingId = R.id.ivIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (imageView != null)
            {
                missingId = R.id.tvTitle;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (iranSansRegularTextView != null)
                {
                    // The same root layout is passed twice, so contentLayout and rootView refer to
                    // one view.
                    return new ItemCharityPurposeBinding(constraintLayout, constraintLayout, cardView, imageView, iranSansRegularTextView);
                }
            }
        }
        // After Logger2.fail returns, the method yields null, so callers get no binding when a
        // required view is missing.
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
