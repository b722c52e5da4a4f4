/*
 * Binds the views of the fragment_show_content_news layout to typed public fields, including a
 * nested LayoutNewsPollBinding for the layout_poll child. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up 38 required ids beneath the root in a fixed
 * order and passes the results to the private constructor. The first id that cannot be found ends
 * bind with a NullPointerException naming it, so a returned binding always has every field set.
 * The root must be a LinearLayout, since bind casts it before construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentShowContentNewsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the view handed to bind itself, not
     * one looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of three media groups that share the suffixes first, second and third. Each group has
     * a FrameLayout, an image, a shadow-mode and a video-mode ImageView and a ProgressBar, all
     * bound from ids ending in that suffix.
     */
    @NonNull
    public final FrameLayout flMediaItemFirst;

    @NonNull
    public final FrameLayout flMediaItemSecond;

    @NonNull
    public final FrameLayout flMediaItemThird;

    /**
     * Four ImageViews are bound from ic_1 through ic_4. bind requires all four, so a layout with
     * fewer fails at the first absent one.
     */
    @NonNull
    public final ImageView ic1;

    @NonNull
    public final ImageView ic2;

    @NonNull
    public final ImageView ic3;

    @NonNull
    public final ImageView ic4;

    @NonNull
    public final ImageView ivImageFirst;

    @NonNull
    public final ImageView ivImageSecond;

    @NonNull
    public final ImageView ivImageThird;

    /**
     * Each suffix group is looked up in full order in bind: all three shadow-mode ids come after
     * all three image ids and before the video-mode ids.
     */
    @NonNull
    public final ImageView ivShadowModeFirst;

    @NonNull
    public final ImageView ivShadowModeSecond;

    @NonNull
    public final ImageView ivShadowModeThird;

    @NonNull
    public final ImageView ivVideoModeFirst;

    @NonNull
    public final ImageView ivVideoModeSecond;

    @NonNull
    public final ImageView ivVideoModeThird;

    /**
     * Holds a binding object rather than a view. bind finds the layout_poll view and passes it to
     * LayoutNewsPollBinding.bind, so that layout's children are reached through this field's own
     * members.
     */
    @NonNull
    public final LayoutNewsPollBinding layoutPoll;

    @NonNull
    public final LinearLayout llContentContainer;

    @NonNull
    public final LinearLayout llContentPage;

    @NonNull
    public final LinearLayout llFirstBottom;

    @NonNull
    public final LinearLayout llPollIn;

    @NonNull
    public final LinearLayout llRelatedNews;

    /**
     * Three ProgressBars follow the same first, second and third suffixes as the media groups.
     * bind treats them like any other required view.
     */
    @NonNull
    public final ProgressBar pbLoaderFirst;

    @NonNull
    public final ProgressBar pbLoaderSecond;

    @NonNull
    public final ProgressBar pbLoaderThird;

    @NonNull
    public final RecyclerView rvRelatedNews;

    @NonNull
    public final SwipeRefreshLayout srlContent;

    @NonNull
    public final IranSansLightTextView tvContentPageFirst;

    @NonNull
    public final IranSansLightTextView tvContentPageSecond;

    /**
     * tv_like and tv_like_count are separate required ids with different widget classes,
     * FontIconTextView and IranSansRegularTextView. A layout with only one of them fails bind.
     */
    @NonNull
    public final FontIconTextView tvLike;

    @NonNull
    public final IranSansRegularTextView tvLikeCount;

    @NonNull
    public final IranSansMediumTextView tvPollTag;

    @NonNull
    public final IranSansLightTextView tvPublicationDate;

    @NonNull
    public final IranSansMediumTextView tvRelatedNewsTag;

    @NonNull
    public final IranSansRegularTextView tvSecondTitle;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    @NonNull
    public final IranSansLightTextView tvVisitorCount;

    /**
     * Typed as plain View, so any widget class under the id vLine satisfies bind. The typed fields
     * instead fail with ClassCastException at their lookup when the view under their id has
     * another class.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     * Thirteen neighbouring ImageView parameters share one type, so a swapped pair here or in
     * bind's final call would still compile and bind the wrong view.
     */
    private FragmentShowContentNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMediaItemFirst,
        @NonNull FrameLayout flMediaItemSecond, @NonNull FrameLayout flMediaItemThird, @NonNull ImageView ic1,
        @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView ic4, @NonNull ImageView ivImageFirst,
        @NonNull ImageView ivImageSecond, @NonNull ImageView ivImageThird, @NonNull ImageView ivShadowModeFirst,
        @NonNull ImageView ivShadowModeSecond, @NonNull ImageView ivShadowModeThird,
        @NonNull ImageView ivVideoModeFirst, @NonNull ImageView ivVideoModeSecond, @NonNull ImageView ivVideoModeThird,
        @NonNull LayoutNewsPollBinding layoutPoll, @NonNull LinearLayout llContentContainer,
        @NonNull LinearLayout llContentPage, @NonNull LinearLayout llFirstBottom, @NonNull LinearLayout llPollIn,
        @NonNull LinearLayout llRelatedNews, @NonNull ProgressBar pbLoaderFirst, @NonNull ProgressBar pbLoaderSecond,
        @NonNull ProgressBar pbLoaderThird, @NonNull RecyclerView rvRelatedNews,
        @NonNull SwipeRefreshLayout srlContent, @NonNull IranSansLightTextView tvContentPageFirst,
        @NonNull IranSansLightTextView tvContentPageSecond, @NonNull FontIconTextView tvLike,
        @NonNull IranSansRegularTextView tvLikeCount, @NonNull IranSansMediumTextView tvPollTag,
        @NonNull IranSansLightTextView tvPublicationDate, @NonNull IranSansMediumTextView tvRelatedNewsTag,
        @NonNull IranSansRegularTextView tvSecondTitle, @NonNull IranSansMediumTextView tvTitle,
        @NonNull IranSansLightTextView tvVisitorCount, @NonNull View vLine) {
        // Each argument is stored as received, and no view is configured while binding.
        this.rootView = rootView;
        this.flMediaItemFirst = flMediaItemFirst;
        this.flMediaItemSecond = flMediaItemSecond;
        this.flMediaItemThird = flMediaItemThird;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.ic3 = ic3;
        this.ic4 = ic4;
        this.ivImageFirst = ivImageFirst;
        this.ivImageSecond = ivImageSecond;
        this.ivImageThird = ivImageThird;
        this.ivShadowModeFirst = ivShadowModeFirst;
        this.ivShadowModeSecond = ivShadowModeSecond;
        this.ivShadowModeThird = ivShadowModeThird;
        this.ivVideoModeFirst = ivVideoModeFirst;
        this.ivVideoModeSecond = ivVideoModeSecond;
        this.ivVideoModeThird = ivVideoModeThird;
        this.layoutPoll = layoutPoll;
        this.llContentContainer = llContentContainer;
        this.llContentPage = llContentPage;
        this.llFirstBottom = llFirstBottom;
        this.llPollIn = llPollIn;
        this.llRelatedNews = llRelatedNews;
        this.pbLoaderFirst = pbLoaderFirst;
        this.pbLoaderSecond = pbLoaderSecond;
        this.pbLoaderThird = pbLoaderThird;
        this.rvRelatedNews = rvRelatedNews;
        this.srlContent = srlContent;
        this.tvContentPageFirst = tvContentPageFirst;
        this.tvContentPageSecond = tvContentPageSecond;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
        this.tvPollTag = tvPollTag;
        this.tvPublicationDate = tvPublicationDate;
        this.tvRelatedNewsTag = tvRelatedNewsTag;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
        this.tvVisitorCount = tvVisitorCount;
        this.vLine = vLine;
    }

    /**
     * Returns the same view bind received after its cast. getRoot().findViewById therefore still
     * reaches views in the tree that this class does not bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not turned into layout
        // params until something later adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowContentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false stops the inflater from attaching the root. A non-null parent is still used to
        // build layout params for it, and attaching happens by hand next.
        View root = inflater.inflate(R.layout.fragment_show_content_news, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so
        // attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking any required id fails here rather
        // than on later field access.
        return bind(root);
    }

    /**
     * The lookup order below decides which id is reported when several are missing: only the first
     * absent one in this sequence is named. Views are only collected, so a failed bind leaves the
     * tree as it was.
     */
    @NonNull
    public static FragmentShowContentNewsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        // Labelled block: each failed lookup sets id first and then breaks here. After the block,
        // id holds the missing id, and a successful run returns from inside the block and never
        // reaches the lines after it.
        missingId: {
            // For example, if fl_media_item_first exists but fl_media_item_second does not, id is
            // reassigned to R.id.fl_media_item_second, the null check breaks out, and the thrown
            // message names that second id.
            id = R.id.fl_media_item_first;
            FrameLayout flMediaItemFirst = ViewBindings.findChildViewById(rootView, id);
            if (flMediaItemFirst == null) {
                break missingId;
            }

            id = R.id.fl_media_item_second;
            FrameLayout flMediaItemSecond = ViewBindings.findChildViewById(rootView, id);
            if (flMediaItemSecond == null) {
                break missingId;
            }

            id = R.id.fl_media_item_third;
            FrameLayout flMediaItemThird = ViewBindings.findChildViewById(rootView, id);
            if (flMediaItemThird == null) {
                break missingId;
            }

            id = R.id.ic_1;
            ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
            if (ic1 == null) {
                break missingId;
            }

            id = R.id.ic_2;
            ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
            if (ic2 == null) {
                break missingId;
            }

            id = R.id.ic_3;
            ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
            if (ic3 == null) {
                break missingId;
            }

            id = R.id.ic_4;
            ImageView ic4 = ViewBindings.findChildViewById(rootView, id);
            if (ic4 == null) {
                break missingId;
            }

            id = R.id.iv_image_first;
            ImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivImageFirst == null) {
                break missingId;
            }

            id = R.id.iv_image_second;
            ImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivImageSecond == null) {
                break missingId;
            }

            id = R.id.iv_image_third;
            ImageView ivImageThird = ViewBindings.findChildViewById(rootView, id);
            if (ivImageThird == null) {
                break missingId;
            }

            id = R.id.iv_shadow_mode_first;
            ImageView ivShadowModeFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowModeFirst == null) {
                break missingId;
            }

            id = R.id.iv_shadow_mode_second;
            ImageView ivShadowModeSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowModeSecond == null) {
                break missingId;
            }

            id = R.id.iv_shadow_mode_third;
            ImageView ivShadowModeThird = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowModeThird == null) {
                break missingId;
            }

            id = R.id.iv_video_mode_first;
            ImageView ivVideoModeFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoModeFirst == null) {
                break missingId;
            }

            id = R.id.iv_video_mode_second;
            ImageView ivVideoModeSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoModeSecond == null) {
                break missingId;
            }

            id = R.id.iv_video_mode_third;
            ImageView ivVideoModeThird = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoModeThird == null) {
                break missingId;
            }

            id = R.id.layout_poll;
            // Looked up as a plain View because the binding, not the view, is stored. Its null
            // check still runs here, so a missing layout_poll produces the same message format as
            // every other id.
            View layoutPoll = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoll == null) {
                break missingId;
            }
            // Delegates to the nested binding, whose own checks run on this view's subtree. Any
            // exception from that call leaves this method directly instead of passing through the
            // missingId path.
            LayoutNewsPollBinding binding_layoutPoll = LayoutNewsPollBinding.bind(layoutPoll);

            // Lookups continue after the nested bind, so a missing layout_poll child is reported
            // before any of the ids from here on are checked.
            id = R.id.llContentContainer;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.ll_content_page;
            LinearLayout llContentPage = ViewBindings.findChildViewById(rootView, id);
            if (llContentPage == null) {
                break missingId;
            }

            id = R.id.ll_first_bottom;
            LinearLayout llFirstBottom = ViewBindings.findChildViewById(rootView, id);
            if (llFirstBottom == null) {
                break missingId;
            }

            id = R.id.ll_poll_in;
            LinearLayout llPollIn = ViewBindings.findChildViewById(rootView, id);
            if (llPollIn == null) {
                break missingId;
            }

            id = R.id.ll_related_news;
            LinearLayout llRelatedNews = ViewBindings.findChildViewById(rootView, id);
            if (llRelatedNews == null) {
                break missingId;
            }

            id = R.id.pb_loader_first;
            ProgressBar pbLoaderFirst = ViewBindings.findChildViewById(rootView, id);
            if (pbLoaderFirst == null) {
                break missingId;
            }

            id = R.id.pb_loader_second;
            ProgressBar pbLoaderSecond = ViewBindings.findChildViewById(rootView, id);
            if (pbLoaderSecond == null) {
                break missingId;
            }

            id = R.id.pb_loader_third;
            ProgressBar pbLoaderThird = ViewBindings.findChildViewById(rootView, id);
            if (pbLoaderThird == null) {
                break missingId;
            }

            id = R.id.rv_related_news;
            RecyclerView rvRelatedNews = ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedNews == null) {
                break missingId;
            }

            // srl_content is required like the rest, although its lookup comes late. A layout
            // without it fails only after all the media, list and progress views earlier in this
            // sequence are found.
            id = R.id.srl_content;
            SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }

            id = R.id.tv_content_page_first;
            IranSansLightTextView tvContentPageFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPageFirst == null) {
                break missingId;
            }

            id = R.id.tv_content_page_second;
            IranSansLightTextView tvContentPageSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPageSecond == null) {
                break missingId;
            }

            id = R.id.tv_like;
            FontIconTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            IranSansRegularTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_poll_tag;
            IranSansMediumTextView tvPollTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPollTag == null) {
                break missingId;
            }

            id = R.id.tv_publication_date;
            IranSansLightTextView tvPublicationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPublicationDate == null) {
                break missingId;
            }

            id = R.id.tv_related_news_tag;
            IranSansMediumTextView tvRelatedNewsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedNewsTag == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            IranSansRegularTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_visitor_count;
            IranSansLightTextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCount == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 38 ids resolved and the nested poll
            // binding was built.
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of another type fails here
            // with ClassCastException, not with the missing-view message.
            return new FragmentShowContentNewsBinding((LinearLayout) rootView, flMediaItemFirst, flMediaItemSecond,
                flMediaItemThird, ic1, ic2, ic3, ic4, ivImageFirst, ivImageSecond, ivImageThird, ivShadowModeFirst,
                ivShadowModeSecond, ivShadowModeThird, ivVideoModeFirst, ivVideoModeSecond, ivVideoModeThird,
                binding_layoutPoll, llContentContainer, llContentPage, llFirstBottom, llPollIn, llRelatedNews,
                pbLoaderFirst, pbLoaderSecond, pbLoaderThird, rvRelatedNews, srlContent, tvContentPageFirst,
                tvContentPageSecond, tvLike, tvLikeCount, tvPollTag, tvPublicationDate, tvRelatedNewsTag,
                tvSecondTitle, tvTitle, tvVisitorCount, vLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_title yields a message ending in ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, though nothing was dereferenced. The missing
        // id is carried only in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
