/*
 * Binds the news_list_content layout, whose root must be a MotionLayout, to typed references for a
 * nested banner binding, a banner container, a recycler, a swipe-refresh layout and a nested
 * header binding. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, then pass the root to bind. bind looks up each required child by ID in a fixed order
 * and throws on the first one absent. getRoot and the motionLayout field return the same root
 * object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NewsListContentBinding implements ViewBinding {

    @NonNull
    private final MotionLayout rootView;

    /**
     * Wraps the included banner layout in its own binding, so its children are reached through
     * banner rather than directly from this class.
     */
    @NonNull
    public final MaterialBannerViewLayoutBinding banner;

    @NonNull
    public final LinearLayout bannerLayout;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView newsListContentRecycler;

    @NonNull
    public final SwipeRefreshLayout newsListSwipeRefresh;

    /**
     * Bound with NewsListHeaderBinding, so the header's search box and icons are reachable as
     * fields of toolbar.
     */
    @NonNull
    public final NewsListHeaderBinding toolbar;

    /**
     * Private, so instances come only from bind, which has already null-checked every view passed
     * in.
     */
    private NewsListContentBinding(
            @NonNull MotionLayout rootView,
            @NonNull MaterialBannerViewLayoutBinding banner,
            @NonNull LinearLayout bannerLayout,
            @NonNull MotionLayout motionLayout,
            @NonNull RecyclerView newsListContentRecycler,
            @NonNull SwipeRefreshLayout newsListSwipeRefresh,
            @NonNull NewsListHeaderBinding toolbar) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.motionLayout = motionLayout;
        this.newsListContentRecycler = newsListContentRecycler;
        this.newsListSwipeRefresh = newsListSwipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so bind receives the layout's
        // own root; when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.news_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListContentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out to the error path after this block, and only a complete
        // pass reaches the return.
        missingId: {
            id = R.id.banner;
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The banner is bound before the next lookup, so a failure inside its bind surfaces
            // before banner_layout is checked.
            MaterialBannerViewLayoutBinding bannerBinding = MaterialBannerViewLayoutBinding.bind(banner);
            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            // The root itself is the MotionLayout, so no ID lookup is needed, and a different root
            // type fails here with ClassCastException.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.newsListContentRecycler;
            RecyclerView newsListContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (newsListContentRecycler == null) {
                break missingId;
            }

            id = R.id.newsListSwipeRefresh;
            SwipeRefreshLayout newsListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (newsListSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            NewsListHeaderBinding toolbarBinding = NewsListHeaderBinding.bind(toolbar);

            return new NewsListContentBinding(
                    (MotionLayout) rootView,
                    bannerBinding,
                    bannerLayout,
                    motionLayout,
                    newsListContentRecycler,
                    newsListSwipeRefresh,
                    toolbarBinding);
        }
        // Converts the numeric ID to its resource name for the message, e.g. "pkg:id/toolbar" when
        // the toolbar lookup failed, so callers see which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
