/*
 * Base for an ad banner shown inside a LinearLayout: subclasses supply the BannerAd and a click
 * hook. This class inserts the banner view, keeps per-banner and per-category counters in two
 * database tables and reports analytics. recordImpression counts a display and places the view
 * relative to the view with containerId. onClick either removes the banner and records a close, or
 * records a click. Database errors are printed and swallowed so counting never blocks display, and
 * reportAction logs only when the smart banner setting is on.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import app.location3.AppSettings;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;

import java.util.List;

public abstract class BannerAdHolder implements View.OnClickListener {

    public final Context context;

    /**
     * The lazies are synchronized and resolved on first use; dbLazy yields the ads table and
     * scoreLazy the category score helper.
     */
    public final Lazy dbLazy;

    public final Lazy helperLazy;

    public final Lazy scoreLazy;

    public final LinearLayout container;
    
    /**
     * Id of the placeholder view inside rootView whose position in container decides where banners
     * are inserted.
     */
    public final int containerId;
    
    public final View rootView;

    public BannerAdHolder(Context context, View rootView, LinearLayout linearLayout, int containerId) {
        rootView.getClass();
        this.context = context;
        this.rootView = rootView;
        this.container = linearLayout;
        this.containerId = containerId;
        this.dbLazy = LazyFactory.createSynchronizedLazy(new ServiceProvider2(12));
        this.scoreLazy = LazyFactory.createSynchronizedLazy(new ServiceProvider2(13));
        this.helperLazy = LazyFactory.createSynchronizedLazy(new ServiceProvider2(14));
    }

    public final void recordImpression(View view, int widthRatio, int heightRatio, String type, String position) {
        type.getClass();
        AdsTable adsTable = (AdsTable) this.dbLazy.getValue();
        int bannerId = getItem().getBannerId();
        adsTable.getClass();
        
        try {
            AdsTable.openDatabase().execSQL("UPDATE ads SET display_count = display_count + 1 WHERE banner_id = " + bannerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For each category id, DisplayCount is raised on the matching rows, or the category is
        // inserted with a count of 1 if it is absent.
        for (String categoryId : (List<String>) getItem().getCategoryIds()) {
            ((DatabaseHelper) this.scoreLazy.getValue()).getClass();
            categoryId.getClass();
            try {
                if (DatabaseHelper.hasCategory(categoryId)) {
                    DatabaseHelper.getDatabase().execSQL("UPDATE categoryScore SET DisplayCount = DisplayCount + 1 WHERE CategoryId = ?", new Object[]{categoryId});
                } else {
                    DatabaseHelper.insertCategory(1, categoryId);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // top_all and any other position insert at the placeholder's index, which pushes the
        // placeholder down, while below_all inserts after it. If the placeholder isn't a child,
        // indexOfChild gives -1: addView treats -1 as an append, and below_all turns it into 0 and
        // inserts first.
        int index;
        if (Intrinsics.areEqual(position, "top_all")) {
            LinearLayout topContainer = this.container;
            topContainer.getClass();
            index = topContainer.indexOfChild(this.rootView.findViewById(this.containerId));
        } else if (Intrinsics.areEqual(position, "below_all")) {
            LinearLayout belowContainer = this.container;
            belowContainer.getClass();
            index = belowContainer.indexOfChild(this.rootView.findViewById(this.containerId)) + 1;
        } else {
            LinearLayout defaultContainer = this.container;
            defaultContainer.getClass();
            index = defaultContainer.indexOfChild(this.rootView.findViewById(this.containerId));
        }
        if (view != null) {
            LinearLayout.LayoutParams layoutParams;
            if (type.equals("web")) {
                LinearLayout webContainer = this.container;
                webContainer.getClass();
                int measuredWidth = webContainer.getMeasuredWidth();
                // An unmeasured container reports width 0, so the activity's root view width is
                // used instead; this cast needs the context to be a SimpleActivity.
                if (measuredWidth == 0) {
                    Object parent = ((SimpleActivity) this.context).findViewById(android.R.id.content).getRootView();
                    parent.getClass();
                    measuredWidth = ((View) parent).getWidth();
                }
                // Height keeps the banner's aspect ratio with integer truncation, e.g. width 1080
                // with ratios 2:1 gives 540; widthRatio must be nonzero.
                int height = (measuredWidth * heightRatio) / widthRatio;
                // Web banners get full width, the computed height and centred gravity (17); other
                // types wrap their content and use different side margin resources.
                layoutParams = new LinearLayout.LayoutParams(-1, height);
                layoutParams.gravity = 17;
                layoutParams.setMargins((int) this.context.getResources().getDimension(R.dimen.public_margin_8), (int) this.context.getResources().getDimension(R.dimen.public_margin_4), (int) this.context.getResources().getDimension(R.dimen.public_margin_8), (int) this.context.getResources().getDimension(R.dimen.public_margin_2));
            } else {
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 17;
                layoutParams.setMargins((int) this.context.getResources().getDimension(R.dimen.public_margin_6), (int) this.context.getResources().getDimension(R.dimen.public_margin_4), (int) this.context.getResources().getDimension(R.dimen.public_margin_6), (int) this.context.getResources().getDimension(R.dimen.public_margin_2));
            }
            LinearLayout container = this.container;
            container.getClass();
            container.addView(view, index, layoutParams);
            // Scroll watching is attached only after the view is in the container, and its
            // callback is a CallbackHandler2 bound to this holder.
            ViewScrollWatcher viewListener = new ViewScrollWatcher(view);
            viewListener.listener = new CallbackHandler2(this, 3);
            viewListener.attachListeners();
        }
    }


    public abstract BannerAd getItem();


    public abstract void onAdClicked();

    public final void trackBannerEvent(String element, String value) {
        // The label falls back to an empty string when the title is null, and the banner id is
        // sent as text.
        Tracker tracker = Analytics.getTracker();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.BANNER, null, 2, null);
        ScreenName module = ScreenName.CALENDAR;
        String label = getItem().getTitle();
        if (label == null) {
            label = "";
        }
        String id = String.valueOf(getItem().getBannerId());
        event.setDetails(module, label, value, getItem().getLink(), element, id);
        ((AnalyticsTracker) tracker).track(event);
    }

    public final void bindCloseButton(View view) {
        view.getClass();
        View closeIcon = (ImageView) view.findViewById(R.id.close_ads_banner_iv);
        View closeLayout = view.findViewById(R.id.close_ads_banner_ll);
        // The click listener and close colour apply only to closable banners, and Color.parseColor
        // throws IllegalArgumentException on an unparseable colour string; visibility is set on
        // every call, 0 (VISIBLE) or 8 (GONE).
        if (getItem().isClosable()) {
            closeLayout.setOnClickListener(this);
            if (!TextUtils.isEmpty(getItem().getCloseColor())) {
                String color = getItem().getCloseColor();
                closeIcon.setBackgroundColor(Color.parseColor(color));
            }
        }
        closeLayout.getClass();
        closeLayout.setVisibility(getItem().isClosable() ? 0 : 8);
    }

    public final void reportAction(BannerAction action) {
        // Nothing is logged while the smart banner config is disabled; otherwise the logger runs
        // as a coroutine on the background dispatcher.
        if (AppSettings.getInstance(this.context).getSmartBannerConfig().isEnabled()) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(defaultDispatcher), null, null, new SmartBannerActionLogger(this, action, null), 3);
        }
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        view.getClass();
        BannerAd item = getItem();
        if (view.getId() == R.id.close_ads_banner_ll) {
            // The close layout sits two levels inside the banner view, so its grandparent is what
            // gets removed from the container.
            ViewParent parent = view.getParent();
            parent.getClass();
            ViewParent viewParent = ((ViewGroup) parent).getParent();
            viewParent.getClass();
            View bannerView = (View) viewParent;
            LinearLayout linearLayout = this.container;
            if (linearLayout != null) {
                linearLayout.removeView(bannerView);
            }
            int bannerId = item.getBannerId();
            ((AdsTable) this.dbLazy.getValue()).getClass();
            try {
                AdsTable.openDatabase().execSQL("UPDATE ads SET close_count = close_count - 1 WHERE banner_id = " + bannerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (String categoryId : (List<String>) getItem().getCategoryIds()) {
                ((DatabaseHelper) this.scoreLazy.getValue()).getClass();
                categoryId.getClass();
                try {
                    DatabaseHelper.getDatabase().execSQL("UPDATE categoryScore SET CloseCount = CloseCount- 1  WHERE CategoryId = ?", new Object[]{categoryId});
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            reportAction(BannerAction.CLOSE);
            trackBannerEvent("closeButton", "");
            // Returning here keeps a close from also being counted as a click.
            return;
        }
        // Only non-web open types are tracked and counted here; for a web banner, a click that
        // isn't on close does nothing in this method.
        if (!Intrinsics.areEqual(item.getOpenType(), "web")) {
            String bannerIdStr = "" + item.getBannerId();
            String label = item.getTitle();
            String type = item.getOpenType();
            Context context = this.context;
            new AdClickTracker(context, bannerIdStr, label, type).trackClick();
            onAdClicked();
            AdsTable adsTable = (AdsTable) this.dbLazy.getValue();
            int clickedBannerId = item.getBannerId();
            adsTable.getClass();
            try {
                AdsTable.openDatabase().execSQL("UPDATE ads SET click_count = click_count + 1 WHERE banner_id = " + clickedBannerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (String categoryId : (List<String>) item.getCategoryIds()) {
                ((DatabaseHelper) this.scoreLazy.getValue()).getClass();
                categoryId.getClass();
                try {
                    DatabaseHelper.getDatabase().execSQL("UPDATE categoryScore SET ClickCount = ClickCount + 1   WHERE CategoryId = ?", new Object[]{categoryId});
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            reportAction(BannerAction.CLICK);
            String parentName = getItem().getParentName();
            if (parentName == null) {
                parentName = "";
            }
            trackBannerEvent("parentView", parentName);
            AnalyticsLogger.logClickEvent("CLK_BANNER", "CLICK", null);
        }
    }
}
