/*
 * Shows one news item with its title, three image or video slots, poll, like button and a row of
 * app icons. The item is read from the local news table by id or hash, and fetched from the server
 * when it is absent. Before each server call the caller sets pendingRequestType, and
 * onDataReceived uses it to route the "##"-prefixed reply to the matching handler; showLoading
 * sets awaitingResponse, which most of those handlers require. When a call can't start for lack of
 * network, retryAction records the action and onRetry replays it from the no-network dialog.
 * Replies that change the item are written back with hand-built UPDATE statements that quote text
 * through escapeSql.
 */
package unnamed;

import app.files.FileUtils;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.donation.ui.activity.DonateActivity;
import com.prilavel.news.ui.activity.ChartActivity;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;
import com.prilavel.news.ui.activity.ShowNewsActivity;
import com.prilavel.showimage.ShowImageActivity;

import java.io.File;
import java.util.HashMap;

public class ShowContentNewsFragment extends BaseFragment6 implements ApiResultListener, FinishListener, NetworkResponseListener, TextEventCallback, View.OnClickListener, BackPressHandler, VoidCallback, Refreshable4 {
    /**
     * Lookup tables indexed by media slot 0, 1 or 2. loadImage, setupMediaItem and onImageClick
     * all pick a slot's views through the same index, so the four arrays must keep the same slot
     * order.
     */
    public static final int[] imageViewIds = new int[]{R.id.ivImageFirst, R.id.ivImageSecond, R.id.ivImageThird};
    public static final int[] progressBarIds = new int[]{R.id.pbLoaderFirst, R.id.pbLoaderSecond, R.id.pbLoaderThird};
    public static final int[] videoModeIconIds = new int[]{R.id.ivVideoModeFirst, R.id.ivVideoModeSecond, R.id.ivVideoModeThird};
    public static final int[] shadowModeIconIds = new int[]{R.id.ivShadowModeFirst, R.id.ivShadowModeSecond, R.id.ivShadowModeThird};
    /**
     * Set true only by showLoading and cleared by dismissLoading when a dialog existed. The
     * poll-vote, poll-result, news and video branches of onDataReceived treat a reply that arrives
     * while it is false as an error.
     */
    public boolean awaitingResponse = false;
    /**
     * Becomes true in d1 when inflating the web layout throws and the fallback layout is used. It
     * then enables the open-in-browser button and is handed to NewsMenuSheet in refresh.
     */
    public boolean useCustomChrome = false;
    /**
     * Set by onTheFlyFace when the icon codes contain "s"; showRefreshIcon is set the same way for
     * "r". Both are only read when refresh builds the menu sheet, so the sheet shows neither until
     * the icons have been parsed.
     */
    public boolean showSoundIcon = false;
    public boolean showRefreshIcon = false;
    public WebView webView;
    public ProgressBar refreshProgressBar;

    /**
     * Option number already recorded as the user's vote, -1 while there is none. submitPollVote
     * refuses to send again once it is set, and handleItemResult copies selectedPollOption into it
     * after a successful vote.
     */
    public int selectedItemIndex = -1;
    /**
     * Option the user has ticked, numbered from 1 to match the "po_<n>" tags and the 1000+n view
     * ids built in showPollOptions; -1 means nothing is ticked.
     */
    public int selectedPollOption = -1;
    /**
     * Slot whose video link was requested last; handleVideoUpdate reads it to choose which
     * urlVideo column receives the returned link.
     */
    public int selectedVideoIndex = -1;

    /**
     * A value above 0 means the item is known by id. d1 and requestNews use newsHash when it is
     * not.
     */
    public int newsId = -1;
    public String newsHash = "";
    public String shareText = "";
    /**
     * One letter per bottom icon, taken from the item's statusIc. onTheFlyFace lowercases it and
     * strips the flag letters before drawing icons; "%%" or empty means no icons.
     */
    public String iconCodes = "";
    /**
     * Per-slot flag that onImageClick checks to decide whether a tap should first try to load the
     * image.
     */
    public final boolean[] imageLoaded = new boolean[]{false, false, false};
    public int likeState, likeCount;
    public NewsTable newsDatabase;
    public NewsItem2 newsItem;
    public ShowContentNewsBinding binding;

    /**
     * Per-slot file name cut from the image link in loadImage. It becomes the cache file name when
     * the downloaded image is saved.
     */
    public final String[] videoNames = new String[]{"", "", ""};

    public String pollText = "";
    public String pollValues = "";
    /**
     * Kind of the most recently started request: 2 like/hit, 3 poll vote, 4 poll result, 5 news
     * fetch, 6 video link, 7 link click. onDataReceived switches on it.
     */
    public int pendingRequestType;
    /**
     * Set just before showError to classify the message: 5 for general failures, 6 for the source
     * text, 7 for a vote reply, and 8 or 9 for poll messages.
     */
    public int errorState;
    /**
     * Action to repeat from onRetry: 0–2 load an image slot, 3 like, 4 vote, 5 poll result, 6 news
     * fetch, 7 video link, 8 WebView task, 9 open news.
     */
    public int retryAction;
    /**
     * Passed as the first argument to NewsMenuSheet each time refresh opens it.
     */
    public int refreshTimeout = 5;
    public as4 newsRequestTask;
    public LoadingDialog loadingDialog;
    //number of poll options
    public int pollOptionCount;
    public View contentView;
    public NewsMenuSheet pollDialog;
    /**
     * File that the open-in-browser button hands to IntentHelper.openInBrowser.
     */
    public String newsFilePath;

