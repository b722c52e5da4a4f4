/*
 * Binds the views of the showtext_announcement_with_chrome layout to typed, final fields, so
 * callers can reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or hands an already inflated
 * root straight to bind. bind looks up each required child by its R.id in a fixed order and stops
 * at the first one it cannot find, turning that id into a resource name for a
 * NullPointerException. When every lookup succeeds, the private constructor stores the views, so
 * each field of a returned instance holds a non-null view from that one inflated tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, because the constructor is private. The class keeps no state
 * beyond these final view references, so one instance always belongs to exactly one inflated tree.
 */
public final class ShowtextAnnouncementWithChromeBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as
     * showtextAnnouncementLlRoot, because bind passes the same cast of rootView into both
     * constructor slots.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.announcement_related_news_tag_tv. It is the first id bind checks, so when
     * several views are absent, this one is reported before any later id.
     */
    @NonNull
    public final IranSansMediumTextView announcementRelatedNewsTagTv;

    /**
     * Button found under R.id.btnOpenBrowser. Like every public field here, it is final and was
     * checked for null in bind before the constructor ran.
     */
    @NonNull
    public final IranSansMediumButton btnOpenBrowser;

    @NonNull
    public final IranSansLightTextView countVisitor;

    @NonNull
    public final IranSansLightTextView dateNews;

    /**
     * Found under R.id.firstPartContent, so the field name carries a Tv suffix that the id lacks.
     * secondPartContentTv follows the same pattern with R.id.secondPartContent.
     */
    @NonNull
    public final IranSansLightTextView firstPartContentTv;

    /**
     * ic1 through ic9 are nine plain ImageViews bound from ids of the same names. They are looked
     * up in numeric order, so a missing ic4 would be reported before ic5 to ic9 are ever checked.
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
    public final ImageView ic5;

    @NonNull
    public final ImageView ic6;

    @NonNull
    public final ImageView ic7;

    @NonNull
    public final ImageView ic8;

    @NonNull
    public final ImageView ic9;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    /**
     * FrameLayout found under R.id.imageView2_fl, separate from the ImageView held in imageView2.
     * imageView3Fl pairs with imageView3 the same way, while imageView1 and imageView4 have no
     * matching frame field.
     */
    @NonNull
    public final FrameLayout imageView2Fl;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final FrameLayout imageView3Fl;

    @NonNull
    public final ImageView imageView4;

    /**
     * Declared as IranSansLightTextView and looked up under R.id.iranSans_regularTextView. The
     * view in the layout must therefore be of that light class, whatever the id's name says, or
     * the assignment in bind fails with a cast error.
     */
    @NonNull
    public final IranSansLightTextView iranSansRegularTextView;

    /**
     * The six item_news_content_iv_* ImageViews come in first, second and third groups, and each
     * group has a shadow_mode id and a video_mode id.
     */
    @NonNull
    public final ImageView itemNewsContentIvFirstShadowMode;

    @NonNull
    public final ImageView itemNewsContentIvFirstVideoMode;

    @NonNull
    public final ImageView itemNewsContentIvSecondShadowMode;

    @NonNull
    public final ImageView itemNewsContentIvSecondVideoMode;

    @NonNull
    public final ImageView itemNewsContentIvThirdShadowMode;

    @NonNull
    public final ImageView itemNewsContentIvThirdVideoMode;

    /**
     * Found under R.id.item_news_frame_show_photo. The ProgressBar in itemNewsPbShowPhoto comes
     * from the matching item_news_pb_show_photo id.
     */
    @NonNull
    public final FrameLayout itemNewsFrameShowPhoto;

    @NonNull
    public final ProgressBar itemNewsPbShowPhoto;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llPageContent;

    /**
     * loading2 and loading3 are two ProgressBars found under ids of the same names.
     */
    @NonNull
    public final ProgressBar loading2;

    @NonNull
    public final ProgressBar loading3;

    /**
     * SwipeRefreshLayout found under R.id.newsContentSwipeRefresh. Like the ScrollView in scroll,
     * it is located among the root's descendants and is never the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout newsContentSwipeRefresh;

    /**
     * LinearLayout found under R.id.poll_in. The binding only holds it and adds no children.
     */
    @NonNull
    public final LinearLayout pollIn;

    @NonNull
    public final IranSansMediumTextView pollTagTv;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final IranSansLightTextView secondPartContentTv;

    @NonNull
    public final LinearLayout showtextAnnouncementLlFirstBottom;

    @NonNull
    public final LinearLayout showtextAnnouncementLlParentMainContent;

    /**
     * Not looked up by id: bind fills it with the cast root, so this field and getRoot return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout showtextAnnouncementLlRoot;

    @NonNull
    public final LinearLayout showtextAnnouncementLlSecondBottom;

    @NonNull
    public final LinearLayout showtextAnnouncementRelatedNewsLl;

    /**
     * RecyclerView found under R.id.showtext_announcement_related_news_rv. This binding sets no
     * adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView showtextAnnouncementRelatedNewsRv;

    /**
     * RelativeLayout found under R.id.showtext_announcement_rl_datanews. It is the only
     * RelativeLayout field, so a different container class under that id fails the cast in bind.
     */
    @NonNull
    public final RelativeLayout showtextAnnouncementRlDatanews;

    @NonNull
    public final ZoomControls simpleZoomControl;

    /**
     * Declared as IranSansRegularTextView and found under R.id.title_News_tv. The id's mixed case
     * must match the layout's id exactly.
     */
    @NonNull
    public final IranSansRegularTextView titleNewsTv;

    /**
     * Held as a LinearLayout and found under R.id.webViewfl. The binding adds no children to it.
     */
    @NonNull
    public final LinearLayout webViewfl;

    /**
     * ProgressBar found under R.id.webview_comment_wait_p_b, the last id bind checks.
     */
    @NonNull
    public final ProgressBar webviewCommentWaitPB;

    /**
     * Stores each argument unchanged in the field of the same name. It does no lookups or checks
     * of its own and relies on bind having already rejected any null view.
     */
    private ShowtextAnnouncementWithChromeBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansMediumTextView announcementRelatedNewsTagTv,
            @NonNull IranSansMediumButton btnOpenBrowser, @NonNull IranSansLightTextView countVisitor,
            @NonNull IranSansLightTextView dateNews, @NonNull IranSansLightTextView firstPartContentTv,
            @NonNull ImageView ic1, @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView ic4,
            @NonNull ImageView ic5, @NonNull ImageView ic6, @NonNull ImageView ic7, @NonNull ImageView ic8,
            @NonNull ImageView ic9, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull FrameLayout imageView2Fl, @NonNull ImageView imageView3, @NonNull FrameLayout imageView3Fl,
            @NonNull ImageView imageView4, @NonNull IranSansLightTextView iranSansRegularTextView,
            @NonNull ImageView itemNewsContentIvFirstShadowMode,
            @NonNull ImageView itemNewsContentIvFirstVideoMode,
            @NonNull ImageView itemNewsContentIvSecondShadowMode,
            @NonNull ImageView itemNewsContentIvSecondVideoMode,
            @NonNull ImageView itemNewsContentIvThirdShadowMode,
            @NonNull ImageView itemNewsContentIvThirdVideoMode,
            @NonNull FrameLayout itemNewsFrameShowPhoto, @NonNull ProgressBar itemNewsPbShowPhoto,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llPageContent,
            @NonNull ProgressBar loading2, @NonNull ProgressBar loading3,
            @NonNull SwipeRefreshLayout newsContentSwipeRefresh, @NonNull LinearLayout pollIn,
            @NonNull IranSansMediumTextView pollTagTv, @NonNull ScrollView scroll,
            @NonNull IranSansLightTextView secondPartContentTv,
            @NonNull LinearLayout showtextAnnouncementLlFirstBottom,
            @NonNull LinearLayout showtextAnnouncementLlParentMainContent,
            @NonNull LinearLayout showtextAnnouncementLlRoot,
            @NonNull LinearLayout showtextAnnouncementLlSecondBottom,
            @NonNull LinearLayout showtextAnnouncementRelatedNewsLl,
            @NonNull RecyclerView showtextAnnouncementRelatedNewsRv,
            @NonNull RelativeLayout showtextAnnouncementRlDatanews,
            @NonNull ZoomControls simpleZoomControl, @NonNull IranSansRegularTextView titleNewsTv,
            @NonNull LinearLayout webViewfl, @NonNull ProgressBar webviewCommentWaitPB) {
        this.rootView = rootView;
        this.announcementRelatedNewsTagTv = announcementRelatedNewsTagTv;
        this.btnOpenBrowser = btnOpenBrowser;
        this.countVisitor = countVisitor;
        this.dateNews = dateNews;
        this.firstPartContentTv = firstPartContentTv;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.ic3 = ic3;
        this.ic4 = ic4;
        this.ic5 = ic5;
        this.ic6 = ic6;
        this.ic7 = ic7;
        this.ic8 = ic8;
        this.ic9 = ic9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView2Fl = imageView2Fl;
        this.imageView3 = imageView3;
        this.imageView3Fl = imageView3Fl;
        this.imageView4 = imageView4;
        this.iranSansRegularTextView = iranSansRegularTextView;
        this.itemNewsContentIvFirstShadowMode = itemNewsContentIvFirstShadowMode;
        this.itemNewsContentIvFirstVideoMode = itemNewsContentIvFirstVideoMode;
        this.itemNewsContentIvSecondShadowMode = itemNewsContentIvSecondShadowMode;
        this.itemNewsContentIvSecondVideoMode = itemNewsContentIvSecondVideoMode;
        this.itemNewsContentIvThirdShadowMode = itemNewsContentIvThirdShadowMode;
        this.itemNewsContentIvThirdVideoMode = itemNewsContentIvThirdVideoMode;
        this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
        this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
        this.linearLayout = linearLayout;
        this.llPageContent = llPageContent;
        this.loading2 = loading2;
        this.loading3 = loading3;
        this.newsContentSwipeRefresh = newsContentSwipeRefresh;
        this.pollIn = pollIn;
        this.pollTagTv = pollTagTv;
        this.scroll = scroll;
        this.secondPartContentTv = secondPartContentTv;
        this.showtextAnnouncementLlFirstBottom = showtextAnnouncementLlFirstBottom;
        this.showtextAnnouncementLlParentMainContent = showtextAnnouncementLlParentMainContent;
        this.showtextAnnouncementLlRoot = showtextAnnouncementLlRoot;
        this.showtextAnnouncementLlSecondBottom = showtextAnnouncementLlSecondBottom;
        this.showtextAnnouncementRelatedNewsLl = showtextAnnouncementRelatedNewsLl;
        this.showtextAnnouncementRelatedNewsRv = showtextAnnouncementRelatedNewsRv;
        this.showtextAnnouncementRlDatanews = showtextAnnouncementRlDatanews;
        this.simpleZoomControl = simpleZoomControl;
        this.titleNewsTv = titleNewsTv;
        this.webViewfl = webViewfl;
        this.webviewCommentWaitPB = webviewCommentWaitPB;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout that bind received, which is also the
     * view that inflate created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The new root therefore gets no layout params from
     * a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ShowtextAnnouncementWithChromeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, it lends layout params to the new root even if attachToParent is
     * false. attachToParent true requires a non-null parent, because the root is then added
     * through parent.addView.
     */
    @NonNull
    public static ShowtextAnnouncementWithChromeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater because with true, LayoutInflater returns parent instead
        // of the new root, and bind would then search the wrong view. Attaching is instead done by
        // hand below.
        View root = inflater.inflate(R.layout.showtext_announcement_with_chrome, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child. With attachToParent true and a null
            // parent, this call throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view is reported only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a LinearLayout and whose descendants carry
     * every required id, not only trees that inflate produced.
     */
    @NonNull
    public static ShowtextAnnouncementWithChromeBinding bind(@NonNull View rootView) {

        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // missingId labels this block. Java keeps label names apart from variable names, so the
        // String of the same name after the block does not clash with it. Each break jumps past
        // the block and skips the constructor call.
        missingId:
        {
            // Each step sets id before its lookup, then breaks on null.
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when rootView is not a ViewGroup. In that case
            // this first lookup already breaks.
            id = R.id.announcement_related_news_tag_tv;
            // The generic result is cast to the declared type on assignment. A view of another
            // class under this id therefore throws ClassCastException instead of reaching the null
            // check.
            IranSansMediumTextView announcementRelatedNewsTagTv = ViewBindings.findChildViewById(rootView, id);
            if (announcementRelatedNewsTagTv == null) {
                break missingId;
            }

            id = R.id.btnOpenBrowser;
            IranSansMediumButton btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenBrowser == null) {
                break missingId;
            }

            // Example: if the layout had no count_visitor view, id would hold R.id.count_visitor
            // when this break fires. None of the later lookups would run, and the message would
            // end in that id's resource name.
            id = R.id.count_visitor;
            IranSansLightTextView countVisitor = ViewBindings.findChildViewById(rootView, id);
            if (countVisitor == null) {
                break missingId;
            }

            id = R.id.date_news;
            IranSansLightTextView dateNews = ViewBindings.findChildViewById(rootView, id);
            if (dateNews == null) {
                break missingId;
            }

            id = R.id.firstPartContent;
            IranSansLightTextView firstPartContentTv = ViewBindings.findChildViewById(rootView, id);
            if (firstPartContentTv == null) {
                break missingId;
            }

            // The lookup order follows the field names, so reordering these steps changes which id
            // is reported when more than one view is absent.
            id = R.id.ic1;
            ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
            if (ic1 == null) {
                break missingId;
            }

            id = R.id.ic2;
            ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
            if (ic2 == null) {
                break missingId;
            }

            id = R.id.ic3;
            ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
            if (ic3 == null) {
                break missingId;
            }

            id = R.id.ic4;
            ImageView ic4 = ViewBindings.findChildViewById(rootView, id);
            if (ic4 == null) {
                break missingId;
            }

            id = R.id.ic5;
            ImageView ic5 = ViewBindings.findChildViewById(rootView, id);
            if (ic5 == null) {
                break missingId;
            }

            id = R.id.ic6;
            ImageView ic6 = ViewBindings.findChildViewById(rootView, id);
            if (ic6 == null) {
                break missingId;
            }

            id = R.id.ic7;
            ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
            if (ic7 == null) {
                break missingId;
            }

            id = R.id.ic8;
            ImageView ic8 = ViewBindings.findChildViewById(rootView, id);
            if (ic8 == null) {
                break missingId;
            }

            id = R.id.ic9;
            ImageView ic9 = ViewBindings.findChildViewById(rootView, id);
            if (ic9 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView2_fl;
            FrameLayout imageView2Fl = ViewBindings.findChildViewById(rootView, id);
            if (imageView2Fl == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView3_fl;
            FrameLayout imageView3Fl = ViewBindings.findChildViewById(rootView, id);
            if (imageView3Fl == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iranSans_regularTextView;
            IranSansLightTextView iranSansRegularTextView = ViewBindings.findChildViewById(rootView, id);
            if (iranSansRegularTextView == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_first_shadow_mode;
            ImageView itemNewsContentIvFirstShadowMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvFirstShadowMode == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_first_video_mode;
            ImageView itemNewsContentIvFirstVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvFirstVideoMode == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_second_shadow_mode;
            ImageView itemNewsContentIvSecondShadowMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvSecondShadowMode == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_second_video_mode;
            ImageView itemNewsContentIvSecondVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvSecondVideoMode == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_third_shadow_mode;
            ImageView itemNewsContentIvThirdShadowMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvThirdShadowMode == null) {
                break missingId;
            }

            id = R.id.item_news_content_iv_third_video_mode;
            ImageView itemNewsContentIvThirdVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsContentIvThirdVideoMode == null) {
                break missingId;
            }

            id = R.id.item_news_frame_show_photo;
            FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsFrameShowPhoto == null) {
                break missingId;
            }

            id = R.id.item_news_pb_show_photo;
            ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsPbShowPhoto == null) {
                break missingId;
            }

            // The id here is literally linearLayout. It names one descendant, not the root, which
            // is a LinearLayout too.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_page_content;
            LinearLayout llPageContent = ViewBindings.findChildViewById(rootView, id);
            if (llPageContent == null) {
                break missingId;
            }

            id = R.id.loading2;
            ProgressBar loading2 = ViewBindings.findChildViewById(rootView, id);
            if (loading2 == null) {
                break missingId;
            }

            id = R.id.loading3;
            ProgressBar loading3 = ViewBindings.findChildViewById(rootView, id);
            if (loading3 == null) {
                break missingId;
            }

            id = R.id.newsContentSwipeRefresh;
            SwipeRefreshLayout newsContentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (newsContentSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.poll_in;
            LinearLayout pollIn = ViewBindings.findChildViewById(rootView, id);
            if (pollIn == null) {
                break missingId;
            }

            id = R.id.poll_tag_tv;
            IranSansMediumTextView pollTagTv = ViewBindings.findChildViewById(rootView, id);
            if (pollTagTv == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.secondPartContent;
            IranSansLightTextView secondPartContentTv = ViewBindings.findChildViewById(rootView, id);
            if (secondPartContentTv == null) {
                break missingId;
            }

            id = R.id.showtext_announcement_ll_first_bottom;
            LinearLayout showtextAnnouncementLlFirstBottom = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementLlFirstBottom == null) {
                break missingId;
            }

            id = R.id.showtext_announcement_ll_parent_main_content;
            LinearLayout showtextAnnouncementLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementLlParentMainContent == null) {
                break missingId;
            }

            // The root is not searched by id, because findChildViewById skips it. This cast throws
            // ClassCastException if rootView is not a LinearLayout, which can only happen once
            // every earlier lookup has found its view.
            LinearLayout showtextAnnouncementLlRoot = (LinearLayout) rootView;

            // The lookups resume after the root cast, keeping the same field-name order.
            id = R.id.showtext_announcement_ll_second_bottom;
            LinearLayout showtextAnnouncementLlSecondBottom = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementLlSecondBottom == null) {
                break missingId;
            }

            id = R.id.showtext_announcement_related_news_ll;
            LinearLayout showtextAnnouncementRelatedNewsLl = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementRelatedNewsLl == null) {
                break missingId;
            }

            id = R.id.showtext_announcement_related_news_rv;
            RecyclerView showtextAnnouncementRelatedNewsRv = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementRelatedNewsRv == null) {
                break missingId;
            }

            id = R.id.showtext_announcement_rl_datanews;
            RelativeLayout showtextAnnouncementRlDatanews = ViewBindings.findChildViewById(rootView, id);
            if (showtextAnnouncementRlDatanews == null) {
                break missingId;
            }

            id = R.id.simpleZoomControl;
            ZoomControls simpleZoomControl = ViewBindings.findChildViewById(rootView, id);
            if (simpleZoomControl == null) {
                break missingId;
            }

            id = R.id.title_News_tv;
            IranSansRegularTextView titleNewsTv = ViewBindings.findChildViewById(rootView, id);
            if (titleNewsTv == null) {
                break missingId;
            }

            id = R.id.webViewfl;
            LinearLayout webViewfl = ViewBindings.findChildViewById(rootView, id);
            if (webViewfl == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every looked-up view was found.
            id = R.id.webview_comment_wait_p_b;
            ProgressBar webviewCommentWaitPB = ViewBindings.findChildViewById(rootView, id);
            if (webviewCommentWaitPB == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once through showtextAnnouncementLlRoot,
            // then every found view. The arguments must stay in the constructor's parameter order,
            // since many neighbours share a type and a swap would still compile.
            return new ShowtextAnnouncementWithChromeBinding((LinearLayout) rootView,
                    announcementRelatedNewsTagTv, btnOpenBrowser, countVisitor, dateNews,
                    firstPartContentTv, ic1, ic2, ic3, ic4, ic5, ic6, ic7, ic8, ic9, imageView1,
                    imageView2, imageView2Fl, imageView3, imageView3Fl, imageView4,
                    iranSansRegularTextView, itemNewsContentIvFirstShadowMode,
                    itemNewsContentIvFirstVideoMode, itemNewsContentIvSecondShadowMode,
                    itemNewsContentIvSecondVideoMode, itemNewsContentIvThirdShadowMode,
                    itemNewsContentIvThirdVideoMode, itemNewsFrameShowPhoto, itemNewsPbShowPhoto,
                    linearLayout, llPageContent, loading2, loading3, newsContentSwipeRefresh,
                    pollIn, pollTagTv, scroll, secondPartContentTv, showtextAnnouncementLlFirstBottom,
                    showtextAnnouncementLlParentMainContent, showtextAnnouncementLlRoot,
                    showtextAnnouncementLlSecondBottom, showtextAnnouncementRelatedNewsLl,
                    showtextAnnouncementRelatedNewsRv, showtextAnnouncementRlDatanews,
                    simpleZoomControl, titleNewsTv, webViewfl, webviewCommentWaitPB);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message names the absent view, for example ending in
        // id/count_visitor.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException for an absent view. Callers never get a partial binding,
        // since no instance is built unless every lookup succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
