/*
 * View binding for a recent-search card. bind looks up the action icon, the inner LinearLayout and
 * the text view under an already inflated view, and wraps them with that view as a
 * MaterialCardView root. A missing child is logged by resource name and yields null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RecentSearchItemBinding implements ViewBinding {
    public final AppCompatImageView ivRecentSearchAction;
    public final LinearLayout llRootRecentSearchItem;
    public final MaterialCardView rootView;
    public final IranSansRegularTextView tvRecentSearch;

    private RecentSearchItemBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, IranSansRegularTextView iranSansRegularTextView) {
        this.rootView = materialCardView;
        this.ivRecentSearchAction = appCompatImageView;
        this.llRootRecentSearchItem = linearLayout;
        this.tvRecentSearch = iranSansRegularTextView;
    }

    public static RecentSearchItemBinding bind(View view) {
        // id tracks the lookup in progress so the log names the one that failed. For example, if
        // only tvRecentSearch is absent, the message ends with that id's resource name.
        int id = R.id.iv_recent_search_action;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_recent_search_action);
        if (appCompatImageView != null) {
            id = R.id.ll_root_recent_search_item;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root_recent_search_item);
            if (linearLayout != null) {
                id = R.id.tvRecentSearch;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvRecentSearch);
                if (iranSansRegularTextView != null) {
                    // The passed view is cast to MaterialCardView; any other root type throws
                    // ClassCastException.
                    return new RecentSearchItemBinding((MaterialCardView) view, appCompatImageView, linearLayout, iranSansRegularTextView);
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
