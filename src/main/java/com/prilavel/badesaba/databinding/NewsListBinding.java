/*
 * Binds the news_list layout, a DrawerLayout root with a content frame and two included
 * sub-layouts. bind finds each by id and wraps the two includes in their own bindings through
 * NavigationNewsListBinding.bind and NewsListContentBinding.bind. It throws naming the first id
 * that is missing. The root appears twice, as the private root and as drawerLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NewsListBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A nested binding built from the view with id navigation_drawer_right, giving typed access to
     * that included layout.
     */
    @NonNull
    public final NavigationNewsListBinding navigationDrawerRight;

    @NonNull
    public final NewsListContentBinding newsListInclude;

    private NewsListBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
                            @NonNull DrawerLayout drawerLayout,
                            @NonNull NavigationNewsListBinding navigationDrawerRight,
                            @NonNull NewsListContentBinding newsListInclude) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navigationDrawerRight = navigationDrawerRight;
        this.newsListInclude = newsListInclude;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated DrawerLayout itself is returned. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Cast with no lookup. A root of another type fails here, after content_frame was
            // already found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.navigation_drawer_right;
            // Found as a plain View so it can be handed to the nested bind. Only its presence is
            // checked here.
            View navigationDrawerRight = ViewBindings.findChildViewById(rootView, id);
            if (navigationDrawerRight == null) {
                break missingId;
            }
            // Runs before the news_list_include lookup, so an exception from this nested bind
            // surfaces first and is not caught here.
            NavigationNewsListBinding binding_navigationDrawerRight =
                    NavigationNewsListBinding.bind(navigationDrawerRight);

            id = R.id.news_list_include;
            View newsListInclude = ViewBindings.findChildViewById(rootView, id);
            if (newsListInclude == null) {
                break missingId;
            }
            NewsListContentBinding binding_newsListInclude =
                    NewsListContentBinding.bind(newsListInclude);

            return new NewsListBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
                    binding_navigationDrawerRight, binding_newsListInclude);
        }
        // Only the three id lookups set id, so the message names content_frame,
        // navigation_drawer_right or news_list_include. A failure inside a nested bind never
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