    public static HashMap parseImageLink(String rawData) {
        String imageLink = rawData;
        int imageType = 0; //imageType: 0 -> image, 2 -> video
        String[] parts;
        if (rawData.contains("@")) {
            parts = rawData.split("@");
            try {
                imageLink = parts[0];
                imageType = Integer.parseInt(parts[1]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        HashMap map = new HashMap();
        map.put("image_link", imageLink);
        map.put("image_type", String.valueOf(imageType));
        return map;
    }

    // doubles single quotes so the value can stand inside a quoted SQL literal
    private static String escapeSql(Object value) {
        // Turns "it's" into "it''s". String.valueOf turns a null field into the text "null", and
        // that text is what gets stored.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Shared fallback for replies that came back but could not be read. It closes the dialog
     * before reporting, so the dialog never stays open behind the message.
     */
    public final void showUnexpectedError() {
        dismissLoading();
        errorState = 5;
        showError(P0(R.string.error_un_expected));
    }

    /**
     * A read status of "5" is left untouched; any other status is set to 1. The id is passed
     * wrapped in parentheses as a one-element list.
     */
    public final void logNewsView() {
        if (!newsItem.readStatus.equalsIgnoreCase("5")) {
            newsDatabase.updateReadStatus(1, "(" + newsId + ")");
            newsDatabase.updateBadge();
        }
    }

    /**
     * awaitingResponse is only cleared when a dialog existed. Calling this twice is harmless,
     * because the second call finds the field null.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            awaitingResponse = false;
        }
    }

    /**
     * Builds the share text and passes it to ActivityNavigator.share; it does nothing when no item
     * is loaded.
     */
    @Override
    public final void run() {
        if (newsItem != null) {
            new ActivityNavigator();

            Context context = B0;
            String instagramId = context.getString(R.string.link_instagram_badesaba);
            String siteId = B0.getString(R.string.link_site_badesaba);

            // The title and the HTML body are joined with marker prefixes. "<br>" is turned into
            // line breaks before Html.fromHtml converts the body to plain text.
            String strToShare = StringUtils.joinWith(" \ud83d\udd34  " + newsItem.title.trim(), "\n\n \ud83d\udcd1  ").append(Html.fromHtml(newsItem.content.trim().replaceAll("<br>", "\r\n")).toString()).toString();
            //add second part of content
            String content2 = newsItem.content2;
            // The second content part is appended only when it is non-null and non-empty.
            if (content2 != null && content2.length() > 0)
                strToShare = StringUtils.joinWith(strToShare, "\n").append(Html.fromHtml(newsItem.content2.trim().replaceAll("<br>", "\r\n")).toString()).toString();

            //check if content length is max, then cut and replace with ...
            if (strToShare.length() > 250) {
                // Keeps the first 250 characters and adds " ...", so the text is at most 254
                // characters before links are appended. For example, a 300-character text becomes
                // 250 + 4 characters.
                strToShare = strToShare.substring(0, 250).concat(" ...");
            }

            String shareMessage;
            // When the item has its own link, the message carries that link plus the social link.
            // Otherwise it carries the social link, the site label and the site URL taken from
            // AppSettings.
            if (newsItem != null && newsItem.htmlLink != null && newsItem.htmlLink.trim().length() > 0) {
                shareMessage = ViewUtils2.concat3(strToShare + "\n\n\ud83d\udccc " + B0.getString(R.string.news_link) + "\n" + newsItem.htmlLink.trim(), "\n", ViewUtils2.buildThree("\n\ud83d\udccc ", instagramId, "\n").append(B0.getString(R.string.instagram_badeSaba)).append("\n").toString());
            } else {
                shareMessage = ViewUtils2.concat3(strToShare, "\n", ViewUtils2.buildThree("\n\ud83d\udccc ", instagramId, "\n").append(B0.getString(R.string.instagram_badeSaba)).append("\n\n\ud83d\udccc ").append(siteId).append("\n").append(AppSettings.getInstance(B0).getBaseUrl(ApiConfig.UrlKey.SITE_KEY.key)).toString());
            }

            //share news text with other apps
            ActivityNavigator.share(context, shareMessage);
        }
    }

    /**
     * Only acts when a task exists and its b() returns false. Clearing the field afterwards makes
     * a repeated call, as in f1, do nothing.
     */
    public final void cancelNewsRequest() {
        if (newsRequestTask != null && !newsRequestTask.b()) {
            y32.a(newsRequestTask);
            newsRequestTask = null;
        }
    }

    @Override
    public final void refresh() {
        // A new sheet is built on every refresh, so the current flag values and PollDialogCallback
        // are captured each time it opens.
        pollDialog = new NewsMenuSheet(refreshTimeout, new PollDialogCallback(this), showSoundIcon, showRefreshIcon, useCustomChrome);
        pollDialog.G1(J0(), null);
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Drives the refresh progress bar from page load events, reports tapped links, and lets
     * UserConfigLoader decide which URLs the WebView may load itself.
     */
    public class NewsWebViewClient extends WebViewClient {

        private NewsWebViewClient() {
        }

        public NewsWebViewClient(int i) {
            this();
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Related news is requested only after the page finishes. A page that never finishes
            // loading therefore never shows related items.
            refreshProgressBar.setVisibility(View.GONE);
            loadRelatedNews();
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            refreshProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The failed page is hidden, and showWebError(true) shows the offline state in its
            // place.
            view.setVisibility(View.INVISIBLE);
            showWebError(true);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Link clicks are reported only when online, with pendingRequestType 7. onDataReceived
            // then passes a successful reply to handleCommandResponse.
            if (IntentHelper.isNetworkAvailable(B0)) { //report the clicked link when network is available
                NewsApiRequest request;
                request = new NewsApiRequest(B0);
                request.sendLinkClick(String.valueOf(newsId), url);
                request.listener = ShowContentNewsFragment.this;
                pendingRequestType = 7;
            }

            UserConfigLoader loader = new UserConfigLoader(B0);
            CheckUriModel model = new CheckUriModel(url, UriSource.CUSTOM_CHROME.value, null, "");
            ProcessResult result = loader.processUri(model);
            // Returning true stops the WebView from loading the URL. The WebView loads the URL
            // itself only when processUri reports status 4.
            return result.status != 4;
        }
    }

    /**
     * Copies the stored item's state into fields. selectedPollOption starts equal to the stored
     * vote, so showPollOptions ticks the option chosen earlier.
     */
    public final void loadNewsFields() {
        likeState = newsItem.likeStatus;
        likeCount = newsItem.likeCount;

        pollText = newsItem.poll;
        selectedItemIndex = newsItem.item;
        selectedPollOption = selectedItemIndex;
        newsHash = newsItem.hash;
        shareText = newsItem.source;
        iconCodes = newsItem.statusIc;
    }


    public final void loadRelatedNews() {
        // The receiver carries the binding and hash, and this fragment becomes its listener.
        // Nothing is sent when offline.
        NewsClickReceiver receiver = new NewsClickReceiver(B0, binding, newsHash);
        receiver.listener = ShowContentNewsFragment.this;

        if (IntentHelper.isNetworkAvailable(receiver.context)) {
            ((ApiService) RetrofitClient.getInstance(ApiConfig.UrlKey.RELATED_NEWS_URL_KEY.key).a(ApiService.class)).getRelatedNews(receiver.hash).i(c38.b).b(vk.a()).g(new BaseRequest(receiver, null, "related_news"));
        }
    }

    /**
     * show the error message if the fragment is still active
     *
     * @param txtError : string error to show
     */
    public final void showError(String txtError) {
        // The dialog is closed even when the method returns early. The message is posted to the
        // main looper, so callers on any thread can use it.
        dismissLoading();

        if (!C0)
            return;

        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(this, 11, txtError));
    }

    /**
     * show icon bar in bottom of screen and
     * initial related event
     */
    public final void onTheFlyFace() {
        // All four icon slots are hidden first, so icons from an earlier item don't stay visible
        // when the codes are empty or "%%".
        int[] listIds = new int[]{R.id.ic_1, R.id.ic_2, R.id.ic_3, R.id.ic_4};

        for (int id : listIds) {
            D1().findViewById(id).setVisibility(View.GONE);
        }

        // "s" and "r" only set flags for the menu sheet, and "k" and "n" are removed without an
        // icon. The remaining letters choose icons in order.
        if (iconCodes != null && iconCodes.length() > 0 && !iconCodes.equalsIgnoreCase("%%")) {

            iconCodes = iconCodes.toLowerCase();

            //get sound icon place
            if (iconCodes.contains("s")) {
                showSoundIcon = true;
                iconCodes = iconCodes.replace("s", "");
            }

            //get refresh icon place
            if (iconCodes.contains("r")) {
                showRefreshIcon = true;
                iconCodes = iconCodes.replace("r", "");
            }

            //remove k
            if (iconCodes.contains("k"))
                iconCodes = iconCodes.replace("k", "");

            //remove n
            if (iconCodes.contains("n"))
                iconCodes = iconCodes.replace("n", "");

            int imageIndex;
            String iconKey;
            // The letter at position i fills the view at listIds[i]. For example, "SRhw"
            // becomes "hw" after stripping, so "h" goes to ic_1 and "w" goes to ic_2.
            for (int i = 0; i < iconCodes.length(); i = imageIndex) {
                imageIndex = i + 1;
                iconKey = iconCodes.substring(i, imageIndex);//listed drawable key
                View iconItem = D1().findViewById(listIds[i]);
                ImageView iconView = (ImageView) iconItem;

                int drawableResId = -1;
                String tagValue = "";

                if (iconKey.equalsIgnoreCase("h")) {

                    drawableResId = R.drawable.ic_hablol_matin;
                    tagValue = "h";
                } else if (iconKey.equalsIgnoreCase("b")) {

                    drawableResId = R.drawable.ic_babon_naeim;
                    tagValue = "b";
                } else if (iconKey.equalsIgnoreCase("w")) {

                    drawableResId = R.drawable.ic_website;
                    tagValue = "w";
                } else if (iconKey.equalsIgnoreCase("a")) {

                    drawableResId = R.drawable.ic_telegram;
                    tagValue = "a";
                } else if (iconKey.equalsIgnoreCase("p")) {

                    drawableResId = R.drawable.ic_pardeh_abi;
                    tagValue = "p";
                }

                // Letters other than h, b, w, a and p leave tagValue empty, so their view stays
                // hidden. A shown icon gets its letter as tag, and onClick dispatches on that tag.
                if (!tagValue.isEmpty()) {
                    iconView.setImageDrawable(O0().getDrawable(drawableResId, r1().getTheme()));
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setTag(tagValue);
                    iconView.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Launches the package when UserConfigLoader finds it installed. Otherwise it asks the remote
     * config for the download URL that matches the lookup state and opens it with mode 3.
     */
    public final void openAppByPackage(String packageName) {
        UserConfigLoader loader = new UserConfigLoader(B0);
        PackageLookupResult defaultApp = loader.findInstalledPackage(packageName);

        if (defaultApp.installed) {
            FileHelper fileUtil = new FileHelper();
            FileHelper.openApp(B0, packageName);
        } else {
            int state = defaultApp.state;
            String url = loader.getRemoteConfig().getDownloadUrl(state);
            loader.getRemoteConfig().openDownload(3, defaultApp.state, url);
        }
    }

    public final void handleErrorResponse(int code) {
        // A 200 code reaching this method means the body was empty or no dialog was awaiting the
        // reply, so the unexpected-error text is shown. A 503 code gets the unavailable message,
        // and any other code gets the connection message.
        if (code == 200) {
            showUnexpectedError();
        } else { //something went wrong
            dismissLoading();
            errorState = 5;
            if (code == 503)
                showError(P0(R.string.error_Unavilable_http));
            else
                showError(P0(R.string.error_connet_gprs));
        }
    }

    /**
     * Sets the like icon from likeState, where only 1 counts as liked, and puts the given text
     * into the count label.
     */
    public final void setupLikeButton(String likeIcon) {

        //init
        binding.tvLikeCount.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        setLikeState(likeState == 1);
        binding.tvLikeCount.setText(likeIcon);
    }

    public final void handleLikeResponse(int responseCode, byte[] body) {
        if (!C0)
            return;

        try {
            // An empty body or a non-200 code resets the icon that sendViewCount turned on early
            // and shows a toast. Otherwise handleLikeResult parses the count.
            if (body == null || body.length == 0 || responseCode != 200) {
                setLikeState(false);
                errorState = 5;
                Toast.makeText(B0, P0(R.string.news_error_like), Toast.LENGTH_SHORT).show();
            } else
                handleLikeResult(body);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Reloads the item from the server whenever this finish callback fires.
     */
    @Override
    public final void onFinish() {
        requestNews();
    }

    /**
     * Builds the poll from "Title@Option1@Option2…". For example, "Q@A@B" gives title "Q",
     * pollOptionCount 2, and rows tagged "po_1" and "po_2" with ids 1001 and 1002.
     */
    public final void showPollOptions() {

        if (pollText != null && pollText.length() > 0 && !pollText.equalsIgnoreCase("%%")) {
            binding.pollLayout.setVisibility(View.VISIBLE);
            String[] options = pollText.split("@");

            pollOptionCount = options.length - 1;
            binding.pollBox.pollTitle.setText(options[0]);

            // Clears rows left from an earlier build, so calling this again doesn't duplicate the
            // options.
            if (binding.pollBox.pollOptions.getChildCount() > 0)
                binding.pollBox.pollOptions.removeAllViewsInLayout();

            //show poll options
            for (int i = 1; i < options.length; i++) {
                View.OnClickListener listener;

                //show one poll option
                View optionView = LayoutInflater.from(B0).inflate(R.layout.radiobtn_layer, binding.pollBox.pollOptions, false);
                ThemeResourceManager.getInstance().applyThemeToView(optionView, R.layout.radiobtn_layer, null);

                //add radio button
                RadioButton radioButton = (RadioButton) optionView.findViewById(R.id.sc_rb);
                radioButton.setTag("po_" + i);
                // The row's radio button and its label share the tag and the id 1000+i, so either
                // one routes through onClick's "po" branch. onClick finds the radio buttons again
                // by these ids.
                radioButton.setId(1000 + i);
                radioButton.setOnClickListener(this);
                radioButton.setChecked(selectedPollOption == i);

                //add option of poll
                String optionText = options[i];

                TextView txt = (TextView) optionView.findViewById(R.id.label);
                txt.setTag("po_" + i);
                txt.setOnClickListener(this);
                txt.setId(1000 + i);
                txt.setTypeface(FontProvider.getNormalTypeface());
                txt.setText(optionText);
                txt.setTextSize(O0().getDimension(R.dimen._12sdp) / O0().getDisplayMetrics().density);

                listener = this;
                binding.pollBox.pollOptions.addView(optionView);
                optionView.setOnClickListener(listener);
            }

            //add send/show buttons box
            if (pollOptionCount > 0) {
                // The submit and show-result buttons are added only when there is at least one
                // option. A poll text with a title alone shows the title without buttons.
                View buttonsView = LayoutInflater.from(B0).inflate(R.layout.layout_news_poll_button, binding.pollBox.pollOptions, false);
                ThemeResourceManager.getInstance().applyThemeToView(buttonsView, R.layout.layout_news_poll_button, null);

                //add show poll button
                TextView showPoll = (TextView) buttonsView.findViewById(R.id.btnShowResult);
                showPoll.setTypeface(FontProvider.getBoldTypeface());
                showPoll.setText(P0(R.string.showPoll));
                showPoll.setOnClickListener(this);

                //add send poll button
                TextView sendPoll = (TextView) buttonsView.findViewById(R.id.btnSubmitOpinion);
                sendPoll.setTypeface(FontProvider.getBoldTypeface());
                sendPoll.setText(P0(R.string.sendPoll));
                sendPoll.setOnClickListener(this);

                binding.pollBox.pollOptions.addView(buttonsView);

                // The show-result button is hidden when showPollPermission is 0 and shown for any
                // other value.
                if (binding.pollLayout.getVisibility() == View.VISIBLE && binding.pollBox.pollOptions.getChildCount() > 0) {
                    TextView showPollView = (TextView) binding.pollBox.pollOptions.findViewById(R.id.btnShowResult);
                    if (showPollView != null)
                        showPollView.setVisibility(newsItem.showPollPermission == 0 ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            binding.pollLayout.setVisibility(View.GONE);
        }
    }

    /**
     * open another news by its hash
     *
     * @param hid : hash of the news
     */
    public final void openNewsContent(String hid) {

        // Opens another news screen through a deep-link URI carrying the hash, with "notify" set
        // to false.
        Intent intent = new Intent(B0, ShowContentNewsActivity.class);
        intent.putExtra("notify", false);
        intent.setData(Uri.parse("badesaba://news?hid=" + hid));
        A1(intent);
    }


    /**
     * A tap first tries to load a missing image, then acts on the slot's media type: type 0 opens
     * the full-screen image viewer, and type 2 plays the video or first fetches its link. The
     * other type values do nothing after the reporter is built.
     */
    public final void onImageClick(int index) {
        // If the image is not loaded, attempt to load it if the network is available;
        // otherwise, set a retry action and show a no-network message.
        if (!imageLoaded[index]) {
            if (IntentHelper.isNetworkAvailable(B0))
                loadImage(index);
            else {
                // The slot index doubles as its retry code, so onRetry's cases 0–2 reload the same
                // slot.
                int[] actionTypes = new int[]{0, 1, 2};
                retryAction = actionTypes[index];
                showNoNetwork();
            }
        }

        // Slots 0, 1 and 2 are reported to NewsHitReporter as types 2, 3 and 4.
        int[] mappedImgType = new int[]{2, 3, 4};
        NewsHitReporter newsHelper = new NewsHitReporter(B0, newsId, mappedImgType[index]);
        newsHelper.fragment = this;

        int[] typeImages = new int[]{newsItem.typeImageFirst, newsItem.typeImageSecond, newsItem.typeImageThird};

        switch (typeImages[index]) {
            case 0:
                Intent i = new Intent(B0, ShowImageActivity.class);
                i.putExtra("imageLink", new String[]{newsItem.imageLink1, newsItem.imageLink2, newsItem.imageLink3}[index]);
                i.putExtra("id", newsId);
                A1(i);
                break;
            case 2:
                String[] videoList = new String[]{newsItem.urlVideoFirst, newsItem.urlVideoSecond, newsItem.urlVideoThird};
                String[] imagePreviewList = new String[]{newsItem.imageLink1, newsItem.imageLink2, newsItem.imageLink3};
                String imagePreview = imagePreviewList[index];
                String urlVideo = videoList[index];

                selectedVideoIndex = index;
                String videoName = imagePreview.substring(imagePreview.lastIndexOf("/") + 1, imagePreview.lastIndexOf("."));
                HashMap videoInfo = null;

                //video link already known?
                if (urlVideo.trim().length() == 0) {
                    // With no stored link, the link is requested with pendingRequestType 6.
                    // handleVideoUpdate then saves the returned link into the slot chosen by
                    // selectedVideoIndex, and this tap plays nothing.
                    if (IntentHelper.isNetworkAvailable(B0)) {
                        showLoading(B0);
                        //send request to get video address
                        NewsApiRequest jsonRequest = new NewsApiRequest(B0);
                        ((ApiService) RetrofitFactory.getInstance(ApiConfig.UrlKey.NEWS_URL_KEY.key).a(ApiService.class)).getVideoLink(videoName).i(c38.b).b(vk.a()).g(new BaseRequest(jsonRequest, null, "getVideoLink.php"));

                        jsonRequest.listener = this; //listener

                        pendingRequestType = 6;
                    } else {
                        retryAction = 7;
                        showNoNetwork();
                    }
                } else {
                    // A stored link is played straight away through NewsContentOpener, with the
                    // preview image and the news-content type.
                    videoInfo = new HashMap();
                    videoInfo.put("name", videoName);
                    videoInfo.put("url", urlVideo);
                }

                if (videoInfo != null) {
                    String name = (String) videoInfo.get("name");
                    String url = (String) videoInfo.get("url");

                    if (!url.equals("")) {
                        NewsContentOpener.INSTANCE.open(r1(), url, name, imagePreview, "", ContentType.NEWS_CONTENT.value);
                    }
                }
                break;
        }
    }

    /**
     * The task is run on the activity's UI thread, which assumes the host is a
     * ShowContentNewsActivity.
     */
    public final void showWebError(boolean isOffline) {
        if (!C0)
            return;

        ((ShowContentNewsActivity) B0).runOnUiThread(new ContentTask(this, isOffline, 1));
    }

    /**
     * user vote in poll
     */
    public final void submitPollVote() {

        // Three cases: not yet voted with an option ticked sends the vote; nothing ticked shows
        // the select-item error; already voted shows the already-sent error with errorState 8.
        if (selectedItemIndex == -1 && selectedPollOption != -1) {
            if (IntentHelper.isNetworkAvailable(B0)) {
                showLoading(B0);
                NewsApiRequest jsonRequest = new NewsApiRequest(B0);
                // The option number goes out as text. For example, option 2 is sent as "2"
                // together with the news id.
                String pollOption = CommonUtils.appendIntAndString(new StringBuilder(), selectedPollOption, "");
                ((ApiService) RetrofitFactory.getInstance(ApiConfig.UrlKey.NEWS_URL_KEY.key).a(ApiService.class)).sendPoll(String.valueOf(newsId), pollOption
                ).i(c38.b).b(vk.a()).g(new BaseRequest(jsonRequest, null, "sendPoll.php"));

                jsonRequest.listener = this;

                pendingRequestType = 3;
            } else {
                retryAction = 4;//vote action
                showNoNetwork();
            }
        } else if (selectedPollOption == -1) {
            errorState = 5;
            showError(P0(R.string.selectItem_error));
        } else {
            errorState = 8;
            showError(P0(R.string.sendpoll_error));
        }
    }

    /**
     * Shows a slot's image from the cache file when it exists. Otherwise it downloads with Glide,
     * using the error drawable, while a ProgressVisibilityCallback drives the slot's progress bar.
     */
    public final void loadImage(int index) {

        String[] images = new String[]{newsItem.imageLink1, newsItem.imageLink2, newsItem.imageLink3};

        ImageView mainImage = (ImageView) D1().findViewById(imageViewIds[index]);
        mainImage.setOnClickListener(this);
        ProgressBar load = (ProgressBar) D1().findViewById(progressBarIds[index]);
        load.setVisibility(View.VISIBLE);

        String linkImage = images[index];
        String fileNameFull = linkImage.substring(linkImage.lastIndexOf("/") + 1);
        videoNames[index] = fileNameFull;
        String link = images[index];
        String cacheDir = new CacheDirectory(B0).getPath();
        // The cache name is the directory path followed directly by the id, "_" and the file name.
        // For example, id 42 gives the name "42_pic.jpg" appended to the path.
        File f = new File(ViewUtils2.newBuilder(cacheDir).append(newsId).append("_").append(fileNameFull).toString());
        if (!f.exists()) {
            CacheDirectory util = new CacheDirectory(B0);
            link = UrlUtils.normalizeUrl(link);

            ((RequestBuilder) Glide.with(B0).as(Drawable.class).load(link).error(R.drawable.ic_notify_error)).listener(new ProgressVisibilityCallback(this, index, load)).into(mainImage);

            //save the image into the cache directory
            String outputName = videoNames[index];
            // A second Glide request downloads the same normalized link into ImageSaveTarget, so
            // later calls find the cached file.
            CacheDirectory.ImageSaveTarget target = util.new ImageSaveTarget(0);
            target.fileName = outputName;
            target.newsId = newsId;
            Glide.with(util.context).load(link).into(target);
        } else {
            ((RequestBuilder) Glide.with(B0).as(Drawable.class).load(f).error(R.drawable.ic_notify_error)).listener(new ProgressVisibilityCallback(this, index, load)).into(mainImage);
        }
    }

    /**
     * Works out which news to open from the "uri" argument, setting either newsId or newsHash
     * before d1 reads them. The "hid" check runs before the "id=" check because "hid=" also
     * contains "id=".
     */
    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        BaseBundle arguments = B;
        if (arguments != null) {
            arguments.getBoolean("notify", true);
            if (arguments.containsKey("uri")) {
                Uri uri = Uri.parse(arguments.getString("uri"));
                if (uri != null) { // decide whether the news is opened by id or by hash
                    UrlParams urlParams = new UrlParams(uri);
                    String urlPath = uri.toString();
                    // An "info" link reads its "id" query value. A value that isn't a number
                    // leaves newsId at -1.
                    if (urlPath.contains("badesaba:") & urlPath.contains("info")) {
                        try {
                            String id = urlParams.lookup("id", String.valueOf(-1)); // Get data from the link, default: -1
                            newsId = Integer.parseInt(id); // Open news through its id
                        } catch (Exception exception) {
                            newsId = -1;
                        }
                    } else if (urlPath.contains("hid")) {
                        // Takes the hash from the "hid" query value, with "-1" as the default.
                        newsHash = urlParams.lookup("hid", "-1"); // Get data from the link, default: -1
                    } else if (urlPath.contains("id=")) {
                        // Takes everything after the last "id=" and cuts it at the first "&". For
                        // example, "…?id=42&x=1" gives newsId 42.
                        String strLastId = urlPath.substring(urlPath.lastIndexOf("id=") + 3);
                        strLastId = strLastId.trim();
                        // When nothing follows "id=", the last path segment is used as the hash
                        // instead.
                        if (!strLastId.isEmpty()) {
                            if (strLastId.contains("&")) {
                                strLastId = strLastId.substring(0, strLastId.indexOf("&"));
                                strLastId = strLastId.trim();
                            }
                            newsId = Integer.parseInt(strLastId);
                        } else
                            newsHash = urlPath.substring(urlPath.lastIndexOf("/") + 1);
                    } else
                        newsHash = urlPath.substring(urlPath.lastIndexOf("/") + 1);
                }
            }
        }
    }

    /**
     * set single image or video
     */
    public final void setupMediaItem(int index) {

        // A null, empty or "%%" link hides the slot's whole frame and stops, so no image is
        // requested for it.
        String[] images = new String[]{newsItem.imageLink1, newsItem.imageLink2, newsItem.imageLink3};
        String imagePreview = images[index];

        int[] mediaItemViewIds = new int[]{R.id.flMediaItemFirst, R.id.flMediaItemSecond, R.id.flMediaItemThird};
        if (imagePreview == null || imagePreview.isEmpty() || imagePreview.equalsIgnoreCase("%%")) {
            D1().findViewById(mediaItemViewIds[index]).setVisibility(View.GONE);
            return;
        }

        //set media image status
        ImageView videoModeIconView = (ImageView) D1().findViewById(videoModeIconIds[index]);
        View shadowModeView = D1().findViewById(shadowModeIconIds[index]);


        int typeImageFirst = 0, typeImageSecond = 0, typeImageThird = 0;
        typeImageFirst = newsItem.typeImageFirst;
        typeImageSecond = newsItem.typeImageSecond;
        typeImageThird = newsItem.typeImageThird;

        int[] typeImages = new int[]{typeImageFirst, typeImageSecond, typeImageThird};

        // Type 2 marks the slot as a video, so the play icon and shadow overlay are shown; any
        // other type hides them.
        if (typeImages[index] == 2) {
            videoModeIconView.setVisibility(View.VISIBLE);
            shadowModeView.setVisibility(View.VISIBLE);
        } else {
            videoModeIconView.setVisibility(View.GONE);
            shadowModeView.setVisibility(View.GONE);
        }

        //show image or video
        loadImage(index);
    }

    /**
     * Inflates the screen, loads the item by id or by hash, and starts the news-type task or a
     * server fetch. On API 26 and higher it also registers a package-change receiver.
     */
    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.G1(R.layout.fragment_show_content_news, inflater, container);
        binding = ShowContentNewsBinding.bind(D1());
        View webInflater;
        // If inflating the web layout throws, the fallback layout is used and useCustomChrome is
        // set, which the rest of the fragment checks.
        try {
            webInflater = L0().inflate(R.layout.layout_news_web, binding.webContainer, false);
        } catch (Exception ex) {
            webInflater = L0().inflate(R.layout.layout_news_chrome, binding.webContainer, false);
            useCustomChrome = true;
        }
        binding.webContainer.addView(webInflater);

        contentView = binding.webContainer.findViewById(R.id.vgShowContent);
        refreshProgressBar = (ProgressBar) binding.webContainer.findViewById(R.id.pbComment);
        webView = (WebView) binding.webContainer.findViewById(R.id.wvContentDetail);
        if (useCustomChrome) {
            Button btnOpenBrowser = (Button) binding.webContainer.findViewById(R.id.btnOpenBrowser);
            if (btnOpenBrowser != null)
                btnOpenBrowser.setOnClickListener(this);
        }

        // Both toolbar icons and back navigation report to this fragment.
        ToolbarController.ToolbarBuilder builder = new ToolbarController.ToolbarBuilder();
        builder.setView(D1().findViewById(R.id.cl_toolbar_parent));
        builder.title = B0.getResources().getString(R.string.news_text);
        builder.backNavigator = this;
        builder.firstIconText = B0.getResources().getString(R.string.bs_more);
        builder.firstIconDescription = B0.getResources().getString(R.string.leftMenu);
        builder.firstIconListener = this;
        builder.secondIconText = B0.getResources().getString(R.string.bs_share);
        builder.secondIconDescription = B0.getResources().getString(R.string.share);
        builder.secondIconListener = this;
        builder.build();

        binding.swipeRefresh.setOnRefreshListener(this);

        NewsItem2 newsItemTemp;

        //read content details
        newsDatabase = NewsTable.getInstance();

        // The id lookup has priority. The hash lookup runs only when no positive id came from the
        // arguments.
        if (newsId > 0) { //get news by id
            newsItemTemp = newsDatabase.getNewsById(newsId);
        } else if (!newsHash.trim().isEmpty()) { //get news by hash
            newsItemTemp = null;
            // The hash is bound as an argument, not pasted into the SQL. Only the first matching
            // row is read.
            Cursor cursor = NewsTable.getDatabase().rawQuery("SELECT * FROM TABALE_NEWS WHERE hash LIKE ?;", new String[]{newsHash});
            if (cursor.getCount() > 0) {
                newsItemTemp = new NewsItem2();
                cursor.moveToFirst();
                newsItemTemp.idNews = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
                newsItemTemp.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                newsItemTemp.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                newsItemTemp.content2 = cursor.getString(cursor.getColumnIndexOrThrow("content2"));
                newsItemTemp.imageLink1 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink1"));
                newsItemTemp.imageLink2 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink2"));
                newsItemTemp.imageLink3 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink3"));
                newsItemTemp.source = cursor.getString(cursor.getColumnIndexOrThrow("source"));
                newsItemTemp.statusIc = cursor.getString(cursor.getColumnIndexOrThrow("statusIc"));
                newsItemTemp.repeated = cursor.getInt(cursor.getColumnIndexOrThrow("repeated"));
                newsItemTemp.timeRepeated = cursor.getInt(cursor.getColumnIndexOrThrow("timerepeated"));
                newsItemTemp.backColor = cursor.getString(cursor.getColumnIndexOrThrow("backColor"));
                newsItemTemp.fontColor = cursor.getString(cursor.getColumnIndexOrThrow("fontColor"));
                newsItemTemp.likeCount = cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"));
                newsItemTemp.readStatus = Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("read_st")));
                newsItemTemp.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                newsItemTemp.titleNotify = cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
                newsItemTemp.likeCount = cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"));
                newsItemTemp.likeStatus = cursor.getInt(cursor.getColumnIndexOrThrow("likeST"));
                newsItemTemp.countVisitor = cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor"));
                newsItemTemp.sendStatus = Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("send_st")));
                // poll and groupType get defaults before the try block. If any later column is
                // missing, the fields read before it are kept and the rest keep their defaults.
                newsItemTemp.poll = "";
                newsItemTemp.groupType = 1;
                newsItemTemp.typeImageFirst = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst"));
                newsItemTemp.typeImageSecond = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond"));
                newsItemTemp.typeImageThird = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird"));
                newsItemTemp.urlVideoFirst = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoFirst"));
                newsItemTemp.urlVideoSecond = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoSecond"));
                newsItemTemp.urlVideoThird = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoThird"));
                newsItemTemp.videoNameFirst = cursor.getString(cursor.getColumnIndexOrThrow("videoNameFirst"));
                newsItemTemp.videoNameSecond = cursor.getString(cursor.getColumnIndexOrThrow("videoNameSecond"));
                newsItemTemp.videoNameThird = cursor.getString(cursor.getColumnIndexOrThrow("videoNameThird"));
                try {
                    newsItemTemp.poll = cursor.getString(cursor.getColumnIndexOrThrow("poll"));
                    newsItemTemp.groupType = cursor.getInt(cursor.getColumnIndexOrThrow("groupType"));
                    newsItemTemp.item = cursor.getInt(cursor.getColumnIndexOrThrow("item"));
                    newsItemTemp.typeNotify = cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify"));
                    newsItemTemp.isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
                    newsItemTemp.newsType = cursor.getInt(cursor.getColumnIndexOrThrow("newsType"));
                    newsItemTemp.htmlLink = cursor.getString(cursor.getColumnIndexOrThrow("htmlLink"));
                    newsItemTemp.hash = cursor.getString(cursor.getColumnIndexOrThrow("hash"));
                    newsItemTemp.showPollPermission = cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            cursor.close();
            // After a hash lookup, newsId is taken from the stored row, so later id-based updates
            // and requests target the right row.
            newsItem = newsItemTemp;

            if (newsItemTemp != null)
                newsId = newsItemTemp.idNews;
        } else
            newsItemTemp = null;

        newsItem = newsItemTemp;

        if (newsItem != null) {
            int newsStyle = newsItem.newsType;
            // newsType 1 starts the task with mode 0 and newsType 5 with mode 2; other types start
            // nothing.
            if (newsStyle == 1) ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 0));
            else if (newsStyle == 5)
                ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 2));
        } else { //request to get news from server
            // With no stored item, the content, header and footer stay hidden until a fetched item
            // arrives. When online, a fetch starts and ShowNewsActivity.needRefresh is set.
            contentView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);

            if (IntentHelper.isNetworkAvailable(B0)) {
                CustomToast.makeText(B0, P0(R.string.please_wait)).show();

                ShowNewsActivity.needRefresh = true;
                requestNews();
            } else
                CustomToast.makeText(B0, P0(R.string.news_not_exist)).show();
        }

        if (Build.VERSION.SDK_INT >= 26) {
            PackageChangeObserver receiver = new PackageChangeObserver(B0);

            l0.a(receiver);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_INSTALL_PACKAGE);
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");

            BroadcastReceiver receiver2 = receiver.broadcastReceiver;
            Context context = receiver.context;

            // From API 33 the receiver is registered through lt3.u; below that it uses
            // Context.registerReceiver.
            if (Build.VERSION.SDK_INT >= 33) {
                lt3.u(context, receiver2, filter);
            } else {
                context.registerReceiver(receiver2, filter);
            }
        }
        return D1();
    }

    /**
     * Acts only while likeState is -1. The icon is switched to liked before the reply arrives, and
     * handleLikeResponse switches it back if the request fails.
     */
    public final void sendViewCount() {
        if (likeState == -1) {
            if (IntentHelper.isNetworkAvailable(B0)) {
                setLikeState(true);

                NewsApiRequest jsonRequest = new NewsApiRequest(B0);
                ((ApiService) RetrofitFactory.getInstance(ApiConfig.UrlKey.NEWS_URL_KEY.key).a(ApiService.class)).sendHit(String.valueOf(newsId), 1).i(c38.b).b(vk.a()).g(new BaseRequest(jsonRequest, null, "hit.php?"));

                jsonRequest.listener = this;

                // Code 2 sends the reply to handleLikeResponse, which doesn't check
                // awaitingResponse because no loading dialog is shown for this request.
                pendingRequestType = 2;
            } else { //if network is off, set to action that need net and show message
                retryAction = 3; //like action
                showNoNetwork();
            }
        }
    }

    /**
     * Fills the header labels; the visitor count is prefixed with its label text.
     */
    public final void bindNewsFields() {
        binding.tvTitle.setText(newsItem.title);
        binding.tvTitleNotify.setText(newsItem.titleNotify);

        String visitorCountText = P0(R.string.visitCount) + " " + newsItem.countVisitor;
        binding.tvVisitCount.setText(visitorCountText);
        binding.tvDate.setText(newsItem.date);
    }

    /**
     * Teardown order: delete cached folders, destroy the WebView, cancel the pending request, then
     * call the superclass.
     */
    @Override
    public final void f1() {
        //delete cached news folders
        final File newsDir = FileHelper.getDirectory(B0, 1);
        if (newsDir != null) {
            String dirPath = newsDir.getAbsolutePath();

            FileHelper fileUtil = new FileHelper();

            File dir = new File(dirPath);
            if (dir.list() != null) {

                for (String childName : dir.list()) {
                    StringBuilder childNewPath = ViewUtils2.newBuilder(dirPath);
                    String childPath = ViewUtils2.appendTwoToString(File.separator, childName, childNewPath);
                    File childDir = new File(childPath);
                    // Only subdirectories whose names start with "news_" are deleted; other files
                    // in directory 1 are left in place.
                    if (childName.startsWith("news_") && childDir.isDirectory())
                        FileHelper.deleteRecursive(childDir);
                }
            }
        }

        if (webView != null) {
            webView.destroy();
        }
        cancelNewsRequest();

        super.f1();
    }

    /**
     * The dialog reports back through onRetry, which repeats whatever retryAction was set just
     * before this call.
     */
    public final void showNoNetwork() {
        NoNetworkDialog odd = NoNetworkDialog.newInstance();
        odd.listener = this;
        odd.messageType = MessageType2.SEND_INFO;
        odd.G1(J0(), V);
    }


    /**
     * Any open dialog is closed first, so at most one loading dialog exists. awaitingResponse is
     * raised only after the new dialog is shown.
     */
    public final void showLoading(FragmentActivity host) {
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new LoadingDialog(host, R.drawable.anim_loading_progress);
        loadingDialog.cancelable = true;
        loadingDialog.show();

        awaitingResponse = true;
    }

    public final void showPollResult() {
        // When the poll requires a vote before showing results (permission 1) and the user hasn't
        // voted, only a toast is shown. Otherwise results are requested with pendingRequestType 4.
        if (selectedItemIndex == -1 && newsItem.showPollPermission == 1)
            Toast.makeText(B0, P0(R.string.firstSendingPoll), Toast.LENGTH_LONG).show();
        else if (IntentHelper.isNetworkAvailable(B0)) {
            showLoading(B0);

            NewsApiRequest jsonRequest = new NewsApiRequest(B0);
            ((ApiService) RetrofitFactory.getInstance(ApiConfig.UrlKey.NEWS_URL_KEY.key).a(ApiService.class)).showPoll(String.valueOf(newsId)).i(c38.b).b(vk.a()).g(new BaseRequest(jsonRequest, null, "showPoll.php"));

            jsonRequest.listener = this;

            pendingRequestType = 4;

        } else {
            retryAction = 5;//poll result action
            showNoNetwork();
        }
    }

    /**
     * Handles the link-click reply "##package##flag". For example, "##a.b##1" splits into "",
     * "a.b" and "1". A missing flag counts as "0".
     */
    public final void handleCommandResponse(byte[] body) {
        String result = new String(body).trim();
        if (result.startsWith("##") && result.length() > 2) {
            try {
                //format: ##package name##install flag
                String[] cmdData = result.split("##");
                if (cmdData.length > 0) {
                    String packageName = cmdData[1];

                    //check package is installed
                    InstallChecker installChecker = InstallChecker.getInstance();
                    PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                    // Installed state is passed as 1 or 0 so InstallChecker can weigh it against
                    // the flag.
                    int isInstalledPackage = appInstance.isPackageInstalled(B0, packageName) ? 1 : 0;

                    String installFlag = "0"; //default: not install
                    if (cmdData.length > 2) {
                        installFlag = cmdData[2];
                    }
                    int shouldInstall = Integer.parseInt(installFlag);

                    //check to install package yes or not?
                    if (installChecker.shouldInstall(shouldInstall, isInstalledPackage, packageName) && Build.VERSION.SDK_INT >= 26) {
                        // The install notice is sent only on API 26 and higher, and only when
                        // InstallChecker agrees.
                        new InstallNotifier(B0).notifyInstall(Integer.parseInt(installFlag), packageName);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        ((ShowContentNewsActivity) B0).a().c();
    }

    /**
     * The reply "##<url>" carries the slot's video link, and "%%" means no link. Any other reply
     * shape ends in the unexpected-error message.
     */
    public final void handleVideoUpdate(byte[] b) {
        String s = new String(b).trim();
        if (s.startsWith("##")) {
            String[] parts = s.split("##");
            String urlVideo = parts[1];
            // The link is stored in the urlVideo column that matches selectedVideoIndex, with
            // quotes doubled. Each slot's update catches its own failure.
            if (!urlVideo.equals("%%")) {
                switch (selectedVideoIndex) {
                    case 0:
                        newsItem.urlVideoFirst = urlVideo;
                        try {
                            String query = "UPDATE TABALE_NEWS SET  urlVideoFirst='" + escapeSql(urlVideo) + "'  WHERE  idnew=" + newsId + " ;";
                            NewsTable.getDatabase().execSQL(query);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 1:
                        newsItem.urlVideoSecond = urlVideo;
                        try {
                            String query = "UPDATE TABALE_NEWS SET  urlVideoSecond='" + escapeSql(urlVideo) + "'  WHERE  idnew=" + newsId + " ;";
                            NewsTable.getDatabase().execSQL(query);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 2:
                        newsItem.urlVideoThird = urlVideo;
                        try {
                            String query = "UPDATE TABALE_NEWS SET  urlVideoThird='" + escapeSql(urlVideo) + "'  WHERE  idnew=" + newsId + " ;";
                            NewsTable.getDatabase().execSQL(query);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }
            dismissLoading();
        } else {
            dismissLoading();
            showUnexpectedError();
        }
    }

    /**
     * Forwards with a null body, so handleLikeResponse takes its failure branch whatever code
     * arrives.
     */
    @Override
    public final void onNotified(int messageType, String tag) {
        handleLikeResponse(messageType, null);
    }

    /**
     * A reply "##57" sets likeCount to 57 and likeState to 1, and writes both to the row before
     * the UI task with mode 3 runs. A count that isn't a number throws to the caller.
     */
    public final void handleLikeResult(byte[] b) {
        String s = new String(b).trim();
        if (s.startsWith("##")) {
            likeCount = Integer.parseInt(s.split("##")[1]);
            likeState = 1;
            try {
                String query = "UPDATE TABALE_NEWS SET  likeST=1 , likeCount=" + likeCount + " WHERE  idnew=" + newsId + " ;";
                NewsTable.getDatabase().execSQL(query);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            dismissLoading();
            ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 3));
        } else {
            dismissLoading();
            showUnexpectedError();
        }
    }

    /**
     * A "##" reply counts as a successful vote. Any text after "##" is shown with errorState 7,
     * and a bare "##" shows nothing.
     */
    public final void handleItemResult(byte[] b) {
        String s = new String(b).trim();
        if (s.startsWith("##")) {
            dismissLoading();

            if (s.length() > 2) {
                String message = s.split("##")[1];
                errorState = 7;
                showError(message);
            }
            // The vote is kept both in the field and in the row's item column, so later
            // submitPollVote calls and reopened screens treat the poll as answered.
            selectedItemIndex = selectedPollOption;
            String query = "UPDATE TABALE_NEWS SET  item=" + selectedItemIndex + "  WHERE  idnew=" + newsId + " ;";
            NewsTable.getDatabase().execSQL(query);
        } else {
            dismissLoading();
            showUnexpectedError();
        }
    }

    /**
     * A reply "##%%##<values>" opens ChartActivity with the poll text and values. Any other second
     * field is a message, shown with errorState 9 when a third field follows and with 8 otherwise.
     */
    public final void handlePollResult(byte[] b) {
        dismissLoading();

        String s = new String(b).trim();
        if (s.startsWith("##")) {
            String[] parts = s.split("##");

            String errorMessage = parts[1];
            if (!errorMessage.equalsIgnoreCase("%%")) {
                if (parts.length > 2)
                    errorState = 9;
                else
                    errorState = 8;
                showError(errorMessage);
            } else {
                if (parts.length > 2) {
                    pollValues = parts[2];
                    Intent intent = new Intent(B0, ChartActivity.class);
                    intent.putExtra("poll", pollText);
                    intent.putExtra("values", pollValues);
                    A1(intent);
                }
            }
        } else
            showUnexpectedError();
    }

    /**
     * Stores a type-1 item from the "~~"-split fields, where parts[0] is the type. Images are in
     * fields 10, 12 and 14, the poll in 22, and showPollPermission in 25. A shorter array or a
     * non-numeric count throws to onDataReceived, which closes the dialog.
     */
    public final void updateNewsFromServer(String[] parts) {

        newsId = Integer.parseInt(parts[1].trim());
        newsHash = parts[2];

        NewsItem2 newNewsItem = new NewsItem2();
        // Each image field may carry "@type". For example, "…/v.jpg@2" makes that slot a video.
        HashMap imageData = parseImageLink(parts[10]);
        newNewsItem.imageLink1 = (String) imageData.get("image_link");
        newNewsItem.typeImageFirst = Integer.parseInt((String) imageData.get("image_type"));

        imageData = parseImageLink(parts[12]);
        newNewsItem.imageLink2 = (String) imageData.get("image_link");
        newNewsItem.typeImageSecond = Integer.parseInt((String) imageData.get("image_type"));

        imageData = parseImageLink(parts[14]);
        newNewsItem.imageLink3 = (String) imageData.get("image_link");
        newNewsItem.typeImageThird = Integer.parseInt((String) imageData.get("image_type"));

        //type group
        if (parts[21] == null || parts[21].length() == 0)
            newNewsItem.groupType = 1;
        else
            newNewsItem.groupType = Integer.parseInt(parts[21].trim());

        // Empty optional fields fall back: groupType and typeNotify to 1, the poll to "", and the
        // inbox flag to false.
        if (parts[22] == null || parts[22].length() == 0)
            newNewsItem.poll = "";
        else
            newNewsItem.poll = parts[22].trim();

        if (parts[23] == null || parts[23].length() == 0)
            newNewsItem.typeNotify = 1;
        else
            newNewsItem.typeNotify = Integer.parseInt(parts[23].trim());

        if (parts[24] == null || parts[24].length() == 0)
            newNewsItem.isInboxNotify = false;
        else {
            newNewsItem.isInboxNotify = Integer.parseInt(parts[24].trim()) != 0;
        }

        newNewsItem.idNews = Integer.parseInt(parts[1]);
        newNewsItem.titleNotify = parts[3];
        newNewsItem.title = parts[4];
        newNewsItem.comment = parts[5];
        newNewsItem.date = parts[6];

        newNewsItem.isNotify = Integer.parseInt(parts[7]);
        newNewsItem.likeCount = Integer.parseInt(parts[8]);
        newNewsItem.countVisitor = Integer.parseInt(parts[9]);
        newNewsItem.content = parts[11];
        newNewsItem.content2 = parts[13];
        newNewsItem.source = parts[15];
        newNewsItem.readStatus = parts[16];
        newNewsItem.repeated = Integer.parseInt(parts[17]);
        newNewsItem.timeRepeated = Integer.parseInt(parts[18]);
        newNewsItem.backColor = parts[19];
        newNewsItem.fontColor = parts[20];

        // The fragment's pollText takes the freshly parsed poll.
        pollText = newNewsItem.poll;

        // Video links and names start empty. onImageClick later fetches a link when it finds one
        // empty.
        newNewsItem.urlVideoFirst = "";
        newNewsItem.urlVideoSecond = "";
        newNewsItem.urlVideoThird = "";
        newNewsItem.videoNameFirst = "";
        newNewsItem.videoNameSecond = "";
        newNewsItem.videoNameThird = "";
        newNewsItem.hash = parts[2];
        newNewsItem.showPollPermission = Integer.parseInt(parts[25]);

        // An existing row is updated in place and a new item is inserted. Either way the item is
        // then reloaded from the table before the UI task starts.
        newsItem = newsDatabase.getNewsById(newNewsItem.idNews);
        if (newsItem != null) {
            int isInboxNotify = newNewsItem.isInboxNotify ? 1 : 0;

            // Every text value goes through escapeSql, and numbers are appended bare. newsType is
            // written as 1 for this format.
            StringBuilder queryBuilder = new StringBuilder("UPDATE TABALE_NEWS SET  titleNotify='");
            queryBuilder.append(escapeSql(newNewsItem.titleNotify));
            queryBuilder.append("',title='");
            queryBuilder.append(escapeSql(newNewsItem.title));
            queryBuilder.append("',comment='");
            queryBuilder.append(escapeSql(newNewsItem.comment));
            queryBuilder.append("', date='");
            queryBuilder.append(escapeSql(newNewsItem.date));
            queryBuilder.append("', isNotify=");
            queryBuilder.append(newNewsItem.isNotify);
            queryBuilder.append(", likeCount=");
            queryBuilder.append(newNewsItem.likeCount);
            queryBuilder.append(", countVisitor=");
            queryBuilder.append(newNewsItem.countVisitor);
            queryBuilder.append(", imagelink1='");
            queryBuilder.append(escapeSql(newNewsItem.imageLink1));
            queryBuilder.append("',content='");
            queryBuilder.append(escapeSql(newNewsItem.content));
            queryBuilder.append("',imagelink2='");
            queryBuilder.append(escapeSql(newNewsItem.imageLink2));
            queryBuilder.append("',content2='");
            queryBuilder.append(escapeSql(newNewsItem.content2));
            queryBuilder.append("',imagelink3='");
            queryBuilder.append(escapeSql(newNewsItem.imageLink3));
            queryBuilder.append("',source='");
            queryBuilder.append(escapeSql(newNewsItem.source));
            queryBuilder.append("',statusIc='");
            queryBuilder.append(escapeSql(newNewsItem.statusIc));
            queryBuilder.append("',repeated=");
            queryBuilder.append(newNewsItem.repeated);
            queryBuilder.append(",timerepeated=");
            queryBuilder.append(newNewsItem.timeRepeated);
            queryBuilder.append(" , backColor='");
            queryBuilder.append(escapeSql(newNewsItem.backColor));
            queryBuilder.append("',fontColor='");
            queryBuilder.append(escapeSql(newNewsItem.fontColor));
            queryBuilder.append("',groupType=");
            queryBuilder.append(newNewsItem.groupType);
            queryBuilder.append(",poll='");
            queryBuilder.append(escapeSql(newNewsItem.poll));
            queryBuilder.append("',typeImageFirst=");
            queryBuilder.append(newNewsItem.typeImageFirst);
            queryBuilder.append(",typeImageSecond=");
            queryBuilder.append(newNewsItem.typeImageSecond);
            queryBuilder.append(",typeImageThird=");
            queryBuilder.append(newNewsItem.typeImageThird);
            queryBuilder.append(",urlVideoFirst='");
            queryBuilder.append(escapeSql(newNewsItem.urlVideoFirst));
            queryBuilder.append("',urlVideoSecond='");
            queryBuilder.append(escapeSql(newNewsItem.urlVideoSecond));
            queryBuilder.append("',urlVideoThird='");
            queryBuilder.append(escapeSql(newNewsItem.urlVideoThird));
            queryBuilder.append("',videoNameFirst='");
            queryBuilder.append(escapeSql(newNewsItem.videoNameFirst));
            queryBuilder.append("',videoNameSecond='");
            queryBuilder.append(escapeSql(newNewsItem.videoNameSecond));
            queryBuilder.append("',videoNameThird='");
            queryBuilder.append(escapeSql(newNewsItem.videoNameThird));
            queryBuilder.append("',typeNotify=");
            CommonUtils.appendIntsAndStrings(queryBuilder, newNewsItem.typeNotify, ", isInboxNotify=", isInboxNotify, ", newsType=1, hash='");

            String query = CommonUtils.appendIntAndString(queryBuilder.append(escapeSql(newNewsItem.hash)).append("',showPollPermission=").append(newNewsItem.showPollPermission).append("  WHERE idnew="), newNewsItem.idNews, " ;");
            NewsTable.getDatabase().execSQL(query);

        } else {
            // A freshly inserted item is also passed to markShowNotify.
            newsDatabase.insertNews(newNewsItem);
            newsDatabase.markShowNotify(newsId);
        }
        // The UI task with mode 0 runs only when the reload finds the row.
        newsItem = newsDatabase.getNewsById(newsId);
        if (newsItem != null)
            ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 0));
    }

    /**
     * Stores a type-5 link item: field 12 is the HTML link, 13 the source, and 14 the icon codes.
     * Empty colour fields fall back to "434343" and "ffffff". Unlike the type-1 path, this path
     * sets pollText and shareText directly.
     */
    public final void updateNewsFromServerType5(String[] parts) {
        newsId = Integer.parseInt(parts[1].trim());
        newsHash = parts[2];

        NewsItem2 newNewsItem = new NewsItem2();
        //News Details
        newNewsItem.idNews = Integer.parseInt(parts[1]);
        newNewsItem.hash = parts[2];
        newNewsItem.titleNotify = parts[3];
        newNewsItem.title = parts[4];
        newNewsItem.comment = parts[5];
        newNewsItem.date = parts[6];
        newNewsItem.isNotify = Integer.parseInt(parts[7].trim());
        newNewsItem.likeCount = Integer.parseInt(parts[8].trim());
        newNewsItem.countVisitor = Integer.parseInt(parts[9].trim());
        HashMap imageData = parseImageLink(parts[10]);
        newNewsItem.imageLink1 = (String) imageData.get("image_link");
        newNewsItem.typeImageFirst = Integer.parseInt((String) imageData.get("image_type"));
        newNewsItem.content = parts[11];
        newNewsItem.htmlLink = parts[12];
        // shareText is filled here from the source field, so the "s" icon in onClick can show it.
        shareText = parts[13].trim();
        newNewsItem.source = parts[13];
        newNewsItem.statusIc = parts[14].trim();

        if (parts[15] == null || parts[15].length() == 0)
            newNewsItem.backColor = "434343";
        else
            newNewsItem.backColor = parts[15].trim();

        if (parts[16] == null || parts[16].length() == 0)
            newNewsItem.fontColor = "ffffff";
        else
            newNewsItem.fontColor = parts[16].trim();

        if (parts[17] == null || parts[17].length() == 0)
            newNewsItem.groupType = 1;
        else
            newNewsItem.groupType = Integer.parseInt(parts[17].trim());

        if (parts[18] == null || parts[18].length() == 0) {
            newNewsItem.poll = "";
            pollText = "";
        } else {
            pollText = parts[18].trim();
            newNewsItem.poll = parts[18];
        }

        if (parts[19] == null || parts[19].length() == 0)
            newNewsItem.typeNotify = 1;
        else
            newNewsItem.typeNotify = Integer.parseInt(parts[19].trim());

        if (parts[20] == null || parts[20].length() == 0)
            newNewsItem.isInboxNotify = false;
        else
            newNewsItem.isInboxNotify = Integer.parseInt(parts[20].trim()) != 0;

        newNewsItem.showPollPermission = Integer.parseInt(parts[21].trim());

        // Same update-or-insert step as the type-1 path, writing newsType 5 and the htmlLink
        // column instead of the second and third image columns.
        newsItem = newsDatabase.getNewsById(newsId);
        if (newsItem != null) {
            int isInboxNotify;
            if (newNewsItem.isInboxNotify)
                isInboxNotify = 1;
            else
                isInboxNotify = 0;

            StringBuilder queryBuilder = new StringBuilder("UPDATE TABALE_NEWS SET  titleNotify='");
            queryBuilder.append(escapeSql(newNewsItem.titleNotify));
            queryBuilder.append("',title='");
            queryBuilder.append(escapeSql(newNewsItem.title));
            queryBuilder.append("',comment='");
            queryBuilder.append(escapeSql(newNewsItem.comment));
            queryBuilder.append("', date='");
            queryBuilder.append(escapeSql(newNewsItem.date));
            queryBuilder.append("', isNotify=");
            queryBuilder.append(newNewsItem.isNotify);
            queryBuilder.append(", likeCount=");
            queryBuilder.append(newNewsItem.likeCount);
            queryBuilder.append(", countVisitor=");
            queryBuilder.append(newNewsItem.countVisitor);
            queryBuilder.append(", imagelink1='");
            queryBuilder.append(escapeSql(newNewsItem.imageLink1));
            queryBuilder.append("',content='");
            queryBuilder.append(escapeSql(newNewsItem.content));
            queryBuilder.append("',htmlLink='");
            queryBuilder.append(escapeSql(newNewsItem.htmlLink));
            queryBuilder.append("',source='");
            queryBuilder.append(escapeSql(newNewsItem.source));
            queryBuilder.append("',statusIc='");
            queryBuilder.append(escapeSql(newNewsItem.statusIc));
            queryBuilder.append("',backColor='");
            queryBuilder.append(escapeSql(newNewsItem.backColor));
            queryBuilder.append("',fontColor='");
            queryBuilder.append(escapeSql(newNewsItem.fontColor));
            queryBuilder.append("',groupType=");
            queryBuilder.append(newNewsItem.groupType);
            queryBuilder.append(",poll='");
            queryBuilder.append(escapeSql(newNewsItem.poll));
            queryBuilder.append("',typeImageFirst=");
            queryBuilder.append(newNewsItem.typeImageFirst);
            queryBuilder.append(",typeNotify=");
            CommonUtils.appendIntsAndStrings(queryBuilder, newNewsItem.typeNotify, ", isInboxNotify=", isInboxNotify, ", newsType=5, hash='");

            String query = CommonUtils.appendIntAndString(queryBuilder.append(escapeSql(newNewsItem.hash)).append("',showPollPermission=").append(newNewsItem.showPollPermission).append("  WHERE idnew="), newNewsItem.idNews, " ;");
            NewsTable.getDatabase().execSQL(query);
        } else {
            newsDatabase.insertLinkNews(newNewsItem);
            newsDatabase.markShowNotify(newsId);
        }

        //remove zip file
        try {
            // Deletes "news_<id>.zip" from the app's file path; failures are only logged.
            new FileHelper();
            String zipName = ("news_" + newsId).concat(".zip");
            String path = FileHelper.getFilePath(B0, zipName);
            new FileHelper();
            FileUtils.deleteFile(path);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The UI task with mode 2 runs after reloading, the same mode d1 uses for stored type-5
        // items.
        newsItem = newsDatabase.getNewsById(newsId);
        if (newsItem != null)
            ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 2));
    }

    /**
     * Every click runs both the id checks and the tag checks. Buttons are matched by id, while the
     * icons and poll rows (ids 1000+n) are matched by their string tags.
     */
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvLike || viewId == R.id.tvLikeCount)
            sendViewCount();
        else if (viewId == R.id.ivImageFirst)
            onImageClick(0);
        else if (viewId == R.id.ivImageSecond)
            onImageClick(1);
        else if (viewId == R.id.ivImageThird)
            onImageClick(2);
        else if (viewId == R.id.btnSubmitOpinion)
            submitPollVote();
        else if (viewId == R.id.btnShowResult)
            showPollResult();
        else if (viewId == R.id.btnOpenBrowser) {
            File file = new File(newsFilePath);
            new IntentHelper();
            IntentHelper.openInBrowser(B0, file);
        }

        // Tags come from onTheFlyFace (single letters) and showPollOptions ("po_n"). The "po" test
        // runs only after the single-letter tags have been ruled out.
        Object tagObject = view.getTag();
        if (tagObject instanceof String) {
            String tag = (String) tagObject;
            if (tag.equalsIgnoreCase("h"))
                openAppByPackage("com.prilavel.hablolmatin");
            else if (tag.equalsIgnoreCase("b"))
                openAppByPackage("com.prilavel.babonnaeim");
            else if (tag.equalsIgnoreCase("p"))
                openAppByPackage("com.pardeabi.vod");
            else if (tag.equalsIgnoreCase("k"))
                openAppByPackage("com.prilavel.kimia");
            else if (tag.equalsIgnoreCase("n"))
                openAppByPackage("com.prilavel.nomrehbehtar");
            else if (tag.equalsIgnoreCase("r")) {
                OpinionTracker.INSTANCE.show(B0);
            } else if (tag.equalsIgnoreCase("d")) {
                Context context = B0;
                context.startActivity(new Intent(context, DonateActivity.class));
            } else if (tag.equalsIgnoreCase("w")) {
                Context context = B0;
                // The site URL comes from AppSettings. If no activity can handle it, the click
                // does nothing.
                String url = AppSettings.getInstance(context).getBaseUrl(ApiConfig.UrlKey.SITE_CO_KEY.key);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            } else if (tag.equalsIgnoreCase("s")) {
                // The "s" icon shows the news source text through the error channel, tagged with
                // errorState 6.
                dismissLoading();
                errorState = 6;
                showError(shareText);
            } else if (tag.contains("po")) {
                // "po_3" gives option 3. Every radio button from 1001 up to 1000+pollOptionCount
                // is then re-checked, so exactly one stays ticked.
                selectedPollOption = Integer.parseInt(tag.split("_")[1]);
                for (int i = 1; i <= pollOptionCount; i++) {
                    ((RadioButton) D1().findViewById(i + 1000)).setChecked(selectedPollOption == i);
                }
            } else if (tag.equalsIgnoreCase("a")) {
                PackageInstallChecker.getInstance();
                Context context = B0;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.instagram_badeSaba))));
            }
        }
    }

    /**
     * pendingRequestType is one shared field, so the most recently started request decides how any
     * arriving reply is handled.
     */
    @Override
    public final void onDataReceived(String response, int responseCode, byte[] body) {
        switch (pendingRequestType) {
            case 2:
                handleLikeResponse(responseCode, body);
                break;

            case 3:
                if (!C0)
                    break;

                try {
                    // A reply needs a waiting dialog, a non-empty body and code 200. Anything else
                    // goes to handleErrorResponse, which also covers a 200 with a bad body.
                    if (!awaitingResponse || body == null || body.length == 0 || responseCode != 200) {
                        handleErrorResponse(responseCode);
                    } else {
                        handleItemResult(body);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 4:
                if (!C0)
                    break;

                try {
                    if (!awaitingResponse || body == null || body.length == 0 || responseCode != 200) {
                        handleErrorResponse(responseCode);
                    } else {
                        handlePollResult(body);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 5:
                if (!C0)
                    break;

                // A valid news reply looks like "##<type>~~<field1>~~…". Only types 1 and 5 update
                // the item; any other type just closes the dialog.
                if (awaitingResponse && responseCode == 200 && body != null && body.length > 0) {
                    String result = new String(body);
                    if (result.startsWith("##")) {
                        try {
                            result = result.split("##")[1];
                            String[] parts = result.split("~~");
                            int type;
                            type = Integer.parseInt(parts[0].trim());
                            switch (type) {
                                case 1:
                                    updateNewsFromServer(parts);
                                    break;
                                case 5:
                                    updateNewsFromServerType5(parts);
                                    break;
                            }
                            // The dialog is closed after the store and UI task are queued. A parse
                            // failure is caught here and also closes it.
                            dismissLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                        showUnexpectedError();
                    }
                } else
                    handleErrorResponse(responseCode);
                break;

            case 6:
                if (!C0)
                    break;

                try {
                    if (!awaitingResponse || body == null || body.length == 0 || responseCode != 200) {
                        handleErrorResponse(responseCode);
                    } else {
                        handleVideoUpdate(body);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 7:
                if (!C0)
                    break;

                try {
                    // Link-click replies need no dialog. A failed request only sets errorState to
                    // 5 and shows nothing.
                    if (body == null || body.length == 0 || responseCode != 200) {
                        if (responseCode != 200)
                            errorState = 5;
                    } else {
                        handleCommandResponse(body);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

        }
    }

    /**
     * true shows the filled heart in red, and false shows the like text.
     */
    public final void setLikeState(boolean isLiked) {
        if (isLiked) {
            binding.tvLike.setText(P0(R.string.bs_heart_fill));
            this.binding.tvLike.setTextColor(O0().getColor(R.color.red));
        } else
            binding.tvLike.setText(P0(R.string.bs_like));
    }

    /**
     * Fetches the item by id and hash with pendingRequestType 5. A no-network failure sets
     * retryAction 6. The swipe indicator is stopped in both branches.
     */
    public final void requestNews() {

        if (IntentHelper.isNetworkAvailable(B0)) {
            //show loading dialog
            showLoading(B0);

            String newsIdInServer = "";
            // A hash from the stored item takes priority over the one taken from the launch URI.
            if (newsItem != null && newsItem.hash != null && newsItem.hash.trim().length() > 0) {
                newsHash = newsItem.hash.trim();
            }

            // The id is sent only when it is positive; otherwise an empty string goes out and the
            // server must match by hash.
            if (newsId > 0)
                newsIdInServer = String.valueOf(newsId);

            NewsApiRequest jsonRequest = new NewsApiRequest(B0);
            ((ApiService) RetrofitFactory.getInstance(ApiConfig.UrlKey.NEWS_URL_KEY.key).a(ApiService.class)).getNews(newsIdInServer, newsHash).i(c38.b).b(vk.a()).g(new BaseRequest(jsonRequest, null, "getUN.php"));

            jsonRequest.listener = this;

            pendingRequestType = 5;
        } else {
            retryAction = 6;
            showNoNetwork();
        }
        binding.swipeRefresh.setRefreshing(false);

    }

    /**
     * Repeats the action recorded in retryAction. Codes with no case return without doing
     * anything.
     */
    @Override
    public final void onRetry() {
        switch (retryAction) {
            case 0:
                loadImage(0);
                return;
            case 1:
                loadImage(1);
                return;
            case 2:
                loadImage(2);
                return;
            case 3:
                sendViewCount();
                return;
            case 4:
                submitPollVote();
                return;
            case 5:
                showPollResult();
                return;
            case 6:
                requestNews();
                return;
            case 7:
                onImageClick(selectedVideoIndex);
                return;
            case 8:
                ((ShowContentNewsActivity) B0).runOnUiThread(new NewsWebViewClientTask(this, 1));
                return;
            case 9:
                openNewsContent("");
                return;
            default:
                return;
        }
    }
}
