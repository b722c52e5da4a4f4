/*
 * Shows one calendar occasion taken from the launching intent. onCreate reads the model, derives a
 * toolbar title and a day-plus-month date string, inflates the layout and calls refreshContent.
 * refreshContent either shows the error panel (the occasion has a link but there is no connection)
 * or calls loadContent. loadContent loads either the normalized link or the occasion's HTML
 * comment, each in its own WebView prepared by configureWebView. The inner OccasionWebViewClient
 * routes navigations, hides the loading bar when a page finishes and calls showError on failures.
 * htmlContent, dateText and binding are shared state set in onCreate and read by every later
 * method.
 */
package com.prilavel.salnamaoccasion.ui.occasiondetail;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.Objects;

import unnamed.ActivityNavigator;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CheckUriModel;
import unnamed.DispatchAdapter;
import unnamed.HtmlFontHelper;
import unnamed.IntentExtras;
import unnamed.IntentHelper;
import unnamed.LinkOpenType;
import unnamed.MarkupParser;
import unnamed.OccasionButtonClickListener;
import unnamed.OccasionDetailBinding;
import unnamed.ShowTextWithChromeBinding;
import unnamed.SubjectDatabase;
import unnamed.ToolbarController;
import unnamed.UpdateItem;
import unnamed.UrlUtils;
import unnamed.UserConfigLoader;

/**
 * Displays the full detail screen for a single calendar occasion.
 *
 * <p>If the occasion contains a {@code link}, a WebView navigates to that URL.
 * Otherwise a styled HTML comment is loaded into a second WebView. The view
 * selection is performed by {@link #refreshContent()}.
 */
