package com.prilavel.news.ui.adapter;

import unnamed.Analytics2;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.db.AdsTable;
import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.news4.NewsListFragmentCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.AnalyticsEvent;
import com.prilavel.ads.data.model.AdsResponse;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.log.utils.visibilitydetector.VisibilityDetector;
import com.prilavel.news.ui.bottomsheet.NewsItemMenuBottomSheet;

import app.options.ImageLoadTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.logging.ElementType;
import app.logging.ScreenName;

import news.ui.NewsItemMenuActions;

import app.model6.ContentType;
import app.model6.News;
import app.model6.NewsListItem;

import kotlin.Unit;

import app.theme.apply.ThemeResourceManager;

import unnamed.NewsTable;

import app.digits.ViewInflater;

/**
 * Adapter class for displaying a list of news items along with ads in a RecyclerView.
 * This class handles different types of view holders for news data and ads, manages click events,
 * and updates the UI based on user actions such as selection and interaction.
 *
 * The adapter supports three types of items:
 * - News data items (ViewHolderDataNews)
 * - Image or video banner ads (ViewHolderAds)
 * - Ads using a WebView (ViewHolderWebViewAds)
 *
 * It also manages the selection mode and allows users to select multiple news items.
 */
public class AdapterListNews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Constant representing an image or video banner ad.
     */
    public static final int ADS_DATA = 0;

    /**
     * Constant representing an ad that uses a WebView.
     */
    public static final int ADS_WEB_VIEW = 1;

    /**
     * Constant representing a news data item.
     */
    private static final int NEWS_DATA = 2;

    /**
     * Flag indicating whether the adapter is in selection mode.
     */
    public static boolean isSelectionMode;

    /**
     * Table of ads that is updated when a banner is closed.
     */
    public AdsTable adsTable;

    /**
     * Parallel to mNewsIdList and indexed by layout or adapter position. It is null outside
     * selection mode. Its length must match the list, or lookups by position go out of range.
     */
    public boolean[] checkedItems;

    /**
     * Flag indicating that all items are selected or not.
     */
    private boolean isAllItemsSelected;

    /**
     * Flag indicating that the WebView layout could not be inflated on the device.
     */
    private boolean isWebViewGone = false;

    /**
     * Context of the activity where the adapter is used.
     */
    private final Context mContext;

    /**
     * Listener for handling various interactions with news items in the list.
     */
    private final NewsItemListener listener;

    /**
     * List of items to be displayed in the RecyclerView. This list can contain news data and ad data.
     */
    private ArrayList<NewsListItem> mNewsIdList;

    /**
     * Listener for handling clicks on menu options of news items.
     */
    private final NewsItemMenuActions newsItemMenuListener;

    /**
     * Listener that tells whether the search bar in the toolbar is open.
     */
    private final NewsItemMarker toolbarSearchOpenStatusListener;

    /**
     * Path to the cache directory where images are downloaded and saved.
     */
    private final String PatchSaveTMP;

    /**
     * Manager for handling UI themes within the adapter, such as setting background colors and images.
     */
    private final ThemeResourceManager mUtilTheme;

    /**
     * Constructor for AdapterListNews.
     *
     * @param context                        The context of the activity where the adapter is used.
     * @param mNewsIdList                    The initial list of news items.
     * @param listener                       The listener for various interactions with news items.
     * @param newsItemMenuListener           The listener for handling click on news items
     *                                       menu options.
     * @param toolbarSearchOpenStatusListener The listener that tells whether the search bar is open.
     */
    public AdapterListNews(Context context, ArrayList<NewsListItem> mNewsIdList,
                           NewsItemListener listener,
                           NewsItemMenuActions newsItemMenuListener,
                           NewsItemMarker toolbarSearchOpenStatusListener) {
        mContext = context;
        this.listener = listener;
        this.mNewsIdList = mNewsIdList;
        this.newsItemMenuListener = newsItemMenuListener;
        this.toolbarSearchOpenStatusListener = toolbarSearchOpenStatusListener;
        // isSelectionMode is static and shared by every instance, so each new adapter starts out
        // of selection mode.
        isSelectionMode = false;
        // The trailing slash lets setImage append file names directly. The result of mkdirs is not
        // checked; it also returns false when the directory already exists.
        String tmpDir = context.getCacheDir().getAbsolutePath() + "/BadeSabaImage/";
        File tmp = new File(tmpDir);
        tmp.mkdirs();
        PatchSaveTMP = tmpDir;
        mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * Determines the type of view for the item at the specified position in the data set.
     *
     * @param position The position of the item in the data set.
     * @return An integer representing the type of the item.
     */
    @Override
    public int getItemViewType(int position) {
        // Every type other than the two ad types is bound as a news row.
        if (mNewsIdList.get(position).type == ContentType.ADS_WEB_VIEW) {
            return ADS_WEB_VIEW;
        } else if (mNewsIdList.get(position).type == ContentType.ADS_DATA) {
            return ADS_DATA;
        } else {
            return NEWS_DATA;
        }
    }

    /**
     * ViewHolder for displaying news data items.
     */
    public class ViewHolderDataNews extends RecyclerView.ViewHolder {
        /** Container layout for news data items - not the root view holder. */
        private final ConstraintLayout itemNewsClRoot;

        /** ImageView for displaying the photo associated with the news item. */
        private final ImageView ivShowPhoto;

        /** Indicates whether the news item has been read. */
        public final ImageView ivUnreadItem;

        /** FontIconTextView for the icon that opens the menu of the news item. */
        private final FontIconTextView iconMore;

        /** TextView for displaying the first title of the news item. */
        private final TextView tvFirstTitle;

        /** TextView for displaying the second title of the news item. */
        private final TextView tvSecondTitle;

        /**
         * FrameLayout for displaying an image in the center to indicate
         * the item is selected in multiple selection mode.
         */
        private final FrameLayout flCheckedImage;

        /** TextView for displaying the detailed body text of the news item. */
        private final TextView tvDetail;

        /** TextView for displaying the date of the news item. */
        private final TextView tvDate;

        /** TextView for displaying the number of views for the news item. */
        private final TextView tvCountViews;

        /**
         * Constructor for ViewHolderDataNews.
         *
         * @param itemView The view representing the news item layout.
         */
        public ViewHolderDataNews(View itemView) {
            super(itemView);
            itemNewsClRoot = itemView.findViewById(R.id.item_news_cl_root);
            ivShowPhoto = itemView.findViewById(R.id.iv_show_photo);
            ivUnreadItem = itemView.findViewById(R.id.iv_unread_item);
            tvFirstTitle = itemView.findViewById(R.id.tv_first_title);
            tvSecondTitle = itemView.findViewById(R.id.tv_second_title);
            iconMore = itemView.findViewById(R.id.icon_more);
            flCheckedImage = itemView.findViewById(R.id.fl_checked_image);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCountViews = itemView.findViewById(R.id.tv_count_views);

            // The click handlers get this holder back from the view through the tag.
            itemView.setTag(this);
            itemView.setOnLongClickListener(this::handleLongClick);
        }

        /**
         * Called when the user long-clicks on the news item to toggle selection mode.
         *
         * @param view The news item that was long-clicked.
         * @return true if the long-click event was consumed.
         */
        private boolean handleLongClick(View view) {
            // Long-clicks are ignored while the toolbar search is open. The callback must be a
            // NewsListFragmentCallback or this cast throws. The event is consumed either way.
            if (!((NewsListFragmentCallback) toolbarSearchOpenStatusListener)
                    .fragment.isSearchMode()) {
                ViewHolderDataNews holder = (ViewHolderDataNews) view.getTag();
                // The layout position is used as the index into checkedItems.
                int adapterPosition = holder.getLayoutPosition();
                manageSelectionMode(adapterPosition);
            }
            return true;
        }
    }

    /**
     * Enables or disables selection mode for news items and updates UI accordingly.
     * @param position The position of the selected item in the list.
     */
    public void manageSelectionMode(int position) {
        if (isSelectionMode) {
            manageLongClickInSelectionMode(position);
        } else {
            activateSelectionMode(position);
        }

        // Every row's look depends on the mode, so the whole list is rebound after the header is
        // updated.
        listener.updateHeaderOnSelectionModeStatusChange();
        notifyDataSetChanged();
    }

    /**
     * Manages long-click behavior during selection mode.
     *
     * @param position The position of the selected item.
     */
    private void manageLongClickInSelectionMode(int position) {
        // Worked cases: with items 2 and 5 checked, long-clicking 5 unchecks it; with only 5
        // checked, long-clicking 5 leaves selection mode; long-clicking any unchecked item checks
        // it. The count is zero only when select-all has cleared everything, and then any
        // long-clicked item is checked.
        boolean canMarkAsSelected = getSelectedItemsCount() == 0 || !checkedItems[position];
        boolean canUnmarkSelection = getSelectedItemsCount() > 1 && checkedItems[position];

        if (canMarkAsSelected) {
            checkedItems[position] = true;
        } else if (canUnmarkSelection) {
            checkedItems[position] = false;
        } else {
            deactivateSelectionMode();
        }
    }

    /**
     * ViewHolder for displaying image or video banner ads.
     */
    public static class ViewHolderAds extends RecyclerView.ViewHolder {
        private final ImageView ivBanner;
        private final LinearLayout llClose;
        private final ImageView ivClose;
        private final ImageView ivVideoMode;
        private final ProgressBar pbBanner;
        private final CardView rootAds;

        /**
         * Constructor for ViewHolderAds.
         *
         * @param itemView The view representing the ad item layout.
         */
        public ViewHolderAds(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
            ivVideoMode = itemView.findViewById(R.id.iv_video_mode);
            pbBanner = itemView.findViewById(R.id.pb_banner);
            rootAds = itemView.findViewById(R.id.data_root_Ads);
            llClose = itemView.findViewById(R.id.ll_close);
            ivClose = itemView.findViewById(R.id.iv_close);
            // Tags let closeBanner and handleBannerAdsClick recover the holder, and so its
            // position, from the clicked view.
            llClose.setTag(this);
            ivClose.setTag(this);
            rootAds.setTag(this);
        }

        public static ImageView getIvBanner(ViewHolderAds instance) {
            return instance.ivBanner;
        }

        public static LinearLayout getLlClose(ViewHolderAds instance) {
            return instance.llClose;
        }

        public static CardView getRootAds(ViewHolderAds instance) {
            return instance.rootAds;
        }

        public static ImageView getIvClose(ViewHolderAds instance) {
            return instance.ivClose;
        }

        public static ProgressBar getPbBanner(ViewHolderAds instance) {
            return instance.pbBanner;
        }

        public static ImageView getIvVideoMode(ViewHolderAds instance) {
            return instance.ivVideoMode;
        }
    }

    /**
     * ViewHolder for displaying ads using a WebView.
     */
    public static ArrayList<NewsListItem> getNewsIdList(AdapterListNews adapter) {
        return adapter.mNewsIdList;
    }

    public static NewsItemListener getListener(AdapterListNews adapter) {
        return adapter.listener;
    }

    public static Context getContext(AdapterListNews adapter) {
        return adapter.mContext;
    }

    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {
        private LinearLayout llClose;
        private ProgressBar pbBanner;
        private ImageView ivClose;
        private WebView webView;

        public static ProgressBar getPbBanner(ViewHolderWebViewAds instance) {
            return instance.pbBanner;
        }

        /**
         * Constructor for ViewHolderWebViewAds.
         *
         * @param itemView The view representing the WebView item layout.
         */
        public ViewHolderWebViewAds(View itemView) {
            super(itemView);
            // After a failed inflation the row is the empty fallback layout, so none of these
            // views are looked up and every field stays null. onBindViewHolder checks the same
            // flag before using them.
            if (!isWebViewGone) {
                pbBanner = itemView.findViewById(R.id.pb_banner);
                webView = itemView.findViewById(R.id.wv_);
                llClose = itemView.findViewById(R.id.ll_close);
                ivClose = itemView.findViewById(R.id.iv_close);
                WebSettings webSetting = webView.getSettings();
                // Content and file access are off while JavaScript is on. Wide viewport with
                // overview mode scales the ad page to the row width.
                webSetting.setAllowContentAccess(false);
                webSetting.setAllowFileAccess(false);
                webSetting.setDefaultTextEncodingName("utf-8");
                webSetting.setJavaScriptEnabled(true);
                webSetting.setBuiltInZoomControls(false);
                webSetting.setUseWideViewPort(true);
                webSetting.setLoadWithOverviewMode(true);
                // Passing true also clears the disk cache, not just memory.
                webView.clearCache(true);
                llClose.setTag(this);
                ivClose.setTag(this);
            }
        }
    }

    /**
     * Creates a new ViewHolder for RecyclerView based on the view type.
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The type of the view to be created.
     * @return A ViewHolder for the specified view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADS_DATA) {
            View row = ViewInflater.inflate(parent, R.layout.list_items_ads,
                    parent, false);
            return new ViewHolderAds(row);
        } else if (viewType == ADS_WEB_VIEW) {
            /*
            If the WebView layout cannot be inflated (for example when WebView is not
            available on the device), an empty layout is used instead and the
            WebView ads are skipped from then on.
             */
            View row;
            try {
                row = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.web_view_ads, parent, false);
            } catch (Exception e) {
                // Once set, the flag stays true for the adapter's lifetime, so every later WebView
                // ad row also uses the fallback and is never bound.
                isWebViewGone = true;
                row = ViewInflater.inflate(parent, R.layout.web_view_gone, parent, false);
            }
            return new ViewHolderWebViewAds(row);
        } else {
            View row = ViewInflater.inflate(parent, R.layout.list_news,
                    parent, false);
            // The theme is applied once per created row, not on every bind.
            mUtilTheme.applyThemeToView(row, R.layout.list_news, null);
            return new ViewHolderDataNews(row);
        }
    }

    /**
     * Binds data to the ViewHolder at the specified position.
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case NEWS_DATA:
                ViewHolderDataNews viewHolderDataNews = (ViewHolderDataNews) holder;
                configureViewHolderDataNews(viewHolderDataNews, position);
                break;
            case ADS_DATA:
                ViewHolderAds viewHolderAds = (ViewHolderAds) holder;
                configureViewHolderAds(viewHolderAds, position);
                // A new detector is created on every bind. Its callback captures the position at
                // bind time, so it can be out of range after items are removed; onVisibleAdsBanner
                // checks for that.
                VisibilityDetector visibilityDetector = new VisibilityDetector(ViewHolderAds.getRootAds(viewHolderAds));
                visibilityDetector.onVisible = view -> onVisibleAdsBanner(position);
                visibilityDetector.start();
                break;
            case ADS_WEB_VIEW:
                if (!isWebViewGone) {
                    ViewHolderWebViewAds viewHolderWebViewAds = (ViewHolderWebViewAds) holder;
                    configureWebViewAds(viewHolderWebViewAds, position);
                }
                break;
        }
    }

    /**
     * Sets up the WebView banner ads with relevant data and views.
     * @param viewHolderWebViewAds The ViewHolder for the WebView banner ads.
     * @param position The position of the banner ads in the list.
     */
    private void configureWebViewAds(ViewHolderWebViewAds viewHolderWebViewAds, int position) {
        AdsResponse adsResponse = mNewsIdList.get(position).adsResponse;
        if (adsResponse != null) {
            // The height is set from the ad's aspect ratio before the content loads.
            viewHolderWebViewAds.itemView.setLayoutParams(getParams(viewHolderWebViewAds,
                    adsResponse));
            initWebView(viewHolderWebViewAds, adsResponse);
            manageCloseButtonInAdsItem(adsResponse,
                    viewHolderWebViewAds.llClose,
                    viewHolderWebViewAds.ivClose);
        }
    }

    /**
     * Sets up the banner ads with image, close button, and visibility management.
     * @param viewHolderAds The ViewHolder for the banner ads.
     * @param position The position of the banner ads in the list.
     */
    private void configureViewHolderAds(ViewHolderAds viewHolderAds, int position) {
        AdsResponse adsResponse = mNewsIdList.get(position).adsResponse;
        if (adsResponse != null) {
            manageCloseButtonInAdsItem(adsResponse,
                    ViewHolderAds.getLlClose(viewHolderAds),
                    ViewHolderAds.getIvClose(viewHolderAds));
            showImagesAds(adsResponse, viewHolderAds, position);
            setImageAdsOnClick(viewHolderAds);
        }
    }

    /**
     * Returns the total number of items in the adapter.
     * @return The item count.
     */
    @Override
    public int getItemCount() {
        return mNewsIdList.size();
    }

    /**
     * Sets click listeners on the banner ads.
     * @param viewHolderAds The ViewHolder for the banner ads.
     */
    private void setImageAdsOnClick(ViewHolderAds viewHolderAds) {
        ViewHolderAds.getRootAds(viewHolderAds).setOnClickListener(this::handleBannerAdsClick);
    }

    /**
     * Handles a click on a banner ad; ignored while in selection mode.
     * @param view The root view of the clicked ad.
     */
    private void handleBannerAdsClick(View view) {
        int layoutPosition = ((ViewHolderAds) view.getTag()).getLayoutPosition();
        // The holder is read before the mode check; in selection mode, banner clicks do nothing.
        if (!isSelectionMode) {
            listener.onBannerAdsClicked(mNewsIdList.get(layoutPosition).adsResponse);
        }
    }

    /**
     * Initializes the WebView for the banner ads.
     * @param viewHolderWebViewAds The ViewHolder for the WebView banner ads.
     * @param adsResponse The response containing ads data.
     */
    private void initWebView(ViewHolderWebViewAds viewHolderWebViewAds, AdsResponse adsResponse) {
        viewHolderWebViewAds.webView.setWebViewClient(new WebAdsClient(this,
                adsResponse, viewHolderWebViewAds));
        // The ad content string is loaded as HTML data with no base URL.
        viewHolderWebViewAds.webView.loadDataWithBaseURL(null, adsResponse.getAdsContentUrl(),
                "text/html", "UTF-8", null);
    }

    /**
     * Calculates the height for the banner ads.
     * @param viewHolderWebViewAds The ViewHolder for the WebView banner ads.
     * @param bannerWidth The width of the banner.
     * @param bannerHeight The height of the banner.
     * @return The calculated banner height.
     */
    private int getHeightBanner(ViewHolderWebViewAds viewHolderWebViewAds, int bannerWidth, int bannerHeight) {
        int viewHolderWidth = viewHolderWebViewAds.itemView.getMeasuredWidth();
        // The item is not measured yet on its first bind, so the activity's root view width is
        // used instead. This requires mContext to be an AppCompatActivity.
        if (viewHolderWidth == 0) {
            viewHolderWidth = ((AppCompatActivity) mContext)
                    .findViewById(Window.ID_ANDROID_CONTENT)
                    .getRootView()
                    .getWidth();
        }
        // Keeps the banner's aspect ratio at the row width. For example, a 1080 px row and a
        // 320x50 banner give 1080 * 50 / 320 = 168 (168.75 truncated). bannerWidth must not be
        // zero.
        return (viewHolderWidth * bannerHeight) / bannerWidth;
    }

    /**
     * Calculates the layout parameters for the banner ads.
     * @param viewHolderWebViewAds The ViewHolder for the WebView banner ads.
     * @param adsResponse The response containing ads data.
     * @return The layout parameters for the ads.
     */
    private LinearLayout.LayoutParams getParams(ViewHolderWebViewAds viewHolderWebViewAds, AdsResponse adsResponse) {
        int height = getHeightBanner(viewHolderWebViewAds, adsResponse.getWidth(), adsResponse.getHeight());
        // Only the height comes from the aspect ratio.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.CENTER;
        // Margins are left, top, right, bottom; top and bottom use different dimens.
        params.setMargins((int) mContext.getResources().getDimension(R.dimen.marginAdsLeftRight),
                (int) mContext.getResources().getDimension(R.dimen.marginAdsTopBottom_2),
                (int) mContext.getResources().getDimension(R.dimen.marginAdsLeftRight),
                (int) mContext.getResources().getDimension(R.dimen.marginAdsTopBottom));
        return params;
    }

    /**
     * Manages the appearance and functionality of the close button on ad items.
     * @param adsResponse The response containing ads data.
     * @param viewHolderAdsLlClose The LinearLayout containing the close button.
     * @param viewHolderAdsIvClose The ImageView for the close button.
     */
    private void manageCloseButtonInAdsItem(AdsResponse adsResponse,
                                            LinearLayout viewHolderAdsLlClose, ImageView viewHolderAdsIvClose) {
        if (adsResponse.getCloseButtonBgColor() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading '#'.
            viewHolderAdsIvClose.setBackgroundColor(Color.parseColor(adsResponse.getCloseButtonBgColor()));
        }
        if (adsResponse.isCloseable()) {
            viewHolderAdsLlClose.setVisibility(View.VISIBLE);
        } else {
            viewHolderAdsLlClose.setVisibility(View.GONE);
        }
        // The listener is attached even when the close button is hidden, so reusing the row for a
        // closeable ad needs no extra wiring.
        viewHolderAdsLlClose.setOnClickListener(view -> handleCloseBannerClick(adsResponse, view));
    }

    /**
     * Handles click events on the close button of an ad item.
     * @param adsResponse The response containing ads data.
     * @param view The view that was clicked.
     */
    private void handleCloseBannerClick(AdsResponse adsResponse, View view) {
        closeBanner(adsResponse, view);
    }

    /**
     * Closes the banner ad and updates the necessary views and data.
     * @param adsResponse The response containing ads data.
     * @param view The view representing the close button for the ad.
     */
    private void closeBanner(AdsResponse adsResponse, View view) {
        // The holder comes from the tag set on llClose or ivClose in the ViewHolder constructors.
        // The position is read at click time, not bind time, so it reflects earlier removals.
        RecyclerView.ViewHolder adsViewHolder = (RecyclerView.ViewHolder) view.getTag();
        int positionHolder = adsViewHolder.getLayoutPosition();
        // The row is removed before the close count and the analytics event are updated. adsTable
        // is assigned from outside and must be set before any close click.
        removeLayout(positionHolder);
        adsTable.decrementCloseCount(adsResponse.getId());
        Analytics2.logClickEvent("CLK_BANNER", "CLOSE", null);
        trackBannerClose(adsResponse);
    }

    /**
     * Logs a tracking event for the closing of the banner ad.
     * @param adsResponse The response containing ads data.
     */
    private void trackBannerClose(AdsResponse adsResponse) {
        AnalyticsEventLogger analyticsEventLogger = LazyLocator.getLocator();
        AnalyticsEvent closeEvent = new AnalyticsEvent(ElementType.BANNER);
        // requireNonNull throws if the ad has no position, so the event is never logged without
        // one.
        closeEvent.setClick(ScreenName.NEWS, "", "",
                Objects.requireNonNull(adsResponse.getPosition()).toString(),
                "closeButton", String.valueOf(adsResponse.getId()));
        analyticsEventLogger.logEvent(closeEvent);
    }

    /**
     * Removes the item at the specified position from the list and notifies the adapter.
     * @param position The position of the item to be removed.
     */
    void removeLayout(int position) {
        mNewsIdList.remove(position);
        if (checkedItems != null) {
            boolean[] newCheckedItems = new boolean[checkedItems.length - 1];
            System.arraycopy(checkedItems, 0, newCheckedItems, 0, position);
            System.arraycopy(checkedItems, position + 1, newCheckedItems, position,
                    checkedItems.length - position - 1);
            checkedItems = newCheckedItems;
        }
        notifyItemRemoved(position);
    }

    /**
     * Binds data to the ViewHolderDataNews at the specified position.
     * @param viewHolderDataNews The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    private void configureViewHolderDataNews(ViewHolderDataNews viewHolderDataNews,
                                             int position) {

        NewsTable newsDatabase = NewsTable.getInstance();
        int newsId = mNewsIdList.get(position).id;
        News newsObj = newsDatabase.getNewsById(newsId);
        // Returns early when the record is missing or has no read flag, leaving the row's views
        // unchanged.
        if (newsObj == null || newsObj.readStatus == null) {
            return;
        }

        // Only the exact string "1" counts as read; any other value shows the unread marker.
        boolean isRead = newsObj.readStatus.equals("1");
        String countViews = mContext.getString(R.string.display_count_views) + newsObj.countVisitor;
        String photo = newsObj.imageLink1;
        String detail = newsObj.content.trim();
        // A detail of "%%" is treated the same as an empty one, and setImageLink skips an image
        // URL of "%%".
        if (detail.length() <= 0 || detail.equalsIgnoreCase("%%")) {
            detail = "";
        }
        viewHolderDataNews.itemView.setOnClickListener(this::onRootViewClicked);
        viewHolderDataNews.ivUnreadItem.setVisibility(isRead ? View.GONE : View.VISIBLE);
        viewHolderDataNews.tvFirstTitle.setText(newsObj.title);
        viewHolderDataNews.tvSecondTitle.setText(newsObj.titleNotify);
        viewHolderDataNews.tvCountViews.setText(countViews);
        // Only the text before the first space is shown, so a date followed by a time shows just
        // the date. A value without spaces is shown whole.
        viewHolderDataNews.tvDate.setText(newsObj.date.split(" ")[0]);
        // Font tags are stripped before the remaining HTML is rendered.
        viewHolderDataNews.tvDetail.setText(Html.fromHtml(removeHTml(detail.trim())));
        manageItemsUiAccordingToSelectionMode(viewHolderDataNews, position);
        // The placeholder is set first so a recycled row does not keep the previous image. Items
        // without a usable URL keep the placeholder.
        mUtilTheme.setThemedImage(viewHolderDataNews.ivShowPhoto,
                R.drawable.newsimage);
        setImageLink(viewHolderDataNews, newsObj.id, photo);
    }

    /**
     * Opens the news content, or toggles the item's selection while in selection mode.
     * @param view The root view of the clicked news item.
     */
    private void onRootViewClicked(View view) {
        ViewHolderDataNews holder = (ViewHolderDataNews) view.getTag();
        int layoutPosition = holder.getLayoutPosition();
        if (!isSelectionMode) {
            listener.showNewsContent(layoutPosition);
        } else {
            // The row is toggled, the all-selected state and header are refreshed, and only this
            // row is redrawn instead of the whole list.
            checkedItems[layoutPosition] = !checkedItems[layoutPosition];
            updateAllItemsSelectedStatus();
            updateItemsUiInSelectionMode(holder, checkedItems[layoutPosition]);
        }
    }

    /**
     * Manages the UI of the items in the RecyclerView based on the selection mode.
     *
     * This function determines how to update the UI depending on whether selection mode is active.
     *
     * @param holder The ViewHolder for the news item.
     * @param position The position of the news item in the list.
     */
    private void manageItemsUiAccordingToSelectionMode(ViewHolderDataNews holder, int position) {
        if (isSelectionMode) {
            updateAllItemsSelectedStatus();
            boolean isASelectedBoolean = checkedItems[position];
            updateItemsUiInSelectionMode(holder, isASelectedBoolean);
        } else {
            updateItemsUiInNonSelectionMode(holder);
        }
    }

    /**
     * Updates the UI of news items to show selection status when in selection mode.
     *
     * This method changes the appearance of a news item based on whether it is selected.
     * It updates the visibility of the checked image and changes the background color.
     *
     * @param holder The ViewHolder for the news item to be updated.
     * @param isASelectedBoolean A boolean indicating whether the news item is selected (true) or not (false).
     */
    private void updateItemsUiInSelectionMode(ViewHolderDataNews holder, boolean isASelectedBoolean) {
        int visibility = isASelectedBoolean ? View.VISIBLE : View.GONE;
        int color = isASelectedBoolean ? R.color.selected_item_background : R.color.themeCardBG;

        holder.flCheckedImage.setVisibility(visibility);
        holder.itemNewsClRoot.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(color));

        // In selection mode the more icon is inert, so a tap on it does not open the item menu.
        // updateItemsUiInNonSelectionMode restores its background and listener.
        holder.iconMore.setOnClickListener(null);
        holder.iconMore.setBackground(null);
        holder.iconMore.setClickable(false);
        holder.iconMore.setFocusable(false);
    }

    /**
     * Updates the UI of news items to reflect non-selection mode.
     *
     * This method sets up the UI for a news item when selection mode is not active.
     * It hides the checked image, changes the background color, and restores the
     * background and click action of the more options icon.
     *
     * @param holder The ViewHolder for the news item to be updated.
     */
    private void updateItemsUiInNonSelectionMode(ViewHolderDataNews holder) {
        holder.flCheckedImage.setVisibility(View.GONE);
        holder.itemNewsClRoot.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.themeCardBG));
        holder.iconMore.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_news_icon_more));
        holder.iconMore.setOnClickListener(view -> openNewsItemMenu(holder, view));
    }

    /**
     * Shows the menu bottom sheet for a news item.
     * @param holder The ViewHolder of the news item.
     * @param view The clicked more options icon.
     */
    private void openNewsItemMenu(ViewHolderDataNews holder, View view) {
        // The absolute adapter position identifies the item for the menu actions.
        new NewsItemMenuBottomSheet(newsItemMenuListener, holder.getAbsoluteAdapterPosition())
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
    }


    /**
     * Updates the status of whether all items are selected or not.
     */
    private void updateAllItemsSelectedStatus() {
        // Ads are never counted as selected, so "all selected" means the count equals the non-ad
        // count. For example, 10 rows with 2 ads and 8 checked gives true.
        isAllItemsSelected = calculateNonAdsCount() == getSelectedItemsCount();
        listener.updateSelectAllStatus(isAllItemsSelected);
    }

    /**
     * Returns the count of items that are not ads.
     * @return The adjusted item count.
     */
    private int calculateNonAdsCount() {
        int itemCount = getItemCount();
        // Every item is counted first, then one is subtracted for each ad.
        for (int i = 0; i < getItemCount(); i++) {
            ContentType contentType = mNewsIdList.get(i).type;
            if (contentType == ContentType.ADS_DATA || contentType == ContentType.ADS_WEB_VIEW) {
                itemCount--;
            }
        }
        return itemCount;
    }

    /**
     * Sets a source for the image in the ViewHolderDataNews, loading from a URL if necessary.
     * @param viewHolderDataNews The ViewHolder to set the image for.
     * @param imageId The ID of the image.
     * @param urlPhoto The URL of the photo to be displayed.
     */
    private void setImageLink(ViewHolderDataNews viewHolderDataNews, int imageId, String urlPhoto) {
        if (urlPhoto != null && !urlPhoto.isEmpty() && !urlPhoto.equalsIgnoreCase("%%")) {
            setImage(viewHolderDataNews, imageId, urlPhoto);
        }
    }

    /**
     * Loads an image into the ViewHolderDataNews from local storage or from the web if not found.
     *
     * @param viewHolderDataNews The ViewHolder to set the image for.
     * @param imageId            The ID of the image.
     * @param imageUrl           The URL of the image.
     */
    private void setImage(ViewHolderDataNews viewHolderDataNews, int imageId, String imageUrl) {
        // The cached file is named "<imageId>_<last path segment>". For example, id 7 and
        // "host/a/b.jpg" give "7_b.jpg" in the cache directory.
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        File file = new File(PatchSaveTMP + imageId
                + "_" + fileName);
        if (!file.exists()) {
            // Stored URLs carry no scheme, so one is prefixed before loading from the web.
            String urlLink = "http://" + imageUrl;
            LoadFromWeb(viewHolderDataNews.ivShowPhoto, urlLink, imageId, fileName);
        } else {
            Glide.with(mContext)
                    .as(Drawable.class)
                    .load(file)
                    .placeholder(
                            R.drawable.newsimage)
                    .into(viewHolderDataNews.ivShowPhoto);
        }
    }

    /**
     * Sets an image into the ViewHolder by downloading it from the internet using Glide.
     * @param viewHolderAds The ViewHolder to set the image for.
     * @param imageUrl The URL of the image to be downloaded.
     * @param viewHolderPosition The position of the ViewHolder in the RecyclerView.
     */
    private void setImageAds(ViewHolderAds viewHolderAds, String imageUrl, int viewHolderPosition) {
        // The banner is INVISIBLE rather than GONE so it keeps its space while loading.
        // AdsLoadListener receives the holder and position.
        ViewHolderAds.getPbBanner(viewHolderAds).setVisibility(View.VISIBLE);
        ViewHolderAds.getIvBanner(viewHolderAds).setVisibility(View.INVISIBLE);
        Glide.with(mContext)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .listener(new AdsLoadListener(this, viewHolderPosition, viewHolderAds))
                .into(ViewHolderAds.getIvBanner(viewHolderAds));
    }

    /**
     * Loads an image into the ViewHolderDataNews from the web if it is not found locally.
     *
     * @param view     The ImageView to load the image into.
     * @param urlPhoto The URL of the image to load.
     * @param imageId  The ID of the image for naming purposes.
     * @param photo    The filename for the saved image.
     */
    private void LoadFromWeb(ImageView view, String urlPhoto, int imageId, String photo) {

        ImageLoadTarget simpleTarget = new ImageLoadTarget(mContext);
        simpleTarget.fileName = photo;
        simpleTarget.newsId = imageId;
        // The first request goes to a target holding the same id and file name that setImage uses
        // for the cache path, which saves it there. The second request displays the image, with the
        // news placeholder when it fails.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(urlPhoto);
        request.into(simpleTarget);
        Glide
                .with(mContext)
                .load(urlPhoto)
                .error(
                        R.drawable.newsimage)
                .into(view);
    }

    /**
     * Removes font tags from a string.
     *
     * @param string The input string containing font tags.
     * @return A string with font tags removed.
     */
    private String removeHTml(String string) {
        // Non-greedy, so each match stops at the first '>'. For example, <font color="x">Hi</font>
        // becomes Hi.
        return string.replaceAll("</?font(.*?)>", "");
    }

    /**
     * Shows the image for an ad if the ad type is "gif", "photo" or "video".
     *
     * @param adsResponse        The response containing ad data, including the ad type and URL.
     * @param viewHolderAds      The ViewHolder that displays the ad.
     * @param viewHolderPosition The position of the ViewHolder in the RecyclerView.
     */
    private void showImagesAds(AdsResponse adsResponse,
                               ViewHolderAds viewHolderAds, int viewHolderPosition) {
        String type = adsResponse.getType();
        // The type must be non-null, or the switch throws. Types other than these three leave the
        // banner image unset.
        switch (type) {
            case "gif":
            case "photo":
                setImageAds(viewHolderAds,
                        adsResponse.getAdsContentUrl(),
                        viewHolderPosition);
                ViewHolderAds.getIvVideoMode(viewHolderAds).setVisibility(View.GONE);
                break;
            case "video":
                setImageAds(viewHolderAds,
                        adsResponse.getAdsContentUrl(),
                        viewHolderPosition);
                ViewHolderAds.getIvVideoMode(viewHolderAds).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Logs a view event for the banner ad when it becomes visible on the screen.
     *
     * @param position The position of the item in the RecyclerView.
     * @return Unit.
     */
    private Unit onVisibleAdsBanner(int position) {
        Unit result = Unit.INSTANCE;

        // Guards the position captured at bind time against a list that has since shrunk, for
        // example after a banner was closed.
        if (position >= mNewsIdList.size()) {
            return result;
        }

        AdsResponse adsResponse = mNewsIdList.get(position).adsResponse;
        if (adsResponse != null) {
            AnalyticsEventLogger analyticsEventLogger = LazyLocator.getLocator();
            AnalyticsEvent requestAdsEvent = new AnalyticsEvent(ElementType.BANNER);
            requestAdsEvent.setView(ScreenName.NEWS, "",
                    "", Objects.requireNonNull(adsResponse.getPosition()).toString(),
                    "parentView", String.valueOf(adsResponse.getId()));
            analyticsEventLogger.logEvent(requestAdsEvent);
        }

        return result;
    }

    /**
     * Enables multiple selection mode and resets the checked state of all items.
     * @param position The position of the item that was clicked.
     */
    private void activateSelectionMode(int position) {
        isSelectionMode = true;
        isAllItemsSelected = false;
        // A fresh array sized to the current list, with only the long-clicked item checked.
        checkedItems = new boolean[mNewsIdList.size()];
        checkedItems[position] = true;
    }

    /**
     * Disables selection mode and clears the checked state of items.
     */
    private void deactivateSelectionMode() {
        isSelectionMode = false;
        // Null marks "not in selection mode" for
        // updateCheckedItemsInSelectionModeOnNewsListRefresh.
        checkedItems = null;
    }

    /**
     * Checks or unchecks all non-ad items.
     */
    public void onSelectAllClicked() {
        // Flips the stored flag instead of inspecting checkedItems, so the first call after
        // activation checks everything. checkedItems must be non-null here.
        isAllItemsSelected = !isAllItemsSelected;
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            ContentType contentType = mNewsIdList.get(i).type;
            if (contentType == ContentType.ADS_DATA || contentType == ContentType.ADS_WEB_VIEW) {
                continue;
            }
            // Ad positions are skipped and stay false, which keeps getSelectedItemsCount
            // comparable with calculateNonAdsCount.
            checkedItems[i] = isAllItemsSelected;
        }
    }

    /**
     * Returns the number of selected items.
     * @return The count of selected items.
     */
    private int getSelectedItemsCount() {
        int count = 0;
        // checkedItems must be non-null; this runs only in selection mode.
        for (boolean checkedItem : checkedItems) {
            if (checkedItem) {
                count++;
            }
        }
        return count;
    }

    /**
     * Resizes the checked items array to the refreshed news list, keeping the earlier selections.
     */
    public void updateCheckedItemsInSelectionModeOnNewsListRefresh() {
        if (checkedItems == null) {
            return;
        }
        int newCheckedItemsArraySize = mNewsIdList.size();
        // The shift assumes newly fetched items are prepended. For example, 10 old entries and 13
        // new ones give 3, so old index 4 becomes index 7. If the list kept its size or shrank,
        // every selection is cleared.
        int countOfNewFetchedNews = newCheckedItemsArraySize - checkedItems.length;
        boolean[] newCheckedItems = new boolean[newCheckedItemsArraySize];
        // Checking the previously marked items as checked
        markExistingNewsAsTheyWereBeforeNewsAddition(countOfNewFetchedNews, newCheckedItems);

        checkedItems = newCheckedItems;
    }

    /**
     * Determines if there are new news items added after the refresh and updates
     * the state of the previously marked items as checked.
     *
     * @param countOfNewFetchedNews The number of newly added news items.
     * @param newCheckedItems       A boolean array indicating the new states of checked items.
     */
    private void markExistingNewsAsTheyWereBeforeNewsAddition(int countOfNewFetchedNews,
                                                              boolean[] newCheckedItems) {
        if (countOfNewFetchedNews < 1) {
            return;
        }
        for (int i = 0; i < checkedItems.length; i++) {
            // Copies the old flags into the tail of the new array, so the first
            // countOfNewFetchedNews entries start unchecked.
            newCheckedItems[i + countOfNewFetchedNews] = checkedItems[i];
        }
    }

    /**
     * Updates the data set and notifies the adapter about the change to refresh the list.
     *
     * @param mNewsIdList The updated list of news items to be displayed.
     */
    public void updateDataSetAndNotifyAdapter(ArrayList<NewsListItem> mNewsIdList) {
        // The list is replaced before resizing checkedItems, because the resize reads the new
        // list's size.
        this.mNewsIdList = mNewsIdList;
        updateCheckedItemsInSelectionModeOnNewsListRefresh();
        // A full rebind because positions may all have shifted.
        notifyDataSetChanged();
    }

    /**
     * Toggles the selection mode and refreshes the list to display selectable items.
     */
    public void manageSelectionMode() {
        // Cleared in both branches; entering the mode this way starts with nothing checked.
        checkedItems = null;
        if (isSelectionMode) {
            isSelectionMode = false;
        } else {
            isSelectionMode = true;
            isAllItemsSelected = false;
            // Unlike activateSelectionMode, this leaves every item unchecked.
            checkedItems = new boolean[mNewsIdList.size()];
        }

        listener.updateHeaderOnSelectionModeStatusChange();

        notifyDataSetChanged();
    }
}
