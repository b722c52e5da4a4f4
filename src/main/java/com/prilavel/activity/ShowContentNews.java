/*
 * Shows one news item and its actions: it takes the news id from the number after the first "=" of
 * the launching URI, marks that item read, refreshes the launcher badge count, and builds the
 * header buttons, like counter, up to three images, letter-coded action icons and a poll. Each
 * user action posts an HTTP request through HttpPostTask with this activity as the listener, and
 * records its kind in requestType so that onHttpResponse can tell which reply it is handling; a
 * successful reply body starts with "##". Replies are written back to TABALE_NEWS with SQL updates
 * and reported through showMessage, where pendingMessageType picks the toast style and whether
 * openChartIfPending opens the poll chart afterwards. The loading dialog and the isLoading flag
 * change together, and the like, poll and update replies are only accepted while the flag is still
 * true.
 */
package com.prilavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.MyApplication;
import com.prilavel.badesaba.R;
import unnamed.NewsTable;
import com.prilavel.database.SettingsStore;
import com.prilavel.dialog.PollClickListener;
import com.prilavel.network.HttpPostTask;
import com.prilavel.network.HttpRequestCallback;
import com.prilavel.network.HttpResponseListener;
import app.dialog.LoadingDialog;
import unnamed.FontProvider;
import com.prilavel.util.AppUtils;
import com.prilavel.util.StoreLauncher;

import java.io.File;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * One instance receives view clicks, poll dialog callbacks and HTTP replies, so every request
 * hands this activity to its HttpRequestCallback as the listener.
 */
