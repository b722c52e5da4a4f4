/*
 * Binds a RecyclerView to a list of Integers where each value is either a news id, looked up in
 * NewsTable at bind time, or one of the sentinels ADS_DATA and ADS_WEB_VIEW that mark an image ad
 * row or an HTML ad row. Every ad row shows the single AdsResponse held here. getItemViewType
 * picks the row kind from the value, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder routes to that kind's configure method. A long press starts a selection mode
 * kept in the static isLongPressed flag and the checkItem array, which stays parallel to the list.
 * Closing an ad removes its row and records its id.
 */
package com.prilavel.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FontProvider;

import adsdb.ClosedAdsRepository;

import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;

import urlopener.UrlOpener;

import imagecache.ImageCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import ads.AdsResponse;

import p0.l_2;
import p0.s_2;

import unnamed.NewsTable;

import newsmodel.NewsItem;

import theme.ThemeApplier;

public class AdapterListNews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sentinel values stored in mNewsIdList in place of a news id, and returned unchanged as view
     * types; a news id equal to either value would be shown as an ad row.
     */
    public static final int ADS_DATA = -1000;
    public static final int ADS_WEB_VIEW = -2000;
    private static final int NEWS_DATA = 0;
    /**
     * Static, so it is shared by every instance of this adapter; each constructor resets it to
     * false.
     */
    public static boolean isLongPressed;
    private final NewsEventListener listener;
    private final Context mContext;
    /**
     * Selection flags indexed by adapter position, ad rows included; null outside selection mode,
     * and sized to mNewsIdList whenever it is created.
     */
    public boolean[] checkItem;
    private final String PatchSaveTMP;
    private ThemeApplier mUtilTheme;
    private StructThem dataThemeStruct;
    private ArrayList<Integer> mNewsIdList;
    /**
     * Set once the HTML ad layout fails to inflate; from then on web ad holders skip their view
     * lookups and onBindViewHolder skips binding them.
     */
    private boolean isWebViewGone = false;
    /**
     * Value that manageSelectAll last wrote to every checkItem entry; reset to false on entering
     * selection mode.
     */
    private boolean isSelectAll;
    private AdsResponse adsResponse;

    public AdapterListNews(Context context, ArrayList<Integer> mNewsIdList, NewsEventListener listener, AdsResponse adsResponse) {
        mContext = context;
        this.listener = listener;
        this.mNewsIdList = mNewsIdList;
        this.adsResponse = adsResponse;

        isLongPressed = false;

        // Prefix for cached news images; setImage appends the image id and file name to it with no
        // separator added.
        PatchSaveTMP = new ImageCacheManager(mContext).getTempPath();
        mUtilTheme = ThemeApplier.getInstance();
    }

    /**
     * Starts a cache download through ImageCacheManager under id and showName, and separately
     * hands the URL to Glide for imageView; ProgressBarHideListener hides the spinner from either
     * of its callbacks.
     */
    private void LoadFromWeb(ImageView imageView, ProgressBar progressBar, String image, int id, String showName) {
        new ImageCacheManager(mContext).downloadImage(image, id, showName);
        com.bumptech.glide.Glide.e(mContext)
                .o(image)
                .f(R.drawable.ic_adver_ph)
                .C(new ProgressBarHideListener(progressBar))
                .into(imageView);
    }

    /**
     * Removes the row first, then stores the ad id so checkBannerClosingStatus reports it as
     * closed.
     */
    private void closeBanner(int id, int position) {
        removeLayout(position);
        insertClosedAdsOnDb(id);
    }

    /**
     * The close button is hidden unless adsResponse says it has one. Its listener captures
     * position at bind time; removeLayout rebinds every row, which refreshes the captured value.
     */
    private void configureViewHolderAds(ViewHolderAds ads, int position) {

        if (adsResponse != null && adsResponse.getCloseColor() != null)
            ads.ivClose.setBackgroundColor(Color.parseColor(adsResponse.getCloseColor()));

        if (adsResponse != null && adsResponse.hasCloseButton())
            ads.llClose.setVisibility(View.VISIBLE);
        else
            ads.llClose.setVisibility(View.GONE);

        ads.llClose.setOnClickListener(v -> onAdsCloseClicked(AdapterListNews.this, position, v));

        // Only photo, gif and video load the image; any other type leaves the row as it was. Video
        // differs only by making ivVideoMode visible.
        String typeBanner = adsResponse.getType();
        switch (typeBanner) {
            case "photo":
            case "gif":
                setImageAds(ads, adsResponse.getContent(), position);
                ads.ivVideoMode.setVisibility(View.GONE);
                break;
            case "video":
                setImageAds(ads, adsResponse.getContent(), position);
                ads.ivVideoMode.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Looks up the news entry by the id stored at this position; the fields below are written only
     * when seenStatus is non-null.
     */
    private void configureViewHolderDataNews(ViewHolderDataNews holder, int position) {
        NewsItem news = NewsTable.getInstance().getNews(mNewsIdList.get(position).intValue());
        SetImageGroup(news.group, holder.newsIconTv);
        String seenStatus = news.seenStatus;
        if (seenStatus != null) {
            // "1" selects seenNotNews; any other value selects seenNews.
            holder.ivMessageStatus.setText(seenStatus.equals("1") ? R.string.seenNotNews : R.string.seenNews);
            holder.tvHeaderCard.setText(news.header);
            holder.tvTitle.setText(news.title);
            String detail = news.detail.trim();
            // An empty detail or the "%%" marker, which setImageLink also treats as no image,
            // renders as empty text.
            if (detail.length() <= 0 || detail.equalsIgnoreCase("%%"))
                detail = "";

            // Font tags are stripped first; any other HTML left in the detail is rendered by
            // Html.fromHtml.
            holder.tvDetail.setText(Html.fromHtml(removeHTml(detail.trim())));
            holder.tvDate.setText(news.date);
            // Appending "" passes a CharSequence; a bare int would select the setText overload
            // that expects a string resource id.
            holder.tvCountLikes.setText(news.likeCount + "");
            holder.tvCountViews.setText(news.viewCount + "");

            //if select multi item view
            if (isLongPressed) {
                // checkItem[position] exists here because checkItem is resized whenever selection
                // mode starts, the list is swapped or a row is removed.
                holder.cbCheckId.setVisibility(View.VISIBLE);
                holder.cbCheckId.setTag(position + "");
                holder.cbCheckId.setChecked(checkItem[position]);
            } else {
                holder.cbCheckId.setVisibility(View.GONE);
            }

            //Set Image Background
            mUtilTheme.setImageBackground(holder.ivShowPhoto, R.drawable.ic_adver_ph);

            //set image from web
            setImageLink(holder, news.imageId, news.imageLink);
        }
    }

    /**
     * Sets the row height from the ad's aspect ratio before loading the ad HTML, then wires the
     * close button the same way as image ads.
     */
    private void configureWebViewAds(ViewHolderWebViewAds ads, int position) {
        ads.itemView.setLayoutParams(getParams(ads));

        initWebView(ads, adsResponse.getContent());

        if (adsResponse != null && adsResponse.getCloseColor() != null)
            ads.ivClose.setBackgroundColor(Color.parseColor(adsResponse.getCloseColor()));

        if (adsResponse != null && adsResponse.hasCloseButton())
            ads.llClose.setVisibility(View.VISIBLE);
        else
            ads.llClose.setVisibility(View.GONE);

        ads.llClose.setOnClickListener(v -> onWebAdsCloseClicked(AdapterListNews.this, position, v));
    }

    /**
     * @param webViewViewHolder the current viewHolder
     * @param weight            the proportion between the height and weight
     * @param height            the proportion between the height and weight
     * @return the calculated height based on the
     * proportion between height and weight and the screen width
     */
    private int getHeightBanner(ViewHolderWebViewAds webViewViewHolder, int weight, int height) {
        // Uses the row's measured width, or the activity root view width while the row is still
        // unmeasured, which needs mContext to be an AppCompatActivity. The math is integer: width
        // 1080 with a 320x50 ad gives 1080*50/320 = 168 pixels, and an ad width of 0 throws
        // ArithmeticException.
        int currentWidth = webViewViewHolder.itemView.getMeasuredWidth() != 0 ? webViewViewHolder.itemView.getMeasuredWidth() : ((AppCompatActivity) mContext).findViewById(android.R.id.content).getRootView().getWidth();
        return (currentWidth * height) / weight;
    }

    private LinearLayout.LayoutParams getParams(ViewHolderWebViewAds webViewViewHolder) {
        // The value from getHeightBanner becomes the row height; the width always matches the
        // parent.
        int newWidth = getHeightBanner(webViewViewHolder, adsResponse.getWidth(), adsResponse.getHeight());
        LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, newWidth);
        lay.gravity = Gravity.CENTER;
        // Left and right use the horizontal margin, top the spinner item padding dimension, and
        // bottom the small vertical margin.
        lay.setMargins((int) mContext.getResources().getDimension(R.dimen.activity_horizental_margin), (int) mContext.getResources().getDimension(R.dimen.activity_Spiner_Item_Padding_medium), (int) mContext.getResources().getDimension(R.dimen.activity_horizental_margin), (int) mContext.getResources().getDimension(R.dimen.activity_vertical_margin_small));
        return lay;
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing the Integer with an int constant unboxes it, so this compares values; every
        // non-sentinel value is treated as a news row.
        if (mNewsIdList.get(position) == ADS_WEB_VIEW) {
            return ADS_WEB_VIEW;
        } else if (mNewsIdList.get(position) == ADS_DATA) {
            return ADS_DATA;
        } else {
            return NEWS_DATA;
        }
    }

    /**
     * عملکردی که هنگام فشردن دکمه ی طولانی ر روی ایتم ها اتفاق می افتد
     */
    public void manageLongPressed() {

        // Leaving selection mode drops the flags. Entering it allocates a fresh all-false array
        // the size of the list and resets isSelectAll, so the next select-all checks every row.
        if (isLongPressed) {
            isLongPressed = false;
            checkItem = null;
        } else {
            isLongPressed = true;
            isSelectAll = false;
            checkItem = null;
            checkItem = new boolean[mNewsIdList.size()];
        }

        // Notifies the host, then rebinds every row so each checkbox is shown or hidden to match
        // the new mode.
        listener.manageLayoutHeaderCalled();
        notifyDataSetChanged();

    }

    /**
     * Needs selection mode, because checkItem is null otherwise and Arrays.fill would throw. Calls
     * alternate between checking and clearing all rows: the first call after entering selection
     * mode checks all of them.
     */
    public void manageSelectAll() {
        isSelectAll = !isSelectAll;
        Arrays.fill(checkItem, isSelectAll);
        notifyDataSetChanged();
    }

    /**
     * Flips one flag and updates the visible checkbox directly, without a rebind.
     */
    private void manageCheckBox(ViewHolderDataNews holder, int position) {
        checkItem[position] = !checkItem[position];
        holder.cbCheckId.setChecked(checkItem[position]);
    }

    /**
     * The client is registered before loading, so link taps inside the ad and the spinner are
     * handled from the first load.
     */
    private void initWebView(ViewHolderWebViewAds ads, String html) {
        ads.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation the ad page requests is handed to UrlOpener, which needs
                // mContext to be a FragmentActivity. Returning true stops the WebView from
                // navigating itself.
                new UrlOpener((FragmentActivity) mContext)
                        .openUrl(url, mContext);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ads.pbBanner.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ads.pbBanner.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

        });
        ads.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * remove(int) removes by index, not by value. checkItem is shifted left to stay aligned: flags
     * [a,b,c,d] with position 1 become [a,c,d], because copyOf truncates to 3 and arraycopy moves
     * c and d down. The full rebind refreshes the positions captured by close listeners.
     */
    private void removeLayout(int position) {
        mNewsIdList.remove(position);
        if (checkItem != null) {
            boolean[] shifted = Arrays.copyOf(checkItem, mNewsIdList.size());
            System.arraycopy(checkItem, position + 1, shifted, position, checkItem.length - position - 1);
            checkItem = shifted;
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list. In selection mode every selection is cleared and the array is resized
     * to match, while isSelectAll keeps its value.
     */
    public void notifyCount(ArrayList<Integer> tempList) {
        mNewsIdList = tempList;

        if (checkItem != null)
            checkItem = new boolean[mNewsIdList.size()];

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Web ad rows stay unbound once isWebViewGone is set, because their holders then have no
        // views looked up.
        switch (holder.getItemViewType()) {
            case ADS_DATA:
                configureViewHolderAds((ViewHolderAds) holder, position);
                break;
            case ADS_WEB_VIEW:
                if (!isWebViewGone)
                    configureWebViewAds((ViewHolderWebViewAds) holder, position);
                break;
            case NEWS_DATA:
                configureViewHolderDataNews((ViewHolderDataNews) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // Inflating the WebView layout can throw. The fallback sets isWebViewGone before building
        // the holder, so its constructor skips the WebView setup.
        if (viewType == ADS_WEB_VIEW) {
            try {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                view = mInflater.inflate(R.layout.webview_ads, parent, false);
                viewHolder = new ViewHolderWebViewAds(view);
            } catch (Exception e) {
                // WebView could not be created, fall back to a layout without it
                isWebViewGone = true;
                view = LayoutInflater.from(parent.getContext()).inflate(2131558917, parent, false);
                viewHolder = new ViewHolderWebViewAds(view);
            }
        } else if (viewType == ADS_DATA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false);
            viewHolder = new ViewHolderAds(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
            // Only news rows are themed, once at creation rather than on each bind.
            mUtilTheme.applyTheme(view, R.layout.item_news, dataThemeStruct);
            viewHolder = new ViewHolderDataNews(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mNewsIdList.size();
    }

    private void setImage(ViewHolderDataNews holder, int position, String image) {
        String showName = image.substring(image.lastIndexOf("/") + 1, image.length());

        File imagePath = new File(PatchSaveTMP + position + "_" + showName);

        holder.progressBar.setVisibility(View.VISIBLE);

        if (!imagePath.exists()) {
            LoadFromWeb(holder.ivShowPhoto, holder.progressBar, "http://" + image,
                    position, showName);
        } else {
            com.bumptech.glide.Glide.e(mContext)
                    .m(imagePath)
                    .C(new ViewHolderProgressListener(holder))
                    .into(holder.ivShowPhoto);
        }
    }

    /**
     * The banner is made INVISIBLE, so it keeps its space, and the spinner shows until callback a
     * swaps the two.
     */
    private void setImageAds(ViewHolderAds holder, String image, int position) {
        holder.pbBanner.setVisibility(View.VISIBLE);
        holder.ivBanner.setVisibility(View.INVISIBLE);

        com.bumptech.glide.Glide.e(mContext)
                .o(image)
                .e(l_2.a)
                .o()
                .C(new f1.e_2<Drawable>() {
                    @Override
                    public void a(Object o) {
                        Drawable drawable = (Drawable) o;
                        holder.pbBanner.setVisibility(View.GONE);
                        holder.ivBanner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(@Nullable s_2 glideException) {
                        // If b runs, this ad row is dropped. Removal uses the holder's current
                        // position and is skipped unless that entry is still an ad marker.
                        int current = holder.getAdapterPosition();
                        if(current != RecyclerView.NO_POSITION && mNewsIdList.size() > current
                                && mNewsIdList.get(current) == ADS_DATA){
                            removeLayout(current);
                        }
                    }
                }).into(holder.ivBanner);


    }

    /**
     * Reads the same ClosedAdsRepository, built with the same argument, that insertClosedAdsOnDb
     * writes.
     */
    public boolean checkBannerClosingStatus(int id) {
        return new ClosedAdsRepository(4).isClosed(id);
    }

    /**
     * Maps the group number to a label. 1 and 7 share advertText, 2 to 6 and 8 each have their
     * own, and any other value, 0 included, shows seenNews; for example, group 5 shows healthText.
     */
    private void SetImageGroup(int imageType, TextView newsIconTv) {
        int titleBtn;
        switch (imageType) {
            case 1:
            case 7:
                titleBtn = R.string.advertText;
                break;
            case 2:
                titleBtn = R.string.activeText;
                break;
            case 3:
                titleBtn = R.string.scienceText;
                break;
            case 4:
                titleBtn = R.string.holyText;
                break;
            case 5:
                titleBtn = R.string.healthText;
                break;
            case 6:
                titleBtn = R.string.timeText;
                break;
            case 8:
                titleBtn = R.string.edText;
                break;
            default:
                titleBtn = R.string.seenNews;

                break;
        }
        newsIconTv.setText(mContext.getString(titleBtn));
    }

    /**
     * Does not notify, so bound rows keep their ad until rebound; click handlers read the field at
     * click time and so report the new one.
     */
    public void setAdsResponse(AdsResponse adsResponse) {
        this.adsResponse = adsResponse;
    }

    /**
     * A null, empty or "%%" link means no image: the spinner is hidden and the placeholder set
     * earlier stays.
     */
    private void setImageLink(ViewHolderDataNews holder, int position, String image) {
        if (image != null && image.length() > 0 && !image.equalsIgnoreCase("%%")) {
            setImage(holder, position, image);
        } else
            holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * Static entry points used by the close-button lambdas; each forwards to its instance handler.
     */
    public static void onWebAdsCloseClicked(AdapterListNews adapter, int position, View v) {
        adapter.handleWebAdsClose(position, v);
    }

    public static void onAdsCloseClicked(AdapterListNews adapter, int position, View v) {
        adapter.handleAdsClose(position, v);
    }

    private void insertClosedAdsOnDb(int id) {
        new ClosedAdsRepository(4).insert(id);
    }

    /**
     * Both close handlers act the same: the id comes from the adapter's current adsResponse, not
     * from the row.
     */
    private void handleAdsClose(int position, View v) {
        closeBanner(adsResponse.getId(), position);
    }

    private void handleWebAdsClose(int position, View v) {
        closeBanner(adsResponse.getId(), position);
    }

    /**
     * Strips opening and closing font tags with any attributes; the lazy match ends each tag at
     * its first '>', so <font color=red>Hi</font> becomes Hi. Matching is case-sensitive, so FONT
     * tags remain.
     */
    private String removeHTml(String detail) {
        return detail.replaceAll("</?font(.*?)>", "");
    }

    /**
     * showContentNews and onShareClicked receive the row's layout position, which counts ad rows,
     * not a news id. manageLayoutHeaderCalled fires on each selection-mode toggle, and
     * onBannerAdsClicked gets the current ad.
     */
    public interface NewsEventListener {
        void showContentNews(int key);

        void onShareClicked(int position);

        void manageLayoutHeaderCalled();

        void onBannerAdsClicked(AdsResponse adsResponse);
    }

    /**
     * Each holder stores itself as the tag of its root and share views, so onClick recovers the
     * holder from the clicked view.
     */
    public class ViewHolderDataNews extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ProgressBar progressBar;
        private TextView tvDetail;
        private TextView tvDate;
        private TextView newsIconTv;
        private CheckBox cbCheckId;
        private TextView tvCountLikes;
        private TextView tvCountViews;
        private TextView ivMessageStatus;
        private TextView tvTitle;
        private TextView tvHeaderCard;
        private ImageView ivShowPhoto;
        private TextView ivShare;

        public ViewHolderDataNews(@NonNull View itemView) {
            super(itemView);
            newsIconTv = itemView.findViewById(R.id.newsIconTv);
            ivMessageStatus = itemView.findViewById(R.id.ivMessageStatus);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivShowPhoto = itemView.findViewById(R.id.ivShowPhoto);
            tvHeaderCard = itemView.findViewById(R.id.tvHeaderCard);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvCountLikes = itemView.findViewById(R.id.countLikeTv);
            tvCountViews = itemView.findViewById(R.id.countViewTv);
            cbCheckId = itemView.findViewById(R.id.cbCheckId);
            progressBar = itemView.findViewById(R.id.pbLoadingNews);

            tvDate.setTypeface(FontProvider.getRegularTypeface());
            tvHeaderCard.setTypeface(FontProvider.getMediumTypeface());
            tvCountViews.setTypeface(FontProvider.getRegularTypeface());
            tvCountLikes.setTypeface(FontProvider.getRegularTypeface());
            tvDetail.setTypeface(FontProvider.getRegularTypeface());
            tvTitle.setTypeface(FontProvider.getMediumTypeface());


            ivShare.setTag(this);
            itemView.setTag(this);

            ivShare.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);

        }

        /**
         * A tap opens the news outside selection mode and toggles this row's flag inside it.
         */
        private void onRootViewClicked(ViewHolderDataNews holder) {

            if (!isLongPressed)
                listener.showContentNews(holder.getLayoutPosition());

            else
                manageCheckBox(holder, holder.getLayoutPosition());

        }


        /**
         * In selection mode the share icon acts like a tap on the row.
         */
        private void shareData(ViewHolderDataNews holder) {
            if (isLongPressed)
                onRootViewClicked(holder);

            else {
                listener.onShareClicked(holder.getLayoutPosition());
            }

        }

        @Override
        public void onClick(View v) {
            // Dispatch is by view id, so row taps are handled only when the root view's id is
            // rl_root.
            switch (v.getId()) {
                case R.id.rl_root:
                    onRootViewClicked((ViewHolderDataNews) v.getTag());
                    break;

                case R.id.ivShare:
                    shareData((ViewHolderDataNews) v.getTag());
                    break;

            }
        }


        @Override
        public boolean onLongClick(View v) {
            // Only a RelativeLayout root enters selection mode, and only when not already in it.
            // Returning false leaves the long press unconsumed, so a click may still follow on
            // release and toggle this row, since selection mode is now on.
            if (v instanceof RelativeLayout && !isLongPressed) {
                manageLongPressed();
            }

            return false;
        }
    }

    /**
     * Tapping the card reports the adapter's adsResponse as it is at tap time.
     */
    public class ViewHolderAds extends RecyclerView.ViewHolder {

        private CardView rootAds;
        private ImageView ivBanner;
        private ImageView ivVideoMode;
        private ProgressBar pbBanner;
        private ImageView ivClose;
        private LinearLayout llClose;

        public ViewHolderAds(@NonNull View itemView) {
            super(itemView);

            ivBanner = itemView.findViewById(R.id.ivBanner);
            ivVideoMode = itemView.findViewById(R.id.ivVideoMode);
            pbBanner = itemView.findViewById(R.id.pbBanner);
            rootAds = itemView.findViewById(R.id.rootAds);
            llClose = itemView.findViewById(R.id.llClose);
            ivClose = itemView.findViewById(R.id.ivClose);

            rootAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerAdsClicked(adsResponse);
                }
            });
        }
    }

    /**
     * When isWebViewGone is set, no views are looked up and every field stays null.
     */
    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {

        private WebView webView;
        private ProgressBar pbBanner;
        private LinearLayout llClose;
        private ImageView ivClose;

        public ViewHolderWebViewAds(@NonNull View itemView) {
            super(itemView);
            if (!isWebViewGone) {
                pbBanner = itemView.findViewById(R.id.pbBanner);
                webView = itemView.findViewById(R.id.webViewAds);
                llClose = itemView.findViewById(R.id.llClose);
                ivClose = itemView.findViewById(R.id.ivClose);

                // JavaScript is enabled for the ad HTML, wide viewport with overview mode scales
                // the page to the view width, and the cache is cleared for each new holder.
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webView.clearCache(true);

                // The WebView and the row both report the current adsResponse through the same
                // listener call.
                webView.setOnClickListener(v -> onBannerClicked(ViewHolderWebViewAds.this, v));
                itemView.setOnClickListener(v -> onBannerClicked2(ViewHolderWebViewAds.this, v));
            }
        }

        public static void onBannerClicked(ViewHolderWebViewAds holder, View v) {
            holder.handleBannerClick(v);
        }

        public static void onBannerClicked2(ViewHolderWebViewAds holder, View v) {
            holder.handleBannerClick2(v);
        }

        private void handleBannerClick(View v) {
            listener.onBannerAdsClicked(adsResponse);
        }

        private void handleBannerClick2(View v) {
            listener.onBannerAdsClicked(adsResponse);
        }
    }

}
