/*
 * Shows ad banners in one container and feeds local usage statistics back to the ad service.
 * sendCategoryScores reads per-category scores from a local database, serializes them to JSON and
 * then Base64, and posts them to one of two endpoints depending on the smart-banner plain mode.
 * The response list reaches onResult, which passes it to showAds only while the owning view is
 * alive. showAds first makes sure every received banner has a zeroed counter row in the ads table.
 * It then builds a web-view holder or an image holder for each selected banner that has no
 * unclosed record.
 */
package unnamed;

import header.HeaderKeyCache;

import app.location3.AppSettings;

import kotlin.collections.CollectionsKt;
import app.di4.AppContextProvider;

import com.bumptech.glide.Glide;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdsBannerRenderer implements BillResultListener, LifecycleObserver2 {
    public final Context context;
    public final View rootView;
    /**
     * Placement slot handed to each banner holder.
     */
    public final int slot;
    public final LinearLayout container;
    /**
     * Cleared on ON_DESTROY so that results arriving after the view is gone are dropped.
     */
    public boolean active;
    public final AdsTable adsStore;

    public AdsBannerRenderer(Context context, View rootView, int containerId, int slot) {
        // Fails fast with a NullPointerException if context or rootView is null.
        context.getClass();
        rootView.getClass();
        this.context = context;
        this.rootView = rootView;
        this.slot = slot;
        View containerView = rootView.findViewById(containerId);
        containerView.getClass();
        // The id must point at a LinearLayout in rootView; otherwise the lookup or the cast throws
        // here.
        this.container = (LinearLayout) containerView;
        this.active = true;
        this.adsStore = new AdsTable();
    }

    public final void sendCategoryScores() {
        Context context = this.context;
        // Without a network connection nothing is read or sent.
        if (IntentHelper.isNetworkConnected(context)) {
            ConfigHolder7 configHolder = new ConfigHolder7(this);
            new DatabaseHelper();
            SQLiteDatabase dbRead = DatabaseHelper.getDatabase();

            Double scoreCoefficient = AppSettings.getInstance(context).getSmartBannerConfig().getScoreCoefficient();

            // Builds the score per category as (ClickCount + CloseCount) - (DisplayCount -
            // ClickCount) × coefficient. For example, clicks 2, closes 1, displays 10 and
            // coefficient 0.5 give 3 - 8 × 0.5 = -1. The coefficient is concatenated into the SQL
            // text.
            String rawQuery3 = "SELECT CategoryId, ((ClickCount + CloseCount)-((DisplayCount - ClickCount) * " + scoreCoefficient + ")) as score FROM categoryScore";

            Cursor cursor3 = dbRead.rawQuery(rawQuery3, (String[]) null);

            cursor3.getClass();
            ArrayList list = DatabaseHelper.readScores(cursor3);

            String jsonString = new Gson().toJson(list);

            // Starts empty, so a failed encoding sends the Base64 of zero bytes.
            byte[] bytes = new byte[0];
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                Charset charset = Charset.forName("UTF-8");
                charset.getClass();
                bytes = jsonString.getBytes(charset);
                bytes.getClass();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String encodedBase64 = Base64.encodeToString(bytes, 0);
            encodedBase64.getClass();
            boolean isPlainMode = AppSettings.getInstance(context).getSmartBannerConfig().getPlainMode();
            BillResultListener callback = configHolder.listener;
            // Plain mode calls fetchBanners; otherwise fetchScoredBanners gets the same payload.
            // Both reply on the main scheduler through the ConfigHolder7 listener under the tag
            // "ads_webservice".
            if (isPlainMode) {
                Object obj = HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).ADS_URL_KEY.key).createService(AdsWebService.class);
                obj.getClass();
                AbstractPreference<Object> abstractPreference0 = ((AdsWebService) obj).fetchBanners(encodedBase64).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler());
                abstractPreference0.subscribe(new BaseRequest(callback, null, "ads_webservice"));
            } else {
                Object obj1 = HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).ADS_URL_KEY.key).createService(AdsWebService.class);
                obj1.getClass();
                AbstractPreference<Object> abstractPreference = ((AdsWebService) obj1).fetchScoredBanners(encodedBase64).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler());
                abstractPreference.subscribe(new BaseRequest(callback, null, "ads_webservice"));
            }
        }
    }

    public final void showAds(List list) {
        // An empty list does nothing: no counter rows are written and no views are built.
        if (!list.isEmpty()) {
            Context context = this.context;
            Boolean isPlainMode = AppSettings.getInstance(context).getSmartBannerConfig().getPlainMode();
            // Plain mode uses PlainBannerSelector; otherwise AdBannerSelector, built with the
            // context, picks which banners to show.
            BannerSelector selector = isPlainMode ? new PlainBannerSelector() : new AdBannerSelector(context);
            ArrayList bannersToShow = selector.selectBanners(list);

            // Iterates every received banner, not just the selected ones, so counters exist even
            // for banners not shown this time.
            for (Object obj : list) {
                AdBanner adItem = (AdBanner) obj;
                int bannerItemId = adItem.getBannerId();
                AdsTable adsTable = this.adsStore;
                adsTable.getClass();
                // Concatenates the int id into the query to read any existing rows for this
                // banner.
                String query = "SELECT * FROM ads WHERE banner_id = " + bannerItemId;
                ArrayList adsList = new ArrayList();
                SQLiteDatabase db = AdsTable.openDatabase();
                Cursor cursor = db.rawQuery(query, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    adsList.add(AdsTable.fromCursor(cursor));
                    cursor.moveToNext();
                }
                cursor.close();
                // Inserts a row with all three counters at zero only when none exists, so repeated
                // responses do not duplicate rows.
                if (adsList.isEmpty()) {
                    ContentValues cv = new ContentValues();
                    cv.put("banner_id", bannerItemId);
                    cv.put("close_count", 0);
                    cv.put("click_count", 0);
                    cv.put("display_count", 0);

                    AdsTable.openDatabase().insert("ads", null, cv);
                }
            }

            Iterator it = bannersToShow.iterator();
            while (it.hasNext()) {
                AdBanner adBanner = (AdBanner) it.next();
                // Null entries from the selector are skipped.
                if (adBanner != null) {
                    String type = adBanner.getType();
                    int bannerId = adBanner.getBannerId();
                    // Only the exact type "web" takes the WebView path; every other type,
                    // including null, uses the image holder.
                    boolean isWebAd = "web".equals(type);
                    int slotValue = this.slot;
                    LinearLayout contentView = this.container;
                    View rootView2 = this.rootView;

                    if (isWebAd) {
                        AdBannerHolder holder = new AdBannerHolder(context, rootView2, contentView, slotValue);
                        boolean hasUnclosed = ((AdsTable) holder.dbLazy.getValue()).hasUnclosedItem(bannerId);
                        // Banners for which hasUnclosedItem returns true are not shown again.
                        if (hasUnclosed) continue;

                        holder.adsItem = adBanner;
                        LayoutInflater inflater = LayoutInflater.from(holder.context);

                        try {
                            View view = inflater.inflate(R.layout.calendar_web_view_item_ads, null, false);
                            holder.anchorView = view;
                            view.getClass();

                            holder.webView = (WebView) view.findViewById(R.id.ads_webView);

                            View anchorView = holder.anchorView;
                            anchorView.getClass();
                            holder.bindCloseButton(anchorView);
                        } catch (Exception e) {
                            holder.anchorView = null;
                            e.printStackTrace();
                            continue;
                        }

                        View anchorView = holder.anchorView;
                        int id = holder.getItem().getAdId();
                        int placement = holder.getItem().getPlacement();
                        String bannerType = holder.getItem().getType();
                        bannerType.getClass();
                        int pageId = holder.getItem().getPageId();
                        // Passes the inflated view and the banner's ad id, placement, type and
                        // page id to recordImpression.
                        holder.recordImpression(anchorView, id, placement, bannerType, pageId);

                        String content = holder.getItem().getContent();
                        content.getClass();
                        WebView webViewCandidate = holder.webView;
                        if (webViewCandidate != null) {
                            // Hidden before loading; WebViewPageClient, given both the holder and
                            // the view, takes over the page callbacks.
                            webViewCandidate.setVisibility(View.GONE);
                            WebViewPageClient client = new WebViewPageClient(holder, webViewCandidate);

                            webViewCandidate.setWebViewClient(client);
                            WebSettings settings = webViewCandidate.getSettings();
                            settings.getClass();
                            settings.setAllowContentAccess(false);
                            settings.setAllowFileAccess(false);
                            settings.setDefaultTextEncodingName("utf-8");
                            // JavaScript is on while file and content access are off; the HTML
                            // loads with a null base URL.
                            settings.setJavaScriptEnabled(true);
                            settings.setBuiltInZoomControls(false);
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            // Clears the cache and resets isShown before each load, so every
                            // banner starts from a fresh page.
                            webViewCandidate.clearCache(true);

                            holder.isShown = false;

                            webViewCandidate.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                        }
                    } else {

                        MediaItemViewHolder holder = new MediaItemViewHolder(context, rootView2, contentView, slotValue);

                        boolean hasUnclosed = ((AdsTable) holder.dbLazy.getValue()).hasUnclosedItem(bannerId);
                        if (hasUnclosed) continue;

                        holder.mediaItem = adBanner;

                        LayoutInflater inflater = LayoutInflater.from(holder.context);
                        View anchor = inflater.inflate(R.layout.main_banner_ads_layout, null, false);
                        holder.containerView = anchor;

                        holder.thumbnailView = (ImageView) anchor.findViewById(R.id.main_banner_ads_iv_banner);
                        holder.typeIconView = (ImageView) anchor.findViewById(R.id.main_banner_ads_iv_video_mode);

                        // The holder is the click listener for the whole banner view.
                        holder.containerView.setOnClickListener(holder);
                        View view = holder.containerView;
                        holder.bindCloseButton(view);

                        View anchorView = holder.containerView;
                        int id = holder.mediaItem.getAdId();
                        int placement = holder.mediaItem.getPlacement();
                        String type2 = holder.mediaItem.getType();
                        int pageId = holder.mediaItem.getPageId();
                        holder.recordImpression(anchorView, id, placement, type2, pageId);

                        View view2 = holder.containerView;
                        String imageUrl = holder.mediaItem.getContent();
                        // The thumbnail stays invisible until Glide loads the image through
                        // MediaImageListener.
                        holder.thumbnailView.setVisibility(View.INVISIBLE);
                        // The image is loaded only when the context is a SimpleActivity that is
                        // not yet destroyed; the request itself uses the application context.
                        if (holder.context instanceof SimpleActivity && !((SimpleActivity) holder.context).isDestroyed()) {
                            Context applicationContext = AppContextProvider.getAppContext();
                            Glide.with(applicationContext).load(imageUrl)
                                    .listener(new MediaImageListener(holder, view2)).into(holder.thumbnailView);
                        }

                        String mediaType = holder.mediaItem.getType() != null ? holder.mediaItem.getType() : "";
                        mediaType.getClass();
                        // "photo" and "gif" hide the video-mode icon and "video" shows it; any
                        // other type leaves the icon as inflated.
                        switch (mediaType) {
                            case "photo":
                            case "gif":
                                holder.typeIconView.setVisibility(View.GONE);
                                break;
                            case "video":
                                holder.typeIconView.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchaseResult(int messageId, String message, List list) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        // Stops later onResult calls from building views for a destroyed screen.
        this.active = false;
    }

    @Override
    public final void onResult(String message, int param, Object data) {
        // Null data or message throws here, before the active check.
        data.getClass();
        message.getClass();
        if (this.active) {
            try {
                // Conversion or rendering errors are printed and dropped, so a bad response shows
                // no banners and does not crash.
                List typedList = CollectionsKt.toList((Iterable) data);
                showAds(typedList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