public class ShowContentNews extends BaseActivity
        implements View.OnClickListener, PollClickListener, HttpResponseListener {
    /**
     * Request kinds kept in requestType. Starting a request overwrites the previous kind, so
     * onHttpResponse reads each reply as belonging to the most recently started request.
     */
    private static final int SEND_NEWS_FILTER_REQUEST = 1;
    private static final int LIKE_NEWS_FILTER_REQUEST = 2;
    private static final int SEND_POLL_REQUEST = 3;
    private static final int SHOWPOLL_UIFILTER_REQ = 4;
    private static final int UPDATENEWS_REQUEST = 5;
    /**
     * Message kinds kept in pendingMessageType. They live in a different field from the request
     * kinds, so the shared value 5 with UPDATENEWS_REQUEST never meets in the same switch.
     */
    private static final int SHOW_ERROR = 5;
    private static final int SHOWMSG_VIAADELAYER = 6;
    private static final int POLL_STREAM_ALERT = 7;
    private static final int POLL_SHOWMSG_NODATA = 8;
    private static final int SHOWMSG_CPRESULT = 9;
    android.support.customtabs.b customTabsClient;
    /**
     * Read from the "notify" extra and true when it is absent. It chooses the calendar or the gift
     * header button and decides whether back first opens ShowNewsActivity.
     */
    private boolean notifyMode = true;
    /**
     * Set by showLoadingDialog and cleared by hideLoadingDialog. A like, poll or update reply that
     * arrives after the dialog was hidden, for example by the back key, goes to the error branch
     * and is not applied.
     */
    private boolean isLoading = false;
    private SettingsStore settings;
    AppUtils appUtils;
    private LoadingDialog loadingDialog;
    /**
     * Becomes true at the end of a successful onCreate and false in onDestroy. Replies and
     * messages are dropped while it is false.
     */
    private boolean isActivityAlive;
    ShowContentNews newsActivity;
    private TextView likeView;
    int newsId;
    /**
     * likeState is compared with these two values; a like request is only sent while it equals
     * unlikedValue.
     */
    int likedValue = 1;
    int unlikedValue = -1;
    int likeCount;
    int likeState;
    String imageLink1 = "";
    String imageLink2 = "";
    String imageLink3 = "";
    String messageText = "";
    String iconCodes = "";
    /**
     * The part of each link after its last "/", used to build the cached file name
     * newsId_fileName.
     */
    String fileName1 = "";
    String fileName2 = "";
    String fileName3 = "";
    /**
     * Read by onClick: when true, tapping the image opens ShowImageActivity; when false, tapping
     * retries the load.
     */
    boolean image1Saved = false;
    boolean image2Saved = false;
    boolean image3Saved = false;
    /**
     * Poll options are numbered from 1, and -1 means none. selectedOption follows the radio
     * clicks, while submittedOption is only set once the server accepts a vote.
     */
    int submittedOption = -1;
    int selectedOption = -1;
    String pollTitle = "";
    private String pollValues = "";
    /**
     * Path prefix of the cached image files; newsId and "_" are appended to it directly.
     */
    String cacheFolder;
    /**
     * Set before each showMessage call; showMessage and openChartIfPending read it afterwards.
     */
    int pendingMessageType;
    Activity currentActivity;
    /**
     * Number of poll options. It bounds updateRadioChecks and decides whether fillPollLayout adds
     * the button row.
     */
    int pollOptionCount;
    int requestType;

    // fills the poll title and one radio button per option
    static void fillPollLayout(ShowContentNews news, LinearLayout pollLayout, String[] pollItems) {
        TextView pollTitleView = (TextView) pollLayout.findViewById(R.id.pollTitle_tv);
        pollTitleView.setText(pollItems[0]);
        pollTitleView.setTypeface(FontProvider.getTypeface());
        LinearLayout optionsLayout = (LinearLayout) pollLayout.findViewById(R.id.linear);
        // Clears earlier rows so that filling the poll again does not duplicate its options.
        if (optionsLayout.getChildCount() > 0) {
            optionsLayout.removeAllViewsInLayout();
        }
        for (int i = 1; i < pollItems.length; i++) {
            View row = LayoutInflater.from(news.newsActivity).inflate(R.layout.radiobtn_layer, null);
            RadioButton radio = (RadioButton) row.findViewById(R.id.sc_rb);
            radio.setTag("po_" + i);
            radio.setId(i + 1000);
            // The radio's "po_" tag sends its clicks to the tag branch of onClick, which records
            // the choice.
            radio.setOnClickListener(news);
            // Restores the checked state from selectedOption so the choice survives a re-fill.
            if (news.selectedOption == i)
                radio.setChecked(true);
            else
                radio.setChecked(false);
            TextView label = (TextView) row.findViewById(R.id.label);
            label.setTypeface(FontProvider.getTypeface());
            label.setText(pollItems[i]);
            optionsLayout.addView(row);
            row.setOnClickListener(news);
        }
        // Its confirm button asks for the poll results and its cancel button sends the vote;
        // onClick handles both by view id.
        if (news.pollOptionCount > 0) {
            View buttons = LayoutInflater.from(news.newsActivity).inflate(R.layout.layout_button_ok_ca, null);
            Button showPollButton = (Button) buttons.findViewById(R.id.confirm_btn);
            showPollButton.setTypeface(FontProvider.getTypeface());
            showPollButton.setText(news.getString(R.string.showPoll));
            showPollButton.setOnClickListener(news);
            Button sendPollButton = (Button) buttons.findViewById(R.id.cancel_btn);
            sendPollButton.setTypeface(FontProvider.getTypeface());
            sendPollButton.setText(news.getString(R.string.sendPoll));
            sendPollButton.setOnClickListener(news);
            optionsLayout.addView(buttons);
        }
    }

    // reports the visit of this news to the server
    static void sendVisit(ShowContentNews news) {
        if (AppUtils.isNetworkConnected(news)) {
            HttpRequestCallback httpRequestCallback = new HttpRequestCallback(news);
            String udid = news.appUtils.getDeviceId(news);
            String versionCode = "" + AppUtils.getVersionCode(news, news.getPackageName());
            String[] params = {"id", String.valueOf(news.newsId), "i", udid, "vc", versionCode, "vt", "5"};
            new HttpPostTask(httpRequestCallback, params, "http://www.news-host.example/admin/30/hit.php?").start();
            httpRequestCallback.listener = news;
            news.requestType = SEND_NEWS_FILTER_REQUEST;
        }
    }

    // loads each image that has a link, hides the frame of the others
    static void loadImages(ShowContentNews news) {
        if (news.imageLink1 != null && news.imageLink1.length() > 0 && !news.imageLink1.equalsIgnoreCase("%%")) {
            news.loadImage1();
        } else {
            news.contentView.findViewById(R.id.imageView1_fl).setVisibility(View.GONE);
        }
        if (news.imageLink2 != null && news.imageLink2.length() > 0 && !news.imageLink2.equalsIgnoreCase("%%")) {
            news.loadImage2();
        } else {
            news.contentView.findViewById(R.id.imageView2_fl).setVisibility(View.GONE);
        }
        if (news.imageLink3 != null && news.imageLink3.length() > 0 && !news.imageLink3.equalsIgnoreCase("%%")) {
            news.loadImage3();
        } else {
            news.contentView.findViewById(R.id.imageView3_fl).setVisibility(View.GONE);
        }
    }

    // shows one action icon for each letter of the icon codes
    static void setupIcons(ShowContentNews news) {
        news.contentView.findViewById(R.id.ic_1).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_2).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_3).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_4).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_5).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_6).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_7).setVisibility(View.GONE);
        news.contentView.findViewById(R.id.ic_8).setVisibility(View.GONE);
        if (news.iconCodes != null && news.iconCodes.length() > 0 && !news.iconCodes.equalsIgnoreCase("%%")) {
            // Letter i fills slot i + 1, so "hr" puts the "h" icon in ic_1 and the "r" icon in
            // ic_2. A ninth or later letter leaves icon at the ic_1 from the next line and draws
            // over the first slot.
            for (int i = 0; i < news.iconCodes.length(); i++) {
                // Each code is one character and is compared without regard to case.
                String code = news.iconCodes.substring(i, i + 1);
                ImageView icon = (ImageView) news.contentView.findViewById(R.id.ic_1);
                if (i == 0) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_1);
                } else if (i == 1) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_2);
                } else if (i == 2) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_3);
                } else if (i == 3) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_4);
                } else if (i == 4) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_5);
                } else if (i == 5) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_6);
                } else if (i == 6) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_7);
                } else if (i == 7) {
                    icon = (ImageView) news.contentView.findViewById(R.id.ic_8);
                }
                String tag;
                int iconRes;
                // Each known letter chooses a drawable and a tag; onClick reads the tag later to
                // pick the action.
                if (code.equalsIgnoreCase("h")) {
                    tag = "h";
                    iconRes = R.drawable.n_ic_habl;
                } else if (code.equalsIgnoreCase("b")) {
                    tag = "b";
                    iconRes = R.drawable.n_ic_bab;
                } else if (code.equalsIgnoreCase("k")) {
                    tag = "k";
                    iconRes = R.drawable.n_ic_kimian;
                } else if (code.equalsIgnoreCase("r")) {
                    tag = "r";
                    iconRes = R.drawable.n_ic_rate;
                } else if (code.equalsIgnoreCase("d")) {
                    tag = "d";
                    iconRes = R.drawable.n_ic_donate;
                } else if (code.equalsIgnoreCase("w")) {
                    tag = "w";
                    iconRes = R.drawable.n_ic_site;
                } else if (code.equalsIgnoreCase("s")) {
                    tag = "s";
                    iconRes = R.drawable.n_ic_source;
                } else if (code.equalsIgnoreCase("n")) {
                    tag = "n";
                    iconRes = R.drawable.n_ic_nomre;
                } else {
                    tag = "";
                    iconRes = R.drawable.n_ic_habl;
                }
                if (tag.length() > 0) {
                    icon.setImageDrawable(news.getResources().getDrawable(iconRes));
                    icon.setVisibility(View.VISIBLE);
                    icon.setTag(tag);
                    icon.setOnClickListener(news);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.showtext_announcement);
        newsActivity = this;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Uri adress = intent.getData();

        // The value after the first "=" in the URI becomes the news id, so "...?id=42" gives 42. A
        // URI without "=" makes temp[1] throw, and a non-numeric value throws
        // NumberFormatException.
        if (adress != null) {
            String data = adress.toString();
            String[] temp = data.split("=");
            newsId = Integer.parseInt(temp[1]);
        }

        if (bundle != null)
            notifyMode = bundle.getBoolean("notify", true);


        appUtils = AppUtils.getInstance();
        AppUtils.getInstance();
        // Needed before any loadImage call, because it is the prefix of every cached image path.
        cacheFolder = AppUtils.getCachePath();

        settings = SettingsStore.getInstance();

        if (settings != null) {
            // onCreate already runs on the UI thread, so runOnUiThread runs UiRefreshRunnable
            // immediately, before the header and like view below are set up.
            refreshViews();
            // Setting Header
            int[] headerId = {R.id.header_action_navigation_back};
            TextView title = (TextView) contentView.findViewById(R.id.header_title);
            title.setTypeface(FontProvider.getTypeface());
            title.setText(getString(R.string.news_text));

            // The array has a single entry, so the loop only makes the back button visible and
            // clickable.
            for (int i = 0; i <= 0; i++) {
                ImageView navigatoin = (ImageView) contentView.findViewById(headerId[i]);
                navigatoin.setVisibility(View.VISIBLE);
                navigatoin.setOnClickListener(this);
            }
            // right action buttons
            int[] buttonID;
            // Share and update are always shown; the middle button is the calendar in notify mode
            // and the gift otherwise.
            if (notifyMode)
                buttonID = new int[]{R.id.header_action_share, R.id.header_action_calendar, R.id.header_action_news_update};
            else
                buttonID = new int[]{R.id.header_action_share, R.id.header_action_gift, R.id.header_action_news_update};

            //set Visible RightAction
            for (int i = 0; i < buttonID.length; i++) {
                ImageView buttonHeader = (ImageView) contentView.findViewById(buttonID[i]);
                buttonHeader.setVisibility(View.VISIBLE);
                buttonHeader.setOnClickListener(this);
            }

            likeView = (TextView) contentView.findViewById(R.id.header_action_like);
            likeView.setVisibility(View.VISIBLE);
            // Chooses the unlike icon for -1 and the liked icon for 1; any other state keeps the
            // layout's default icon.
            if (likeState == unlikedValue)
                likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ab_unlike, 0, 0, 0);
            else if (likeState == likedValue)
                likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ab_likeds, 0, 0, 0);

            likeView.setTypeface(FontProvider.getTypeface());
            likeView.setText(likeCount + "");
            likeView.setOnClickListener(this);

            //set vazeit to read
            SettingsStore.updateReadStatus("(" + newsId + ")", 1);

            /*set badge count*/
            AppUtils.getInstance();
            // Unread state is refreshed before counting, so the badge reflects this item having
            // just been marked read.
            AppUtils.refreshUnreadState(MyApplication.getAppContext());
            int unreadCount = SettingsStore.getUnreadCount();
            ShortcutBadger.applyCount(MyApplication.getAppContext(), unreadCount);

            // The tag actions in onClick use this reference when they check for installed apps and
            // open store pages.
            currentActivity = this;
            isActivityAlive = true;

            // Binds the Custom Tabs service of the named browser package. BIND_WAIVE_PRIORITY
            // keeps the binding from raising the service's process priority.
            CustomTabsConnection mConnection = new CustomTabsConnection(this);
            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");

            String packageName = "com.android.chrome";
            if (!TextUtils.isEmpty(packageName)) {
                serviceIntent.setPackage(packageName);
            }
            bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);


        } else {
            // Without settings nothing is built, so the activity closes instead.
            finish();
        }

    }

    /**
     * Delegates every refresh to UiRefreshRunnable on the UI thread; the update reply relies on
     * this to redraw from a network callback.
     */
    private void refreshViews() {
        runOnUiThread(new UiRefreshRunnable(this));
    }

    /**
     * Looks up radios by the ids 1001 and up that fillPollLayout assigned, so pollOptionCount must
     * not exceed the number of radios present, or findViewById returns null.
     */
    private void updateRadioChecks() {
        for (int i = 1; i <= pollOptionCount; i++) {
            RadioButton radio = (RadioButton) contentView.findViewById(i + 1000);
            if (selectedOption == i)
                radio.setChecked(true);
            else
                radio.setChecked(false);

        }
    }

    /**
     * One target per image slot; loadImageFromUrl chooses among them by the id of the slot's
     * progress bar.
     */
    private com.b.a.bh image1Target = new FirstImageTarget(this);
    private com.b.a.bh image2Target = new SecondImageTarget(this);
    private com.b.a.bh image3Target = new ThirdImageTarget(this);

    //load image, from the cached file when it exists
    final void loadImage1() {
        ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView1);
        // Clicks on the image go to onClick, which either opens the full view or retries this
        // load.
        imageView.setOnClickListener(this);

        fileName1 = imageLink1.substring(imageLink1.lastIndexOf("/") + 1, imageLink1.length());
        File f = new File(cacheFolder + newsId + "_" + fileName1);
        final ProgressBar loading = (ProgressBar) findViewById(R.id.loading1);

        // The spinner is shown before loading starts; the callback receives it so it can react
        // when the load ends.
        loading.setVisibility(View.VISIBLE);

        if (!f.exists()) {
            String url = "http://" + imageLink1;
            loadImageFromUrl(imageView, loading, url);
        } else {
            com.b.a.ak
                    .a(ShowContentNews.this).a(f)
                    .a(imageView, new FirstImageCallback(this, loading));
        }
    }

    /**
     * Same flow as loadImage1 for the second slot, with R.drawable.error passed through b() for
     * the cached file as well.
     */
    final void loadImage2() {
        ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView2);
        imageView.setOnClickListener(this);

        final ProgressBar loading = (ProgressBar) findViewById(R.id.loading2);
        loading.setVisibility(View.VISIBLE);

        fileName2 = imageLink2.substring(imageLink2.lastIndexOf("/") + 1, imageLink2.length());
        File f = new File(cacheFolder + newsId + "_" + fileName2);

        if (!f.exists()) {
            String url = "http://" + imageLink2;
            loadImageFromUrl(imageView, loading, url);
        } else {
            com.b.a.ak
                    .a(ShowContentNews.this).a(f)
                    .b(R.drawable.error)
                    .a(imageView, new SecondImageCallback(this, loading));
        }
    }

    /**
     * Same flow as loadImage2 for the third slot.
     */
    final void loadImage3() {
        ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView3);
        imageView.setOnClickListener(this);

        final ProgressBar loading = (ProgressBar) findViewById(R.id.loading3);
        loading.setVisibility(View.VISIBLE);

        fileName3 = imageLink3.substring(imageLink3.lastIndexOf("/") + 1, imageLink3.length());
        File f = new File(cacheFolder + newsId + "_" + fileName3);

        if (!f.exists()) {
            String url = "http://" + imageLink3;
            loadImageFromUrl(imageView, loading, url);
        } else {
            com.b.a.ak
                    .a(ShowContentNews.this).a(f)
                    .b(R.drawable.error)
                    .a(imageView, new ThirdImageCallback(this, loading));
        }
    }

    /**
     * Requests the URL once for the ImageView with UrlImageCallback, then requests it again for
     * the slot's target. The slot is recognised by the id of its progress bar, so only loading1,
     * loading2 or loading3 get a target.
     */
    private void loadImageFromUrl(ImageView imageView, final ProgressBar loading, final String url) {
        com.b.a.ak
                .a(ShowContentNews.this).a(url).b(R.drawable.error).a(imageView, new UrlImageCallback(this, loading));

        if (loading.getId() == R.id.loading1) {
            com.b.a.ak.a(ShowContentNews.this).a(url).a(image1Target);
        }

        if (loading.getId() == R.id.loading2) {
            com.b.a.ak.a(ShowContentNews.this).a(url).a(image2Target);
        }

        if (loading.getId() == R.id.loading3) {
            com.b.a.ak.a(ShowContentNews.this).a(url).a(image3Target);
        }
    }

    //create & hide & show loading
    private void showLoadingDialog(Context context) {
        if (loadingDialog != null)
            hideLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        isLoading = true;
    }

    /**
     * Can be called any number of times; once the dialog is null, the calls that follow do
     * nothing.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            isLoading = false;
        }
    }

    /**
     * Shows the generic ERROR text in the error style.
     */
    private void showConnectionError() {
        hideLoadingDialog();
        pendingMessageType = SHOW_ERROR;
        String error = getString(R.string.ERROR);
        showMessage(error);
    }

    @Override
    protected void onDestroy() {
        isActivityAlive = false;
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.header_action_news:
                AppUtils.openNewsPage(ShowContentNews.this);
                break;
            case R.id.header_action_gift:
                AppUtils.openDonatePage(ShowContentNews.this);
                break;
            case R.id.header_action_calendar:
                Intent i = new Intent(ShowContentNews.this, CalendarActivity.class);
                startActivity(i);
                break;
            // Asks the server for a newer copy of this item; the UPDATENEWS_REQUEST branch stores
            // it and redraws.
            case R.id.header_action_news_update:
                if (AppUtils.isNetworkConnected(ShowContentNews.this)) {
                    showLoadingDialog(ShowContentNews.this);
                    HttpRequestCallback httpRequestCallback = new HttpRequestCallback(this);
                    String udid = appUtils.getDeviceId(ShowContentNews.this);
                    String versionCode = AppUtils.getVersionCode(this, getPackageName()) + "";
                    String[] params = {"id", Integer.toString(newsId), "i", udid, "vc", versionCode, "vt", "5"};
                    HttpPostTask httpPostTask = new HttpPostTask(httpRequestCallback, params,
                            "http://www.news-host.example/admin/30/getupdateNews.php?");
                    httpPostTask.start();
                    httpRequestCallback.listener = this;
                    requestType = UPDATENEWS_REQUEST;
                } else
                    AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                break;
            case R.id.header_action_share:
                TextView title = (TextView) contentView.findViewById(R.id.textView1);
                TextView content = (TextView) contentView.findViewById(R.id.textView2);
                // The shared text is the title, a CRLF line break, then the body.
                String mess2Share = title.getText().toString() + " \r\n" + content.getText().toString();

                AppUtils.shareText(ShowContentNews.this, mess2Share);
                break;
            case R.id.header_action_like:
                // Only an unliked item sends a request, so repeated taps on an item already liked
                // do nothing.
                if (likeState == unlikedValue) {

                    if (AppUtils.isNetworkConnected(ShowContentNews.this)) {
                        showLoadingDialog(ShowContentNews.this);

                        HttpRequestCallback httpRequestCallback = new HttpRequestCallback(this);
                        String udid = appUtils.getDeviceId(ShowContentNews.this);
                        String versionCode = AppUtils.getVersionCode(this, getPackageName()) + "";
                        // The "li" parameter always carries likedValue (1).
                        int likeValue = likedValue;
                        String[] params = {"id", String.valueOf(newsId), "i", udid, "li", String.valueOf(likeValue), "vc", versionCode, "vt", "5"};
                        HttpPostTask httpPostTask = new HttpPostTask(httpRequestCallback, params,
                                "http://www.news-host.example/admin/30/hit.php?");
                        httpPostTask.start();
                        httpRequestCallback.listener = this;
                        requestType = LIKE_NEWS_FILTER_REQUEST;
                    } else
                        AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                }

                break;

            case R.id.imageView1:

                // A loaded image opens in ShowImageActivity with its link, the news id and
                // save=true. Otherwise a tap retries the load, but only when online.
                if (image1Saved) {

                    Intent intent = new Intent(ShowContentNews.this, ShowImageActivity.class);

                    intent.putExtra("imageLink", imageLink1);
                    intent.putExtra("id", newsId);
                    intent.putExtra("save", true);
                    startActivity(intent);
                } else {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this))
                        loadImage1();
                    else
                        AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                }
                break;
            case R.id.imageView2:
                // For this slot and the third, opening the viewer also needs a connection; when
                // offline a tap on a loaded image does nothing.
                if (image2Saved) {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this)) {
                        Intent intent = new Intent(ShowContentNews.this, ShowImageActivity.class);
                        intent.putExtra("imageLink", imageLink2);
                        intent.putExtra("id", newsId);
                        intent.putExtra("save", true);
                        startActivity(intent);
                    }
                } else {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this))
                        loadImage2();
                    else
                        AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                }
                break;
            case R.id.imageView3:
                if (image3Saved) {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this)) {

                        Intent intent = new Intent(ShowContentNews.this, ShowImageActivity.class);
                        intent.putExtra("imageLink", imageLink3);
                        intent.putExtra("id", newsId);
                        intent.putExtra("save", true);
                        startActivity(intent);
                    }
                } else {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this))
                        loadImage3();
                    else
                        AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                }
                break;
            case R.id.confirm_btn:
                // Only the news id is sent; the SHOWPOLL_UIFILTER_REQ branch reads the reply.
                if (AppUtils.isNetworkConnected(ShowContentNews.this)) {

                    showLoadingDialog(ShowContentNews.this);

                    HttpRequestCallback httpRequestCallback = new HttpRequestCallback(this);
                    String[] params = {"id", String.valueOf(newsId)};
                    HttpPostTask httpPostTask = new HttpPostTask(httpRequestCallback,
                            params, "http://www.news-host.example/admin/30/showPoll.php?");
                    httpPostTask.start();
                    httpRequestCallback.listener = this;
                    requestType = SHOWPOLL_UIFILTER_REQ;
                } else
                    AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                break;
            case R.id.cancel_btn:
                // A vote is sent only when an option is chosen and no vote was accepted yet; with
                // selectedOption 2 the request carries "op"="2".
                if (submittedOption == -1 && selectedOption != -1) {
                    if (AppUtils.isNetworkConnected(ShowContentNews.this)) {

                        showLoadingDialog(ShowContentNews.this);

                        HttpRequestCallback httpRequestCallback = new HttpRequestCallback(this);
                        String udid = appUtils.getDeviceId(ShowContentNews.this);
                        String versionCode = AppUtils.getVersionCode(this, getPackageName()) + "";
                        String itemIndex = selectedOption + "";
                        String[] params = {"id", String.valueOf(newsId), "i", udid, "vc",
                                versionCode, "vt", "5", "op", itemIndex};

                        HttpPostTask httpPostTask = new HttpPostTask(httpRequestCallback, params,
                                "http://www.news-host.example/admin/30/sendPoll.php?");
                        httpPostTask.start();
                        httpRequestCallback.listener = this;
                        requestType = SEND_POLL_REQUEST;
                    } else
                        AppUtils.showNetworkErrorDialog(ShowContentNews.this, 2);
                } else {
                    // A missing choice takes precedence; the already-sent message is shown only
                    // when an option was chosen.
                    pendingMessageType = SHOW_ERROR;
                    if (selectedOption == -1) {
                        String errorItemnotSelected = getString(R.string.selectItem_error);
                        showMessage(errorItemnotSelected);
                    } else if (submittedOption != -1) {
                        String errorPoll = getString(R.string.sendpoll_error);
                        showMessage(errorPoll);
                    }
                }
                break;
        }
        // Icons carry one-letter tags and radios carry "po_n" tags. The cast expects a String, so
        // any other tag type throws ClassCastException.
        Object data = view.getTag();
        if (data != null) {
            String code = (String) data;
            if (code.equalsIgnoreCase("h")) {
                // Each app code opens the named package when it is installed and its store page
                // otherwise.
                String mainApp = "com.prilavel.hablolmatin";
                if (!AppUtils.isAppInstalled(currentActivity, mainApp)) {
                    StoreLauncher launcher = new StoreLauncher(currentActivity);
                    launcher.openAppPage(mainApp);
                } else
                    AppUtils.openApp(ShowContentNews.this, mainApp);
            } else if (code.equalsIgnoreCase("b")) {
                String mainApp = "com.prilavel.babonnaeim";
                if (!AppUtils.isAppInstalled(currentActivity, mainApp)) {
                    StoreLauncher launcher = new StoreLauncher(currentActivity);
                    launcher.openAppPage(mainApp);
                } else
                    AppUtils.openApp(ShowContentNews.this, mainApp);
            } else if (code.equalsIgnoreCase("k")) {
                String mainApp = "com.prilavel.kimia";

                if (!AppUtils.isAppInstalled(currentActivity, mainApp)) {
                    StoreLauncher launcher = new StoreLauncher(currentActivity);
                    launcher.openAppPage(mainApp);
                } else
                    AppUtils.openApp(ShowContentNews.this, mainApp);
            } else if (code.equalsIgnoreCase("n")) {
                String mainApp = "com.prilavel.nomrehbehtar";
                if (!AppUtils.isAppInstalled(currentActivity, mainApp)) {
                    StoreLauncher launcher = new StoreLauncher(currentActivity);
                    launcher.openAppPage(mainApp);
                } else
                    AppUtils.openApp(ShowContentNews.this, mainApp);
            } else if (code.equalsIgnoreCase("r")) {
                AppUtils.openRatePage(ShowContentNews.this);
            } else if (code.equalsIgnoreCase("d")) {
                AppUtils.openDonatePage(ShowContentNews.this);
            } else if (code.equalsIgnoreCase("s")) {
                // Shows the stored message text with the error-style toast.
                pendingMessageType = SHOWMSG_VIAADELAYER;
                hideLoadingDialog();
                showMessage(messageText);

            } else if (code.contains("po")) {
                String[] data1 = code.split("_");
                selectedOption = Integer.parseInt(data1[1]);
                updateRadioChecks();
            } else if (code.equalsIgnoreCase("w")) {
                String url = "http://www.company-site.example";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PackageManager packageManager = this.getPackageManager();
                ResolveInfo resolveInfo = packageManager.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo != null) {
                    this.startActivity(i);
                }
            }
        }
    }

    /**
     * pollTitle and pollValues travel as the "poll" and "values" extras.
     */
    private void openChartActivity() {
        Intent intent = new Intent(ShowContentNews.this, ChartActivity.class);
        intent.putExtra("poll", pollTitle);
        intent.putExtra("values", pollValues);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    hideLoadingDialog();
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Failures are only logged, so a failed update leaves the row unchanged without warning.
     */
    private void setSend(int id) {
        try {
            String sql = "UPDATE TABALE_NEWS SET  send_st=1  WHERE  idnew=" + id + " ;";
            NewsTable.getInstance().getDatabase().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores both the like state and the server's count for the row, and only logs failures.
     */
    private void setLike(int id, int state, int count) {
        try {
            String sql = "UPDATE TABALE_NEWS SET  likeST=" + state + " , likeCount=" + count
                    + " WHERE  idnew=" + id + " ;";
            NewsTable.getInstance().getDatabase().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try here, so an SQL failure propagates to the catch in onHttpResponse.
     */
    private void postPollItem(int id, int item) {
        String sql = "UPDATE TABALE_NEWS SET  item=" + item + "  WHERE  idnew=" + id + " ;";
        NewsTable.getInstance().getDatabase().execSQL(sql);
    }

    // server values are bound as arguments, not pasted into the query
    private void saveUpdateNews(int id, String[] input) {
        String sql = "UPDATE TABALE_NEWS SET  titleNotify=?,title=?,comment=?, date=?, isNotify=?, likeCount=?"
                + ", countVisitor=?, imagelink1=?,content=?,imagelink2=?,content2=?,imagelink3=?,source=?"
                + ",statusIc=?,repeated=?,timerepeated=? , backColor=?,fontColor=?,groupType=?,poll=?"
                + "  WHERE idnew=? ;";
        // Arguments follow the placeholder order. groupType falls back to 1 and poll falls back to
        // "" when empty, and the row id is bound last for WHERE.
        Object[] args = {input[2], input[3], input[4], input[5],
                Integer.parseInt(input[6].trim()),
                Integer.parseInt(input[7].trim()),
                Integer.parseInt(input[8].trim()),
                input[9].trim(), input[10], input[11].trim(), input[12], input[13].trim(),
                input[14].trim(), input[15].trim(),
                Integer.parseInt(input[16].trim()),
                Integer.parseInt(input[17].trim()),
                input[18].trim(), input[19].trim(),
                (input[20] != null && input[20].length() != 0 ? Integer.parseInt(input[20].trim()) : 1),
                (input[21] != null && input[21].length() != 0 ? input[21].trim() : ""),
                id};
        NewsTable.getInstance().getDatabase().execSQL(sql, args);
    }

    @Override
    public final void onHttpResponse(int httpReturnCode, byte[] byteResponse, String stringResponse) {
        // Every branch checks for status 200, a non-empty body and a live activity. Apart from the
        // visit report, every branch also needs the loading dialog to still be up.
        switch (requestType) {
            case SEND_NEWS_FILTER_REQUEST:
                try {

                    if (byteResponse != null && byteResponse.length > 0 && httpReturnCode == 200 && isActivityAlive) {
                        String message = new String(byteResponse);

                        // Together these checks match only a body exactly equal to "##", which
                        // marks the row as sent.
                        if (message.startsWith("##") && message.compareTo("##") == 0) {
                            setSend(newsId);
                        } else {
                            stringResponse.trim();
                            appUtils.handleInvalidResponse(this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LIKE_NEWS_FILTER_REQUEST:

                try {
                    // A reply such as "##17" splits into "" and "17", so likeCount becomes 17 and
                    // the state becomes liked. Both are stored before the view is refreshed on the
                    // UI thread.
                    if (isLoading && byteResponse != null && byteResponse.length > 0 &&
                            httpReturnCode == 200 && isActivityAlive) {
                        String message = new String(byteResponse).trim();
                        if (message.startsWith("##")) {
                            String[] temp = message.split("##");
                            likeCount = Integer.parseInt(temp[1]);
                            likeState = likedValue;
                            setLike(newsId, likeState, likeCount);
                            hideLoadingDialog();
                            runOnUiThread(new LikeUpdateRunnable(this));
                        } else {
                            stringResponse.trim();
                            appUtils.handleInvalidResponse(this);
                            hideLoadingDialog();
                            showConnectionError();
                        }
                    } else {
                        // 503 gets its own unavailable message and other failing codes get the
                        // connection message. A 200 with an empty body, or one that arrives after
                        // the dialog closed, shows the generic error.
                        if (httpReturnCode != 200) {
                            hideLoadingDialog();
                            pendingMessageType = SHOW_ERROR;
                            if (httpReturnCode == 503) {
                                String error = getString(R.string.error_Unavilable_http);
                                showMessage(error);
                            } else {
                                String connectionError = getString(R.string.error_connet_gprs);
                                showMessage(connectionError);
                            }
                        } else
                            showConnectionError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case SEND_POLL_REQUEST:

                try {

                    if (isLoading && byteResponse != null && byteResponse.length > 0 &&
                            httpReturnCode == 200 && isActivityAlive) {
                        String message = new String(byteResponse).trim();
                        // "##" alone accepts the vote silently, while "##Thanks" also shows
                        // "Thanks". In both cases the vote is fixed and stored, so a later send
                        // shows sendpoll_error.
                        if (message.startsWith("##")) {
                            hideLoadingDialog();
                            if (message.length() > 2) {
                                String[] temp = message.split("##");
                                pendingMessageType = POLL_STREAM_ALERT;
                                showMessage(temp[1]);
                            }
                            submittedOption = selectedOption;
                            postPollItem(newsId, submittedOption);

                        } else {
                            stringResponse.trim();
                            appUtils.handleInvalidResponse(this);
                            hideLoadingDialog();
                            showConnectionError();
                        }
                    } else {
                        if (httpReturnCode != 200) {
                            hideLoadingDialog();
                            pendingMessageType = SHOW_ERROR;
                            if (httpReturnCode == 503) {
                                String error = getString(R.string.error_Unavilable_http);
                                showMessage(error);
                            } else {
                                String connectionError = getString(R.string.error_connet_gprs);
                                showMessage(connectionError);
                            }
                        } else
                            showConnectionError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case SHOWPOLL_UIFILTER_REQ:
                try {

                    if (isLoading && byteResponse != null && byteResponse.length > 0 && httpReturnCode == 200 && isActivityAlive) {
                        hideLoadingDialog();
                        String message = new String(byteResponse).trim();
                        // In "##text" or "##text##values", text other than "%%" is shown, and
                        // openChartIfPending opens the chart afterwards only when values were
                        // present. With "##%%##values" the values are stored and the chart opens
                        // at once.
                        if (message.startsWith("##")) {

                            String[] data = message.split("##");
                            String pollstring = data[1];
                            if (!pollstring.equalsIgnoreCase("%%")) {
                                if (data.length > 2) {
                                    pendingMessageType = SHOWMSG_CPRESULT;
                                } else {
                                    pendingMessageType = POLL_SHOWMSG_NODATA;
                                }
                                showMessage(pollstring);
                            } else if (data.length > 2) {
                                pollValues = data[2];
                                openChartActivity();
                            }
                        } else {
                            stringResponse.trim();
                            appUtils.handleInvalidResponse(this);
                            showConnectionError();
                        }
                    } else {
                        hideLoadingDialog();

                        if (httpReturnCode != 200) {
                            pendingMessageType = SHOW_ERROR;
                            if (httpReturnCode == 503) {
                                String error = getString(R.string.error_Unavilable_http);
                                showMessage(error);
                            } else {
                                String connectionError = getString(R.string.error_connet_gprs);
                                showMessage(connectionError);
                            }
                        } else
                            showConnectionError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case UPDATENEWS_REQUEST:
                // The body is "##" followed by "~~"-separated fields. Only a leading flag of 1
                // saves the fields and redraws; any other flag just closes the dialog.
                if (isLoading && httpReturnCode == 200 && byteResponse != null && byteResponse.length > 0 && isActivityAlive) {
                    String message = new String(byteResponse);
                    if (message.startsWith("##")) {
                        String[] temp = message.split("##");
                        try {

                            String[] input = temp[1].split("~~");
                            if (Integer.parseInt(input[0].trim()) == 1) {
                                int id = Integer.parseInt(input[1].trim());
                                saveUpdateNews(id, input);
                                refreshViews();
                            }

                            hideLoadingDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        hideLoadingDialog();
                        stringResponse.trim();
                        appUtils.handleInvalidResponse(this);
                        showConnectionError();
                    }
                } else {
                    if (httpReturnCode != 200) {
                        hideLoadingDialog();
                        pendingMessageType = SHOW_ERROR;
                        if (httpReturnCode == 503) {
                            String error = getString(R.string.error_Unavilable_http);
                            showMessage(error);
                        } else {
                            String connectionError = getString(R.string.error_connet_gprs);
                            showMessage(connectionError);
                        }
                    } else
                        showConnectionError();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void openChartIfPending() {
        switch (pendingMessageType) {
            case SHOWMSG_CPRESULT:
                openChartActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onNothingToDo() {
    }

    /**
     * The dialog is always hidden, but the toast appears only while the activity is alive. Errors
     * and alerts use style 1 and every other kind uses 0. Posting to the main looper lets callers
     * on any thread use it.
     */
    private void showMessage(String messageText) {

        hideLoadingDialog();
        if (isActivityAlive) {
            int animation;
            switch (pendingMessageType) {
                case SHOW_ERROR:
                case SHOWMSG_VIAADELAYER:
                case POLL_STREAM_ALERT:
                case POLL_SHOWMSG_NODATA:
                    animation = 1;
                    break;
                default:
                    animation = 0;
                    break;
            }
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, this, animation, messageText));
        }

    }

    @Override
    public void onBackPressed() {
        if (notifyMode) {
            Intent intent = new Intent(ShowContentNews.this, ShowNewsActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

}