public final class OccasionDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultErrorCode = 0;

    /** Occasion record passed from the previous screen. */
    public EvnotroOccasionModel occasionModel;

    /** HTML comment of the occasion. */
    public String htmlContent;

    /** Formatted date string (day and month name), or empty if it cannot be resolved. */
    public String dateText;

    /**
     * binding is assigned only when the main layout inflates, and chromeBinding only in the
     * fallback path; refreshContent, showError, loadContent, configureWebView and the web client
     * all dereference binding.
     */
    public OccasionDetailBinding binding;
    public ShowTextWithChromeBinding chromeBinding;

    public ToolbarController.ToolbarBuilder builder = new ToolbarController.ToolbarBuilder();

    /** Toolbar title; defaults to {@code R.string.myCalendar}. */
    public String title;

    /** Occasion subject, used in the share text. */
    public String subject;

    // ---------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Starting from empty strings keeps the later length checks and concatenations away from
        // null until the model values overwrite them.
        htmlContent = "";
        dateText = "";
        title = "";
        subject = "";

        // Extract occasion model from the launching intent.
        try {
            if (getIntent().getExtras() != null) {
                // Below API 33 the untyped getParcelableExtra is used, otherwise the IntentExtras
                // helper; in both branches requireNonNull turns a missing extra into an exception
                // that the catch below handles.
                if (Build.VERSION.SDK_INT < 33) {
                    occasionModel = (EvnotroOccasionModel) Objects.requireNonNull(getIntent().getParcelableExtra("occasion_key"));
                } else {
                    occasionModel = (EvnotroOccasionModel) Objects.requireNonNull(
                            IntentExtras.getOccasion(getIntent()));
                }
            }
        } catch (Exception e) {
            // Any failure while reading the extra replaces the model with a placeholder built from
            // fixed values, so the code below still has an object to read.
            occasionModel = new EvnotroOccasionModel(-1L, null, 0, 0, 0, 0, null, null, null, 0, false, null, 4094, null);
        }

        // The title stays this string resource unless a calendar record is found below, in which
        // case the occasion subject replaces it.
        title = getString(R.string.myCalendar);

        subject = occasionModel.subject;
        htmlContent = occasionModel.comment;

        // Resolve a human-readable date string from the saved calendar record (if any).
        if (occasionModel.recordId != -1L) {
            SubjectDatabase subjectDatabase = SubjectDatabase.getInstance(this);
            // The calendar type of the subject record linked to the occasion's calendarId decides
            // which month-name array names the month.
            UpdateItem subjectItem = SubjectDatabase.getSubjectByCalId(occasionModel.calendarId);
            title = occasionModel.subject;

            int calType  = subjectItem.getType();
            int day      = occasionModel.day;
            int monthIdx = occasionModel.month;

            String[] months = null;
            // Type 0 uses christMonthNameFarsi, 1 solarMonthName and 2 lunarMonthName; any other
            // type leaves months null, and dateText stays empty.
            switch (calType) {
                case 0:  months = getResources().getStringArray(R.array.christMonthNameFarsi); break;
                case 1:  months = getResources().getStringArray(R.array.solarMonthName);       break;
                case 2:  months = getResources().getStringArray(R.array.lunarMonthName);       break;
                default:                                                                       break;
            }
            // The month is treated as 1-based and must fall within the array's length: day 5 and
            // month 3 give " 5 " + months[2] + " ", padded with spaces on both sides.
            dateText = months != null ? " " + day + " " + months[monthIdx - 1] + " " : "";
        }

        // ---- View setup via generated bindings -----------------------------------
        try {
            binding = OccasionDetailBinding.inflate(getLayoutInflater());
            initContentView(binding, R.layout.occasion_detail_layout, "View_OccasionDetail");
            // refreshContent runs inside the try, so if it throws, the fallback chrome layout is
            // shown as well.
            refreshContent();
            binding.errorMessage.actionButton.setOnClickListener(new OccasionButtonClickListener(this, 0));
        } catch (Exception e) {
            // Fall back to the plain chrome layout if the occasion layout fails.
            chromeBinding = ShowTextWithChromeBinding.inflate(getLayoutInflater());
            // The fallback layout shows only the date text in its content area; no WebView is
            // loaded on this path.
            initContentView(chromeBinding, R.layout.showtext_with_chrome, "View_OccasionDetail");
            chromeBinding.header.actionButton.setOnClickListener(new OccasionButtonClickListener(this, 1));
            // Show the content views.
            chromeBinding.contentContainer.setVisibility(View.VISIBLE);
            chromeBinding.contentLayout.setVisibility(View.VISIBLE);
            chromeBinding.dateTextView.setText(dateText);
        }

        // The toolbar is configured after either layout path, using the title chosen above.
        builder.bind(dismissAlarm);
        builder.title = title;
        builder.listener = new DispatchAdapter(this, 23);
        builder.build();
    }

    // ---------------------------------------------------------------------------
    // Content loading
    // ---------------------------------------------------------------------------

    /**
     * Determines whether to load the external URL or display a local HTML comment,
     * and triggers the appropriate loading path.
     */
    public final void refreshContent() {
        // Only a linked occasion needs the network; an occasion with just a comment loads even
        // when offline.
        if (occasionModel.link.length() > 0 && !IntentHelper.isInternetConnected(this)) {
            showError();
            return;
        }
        // Hiding the panel here clears an error from an earlier attempt when a retry finds a
        // connection.
        binding.errorMessage.errorPanel.setVisibility(View.GONE);
        loadContent();
    }

    /** Shows the "no connection" error panel and hides the web views. */
    public final void showError() {
        binding.errorMessage.errorPanel.setVisibility(View.VISIBLE);
        binding.occasionWebView.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.GONE);
    }

    /**
     * Configures the appropriate WebView and loads either the external link or
     * the local HTML comment, depending on the occasion model.
     */
    public final void loadContent() {
        if (occasionModel.link.length() > 0) {
            // The link is normalized before loading; the HTML comment path below does not use it.
            String url = UrlUtils.normalizeUrl(occasionModel.link);
            configureWebView(binding.occasionWebView);
            binding.occasionWebView.loadUrl(url);
        } else {
            // Show the "details" panel and load the HTML comment into its WebView.
            binding.occasionDetails.detailsPanel.setVisibility(View.VISIBLE);
            // The link WebView is hidden so that only the details panel and its comment WebView
            // are visible.
            binding.occasionWebView.setVisibility(View.GONE);

            configureWebView(binding.occasionDetails.commentWebView);
            new HtmlFontHelper();
            htmlContent = htmlContent.replace("IRANSansMobile(FaNum).ttf", "iransans_fa.ttf");
            binding.occasionDetails.commentWebView.loadDataWithBaseURL(
                    "file:///android_asset/", htmlContent, "text/html", "utf-8", null);
            // dateText is empty when no calendar record or month array was found, leaving the
            // label blank.
            binding.occasionDetails.dateTextView.setText(dateText);
        }
    }

    /**
     * Prepares a WebView for loading: shows the loading indicator, attaches
     * {@link OccasionWebViewClient}, and enables JavaScript and file access.
     */
    public final void configureWebView(WebView webView) {
        // The loading bar shown here is hidden again by onPageFinished or by showError.
        binding.loadingBar.setVisibility(View.VISIBLE);
        // Passing true also clears the disk cache, so every visit fetches the page again.
        webView.clearCache(true);
        webView.setWebViewClient(new OccasionWebViewClient());
        // JavaScript, content access and file access are enabled for both WebViews, since both go
        // through this method.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
    }

    // ---------------------------------------------------------------------------
    // Navigation
    // ---------------------------------------------------------------------------

    /** Handles share-button clicks in the header. */
    @Override
    public void onClick(View view) {
        // Only the header share button acts; clicks from any other view are ignored.
        if (view.getId() == R.id.header_action_share) {
            String shareText;
            if (subject.length() > 0) {
                // With subject "X" the text begins " ❓  X", then a blank line and " 👈 " followed
                // by the comment parsed to plain text; a null comment is parsed as "".
                shareText = " ❓  " + subject + "\n\n 👈  " + MarkupParser.parse(htmlContent != null ? htmlContent : "", "").text();
            } else {
                shareText = " 👈  " + MarkupParser.parse(htmlContent != null ? htmlContent : "", "").text();
            }
            // Two string resources follow the body after a blank line, prefixed by a pin.
            shareText += "\n\n📌 " + getString(R.string.support_teem) + "\n" + getString(R.string.instagram_badeSaba);
            new ActivityNavigator();
            ActivityNavigator.share(this, shareText);
        }
    }

    // ---------------------------------------------------------------------------
    // Inner classes
    // ---------------------------------------------------------------------------

    /**
     * {@link WebViewClient} that handles URL routing (via {@link UserConfigLoader}),
     * updates the loading indicator, and shows the error panel on failure.
     */
    public final class OccasionWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UserConfigLoader loader = new UserConfigLoader(OccasionDetailActivity.this);
            String openType = LinkOpenType.CUSTOM_CHROME.value;
            // Each navigation is handed to UserConfigLoader.loadForced with the custom-chrome open
            // type. Only a returned status of 4 gives false, which lets the WebView load the URL
            // itself; any other status returns true and the WebView stays on the current page.
            return loader.loadForced(new CheckUriModel(url, openType, null, "")).status != 4;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Only the link path reveals occasionWebView; in the comment path it stays hidden
            // while the comment WebView shows inside the details panel.
            if (occasionModel.link.length() > 0) {
                binding.occasionWebView.setVisibility(View.VISIBLE);
            }
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Runs for whichever WebView finished, so the loading bar is hidden on both paths.
            binding.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the page load on any certificate error, and the error panel
            // replaces the content.
            handler.cancel();
            showError();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Any load error shows the error panel, which also hides occasionWebView and the
            // loading bar.
            showError();
        }

        @Override
        public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
            System.out.println("------------------------ ");
            // The resend message is always sent, so form data is posted again whenever a page asks
            // to resubmit.
            resend.sendToTarget();
        }
    }
}
