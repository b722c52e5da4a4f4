/*
 * Binds a mixed list of news rows and two kinds of ad rows into a RecyclerView, and keeps a
 * per-position selection state for a multi-select mode. getItemViewType maps each NewsItem's type
 * to a view type. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it:
 * image ads through Glide, HTML ads through a WebView, and news rows from a fresh NewsTable
 * lookup. Selection is shared through the static selectionMode flag and the selectedItems array.
 * resizeSelection must run after the list grows, so that selectedItems still covers every position
 * bound in selection mode.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.io.File;
import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SelectionListener listener;
    public final AdsListener adsCallback;
    public final NewsListener newsCallback;
    public ArrayList items;
    /**
     * One flag per adapter position, ad rows included. It stays null until selection starts, and
     * bind reads it by position only while selectionMode is true.
     */
    public boolean[] selectedItems;
    public boolean allSelected;
    /**
     * Static, so every NewsAdapter instance and the static setSelectionState see the same mode;
     * each new adapter resets it to false in its constructor.
     */
    public static boolean selectionMode = false;
    public final String cacheDir;
    public final ThemeResourceManager resourceHelper;
    /**
     * Set once the web-ad layout fails to inflate and never cleared here, so from then on every
     * web-ad row is created without its views and bound as nothing.
     */
    public boolean adsWebViewDisabled = false;

    public NewsAdapter(Context context, ArrayList<NewsItem> newsList, SelectionListener selectionListener, AdsListener adsListener, NewsListener newsListener) {
        this.context = context;
        this.listener = selectionListener;
        this.items = newsList;
        this.adsCallback = adsListener;
        this.newsCallback = newsListener;
        NewsAdapter.selectionMode = false;
        this.cacheDir = new CacheDirectory(context).getDirectory();

        resourceHelper = ThemeResourceManager.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                inflateView = CommonUtils.inflateLayout(parent, R.layout.item_news_list_ads, parent,false);
                viewHolder = new ListAdsViewHolder(inflateView);
                break;
            case 1:
                // Inflating a layout that contains a WebView can throw, for example when the
                // WebView component is unavailable; the catch falls back to a plain layout.
                try {
                    inflateView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.news_web_view_item_ads, parent, false);
                    viewHolder = new AdsWebViewHolder(inflateView);
                } catch (Exception e) {
                    // The flag must be set before the holder is built, because the
                    // AdsWebViewHolder constructor reads it to skip looking up views the fallback
                    // layout does not have.
                    adsWebViewDisabled = true;
                    inflateView = CommonUtils.inflateLayout(parent, R.layout.small_container_card_left, parent, false);
                    viewHolder = new AdsWebViewHolder(inflateView);
                }
                break;
            default:
                inflateView = CommonUtils.inflateLayout(parent, R.layout.item_news, parent, false);
                resourceHelper.applyThemeToView(inflateView, R.layout.item_news, null);
                viewHolder = new NewsViewHolder(inflateView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither ADS_WEB_VIEW (1) nor ADS_DATA (0) becomes a news row (2), the
        // type that onCreateViewHolder's default branch inflates.
        int viewType = 2;
        if (((NewsItem) items.get(position)).type == ContentSourceType.ADS_WEB_VIEW) {
            viewType = 1;
        } else if (((NewsItem) items.get(position)).type == ContentSourceType.ADS_DATA) {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = holder.getItemViewType();
        switch (index) {
            case 0:
                ListAdsViewHolder listHolder = (ListAdsViewHolder) holder;
                View bannerCard = listHolder.bannerCard;
                AdsResponse mAdsResponse = ((NewsItem) items.get(position)).adsResponse;
                if (mAdsResponse != null) {
                    LinearLayout closeAdsBannerLL = listHolder.closeBannerLayout;
                    ImageView videoModeImage = listHolder.videoModeImage;

                    // Close-button styling and visibility are applied only when the item carries
                    // an ad response.
                    bindSourceInfo(mAdsResponse, closeAdsBannerLL, listHolder.closeBannerImage);

                    // Only "photo", "gif" and "video" load a banner; any other type leaves the
                    // image untouched and the video badge as it was.
                    switch (mAdsResponse.getType()) {
                        case "photo":
                        case "gif":
                            loadImage(listHolder, mAdsResponse.getUrl(), position);
                            videoModeImage.setVisibility(View.GONE);
                            break;
                        case "video":
                            loadImage(listHolder, mAdsResponse.getUrl(), position);
                            videoModeImage.setVisibility(View.VISIBLE);
                            break;
                    }

                    bannerCard.setOnClickListener(new ItemClickListener(this, 1));
                }

                // The scroll watcher is attached on every bind, even when adsResponse is null, so
                // the callback gets this position for the banner card.
                ViewScrollWatcher scrollWatcher = new ViewScrollWatcher(bannerCard);
                scrollWatcher.listener = new SliderCallback(this, position, 0);
                scrollWatcher.attachListeners();
                break;

            case 1:
                if (!adsWebViewDisabled) {
                    AdsWebViewHolder webHolder = (AdsWebViewHolder) holder;
                    View itemParent = webHolder.itemView;
                    AdsResponse response = ((NewsItem) items.get(position)).adsResponse;
                    if (response != null) {
                        int baseWidth;

                        int originalHeight = response.getHeight();
                        int originalWidth = response.getWidth();
                        int parentWidth = itemParent.getMeasuredWidth();

                        // A measured width of 0 means the row has not been laid out yet, so the
                        // width of the activity's root view is used; this cast requires the
                        // adapter's context to be a SimpleActivity.
                        if (parentWidth == 0) {
                            baseWidth = ((SimpleActivity) context).findViewById(android.R.id.content).getRootView().getWidth();
                        } else {
                            baseWidth = parentWidth;
                        }

                        // Keeps the ad's aspect ratio at the row width; multiplying before
                        // dividing keeps integer precision, e.g. a 320x50 ad at width 1080 gives
                        // 1080*50/320 = 168.
                        int newHeight = baseWidth * originalHeight / originalWidth;

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
                        params.gravity = Gravity.CENTER;
                        params.setMargins((int) (context.getResources().getDimension(R.dimen.public_margin_6))
                                , (int) (context.getResources().getDimension(R.dimen.public_margin_4))
                                , (int) (context.getResources().getDimension(R.dimen.public_margin_6))
                                , (int) (context.getResources().getDimension(R.dimen.public_margin_2))
                        );

                        itemParent.setLayoutParams(params);

                        webHolder.adsWebView.setWebViewClient(new CustomWebViewClient(this, response, webHolder));

                        // The response's url value is passed as HTML data, with no base URL,
                        // rather than navigated to.
                        webHolder.adsWebView.loadDataWithBaseURL(null, response.getUrl(), "text/html", "UTF-8", null);

                        bindSourceInfo(response, webHolder.closeBannerLayout, webHolder.closeBannerImage);

                    }

                }
                break;

            case 2:
                NewsViewHolder newsHolder = (NewsViewHolder) holder;
                // The row's text comes from the NewsTable record with this item's id, not from the
                // list item itself.
                NewsItem2 news = NewsTable.getInstance().getNewsById(((NewsItem) this.items.get(position)).id);
                String title, secondTitle;
                String dateAndTime, detail, imageUrl;
                String viewCounts;
                boolean readFlagBool;
                final int selectedPosition = position;
                final NewsViewHolder selectedHolder = newsHolder;

                if (news != null) {
                    int newsID = news.id;

                    String readFlag = news.readFlag;
                    // When the record or its readFlag is missing, nothing in the row is rebound,
                    // so a recycled holder keeps its previous content.
                    if (readFlag != null) {
                        readFlagBool = readFlag.equals("1");
                        viewCounts = context.getString(R.string.view_counts_text) + news.viewCount;
                        title = news.title;
                        secondTitle = news.secondTitle;
                        // Only the part before the first space is shown, e.g. "A B" becomes "A".
                        dateAndTime = news.date.split(" ")[0];
                        detail = news.detail;
                        // A detail of "%%" (any case) or only whitespace is treated as empty.
                        detail = "%%".equalsIgnoreCase(detail.trim()) || detail.trim().length() <= 0 ? "" : detail;

                        imageUrl = news.imageUrl;
                        View itemRootLayout = newsHolder.itemView;
                        itemRootLayout.setOnClickListener(new ItemClickListener(this, 0));

                        //update UI
                        ImageView photoImage = newsHolder.photoImage;

                        newsHolder.unreadImage.setVisibility(readFlagBool ? View.GONE : View.VISIBLE);
                        newsHolder.titleText.setText(title);
                        newsHolder.secondTitleText.setText(secondTitle);
                        newsHolder.viewCountText.setText(viewCounts);
                        newsHolder.dateText.setText(dateAndTime);

                        //get string html into html type
                        Spanned htmlType = Html.fromHtml(detail.trim().replaceAll("</?font(.*?)>", ""));
                        // Opening and closing font tags, with any attributes, are stripped before
                        // the HTML is parsed; the lazy match stops each tag at its first '>'.
                        newsHolder.detailText.setText(htmlType);


                        // selectedItems must be at least as long as the list here, otherwise
                        // indexing by position throws.
                        if (selectionMode) {

                            updateSelectAll();
                            setSelectionState(selectedHolder, selectedItems[selectedPosition]);

                        } else {

                            // Holders are recycled, so this branch undoes what setSelectionState
                            // did: it hides the check mark, restores the default background, and
                            // reattaches the more-icon background and click listener.
                            FrameLayout checkedFrame = newsHolder.checkedFrame;
                            checkedFrame.setVisibility(View.GONE);
                            ConstraintLayout itemClRoot = newsHolder.rootLayout;
                            itemClRoot.setBackgroundColor(context.getResources().getColor(R.color.white_two));
                            FontIconTextView moreIcon = newsHolder.moreIcon;
                            moreIcon.setBackground(context.getDrawable(R.drawable.rounded_corner_ripple));
                            moreIcon.setOnClickListener(view -> {
                                // Builds an options sheet from the adapter's listener and the row's adapter
                                // position. The adapter's context must be an AppActivity to supply the
                                // fragment manager.
                                NewsAdapter newsAdapter = this;
                                NewsOptionsListener listener = newsAdapter.optionsListener;
                                int clickedPosition = newsHolder.getBindingAdapterPosition();
                                new NewsOptionsBottomSheet(listener, clickedPosition).G1(((AppActivity) newsAdapter.context).getHostFragmentManager(), "");
                            });

                        }

                        // The placeholder is set first so a recycled holder never shows the
                        // previous row's photo while the new one loads.
                        resourceHelper.setThemedImage(photoImage, R.drawable.place_holder);

                        // Blank or "%%" image URLs leave the placeholder in place.
                        if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("%%")) { //image loading time!! :D
                            // The cache file is named from the news id and the URL's last segment,
                            // e.g. id 7 and ".../img/a.jpg" give cacheDir + "7_a.jpg".
                            String imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                            File imageMayBeExists = new File(cacheDir + newsID + "_" + imageName);

                            // On a cache miss, the normalized URL goes to two Glide chains: one
                            // ending in a CacheTarget that carries the file name and news id, and
                            // one ending in photoImage. On a hit, the cached file is given to
                            // Glide for photoImage.
                            if (!imageMayBeExists.exists()) {
                                String imgUri = UrlUtils.normalizeUrl(imageUrl);

                                CacheDirectory cacheDirectory = new CacheDirectory(context);
                                CacheDirectory.CacheTarget simpleImageLoadingTarget = cacheDirectory.new CacheTarget(0);
                                simpleImageLoadingTarget.fileName = imageName;
                                simpleImageLoadingTarget.newsId = newsID;

                                Glide.with(cacheDirectory.context).load(imgUri).into(simpleImageLoadingTarget);
                                Glide.with(context).load(imgUri).error(R.drawable.place_holder).into(photoImage);

                            } else
                                Glide.with(context).as(Drawable.class).load(imageMayBeExists).placeholder(R.drawable.place_holder).into(photoImage);
                        }

                    }
                }
                break;
        }
    }

    /**
     * Static, so it needs no adapter. It shows or hides the check mark and switches the background
     * color, and it always disables the more icon, which the non-selection branch of bind
     * restores.
     */
    public static void setSelectionState(NewsViewHolder viewHolder, boolean isSelected) {
        FrameLayout checkedFrame = viewHolder.checkedFrame;
        FontIconTextView moreIcon = viewHolder.moreIcon;

        checkedFrame.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        viewHolder.rootLayout.setBackgroundColor(
                ThemeResourceManager.getInstance().getThemeColor(
                        isSelected ? R.color.rippleColorPrimary_alpha20 : R.color.white_two));

        moreIcon.setOnClickListener(null);
        moreIcon.setBackground(null);
        moreIcon.setClickable(false);
        moreIcon.setFocusable(false);
    }

    /**
     * Looks up the news row's views once. It is an inner class, so its long-click listener is
     * created with a reference to this holder.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout rootLayout;
        public final ImageView photoImage, unreadImage;
        public final TextView titleText, secondTitleText;
        public final FontIconTextView moreIcon;
        public final FrameLayout checkedFrame;
        public final TextView detailText, dateText, viewCountText;

        public NewsViewHolder(@NonNull View layoutView) {
            super(layoutView);

            rootLayout = layoutView.findViewById(R.id.itemNewsClRoot);
            photoImage = layoutView.findViewById(R.id.item_news_iv_show_photo);
            unreadImage = layoutView.findViewById(R.id.ivUnreadItem);
            titleText = layoutView.findViewById(R.id.item_news_tv_title);
            secondTitleText = layoutView.findViewById(R.id.item_news_tv_second_title);
            moreIcon = layoutView.findViewById(R.id.iconMore);
            checkedFrame = layoutView.findViewById(R.id.flCheckedImage);
            detailText = layoutView.findViewById(R.id.item_news_tv_detail);
            dateText = layoutView.findViewById(R.id.item_news_date_tv_date);
            viewCountText = layoutView.findViewById(R.id.item_news_tv_count_views);

            // The tag lets listeners that receive only the view get back to this holder.
            layoutView.setTag(this);

            layoutView.setOnLongClickListener(view -> {
                NewsAdapter outer = NewsAdapter.this;
                NewsActionHandler handler = (NewsActionHandler) outer.newsCallback;
                // While the search header is showing, selection is left alone, but the long press
                // is still consumed.
                if (!handler.newsFragment.isSearchHeaderVisible()) {
                    int position = ((NewsAdapter.NewsViewHolder) view.getTag()).getBindingAdapterPosition();
                    if (NewsAdapter.selectionMode) {
                        // An item is selected when nothing is selected or the item is unselected;
                        // it is deselected when it is selected and more than one item is selected.
                        // For example, with items 2 and 5 selected, a long press on 5 deselects
                        // it; a later long press on 2 ends selection mode.
                        boolean shouldSelect = !(outer.countSelected() != 0 && outer.selectedItems[position]);
                        boolean shouldDeselect = outer.countSelected() > 1 && outer.selectedItems[position];
                        if (shouldSelect) {
                            outer.selectedItems[position] = true;
                        } else if (shouldDeselect) {
                            outer.selectedItems[position] = false;
                        } else {
                            // the last selected item was tapped: leave selection mode
                            NewsAdapter.selectionMode = false;
                            outer.selectedItems = null;
                        }
                    } else {
                        // The first long press enters selection mode with a fresh array sized to
                        // the item list, and only the pressed item selected.
                        NewsAdapter.selectionMode = true;
                        outer.allSelected = false;
                        outer.selectedItems = new boolean[outer.items.size()];
                        outer.selectedItems[position] = true;
                    }
                    // After any change, the fragment updates its delete mode before the adapter
                    // is notified that its data changed.
                    NewsListFragment handlerFragment = (NewsListFragment) outer.listener;
                    handlerFragment.setupDeleteMode();
                    outer.notifyDataSetChanged();
                }
                return true;
            });
        }
    }

    /**
     * Inner, not static, so its constructor can read the adapter's adsWebViewDisabled flag; when
     * that flag is set, every field stays null.
     */
    public class AdsWebViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar bannerProgress;
        public WebView adsWebView;
        public LinearLayout closeBannerLayout;
        public ImageView closeBannerImage;

        public AdsWebViewHolder(@NonNull View itemView) {
            super(itemView);
            if (!adsWebViewDisabled) {
                bannerProgress = itemView.findViewById(R.id.item_news_list_ads_pb_banner);
                adsWebView = itemView.findViewById(R.id.ads_webView);
                closeBannerLayout = itemView.findViewById(R.id.close_ads_banner_ll);
                closeBannerImage = itemView.findViewById(R.id.close_ads_banner_iv);
                // JavaScript is on for the ad HTML, while file and content access are off; wide
                // viewport with overview mode fits the page to the row width.
                WebSettings settings = adsWebView.getSettings();
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccess(false);
                settings.setDefaultTextEncodingName("utf-8");
                settings.setJavaScriptEnabled(true);
                settings.setBuiltInZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                adsWebView.clearCache(true);
                closeBannerLayout.setTag(this);
                closeBannerImage.setTag(this);
            }

        }
    }

    /**
     * The close views and the card are tagged with the holder so click handlers can recover it.
     */
    public static class ListAdsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;
        public final ImageView videoModeImage;
        public final ProgressBar bannerProgress;
        public final CardView bannerCard;
        public final LinearLayout closeBannerLayout;
        public final ImageView closeBannerImage;

        public ListAdsViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.item_news_list_ads_iv_banner);
            videoModeImage = itemView.findViewById(R.id.item_news_list_ads_iv_video_mode);
            bannerProgress = itemView.findViewById(R.id.item_news_list_ads_pb_banner);
            bannerCard = itemView.findViewById(R.id.item_news_list_ads_cv_banner);
            closeBannerLayout = itemView.findViewById(R.id.close_ads_banner_ll);
            closeBannerImage = itemView.findViewById(R.id.close_ads_banner_iv);
            closeBannerLayout.setTag(this);
            closeBannerImage.setTag(this);
            bannerCard.setTag(this);
        }
    }

    /**
     * Counts the non-ad items and checks the select-all box only when that count equals the number
     * of selected flags. For example, 10 items with 2 ads need all 8 news rows selected. It casts
     * listener to NewsListFragment, so the listener must be one.
     */
    public void updateSelectAll() {
        int newsSize = items.size();

        for (int i = 0; i < items.size(); i++) {
            if (((NewsItem) items.get(i)).type == ContentSourceType.ADS_DATA ||
                    ((NewsItem) items.get(i)).type == ContentSourceType.ADS_WEB_VIEW)
                newsSize = newsSize - 1;
        }

        allSelected = newsSize == countSelected();
        ((NewsListFragment) listener).binding.selectAllCheckBox.setChecked(allSelected);

    }

    /**
     * Counts true entries in selectedItems; selectedItems must be non-null.
     */
    public int countSelected() {
        int counter = 0;

        for (boolean selected : selectedItems) {
            if (selected)
                counter++;
        }
        return counter;
    }

    /**
     * Shared by both ad holder types. The close row is shown only for closeable ads, and its click
     * listener receives the response.
     */
    public void bindSourceInfo(AdsResponse mAdsResponse, LinearLayout closeAdsBannerLL, ImageView closeAdsIV) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (mAdsResponse.getCloseButtonBgColor() != null)
            closeAdsIV.setBackgroundColor(Color.parseColor(mAdsResponse.getCloseButtonBgColor()));

        closeAdsBannerLL.setVisibility(mAdsResponse.isCloseable() ? View.VISIBLE : View.GONE);
        closeAdsBannerLL.setOnClickListener(new ItemClickListener(this, mAdsResponse));
    }

    /**
     * Shows the progress bar and hides the banner until AdLoadCallback, which gets this position
     * and holder, handles the load result.
     */
    public void loadImage(ListAdsViewHolder listHolder, String Uri, int position) {

        ProgressBar bannerProgress = listHolder.bannerProgress;

        bannerProgress.setVisibility(View.VISIBLE);
        ImageView bannerImage = listHolder.bannerImage;
        // INVISIBLE rather than GONE keeps the banner's space in the layout while loading.
        bannerImage.setVisibility(View.INVISIBLE);

        Glide.with(context)
                .load(Uri)
                .diskCacheStrategy(DiskCachePolicy.DEFAULT)
                .skipMemoryCache(false)
                .listener(new AdLoadCallback(this, position, listHolder))
                .into(bannerImage);
    }

    /**
     * Replaces selectedItems with an array sized to the current list; it does nothing while
     * selection has never started.
     */
    public void resizeSelection() {

        /*
        when new items are added to the existing dataSet the selectionSet's size should be also be changed
        to accommodate for these new items.
         */

        if (this.selectedItems == null) return;

        final int adapterSize = this.items.size();
        final int dataSetChange = adapterSize - this.selectedItems.length;

        final boolean[] largerSet = new boolean[adapterSize];

        // Old flags are shifted by the growth, so they stay with their items when new items are
        // inserted at the front. For example, 5 flags and 8 items copy old index 0 to index 3.
        if (dataSetChange >= 1) {
            for (int index = 0; index < this.selectedItems.length; index++) {
                largerSet[index + dataSetChange] = this.selectedItems[index];
            }
        }

        // When the list did not grow, the new array is all false, so every selection is cleared.
        this.selectedItems = largerSet;
    }

}
