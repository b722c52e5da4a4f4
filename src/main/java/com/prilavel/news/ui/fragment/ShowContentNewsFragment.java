/*
 * Shows one news item from the local news table, either as text with up to three images and a poll
 * or as a downloaded HTML archive, and sends likes, poll answers, video-link requests and click
 * counts to the news service. onCreate turns the launch URI into idNews or hash, and onCreateView
 * looks the row up and renders it; an item that is not stored is fetched, written to the table and
 * re-read before it is rendered. Replies arrive in onResponse, which picks a handler from the
 * level field set by the last request. Handlers pick a dialog through the status field, and
 * offline paths set typeRetry so the connection dialog's retry repeats the right action. HTML
 * items are kept as news_<id>.zip in the app files directory and unzipped into a news_<id> folder
 * for the WebView, or handed to an external viewer when the WebView layout fails to inflate.
 */
package com.prilavel.news.ui.fragment;

import unnamed.NewsHitReporter;
import app.news4.ImageLoadCallback;
import app.news4.HiltShowContentNewsFragment;
import app.news4.ShowContentFragmentHolder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.options.HtmlSaveCallback;

import com.bumptech.glide.Glide;
import com.prilavel.androiddataproblem.AndroidDataProblemActivity;
import com.prilavel.androiddataproblem.BackupDataBuilder;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentShowContentNewsBinding;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.base.ui.structure.mvvm.MultiWebViewClient;
import com.prilavel.base.util.manageuri.UriQueryParser;
import com.prilavel.donation.ui.activity.DonateActivity;
import com.prilavel.news.ui.activity.ChartActivity;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.news.ui.bottomsheet.MenuNewsContentBottomSheet;
import com.prilavel.news.ui.bottomsheet.NewsResourcesBottomSheet;
import com.prilavel.service.worker.ListeningInstallWorker;
import com.prilavel.showimage.ShowImageActivity;

import app.dialog.LoadingDialog;

import dagger.hilt.android.AndroidEntryPoint;

import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import dialog.WarningDialog;

import app.support.AppUtils;



import network.NetworkUtils;


import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

import app.update4.ResponseListener;

import app.model6.News;

import unnamed.NewsTable;

import unnamed.NewsApiRequest;

import app.multi.EventChannel;

import app.data.TaggedValue;

import app.config.urls.UrlKey;

import header.HeaderKeyCache;

import app.install.InstallTracker;

import app.location3.AppSettings;

import unnamed.ActivityNavigator;

import app.calendar2.PackageInstallChecker;

import app.news.RelatedNewsListener;
import app.news.RelatedNewsResponseHandler;

import app.network2.ResponseHitListener;

import app.options.NewsDownloader;
import app.options.ImageLoadTarget;
import unnamed.UrlClickMovementMethod;

import app.task.TaskType;

import app.util2.MarketOpener;
import unnamed.PackageChangeObserver;
import app.util2.VideoPlayerOpener;

import app.files.FileUtils;

import app.download.UriManager;

import app.filter.ItemState;

import app.theme.apply.ThemeResourceManager;

import app.content.ContentType;

import payment.callback.RequestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The host must be ShowContentNewsActivity, because several methods cast mContext to it to run
 * work on its UI thread or to go back. The class takes network replies as ResponseListener and
 * ResponseHitListener, HTML download results as HtmlSaveCallback, and retry taps as
 * InternetDialogListener.
 */
@AndroidEntryPoint
public class ShowContentNewsFragment extends HiltShowContentNewsFragment implements
        InternetDialogListener, RelatedNewsListener, SwipeRefreshLayout.OnRefreshListener,
        HtmlSaveCallback, ResponseListener, ResponseHitListener,
        View.OnClickListener, ToolbarBackListener, ToolbarSecondIconListener,
        ToolbarFirstIconListener {

    /**
     * likeStatus value meaning the item is not liked; setLike sends a like only while likeStatus
     * equals it.
     */
    private static final int NO_LIKE_VALUE = -1;
    /**
     * Written after a successful like reply and sent with the like request; manageLikeIcon shows
     * the heart only for this value.
     */
    private static final int LIKED_VALUE = 1;
    private static final String URI_KEY = "uri";

    /**
     * Count shown next to the heart; it starts from the stored likeCount and is replaced by the
     * number in a like reply.
     */
    private int countLike;
    /**
     * Copied from the stored row by getNewsModelValues; any value other than NO_LIKE_VALUE blocks
     * further like requests.
     */
    private int likeStatus;

    /**
     * Tag of the request in flight: 2 like, 3 send poll, 4 show poll, 5 update, 6 video link, 7
     * link click. onResponse dispatches on it, so each request sets it and a reply is routed by
     * whichever request set it last.
     */
    private int level;
    /**
     * Progress bar inside the inflated content layout, shown while the HTML archive downloads and
     * hidden by onSaveHtmlCompleted or onSaveHtmlError.
     */
    private ProgressBar pbComment;
    /**
     * Null when the browser-button layout was inflated instead of the WebView one; initWebView is
     * skipped in that mode and onDestroyView checks for null.
     */
    private WebView wvContentDetail;


    /**
     * Selects the dialog manageDialogCreation builds: 1 WebView error, 5 error, 6 sources, 7 and 8
     * poll info, 9 poll info whose OK opens the chart, 10 HTML save error, anything else plain
     * info.
     */
    private int status;
    @Inject
    public ErrorDialog errorDialog;
    @Inject
    public WarningDialog deleteWarningDialog;
    @Inject
    public InfoDialog infoDialog;
    /**
     * Loading dialog for a pending request; showMyDialog dismisses any earlier one before creating
     * a new one, so at most one is held here.
     */
    private LoadingDialog progressMyDialog;
    public boolean callFromNotify = true;
    /**
     * True between showMyDialog and dismissMyDialog; the poll, update and video handlers act on a
     * reply only while it is true.
     */
    private boolean isRunThread = false;
    /**
     * Set when the WebView layout fails to inflate; the page is then offered to an external viewer
     * instead of being loaded in the WebView.
     */
    private boolean isChromeMode = false;
    /**
     * hasResources and hasRate are set from the letters s and r of statusIcon and passed to the
     * menu bottom sheet.
     */
    private boolean hasResources = false;
    private boolean hasRate = false;
    /**
     * One flag per image slot; a slot whose flag is still false is reloaded when its image is
     * tapped.
     */
    public final boolean[] imageLoadStatus = {false, false, false};
    /**
     * Poll answer stored in the item column, -1 when none has been sent; sendPoll refuses a second
     * answer once it is set.
     */
    private int SelectedItemInNews = -1;
    /**
     * Option currently checked on screen, numbered from 1 like the poll options, -1 for none; it
     * starts equal to the stored answer.
     */
    private int SelectedItem = -1;
    /**
     * Read by onRetryClickInDialogSelectInternet: 0..2 image slot, 3 like, 4 send poll, 5 show
     * poll, 6 update, 7 video link, 8 HTML download, 9 related news.
     */
    private int typeRetry;// error dialog,  kodom session dokme "retry" dade shavad
    /**
     * Image slot 0..2 whose video link is being resolved; updateVideoLink uses it to choose the
     * urlVideo column.
     */
    private int indexVideo = -1;
    /**
     * Row currently shown; the database lookups and the update writers reassign it, so read it
     * only after one of them has run.
     */
    private News mNewsModel;
    private NewsTable newsTable;
    /**
     * Server id of the item, -1 until the URI, the hash lookup or an update reply provides it.
     */
    public int idNews = -1;
    /**
     * Item hash, used when no numeric id is known; it is sent with update and related-news
     * requests.
     */
    private String hash = "";
    /**
     * Source text shown by the s-tag dialog and by the resources bottom sheet.
     */
    private String contentSources = "";
    /**
     * Letters naming the bottom icons; removeUselessTags cuts it down to the letters that get an
     * icon slot.
     */
    private String statusIcon = "";
    /**
     * Cache file names per image slot, each the part of the link after its last '/'.
     */
    private final String[] fileNameOfImage = {"", "", ""};
    /**
     * Raw poll string, the title followed by options separated by '@', or empty or "%%" when the
     * item has no poll.
     */
    private String poll = "";
    /**
     * Chart values from the last show-poll reply, passed with the poll string to ChartActivity.
     */
    private String resultImage = "";
    /**
     * Web page zoom step, kept between 1 and 10 and starting at 5; each step runs the page's
     * zoomIn() or zoomOut() script.
     */
    public int zoomLevel = 5;
    public MenuNewsContentBottomSheet menuNewsContentBottomSheet;
    /**
     * Path of index.html inside the unzipped folder; set only after a successful unzip and opened
     * by openHtmlInBrowser.
     */
    private String openingHtmlPath;

    /**
     * imageViewOfID, progressBarOfID, videoImageViewOfID and videoShadowViewOfID are all indexed
     * by image slot 0..2, so entry i of each belongs to the same media item.
     */
    private static final int[] imageViewOfID = {
            R.id.iv_image_first, R.id.iv_image_second, R.id.iv_image_third};

    private static final int[] progressBarOfID = {
            R.id.pb_loader_first, R.id.pb_loader_second, R.id.pb_loader_third};

    private static final int[] videoImageViewOfID = {
            R.id.iv_video_mode_first, R.id.iv_video_mode_second, R.id.iv_video_mode_third};

    private static final int[] videoShadowViewOfID = {
            R.id.iv_shadow_mode_first, R.id.iv_shadow_mode_second,
            R.id.iv_shadow_mode_third};
    /**
     * Poll option views get the id TAG_ID_PREFIX plus the option number, e.g. option 2 gets 1002,
     * so notifyDrawOption can find them again.
     */
    private final int TAG_ID_PREFIX = 1000;
    /**
     * Number of poll options, one less than the '@' parts because the first part is the title.
     */
    private int CountItem;
    private FragmentShowContentNewsBinding mBinding;
    /**
     * Subscription to the event channel, opened when saving HTML fails for lack of writable
     * storage and cleared once the problem is reported resolved or the view is destroyed.
     */
    private Disposable disposableError113;
    private View vgShowContent;

    /**
     * Fills idNews or hash from the launch URI. A URI containing both the app scheme and "info"
     * takes the "id" query value, and a bad number falls back to -1. Any other URI clears
     * callFromNotify. A "hid" query gives the hash. An "id=" gives the digits after the last "id="
     * up to the first "&", for example "?id=42&x=1" gives 42. Only the first branch catches a
     * non-numeric id. With nothing after "id=", or no "id=" at all, the last path segment becomes
     * the hash.
     */
    private void getUriData(Uri getUri) {
        UriQueryParser queryParser = new UriQueryParser(getUri);
        String uriString = getUri.toString();
        if (uriString.contains("badesaba:") & uriString.contains("info")) {
            try {
                idNews = Integer.parseInt(queryParser.lookup("id", String.valueOf(-1)));
            } catch (Exception e) {
                idNews = -1;
            }
        } else {
            callFromNotify = false;
            if (uriString.contains("hid")) {
                hash = queryParser.lookup("hid", "-1");
            } else {
                if (uriString.contains("id=")) {
                    int firstIndex = uriString.lastIndexOf("id=");
                    String strAfterId = uriString.substring(firstIndex + 3).trim();
                    if (!strAfterId.isEmpty()) {
                        idNews = Integer.parseInt(strAfterId.contains("&") ? strAfterId.substring(0, strAfterId.indexOf("&")).trim() : strAfterId);
                    } else {
                        firstIndex = uriString.lastIndexOf("/");
                        hash = uriString.substring(firstIndex + 1);
                    }
                } else {
                    int firstIndex = uriString.lastIndexOf("/");
                    hash = uriString.substring(firstIndex + 1);
                }
            }
        }
    }

    /**
     * Packs the launch intent into fragment arguments: the "notify" extra, true when absent or
     * when there are no extras, and the data URI as a string under URI_KEY. A null intent gives
     * only notify true.
     */
    public static Fragment newInstance(Intent intent) {
        ShowContentNewsFragment newsFragment = new ShowContentNewsFragment();
        Bundle bundle = new Bundle();
        boolean callFromNotify = true;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                callFromNotify = extras.getBoolean("notify", true);
            }
        }
        bundle.putBoolean("notify", callFromNotify);


        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                bundle.putString(URI_KEY, uri.toString());
            }
        }

        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Arguments are parsed here, before onCreateView, because LoadingNewsOnPage needs idNews or
     * hash already filled in.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            Bundle bundle = getArguments();
            callFromNotify = bundle.getBoolean("notify", true);
            if (bundle.containsKey(URI_KEY)) {
                String uriStr = bundle.getString(URI_KEY);
                Uri getUri = Uri.parse(uriStr);
                if (getUri != null) {
                    getUriData(getUri);
                }
            }
        }
    }

    /**
     * Order matters: the content layout is added before findViewById looks inside it, and
     * setupView then loads the item into those views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.fragment_show_content_news, inflater, container);

        mBinding = FragmentShowContentNewsBinding.bind(getCurrView());

        addViewBySupportWebView();
        findViewById();

        setupView();

        return getCurrView();
    }

    /**
     * If inflating the WebView layout throws, the fallback layout with a button that hands the
     * page to an external viewer is used instead, and isChromeMode records which layout is in
     * place.
     */
    private void addViewBySupportWebView() {
        View viewByWebView;
        try {
            viewByWebView = getLayoutInflater().inflate(R.layout.layout_news_web, mBinding.llContentContainer, false);

        } catch (Exception e) {
            viewByWebView = getLayoutInflater().inflate(R.layout.layout_news_chrome, mBinding.llContentContainer, false);
            isChromeMode = true;
        }
        mBinding.llContentContainer.addView(viewByWebView);
    }

    /**
     * Views are looked up in llContentContainer because they belong to whichever layout
     * addViewBySupportWebView inflated; only the fallback layout's button gets a listener.
     */
    private void findViewById() {
        vgShowContent = mBinding.llContentContainer.findViewById(R.id.vgShowContent);
        pbComment = mBinding.llContentContainer.findViewById(R.id.pbComment);
        wvContentDetail = mBinding.llContentContainer.findViewById(R.id.wvContentDetail);
        if (isChromeMode) {
            setupViewForOpenInBrowser();
        }

    }

    /**
     * On Android O and later a PackageChangeObserver is tied to the fragment's lifecycle and its
     * install receiver is registered.
     */
    private void setupView() {
        setHeader();
        initSwipeRefresh();
        LoadingNewsOnPage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageChangeObserver installPackageManager = new PackageChangeObserver(mContext);
            getLifecycle().addObserver(installPackageManager);
            installPackageManager.registerReceiverInstallPackage();
        }

    }

    private void setupViewForOpenInBrowser() {
        View btnOpenHtmlInBrowser = mBinding.llContentContainer.findViewById(R.id.btnOpenBrowser);
        if (btnOpenHtmlInBrowser != null) {
            btnOpenHtmlInBrowser.setOnClickListener(this);
        }
    }

    /**
     * Back goes to onToolbarBackClick, the second icon shares the item and the first opens the
     * menu bottom sheet; labels and descriptions come from string resources.
     */
    private void setHeader() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(getCurrView().findViewById(R.id.cl_toolbar_parent));
        toolbarBuilder.title = mContext.getResources().getString(R.string.news_title);
        // backButtonListener
        toolbarBuilder.backListener = this;

        // SecondIcon - Share
        String idShare = mContext.getResources().getString(R.string.bs_share);
        String titleShare = mContext.getResources().getString(R.string.share);
        toolbarBuilder.secondLabel = idShare;
        toolbarBuilder.secondDescription = titleShare;
        toolbarBuilder.secondListener = this;

        String idSetting = mContext.getResources().getString(R.string.bs_more);
        String titleSetting = mContext.getResources().getString(R.string.setting);

        toolbarBuilder.firstLabel = idSetting;
        toolbarBuilder.firstDescription = titleSetting;
        toolbarBuilder.firstListener = this;
        toolbarBuilder.build();
    }

    private void initSwipeRefresh() {
        mBinding.srlContent.setOnRefreshListener(this);
    }

    /**
     * Called only outside chrome mode, before the HTML page loads; initZoomControls steps the zoom
     * in once and out once.
     */
    private void initWebView() {
        setWebViewWebSetting();
        setWebViewProperty();
        initZoomControls();
    }

    /**
     * Renders from the local table when a row exists: newsType 1 uses the text layout, 5 the HTML
     * layout, and any other type leaves the page untouched. No row starts an online fetch.
     */
    private void LoadingNewsOnPage() {
        newsTable = NewsTable.getInstance();

        mNewsModel = getNewsModelFromDatabase();

        if (mNewsModel == null) {
            manageGetNewsOnline();
        } else {
            if (mNewsModel.newsType == 1) {
                setPageContent();
            } else if (mNewsModel.newsType == 5) {
                setPageContentHTML();
            }
        }
    }

    /**
     * Deletes every unzipped news_ folder, releases the WebView and drops the event subscription
     * before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        deleteAllDirNewsInBadeSaba();
        if (wvContentDetail != null) {
            wvContentDetail.destroy();
        }
        disposeObserver();

        super.onDestroyView();
    }

    /**
     * A readStatus of "5" is left as it is; any other value is set to 1 and the badge count
     * refreshed. Requires mNewsModel to be loaded.
     */
    private void changeNewsStatusToRead() {
        if (!mNewsModel.readStatus.equalsIgnoreCase("5")) {
            newsTable.updateReadStatus(1, "(" + idNews + ")");
            newsTable.updateBadge();
        }
    }

    /**
     * Re-reads the row written by an update reply and renders it in the text layout; nothing
     * happens when the row is missing.
     */
    private void refreshPageContent() {
        mNewsModel = newsTable.getNewsById(idNews);
        if (mNewsModel != null) {
            setPageContent();
        }
    }

    /**
     * Upsert for a text item. When the id exists, strings go in as bound parameters, numbers are
     * concatenated into the statement and newsType is forced to 1; otherwise the row is inserted
     * and marked shown with idNews, which updateContentPage set from the same reply. The lookup
     * also overwrites mNewsModel.
     */
    private void updateNewsDatabaseContentPage(News newsModel) {
        mNewsModel = newsTable.getNewsById(newsModel.id);
        if (mNewsModel != null) {
            int notify = newsModel.isInboxNotify ? 1 : 0;
            String values = "UPDATE TABALE_NEWS SET " +
                    " titleNotify=?,title=?," +
                    "comment=?, date=?," +
                    " isNotify=" + newsModel.isNotify + ", likeCount=" + newsModel.likeCount
                    + ", countVisitor=" + newsModel.countVisitor +
                    ", imagelink1=?,content=?," +
                    "imagelink2=?,content2=?," +
                    "imagelink3=?,source=?," +
                    "statusIc=?,repeated=" + newsModel.repeated + "," +
                    "timerepeated=" + newsModel.timeRepeated + " , backColor=?," +
                    "fontColor=?,groupType=" + newsModel.groupType +
                    ",poll=?,typeImageFirst=" + newsModel.typeImageFirst +
                    ",typeImageSecond=" + newsModel.typeImageSecond + ",typeImageThird=" + newsModel.typeImageThird +
                    ",urlVideoFirst=?,urlVideoSecond=?" +
                    ",urlVideoThird=?,videoNameFirst=?" +
                    ",videoNameSecond=?,videoNameThird=?" +
                    ",typeNotify=" + newsModel.typeNotify + ", isInboxNotify=" + notify
                    + ", newsType=1"
                    + ", hash=?,showPollPermission=" + newsModel.showPollPermission
                    + "  WHERE idnew=" + newsModel.id + " ;";
            NewsTable.getDatabase().execSQL(values, new Object[]{
                    newsModel.titleNotify, newsModel.title,
                    newsModel.comment, newsModel.date,
                    newsModel.imageLink1, newsModel.content,
                    newsModel.imageLink2, newsModel.content2,
                    newsModel.imageLink3, newsModel.source,
                    newsModel.statusIcon, newsModel.backColor,
                    newsModel.fontColor, newsModel.poll,
                    newsModel.urlVideoFirst, newsModel.urlVideoSecond,
                    newsModel.urlVideoThird, newsModel.videoNameFirst,
                    newsModel.videoNameSecond, newsModel.videoNameThird,
                    newsModel.hash});
        } else {
            newsTable.insertNews(newsModel);
            newsTable.markShowNotify(idNews);
        }
    }

    /**
     * Looks up by idNews when it is positive, otherwise by hash. The hash path also stores the row
     * in mNewsModel and copies its id into idNews so later id-based updates hit the same row.
     * Returns null when neither is set or nothing matches.
     */
    private News getNewsModelFromDatabase() {
        News newsModel = null;

        if (idNews > 0) {
            newsModel = newsTable.getNewsById(idNews);
        } else if (!hash.trim().isEmpty()) {
            // The hash is bound as the LIKE pattern with no wildcards added, so it must match the
            // whole value, with ASCII case ignored as SQLite's LIKE does.
            String sqlStatement = "SELECT * FROM TABALE_NEWS WHERE hash LIKE ?;";
            SQLiteDatabase db = NewsTable.getDatabase();
            Cursor cursor = db.rawQuery(sqlStatement, new String[]{hash});
            // Only the first matching row is read.
            if (cursor.getCount() > 0) {
                News eNewsModel = new News();
                cursor.moveToFirst();
                eNewsModel.id = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
                eNewsModel.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                eNewsModel.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                eNewsModel.content2 = cursor.getString(cursor.getColumnIndexOrThrow("content2"));
                eNewsModel.imageLink1 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink1"));
                eNewsModel.imageLink2 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink2"));
                eNewsModel.imageLink3 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink3"));
                eNewsModel.source = cursor.getString(cursor.getColumnIndexOrThrow("source"));
                eNewsModel.statusIcon = cursor.getString(cursor.getColumnIndexOrThrow("statusIc"));
                eNewsModel.repeated = cursor.getInt(cursor.getColumnIndexOrThrow("repeated"));
                eNewsModel.timeRepeated = cursor.getInt(cursor.getColumnIndexOrThrow("timerepeated"));
                eNewsModel.backColor = cursor.getString(cursor.getColumnIndexOrThrow("backColor"));
                eNewsModel.fontColor = cursor.getString(cursor.getColumnIndexOrThrow("fontColor"));
                eNewsModel.likeCount = cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"));
                eNewsModel.readStatus = Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("read_st")));
                eNewsModel.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                eNewsModel.titleNotify = cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
                eNewsModel.likeCount = cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"));
                eNewsModel.likeStatus = cursor.getInt(cursor.getColumnIndexOrThrow("likeST"));
                eNewsModel.countVisitor = cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor"));
                eNewsModel.sendStatus = Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("send_st")));
                // poll and groupType get defaults first because the columns read in the try below
                // may be missing; getColumnIndexOrThrow stops at the first absent one, leaving
                // that field and every later one at its default.
                eNewsModel.poll = "";
                eNewsModel.groupType = 1;
                eNewsModel.typeImageFirst = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst"));
                eNewsModel.typeImageSecond = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond"));
                eNewsModel.typeImageThird = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird"));
                eNewsModel.urlVideoFirst = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoFirst"));
                eNewsModel.urlVideoSecond = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoSecond"));
                eNewsModel.urlVideoThird = cursor.getString(cursor.getColumnIndexOrThrow("urlVideoThird"));
                eNewsModel.videoNameFirst = cursor.getString(cursor.getColumnIndexOrThrow("videoNameFirst"));
                eNewsModel.videoNameSecond = cursor.getString(cursor.getColumnIndexOrThrow("videoNameSecond"));
                eNewsModel.videoNameThird = cursor.getString(cursor.getColumnIndexOrThrow("videoNameThird"));
                try {
                    eNewsModel.poll = cursor.getString(cursor.getColumnIndexOrThrow("poll"));
                    eNewsModel.groupType = cursor.getInt(cursor.getColumnIndexOrThrow("groupType"));
                    eNewsModel.item = cursor.getInt(cursor.getColumnIndexOrThrow("item"));
                    eNewsModel.typeNotify = cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify"));
                    eNewsModel.isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
                    eNewsModel.newsType = cursor.getInt(cursor.getColumnIndexOrThrow("newsType"));
                    eNewsModel.htmlLink = cursor.getString(cursor.getColumnIndexOrThrow("htmlLink"));
                    eNewsModel.hash = cursor.getString(cursor.getColumnIndexOrThrow("hash"));
                    eNewsModel.showPollPermission = cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission"));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                newsModel = eNewsModel;

            }
            cursor.close();
            mNewsModel = newsModel;

            if (mNewsModel != null)
                idNews = mNewsModel.id;
        }

        return newsModel;
    }

    /**
     * Fetches related news for the current hash and lets RelatedNewsResponseHandler fill the
     * binding; a tapped item comes back through onClickRelatedNewsItem. Offline it does nothing.
     */
    private void getRelatedNews() {
        RelatedNewsResponseHandler handler = new RelatedNewsResponseHandler(mContext, mBinding, hash);
        handler.listener = this;
        if (NetworkUtils.isOnline(mContext)) {
            APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.RELATED_NEWS_URL_KEY.key)
                    .createService(APIInterface.class);
            apiInterface.callRelatedNews(hash).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback(handler, "related_news"));
        }
    }

    /**
     * Runs on the activity's UI thread, so mContext must be the ShowContentNewsActivity host.
     */
    private void setCountLike() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(() -> manageLikeIcon("" + countLike));
    }

    /**
     * Copies the row into the working fields; SelectedItem starts at the stored answer so that
     * option is drawn checked.
     */
    private void getNewsModelValues() {
        likeStatus = mNewsModel.likeStatus;
        countLike = mNewsModel.likeCount;
        poll = mNewsModel.poll;
        SelectedItemInNews = mNewsModel.item;
        SelectedItem = SelectedItemInNews;
        hash = mNewsModel.hash;
        contentSources = mNewsModel.source;
        statusIcon = mNewsModel.statusIcon;
    }

    /**
     * Text items use llContentPage and HTML items vgShowContent; each of these two setters shows
     * one and hides the other.
     */
    private void setViewVisibilityForXmlContent() {
        mBinding.llContentPage.setVisibility(View.VISIBLE);
        vgShowContent.setVisibility(View.GONE);
    }

    private void setViewVisibilityForHtmlContent() {
        mBinding.llContentPage.setVisibility(View.GONE);
        vgShowContent.setVisibility(View.VISIBLE);
    }

    /**
     * The visitor label joins the localized word and countVisitor with a space.
     */
    private void setNewsInfoToView() {
        mBinding.tvTitle.setText(mNewsModel.title);
        mBinding.tvSecondTitle.setText(mNewsModel.titleNotify);
        String visitorCount = getString(R.string.visitorTitleWord) + " " + mNewsModel.countVisitor;
        mBinding.tvVisitorCount.setText(visitorCount);
        mBinding.tvPublicationDate.setText(mNewsModel.date);
    }

    /**
     * "%%" marks an empty field in this data, like null or empty, and hides the part. Otherwise
     * the HTML is rendered, links are made clickable through UrlClickMovementMethod and the text
     * is right-aligned.
     */
    private void setFirstContentPart(String content) {

        if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("%%")) {
            mBinding.tvContentPageFirst.setVisibility(View.VISIBLE);
            mBinding.tvContentPageFirst.setText(Html.fromHtml(content.trim()));
            mBinding.tvContentPageFirst.setLinksClickable(true);
            mBinding.tvContentPageFirst.setMovementMethod(new UrlClickMovementMethod(mContext));
            mBinding.tvContentPageFirst.setGravity(Gravity.RIGHT);

        } else
            mBinding.tvContentPageFirst.setVisibility(View.GONE);
    }

    /**
     * Same rules as setFirstContentPart, applied to content2.
     */
    private void setSecondContentPart(String content) {
        if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("%%")) {
            mBinding.tvContentPageSecond.setVisibility(View.VISIBLE);
            mBinding.tvContentPageSecond.setText(Html.fromHtml(content.trim()));
            mBinding.tvContentPageSecond.setLinksClickable(true);
            mBinding.tvContentPageSecond.setMovementMethod(new UrlClickMovementMethod(mContext));
            mBinding.tvContentPageSecond.setGravity(Gravity.RIGHT);

        } else
            mBinding.tvContentPageSecond.setVisibility(View.GONE);
    }

    /**
     * A usable link shows the slot with or without the video overlay and starts loading; null,
     * empty or "%%" hides the slot's whole media frame.
     */
    private void setImageLinks(int pos) {
        String image = getImageLink()[pos];

        if (isImageLinkValid(image)) {
            showOrHideVideoMode(pos);
            setImage(pos);
        } else
            removeImageAndVideoView(pos);
    }

    private boolean isImageLinkValid(String image) {
        return image != null && !image.isEmpty() && !image.equalsIgnoreCase("%%");
    }

    /**
     * The file name is the text after the last '/', e.g. "host/img/a.jpg" gives "a.jpg"; it names
     * the cache file and goes to ImageLoadTarget. Tapping the image reaches onClick.
     */
    private void setImage(int position) {
        String[] listImage = getImageLink();
        ImageView image = (ImageView) getCurrView().findViewById(imageViewOfID[position]);
        image.setOnClickListener(this);
        ProgressBar pbImage = (ProgressBar) getCurrView().findViewById(progressBarOfID[position]);
        pbImage.setVisibility(View.VISIBLE);

        fileNameOfImage[position] = listImage[position].substring(listImage[position].lastIndexOf("/") + 1);

        setImageContent(pbImage, fileNameOfImage[position], listImage[position], image, position);

    }

    private void setImageContent(ProgressBar pbImage, String urlImage, String image, ImageView imageView, int position) {
        String pathCacheImage = mContext.getCacheDir().getAbsolutePath() + "/BadeSabaImage/";
        File file = new File(pathCacheImage);
        // mkdirs returns false when the folder already exists; only the folder's existence
        // matters, so the result is ignored.
        file.mkdirs();
        File imageLink = new File(new StringBuilder().append(pathCacheImage).append(idNews).append("_").append(urlImage).toString());
        if (!imageLink.exists()) {
            loadImageWithUrl(image, imageView, pbImage, position);
        } else {
            loadWithGlide(imageView, pbImage, imageLink, position);
        }
    }

    private void loadImageWithUrl(String image, ImageView imageView, ProgressBar pbImage, int position) {
        String url = "http://" + image;
        loadWithGlide(imageView, pbImage, url, position);
        ImageLoadTarget target = new ImageLoadTarget(mContext);
        target.fileName = fileNameOfImage[position];
        target.newsId = idNews;
        Glide.with(mContext).load(url).into(target);
    }

    /**
     * ImageLoadCallback receives this fragment, the slot and its progress bar, so each load result
     * is tied to one slot.
     */
    private void loadWithGlide(ImageView imageView, ProgressBar pbImage, Object model, int position) {
        Glide.with(mContext).as(Drawable.class).load(model).placeholder(2131231651)
                .listener(new ImageLoadCallback(this, position, pbImage)).into(imageView);
    }

    /**
     * clearCache(true) drops the WebView's cached content, disk files included, before the page
     * loads.
     */
    private void setWebViewProperty() {
        wvContentDetail.setBackgroundColor(Color.TRANSPARENT);
        wvContentDetail.setWebViewClient(new MultiWebViewClient(this, 4));
        wvContentDetail.clearCache(true);
    }

    private void setWebViewWebSetting() {
        WebSettings webSettings = wvContentDetail.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
    }

    /**
     * HTML layout: only the first image slot is used, the WebView is set up unless in chrome mode,
     * and loadPage then opens the downloaded archive or starts its download.
     */
    private void setPageContentHTML() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(() -> {
            changeNewsStatusToRead();
            setViewVisibilityForHtmlContent();
            getNewsModelValues();
            setNewsInfoToView();
            setImageLinks(0);
            manageLikeIcon("" + countLike);
            manageCountNewsView();
            manageShowPollView();
            manageBottomIcons();
            if (!isChromeMode) {
                initWebView();
            }
            loadPage();
        });
    }

    /**
     * Text layout: both content parts and all three image slots are filled, followed by like,
     * visit hit, poll and bottom icons.
     */
    private void setPageContent() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(() -> {
            changeNewsStatusToRead();
            setViewVisibilityForXmlContent();
            getNewsModelValues();
            setNewsInfoToView();
            setFirstContentPart(mNewsModel.content);
            setSecondContentPart(mNewsModel.content2);
            setImageLinks(0);
            setImageLinks(1);
            setImageLinks(2);
            manageLikeIcon("" + countLike);
            manageCountNewsView();
            manageShowPollView();
            manageBottomIcons();
        });
    }

    /**
     * The four slot views are hidden first so icons from an earlier render do not linger, then
     * filled from statusIcon.
     */
    private void manageBottomIcons() {
        int[] resId = {2131363579, 2131363580, 2131363581, 2131363582};
        setBottomIconVisibilityGone(resId);
        setBottomIconsStatusAndProperty(resId);
    }

    private void setBottomIconVisibilityGone(int[] resId) {
        for (int id : resId) {
            getCurrView().findViewById(id).setVisibility(View.GONE);
        }
    }

    /**
     * Characters map to slots in order and at most four are used. An unknown letter still takes
     * its slot but leaves it hidden, e.g. "hxb" shows slot 0 and slot 2.
     */
    private void setBottomIconsStatusAndProperty(int[] resId) {

        if (statusIcon != null && statusIcon.length() > 0 && !statusIcon.equalsIgnoreCase("%%")) {
            statusIcon = removeUselessTags();
            for (int i = 0; i < statusIcon.length() && i < resId.length; i++) {
                String tag = statusIcon.substring(i, i + 1);
                ImageView imageView = (ImageView) getCurrView().findViewById(resId[i]);
                setTag(tag, imageView);

            }
        }
    }

    //remove tag that are not exist in ui
    private String removeUselessTags() {
        // Lowercases and strips s, r, k and n, recording s in hasResources and r in hasRate; e.g.
        // "HSrw" becomes "hw" with both flags set. The field itself is overwritten with the
        // result.
        statusIcon = statusIcon.toLowerCase();
        if (statusIcon.contains("s")) {
            hasResources = true;
            statusIcon = statusIcon.replace("s", "");
        }
        if (statusIcon.contains("r")) {
            hasRate = true;
            statusIcon = statusIcon.replace("r", "");
        }
        if (statusIcon.contains("k")) {
            statusIcon = statusIcon.replace("k", "");
        }
        if (statusIcon.contains("n")) {
            statusIcon = statusIcon.replace("n", "");
        }
        return statusIcon;
    }

    /**
     * Letters h, b, w, a and p get an icon and keep the lowercase letter as the view tag, which
     * onClick passes to OnClickTag. Any other letter clears the tag, so that view stays hidden
     * with no listener.
     */
    private void setTag(String tag, ImageView imageView) {
        if (tag.equalsIgnoreCase("h")) {
            tag = "h";
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hablol_matin, requireActivity().getTheme()));
        } else if (tag.equalsIgnoreCase("b")) {
            tag = "b";
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_babon_naeim, requireActivity().getTheme()));
        } else if (tag.equalsIgnoreCase("w")) {
            tag = "w";
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_website, requireActivity().getTheme()));
        } else if (tag.equalsIgnoreCase("a")) {
            tag = "a";
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram, requireActivity().getTheme()));
        } else if (tag.equalsIgnoreCase("p")) {
            tag = "p";
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pardeh_abi, requireActivity().getTheme()));
        } else {
            tag = "";
        }

        if (!tag.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(tag);
            imageView.setOnClickListener(this);
        }
    }

    /**
     * Selected shows the heart text in red; otherwise the no-like text is shown.
     */
    private void updateLikeIcon(boolean selected) {
        if (selected) {
            mBinding.tvLike.setText(getString(R.string.hartText));

            mBinding.tvLike.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.tvLike.setText(getString(R.string.noLike));
        }
    }

    /**
     * Reached when the item is not stored. The content views stay hidden until an update reply is
     * rendered; offline, a toast is all that explains the empty page. The static
     * ShowNewsActivity.updateList flag is raised before fetching.
     */
    private void manageGetNewsOnline() {
        hideMainContentView();
        if (NetworkUtils.isOnline(mContext)) {
            AppUtils.makeToast(mContext, getString(R.string.loading_text)).show();
            ShowNewsActivity.updateList = true;
            updateNewsContent();
        } else {
            AppUtils.makeToast(mContext, getString(R.string.no_content_on_app_no_connection)).show();
        }
    }

    private void hideMainContentView() {
        vgShowContent.setVisibility(View.GONE);
        mBinding.llContentPage.setVisibility(View.GONE);
        mBinding.pbLoaderFirst.setVisibility(View.GONE);
    }

    /**
     * Reports a visit (hit code 1) only while sendStatus is "0"; onResponseHit sets send_st to 1
     * once the server acknowledges, so an item is counted once.
     */
    private void manageCountNewsView() {
        if (mNewsModel.sendStatus != null) {
            if (mNewsModel.sendStatus.compareTo("0") == 0) {
                int code = 1;
                manageHit(code);
            }
        }
    }

    /**
     * Slots 0, 1 and 2 report hit codes 2, 3 and 4.
     */
    private void manageCountImageView(int position) {
        int[] countImageType = {2, 3, 4};
        manageHit(countImageType[position]);
    }

    /**
     * The reporter gets this fragment as responseHitListener, so its reply lands in onResponseHit
     * with the code passed as countType.
     */
    private void manageHit(int countImageType) {
        NewsHitReporter hitCounter = new NewsHitReporter(mContext, idNews, countImageType);
        hitCounter.responseHitListener = this;
    }

    /**
     * Only a slot still marked unloaded is retried; offline, typeRetry is set to the slot so the
     * retry dialog reloads that image.
     */
    private void manageImageLoadStatus(int position) {
        if (!imageLoadStatus[position]) {
            if (NetworkUtils.isOnline(mContext)) {
                setImage(position);
            } else {
                typeRetry = new int[]{0, 1, 2}[position];
                showAlertErrorCon();
            }
        }
    }

    /**
     * Both the heart and the count are clickable. likeStatus LIKED_VALUE shows the liked state.
     */
    private void manageLikeIcon(String text) {
        mBinding.tvLikeCount.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        boolean selected = likeStatus == LIKED_VALUE;
        updateLikeIcon(selected);
        mBinding.tvLikeCount.setText(text);
    }

    /**
     * Retry code 6 makes the connection dialog call updateNewsContent again.
     */
    private void manageNoConnection() {
        typeRetry = 6;
        showAlertErrorCon();
    }

    /**
     * "Title@Yes@No" splits into the title and two options, so CountItem is 2. split drops
     * trailing empty parts, so "Title@Yes@" counts one option.
     */
    private void manageShowPollView() {
        if (poll != null && poll.length() > 0 && !poll.equalsIgnoreCase("%%")) {
            mBinding.llPollIn.setVisibility(View.VISIBLE);

            String[] convertValue = poll.split("@");
            CountItem = convertValue.length - 1;

            drawPoll(convertValue);
        } else {
            mBinding.llPollIn.setVisibility(View.GONE);
        }
    }

    /**
     * Title, then removal of earlier options, then radio rows, then the button row, so the buttons
     * end up below the options.
     */
    private void drawPoll(String[] convertValue) {
        mBinding.layoutPoll.tvPollTitle.setText(convertValue[0]);
        removePollOptionsLayoutChildes();
        addRadioButtonsToPollLayout(convertValue);
        addButtonsToPollOptionsLayout();
    }

    private void removePollOptionsLayoutChildes() {
        if (mBinding.layoutPoll.llPollOptionsLayout.getChildCount() > 0) {
            mBinding.layoutPoll.llPollOptionsLayout.removeAllViewsInLayout();
        }
    }

    /**
     * Option i, counted from 1, gets a radio button and a label, both tagged "po_i" with id
     * TAG_ID_PREFIX + i; tapping either reaches OnClickTag, which checks that option.
     */
    private void addRadioButtonsToPollLayout(String[] convertValue) {
        for (int i = 1; i < convertValue.length; i++) {
            View pollItemView = LayoutInflater.from(mContext).inflate(R.layout.radiobtn_layer, mBinding.layoutPoll.llPollOptionsLayout, false);
            ThemeResourceManager.getInstance().applyThemeToView(pollItemView, R.layout.radiobtn_layer, null);

            makeRadioButton(pollItemView, i);
            makeRadioButtonLabel(pollItemView, convertValue[i], i);
            mBinding.layoutPoll.llPollOptionsLayout.addView(pollItemView);
            pollItemView.setOnClickListener(this);
        }
    }

    /**
     * With no options no buttons are added. After adding, the show-result button's visibility is
     * set from showPollPermission.
     */
    private void addButtonsToPollOptionsLayout() {
        if (CountItem > 0) {
            View viewPollButtons = LayoutInflater.from(mContext).inflate(R.layout.layout_news_poll_button, mBinding.layoutPoll.llPollOptionsLayout, false);
            ThemeResourceManager.getInstance().applyThemeToView(viewPollButtons, R.layout.layout_news_poll_button, null);

            TextView tvShowPoll = viewPollButtons.findViewById(R.id.btnShowResult);
            tvShowPoll.setTypeface(AppUtils.getRegularTypeface());
            tvShowPoll.setText(getString(R.string.show_poll));
            tvShowPoll.setOnClickListener(this);

            TextView tvSendPoll = viewPollButtons.findViewById(R.id.btnSubmitOpinion);
            tvSendPoll.setTypeface(AppUtils.getRegularTypeface());
            tvSendPoll.setText(getString(R.string.send_poll));
            tvSendPoll.setOnClickListener(this);

            mBinding.layoutPoll.llPollOptionsLayout.addView(viewPollButtons);
            manageShowResultPoll();
        }
    }

    /**
     * showPollPermission 0 hides the result button; any other value shows it.
     */
    private void manageShowResultPoll() {
        if (mBinding.llPollIn.getVisibility() == View.VISIBLE) {
            if (mBinding.layoutPoll.llPollOptionsLayout.getChildCount() > 0) {
                TextView tvShow = mBinding.layoutPoll.llPollOptionsLayout.findViewById(R.id.btnShowResult);
                if (tvShow != null) {
                    tvShow.setVisibility((mNewsModel.showPollPermission == 0) ? View.GONE : View.VISIBLE);
                }
            }
        }

    }

    /**
     * ChartActivity receives the raw poll string and the values from the last show-poll reply.
     */
    private void showResultImage() {
        Intent intent = new Intent(mContext, ChartActivity.class);
        intent.putExtra("poll", poll);
        intent.putExtra("values", resultImage);
        startActivity(intent);
    }

    private void makeRadioButton(View pollView, int pos) {
        RadioButton radioButton = pollView.findViewById(R.id.sc_rb);
        radioButton.setTag("po_" + pos);
        radioButton.setId(pos + TAG_ID_PREFIX);
        radioButton.setOnClickListener(this);
        radioButton.setChecked(SelectedItem == pos);
    }

    private void makeRadioButtonLabel(View pollView, String text, int pos) {
        TextView tv = pollView.findViewById(R.id.label);
        tv.setTag("po_" + pos);
        tv.setOnClickListener(this);
        tv.setId(pos + TAG_ID_PREFIX);
        tv.setTypeface(AppUtils.getLightTypeface());
        tv.setText(text);
        // Dimension in pixels divided by density gives density-independent units, which
        // setTextSize(float) reads as sp; e.g. 32 px at density 2 gives 16.
        float labSize = getResources().getDimension(R.dimen.poll_label_size) / getResources().getDisplayMetrics().density;
        tv.setTextSize(labSize);
    }

    /**
     * Codes other than 200 close the dialog and show a server error, with a busy message for 503.
     * A 200 that reaches here had an empty body or arrived after the dialog closed, and gets the
     * generic try-later error.
     */
    private void manageFailResponse(int statusCode) {
        if (statusCode != 200) {
            dismissMyDialog();
            status = 5;
            if (statusCode == 503) {
                manageAlert(getString(R.string.serverBusy));
            } else {
                manageAlert(getString(R.string.error_fail_server));
            }
        } else {
            ShowError();
        }
    }

    /**
     * Handled only while the fragment is active. Any exception, such as an index error from a
     * malformed reply, is printed and swallowed.
     */
    private void manageResponseShowPoll(int statusCode, byte[] body) {

        if (!isActive)
            return;

        try {
            if (isRunThread && body != null && body.length > 0 && statusCode == 200) {
                splitRecordAndManageShowPollResponse(body);
            } else {
                manageFailResponse(statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply forms after trimming: "##%%##v" opens the chart with v; "##msg##v" shows msg with
     * status 9, whose OK opens the chart; "##msg" shows msg with status 8; "##%%" only closes the
     * dialog. A bare "##" splits to an empty array and throws at index 1.
     */
    private void splitRecordAndManageShowPollResponse(byte[] body) {
        dismissMyDialog();
        String response = new String(body).trim();

        if (response.startsWith("##")) {
            String[] mParse = response.split("##");
            String mError = mParse[1];

            if (!mError.equalsIgnoreCase("%%")) {
                status = mParse.length > 2 ? 9 : 8;
                manageAlert(mError);
            } else if (mParse.length > 2) {
                resultImage = mParse[2];
                showResultImage();
            }
        } else {
            ShowError();
        }
    }

    /**
     * Same guards as the show-poll handler: active fragment, open dialog, status 200 and a
     * non-empty body.
     */
    private void manageResponseSendPoll(int statusCode, byte[] body) {
        if (!isActive)
            return;

        try {
            if (isRunThread && body != null && body.length > 0 && statusCode == 200) {
                splitRecordAndManageSendPollResponse(body);
            } else {
                manageFailResponse(statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "##msg" reply shows msg with status 7 and stores the checked option as the answer, in
     * SelectedItemInNews and in the item column, so sendPoll refuses another. A bare "##" stores
     * without a message; the length check keeps the empty split result from being indexed.
     */
    private void splitRecordAndManageSendPollResponse(byte[] body) {
        String response = new String(body).trim();

        if (response.startsWith("##")) {
            dismissMyDialog();
            if (response.length() > 2) {
                String mError = response.split("##")[1];
                status = 7;
                manageAlert(mError);
            }

            SelectedItemInNews = SelectedItem;

            String optionChecked = "UPDATE TABALE_NEWS SET  item=" + SelectedItemInNews +
                    "  WHERE  idnew=" + idNews + " ;";
            NewsTable.getDatabase().execSQL(optionChecked);
        } else {
            // "Error##"
            dismissMyDialog();
            ShowError();
        }
    }

    /**
     * No dialog check here because setLike shows none. On failure the heart reverts to the no-like
     * text and a toast appears, while likeStatus stays unliked so another tap is allowed.
     */
    private void manageResponseLike(int statusCode, byte[] body) {
        if (!isActive)
            return;

        try {
            if (body != null && body.length > 0 && statusCode == 200) {
                splitRecordAndManageLikeResponse(body);
            } else {
                updateLikeIcon(false);
                status = 5;
                Toast.makeText(mContext, getString(R.string.like_error), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply "##17" sets the count to 17 and likeStatus to LIKED_VALUE, writes both to the row and
     * redraws on the UI thread. A non-numeric count throws before anything is stored and is caught
     * by the caller.
     */
    private void splitRecordAndManageLikeResponse(byte[] body) {
        String response = new String(body).trim();

        if (response.startsWith("##")) {
            String count = response.split("##")[1];
            countLike = Integer.parseInt(count);
            likeStatus = LIKED_VALUE;
            String likeST = "UPDATE TABALE_NEWS SET  likeST=" + likeStatus +
                    " , likeCount=" + countLike + " WHERE  idnew=" + idNews + " ;";
            try {
                SQLiteDatabase db = NewsTable.getDatabase();
                db.execSQL(likeST);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismissMyDialog();
            setCountLike();

        } else {
            // "ERROR##"
            dismissMyDialog();
            ShowError();
        }
    }

    private void manageResponseGetVideo(int statusCode, byte[] body) {
        if (!isActive)
            return;

        try {
            if (isRunThread && body != null && body.length > 0 && statusCode == 200) {
                splitRecordAndManageGetVideoResponse(body);
            } else
                manageFailResponse(statusCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply "##url" hands url on; a reply without the "##" prefix is a generic error.
     */
    private void splitRecordAndManageGetVideoResponse(byte[] body) {
        String response = new String(body).trim();

        if (response.startsWith("##")) {
            String url = response.split("##")[1];
            manageShowVideo(url);
            dismissMyDialog();
        } else {
            dismissMyDialog();
            ShowError();
        }
    }

    /**
     * "%%" means no video link; any other link is first stored for the slot.
     */
    private void manageShowVideo(String urlVideo) {
        if (!urlVideo.equals("%%")) {
            updateVideoLink(urlVideo);
            callVideoPlayer("", urlVideo, "");
        }
    }

    /**
     * Stores the resolved link in the column of the slot saved by clickVideoType, so a later read
     * of the row carries it; indexVideo outside 0..2 stores nothing.
     */
    private void updateVideoLink(String url) {
        switch (indexVideo) {
            case 0:
                String setLINK = "UPDATE TABALE_NEWS SET  urlVideoFirst=?" +
                        " WHERE  idnew=" + idNews + " ;";
                try {
                    SQLiteDatabase db = NewsTable.getDatabase();
                    db.execSQL(setLINK, new Object[]{url});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                String setSecond = "UPDATE TABALE_NEWS SET  urlVideoSecond=?"
                        + " WHERE  idnew=" + idNews + " ;";
                try {
                    SQLiteDatabase db = NewsTable.getDatabase();
                    db.execSQL(setSecond, new Object[]{url});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                String setThird = "UPDATE TABALE_NEWS SET  urlVideoThird=?" +
                        " WHERE  idnew=" + idNews + " ;";
                try {
                    SQLiteDatabase db = NewsTable.getDatabase();
                    db.execSQL(setThird, new Object[]{url});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Failures only set status 5; no dialog is shown for a click count.
     */
    private void manageResponseCountClick(int statusCode, byte[] body) {

        if (!isActive)
            return;

        try {
            if (body != null && body.length > 0 && statusCode == 200) {
                splitRecordAndManageCountClickResponse(body);
            } else {
                if (statusCode != 200) {
                    status = 5;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reply "##pkg##7" gives package pkg and id 7; without the id part "0" is used. The install
     * state goes to InstallTracker, and when it accepts the entry on Android O and later a
     * ListeningInstallWorker is queued, tagged with the package and delayed by the first
     * JOB_TIME_ARRAY entry in minutes.
     */
    private void splitRecordAndManageCountClickResponse(byte[] body) {
        String response = new String(body).trim();
        if (response.startsWith("##") && response.length() > 2) {
            try {
                String[] mParse = response.split("##");
                if (mParse.length > 0) {
                    String packageName = mParse[1];
                    InstallTracker installTracker = InstallTracker.getInstance();
                    boolean isInstall = PackageInstallChecker.getInstance().isInstalled(mContext, packageName);
                    String id = "0";
                    if (mParse.length > 2)
                        id = mParse[2];
                    boolean added = installTracker.add(Integer.parseInt(id), isInstall ? 1 : 0, packageName);
                    if (added) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Data inputData = new Data.Builder()
                                    .putInt("time_key", 0)
                                    .putString("pack_name", packageName)
                                    .putInt("pack_key", Integer.parseInt(id))
                                    .build();
                            int delay = ListeningInstallWorker.JOB_TIME_ARRAY[0];
                            WorkManager.getInstance(mContext)
                                    .enqueue(new OneTimeWorkRequest.Builder(ListeningInstallWorker.class)
                                            .setInputData(inputData)
                                            .setInitialDelay(delay, TimeUnit.MINUTES)
                                            .addTag(packageName)
                                            .build());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No catch here; parsing errors are handled inside splitRecordAndManageUpdateResponse.
     */
    private void manageResponseUpdate(int statusCode, byte[] body) {
        if (!isActive)
            return;

        if (isRunThread && statusCode == 200 && body != null && body.length > 0) {
            splitRecordAndManageUpdateResponse(body);
        } else
            manageFailResponse(statusCode);
    }

    /**
     * The body is not trimmed, unlike in the other handlers. The part after "##" is split on "~~"
     * and field 0 picks the layout, 1 for text and 5 for HTML, matching newsType. split drops
     * trailing empty fields, so a reply ending in empty fields is shorter and the index error
     * lands in the catch, which only closes the dialog.
     */
    private void splitRecordAndManageUpdateResponse(byte[] body) {
        String response = new String(body);
        if (response.startsWith("##")) {
            try {
                String mData = response.split("##")[1];
                String[] mParse = mData.split("~~");
                int newsRow = Integer.parseInt(mParse[0].trim());

                if (newsRow == 1) {
                    updateContentPage(mParse);
                } else if (newsRow == 5) {
                    updateHtmlPage(mParse);
                }
                dismissMyDialog();
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissMyDialog();
            }
        } else {
            dismissMyDialog();
            ShowError();
        }
    }

    /**
     * Creates the single loading dialog, closable with back, and marks a request as running
     * through isRunThread.
     */
    private void showMyDialog(Context context) {
        if (progressMyDialog != null) {
            dismissMyDialog();
        }
        progressMyDialog = new LoadingDialog(context);
        progressMyDialog.dismissOnBack = true;
        progressMyDialog.show();
        isRunThread = true;
    }

    /**
     * Does nothing when no dialog is held; clears isRunThread only when it closes one.
     */
    public void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
            isRunThread = false;
        }
    }

    /**
     * Confirm action of the WebView error dialog: opens the store page of the system WebView,
     * ignoring a missing store app, then finishes the activity either way.
     */
    private void manageConfirmErrorWebView() {
        // open the WebView page on the market
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.webview"));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Builds the download URL by inserting "39/" right after the last "tiket/" in htmlLink, e.g.
     * ".../tiket/abc" becomes ".../tiket/39/abc"; with no "tiket/" the index is -1 and the insert
     * lands at offset 5. The result arrives in onSaveHtmlCompleted or onSaveHtmlError, and the
     * progress bar stays until then.
     */
    private void downloadNewsPage() {
        int ticketIndex = mNewsModel.htmlLink.lastIndexOf("tiket/");

        NewsDownloader newsDownloader = new NewsDownloader(mContext, this);
        StringBuilder urlBuilder = new StringBuilder(mNewsModel.htmlLink);
        urlBuilder.insert(ticketIndex + 6, "39/");
        newsDownloader.enqueueNewsDownload(idNews, urlBuilder.toString());
        // show progress
        pbComment.setVisibility(View.VISIBLE);

    }

    /**
     * status is read when the Runnable runs, not when it is built, so a change made before the
     * posted task executes changes the dialog.
     */
    @NonNull
    private Runnable manageDialogCreation(String message) {
        return () -> {
            switch (status) {
                case 1:
                    showErrorWebView(message);
                    break;
                case 5:
                    showErrorMessage(message);
                    break;
                case 6:
                    showSourceDialog(message);
                    break;
                case 7:
                case 8:
                    showPollDialog(message);
                    break;
                case 9:
                    showSMessagePoll(message);
                    break;
                case 10:
                    showSaveHtmlError(message);
                    break;
                default:
                    showDefaultInfoDialog(message);
                    break;
            }
        };
    }

    /**
     * An empty path means the files directory was unavailable; otherwise the archive file must
     * exist.
     */
    private boolean isZipPathValid(String zipFilePath) {
        return zipFilePath.length() > 0 && checkNewsHtml(zipFilePath);
    }

    /**
     * Unzips news_<id>.zip in the files directory and copies the app font into the unzipped
     * news_<id> folder, the folder that holds index.html. A failed unzip leaves the screen
     * unchanged; a failed font copy is only printed and the page still opens.
     */
    private void loadHtmlFromZipPath() {
        String fileName = "news_" + idNews;
        String zipFile = fileName + ".zip";
        File filesDirectory = FileUtils.getFilesDirectory(mContext, 1);
        String unZipAddress = filesDirectory != null ? (filesDirectory.getAbsolutePath() + File.separator) : "";
        if (unnamed.ZipUtils.unzip(unZipAddress, zipFile)) {
            // copy o fonts asset to unzipped dirs
            String fontFilePath = unZipAddress + fileName;
            File outFile = new File(fontFilePath + File.separator + "FontAppBadesaba.ttf");
            try {
                AssetManager assetManager = mContext.getAssets();
                InputStream in = assetManager.open("fonts" + File.separator + "font_app_badesaba.ttf");
                OutputStream out = new FileOutputStream(outFile);

                // Copies in 100 KB chunks until read returns -1.
                byte[] buffer = new byte[100 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            openingHtmlPath = unZipAddress + fileName + "/index.html";

            // In chrome mode the page is opened by the browser button, so only related news is
            // loaded here; otherwise the WebView shows the file.
            if (isChromeMode) {
                getRelatedNews();
            } else {
                wvContentDetail.setVisibility(View.VISIBLE);
                wvContentDetail.loadUrl("file://" + openingHtmlPath);
            }
        }
    }

    /**
     * loadPage always passes false, so a missing archive starts a download; true shows the
     * connection error instead.
     */
    private void checkForDownloadHtml(boolean forceRefresh) {
        if (!forceRefresh) {
            getHtmlFileOnline();
        } else {
            showConnectionErrorForLoadNews();
        }
    }

    /**
     * Offline, retry code 8 makes the retry dialog run loadPage again.
     */
    private void getHtmlFileOnline() {
        if (NetworkUtils.isOnline(mContext)) {
            downloadNewsPage();
        } else {
            typeRetry = 8;
            showAlertErrorCon();
        }
    }

    private void showConnectionErrorForLoadNews() {
        status = 5;
        manageAlert(getString(R.string.load_news_error_con));
    }

    /**
     * Closes any loading dialog first, does nothing once the fragment is inactive, and posts the
     * dialog to the main looper so callers on any thread can use it.
     */
    private void manageAlert(String message) {
        dismissMyDialog();
        if (!isActive) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(manageDialogCreation(message));
    }

    /**
     * When UriManager reports the package active its launch intent is started and launch failures
     * are printed; otherwise UriManager's handler shows the message for the reported state.
     */
    private void manageClickProduct(String packageName) {
        UriManager navigation = new UriManager(mContext);
        ItemState itemState = navigation.checkInstalledApp(packageName);
        if (itemState.isActive) {
            PackageManager packageManager = mContext.getPackageManager();
            try {
                Intent startApp = packageManager.getLaunchIntentForPackage(packageName);
                mContext.startActivity(startApp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String title = navigation.getHandler().getErrorMessage(itemState.position);
            navigation.getHandler().postDialog(3, itemState.position, title);
        }
    }

    /**
     * Upper bound 10: each step runs the page's zoomIn() and raises zoomLevel, e.g. from 5 to 6;
     * at 10 the tap is ignored.
     */
    private void manageZoomInClick() {
        if (zoomLevel < 10) {
            wvContentDetail.evaluateJavascript("zoomIn();", null);
            zoomLevel++;
        }
    }

    /**
     * Lower bound 1, mirroring manageZoomInClick.
     */
    private void manageZoomOutClick() {
        if (zoomLevel > 1) {
            wvContentDetail.evaluateJavascript("zoomOut();", null);
            zoomLevel--;
        }
    }

    /**
     * From the starting step 5, zooming in and then out leaves zoomLevel at 5 while running each
     * page script once.
     */
    private void initZoomControls() {
        manageZoomInClick();
        manageZoomOutClick();
    }

    /**
     * getTypeOfImage and getImageLink build fresh arrays from mNewsModel, indexed by slot 0..2.
     */
    private int[] getTypeOfImage() {
        return new int[]{mNewsModel.typeImageFirst, mNewsModel.typeImageSecond, mNewsModel.typeImageThird};
    }

    private String[] getImageLink() {
        return new String[]{mNewsModel.imageLink1, mNewsModel.imageLink2, mNewsModel.imageLink3};
    }

    /**
     * Splits "link@type": "host/a.jpg@2" gives link host/a.jpg and type 2. Without '@' the type is
     * 0. If the type part is missing or not a number, the link is already taken and the type stays
     * 0, e.g. "host/a.jpg@x".
     */
    private HashMap<String, String> getImageLinkTypeFromUpdateResponse(String linkResponse) {
        String imageLink = linkResponse;
        int imageType = 0;
        if (linkResponse.contains("@")) {
            String[] parseString = linkResponse.split("@");
            try {
                imageLink = parseString[0];
                imageType = Integer.parseInt(parseString[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HashMap<String, String> temp = new HashMap<>();
        temp.put("image_link", imageLink);
        temp.put("image_type", String.valueOf(imageType));

        return temp;
    }

    /**
     * Can be called repeatedly; it does nothing without a live subscription.
     */
    private void disposeObserver() {
        if (disposableError113 != null && !disposableError113.isDisposed()) {
            disposableError113.dispose();
            disposableError113 = null;
        }
    }

    /**
     * Keeps one subscription by disposing any earlier one. When the data-problem screen reports
     * "resolveProblem" under "errorDirectManager", the page load is retried and the subscription
     * ends.
     */
    private void observerResolveProblem() {
        disposeObserver();
        disposableError113 = EventChannel.getDefault().subscribe((TaggedValue event) -> {
            if ("errorDirectManager".equals(event.key) && "resolveProblem".equals(event.label)) {
                loadPage();
                disposeObserver();
            }
        });
    }

    /**
     * Image type 2 marks a video: the play icon and shadow are shown over the image; other types
     * hide them.
     */
    private void showOrHideVideoMode(int position) {
        ImageView videoModeView = (ImageView) getCurrView().findViewById(videoImageViewOfID[position]);
        View shadowVideoMode = getCurrView().findViewById(videoShadowViewOfID[position]);

        int[] newsTypeOfImage = getTypeOfImage();
        if (newsTypeOfImage[position] == 2)
            showVideoView(videoModeView, shadowVideoMode);
        else
            hideVideoView(videoModeView, shadowVideoMode);
    }

    private void showVideoView(ImageView videoModeView, View shadowVideoMode) {
        videoModeView.setVisibility(View.VISIBLE);
        shadowVideoMode.setVisibility(View.VISIBLE);
    }

    private void hideVideoView(ImageView videoModeView, View shadowVideoMode) {
        videoModeView.setVisibility(View.GONE);
        shadowVideoMode.setVisibility(View.GONE);
    }

    /**
     * Hides the slot's whole media frame, image and overlay together.
     */
    private void removeImageAndVideoView(int position) {
        int[] removeIds = {R.id.fl_media_item_first, R.id.fl_media_item_second, R.id.fl_media_item_third};
        View imageTypeVG = getCurrView().findViewById(removeIds[position]);
        imageTypeVG.setVisibility(View.GONE);
    }

    /**
     * Returns "" when no positive id is known, so an update request then carries only the hash as
     * identification.
     */
    private String convertNewsIdToString() {
        String mapIdNews = "";
        if (idNews > 0) {
            mapIdNews = String.valueOf(idNews);
        }

        return mapIdNews;
    }

    /**
     * Text between the last '/' and the last '.', e.g. "host/v/clip7.jpg" gives "clip7"; this name
     * is what the video-link request sends.
     */
    private String getVideoName(String videoLink) {
        int startIndx = videoLink.lastIndexOf("/");
        int endIndx = videoLink.lastIndexOf(".");
        return videoLink.substring(startIndx + 1, endIndx);
    }

    /**
     * The player opens only when an mp4 link is given.
     */
    private void callVideoPlayer(String videoTitle, String stream_url, String mp4_url) {
        if (!mp4_url.equals("")) {
            VideoPlayerOpener.openVideoPlayer(requireActivity(), mp4_url, videoTitle, stream_url, "", ContentType.NEWS_CONTENT.getKey());
        }
    }

    /**
     * Used by pull-to-refresh, by retry and by the first load of an item that is not stored; the
     * refresh spinner is stopped either way.
     */
    public void updateNewsContent() {
        if (NetworkUtils.isOnline(mContext)) {
            updateNewsData();
        } else {
            manageNoConnection();
        }
        mBinding.srlContent.setRefreshing(false);
    }

    /**
     * showMyDialog runs first so isRunThread is true when the reply is checked; level 5 routes the
     * reply to manageResponseUpdate.
     */
    private void updateNewsData() {
        showMyDialog(mContext);
        setHashId();
        getNewsUpdateFromServer(convertNewsIdToString());
        level = 5;
    }

    /**
     * A non-blank stored hash replaces the field, trimmed; otherwise the hash taken from the URI
     * is kept.
     */
    private void setHashId() {
        if (mNewsModel != null) {
            if (mNewsModel.hash != null && mNewsModel.hash.trim().length() > 0) {
                hash = mNewsModel.hash.trim();
            }
        }
    }

    /**
     * Sends the id string, empty when unknown, together with hash; the reply reaches onResponse
     * through the dispatcher's listener.
     */
    private void getNewsUpdateFromServer(String mNewsId) {
        NewsApiRequest dispatcher = new NewsApiRequest();
        APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                .createService(APIInterface.class);
        apiInterface.callUpdateNews(mNewsId, hash).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(dispatcher, "getUN.php"));
        dispatcher.listener = this;
    }

    /**
     * idNews and hash are taken from the reply before writing so the insert path and the re-read
     * use the new id. The old archive is deleted so the refreshed page downloads the new one.
     */
    private void updateHtmlPage(String[] mParse) {
        idNews = Integer.parseInt(mParse[1].trim());
        hash = mParse[2];
        updateNewsDatabaseContentPageHtml(makeNewsModelForUpdateContentPageHtml(mParse));
        deletePreNewsFile(idNews);
        refreshPageContentHtml();
    }

    /**
     * Field layout of an HTML reply: 1 id, 2 hash, 3 notify title, 4 title, 5 comment, 6 date, 7
     * isNotify, 8 likes, 9 visitors, 10 image@type, 11 content, 12 HTML link, 13 source, 14 status
     * icons, 15 and 16 colors, 17 group, 18 poll, 19 notify type, 20 inbox flag, 21 poll
     * permission.
     */
    private News makeNewsModelForUpdateContentPageHtml(String[] mParse) {
        News newsModel = new News();

        newsModel.id = Integer.parseInt(mParse[1]);
        newsModel.hash = mParse[2];
        newsModel.titleNotify = mParse[3];
        newsModel.title = mParse[4];
        newsModel.comment = mParse[5];
        newsModel.date = mParse[6];
        newsModel.isNotify = Integer.parseInt(mParse[7].trim());
        newsModel.likeCount = Integer.parseInt(mParse[8].trim());
        newsModel.countVisitor = Integer.parseInt(mParse[9].trim());

        HashMap<String, String> imageLinkTypeFromUpdateResponse = getImageLinkTypeFromUpdateResponse(mParse[10]);
        newsModel.imageLink1 = imageLinkTypeFromUpdateResponse.get("image_link");
        String strImageType = imageLinkTypeFromUpdateResponse.get("image_type");
        Objects.requireNonNull(strImageType);
        newsModel.typeImageFirst = Integer.parseInt(strImageType);

        newsModel.content = mParse[11];
        newsModel.htmlLink = mParse[12];

        // contentSources and, further down, poll are updated here too, ahead of the redraw.
        contentSources = mParse[13].trim();
        newsModel.source = mParse[13];
        newsModel.statusIcon = mParse[14].trim();

        // Empty color, group, notify type and inbox fields fall back to defaults; non-empty
        // numeric ones must parse as integers.
        if (mParse[15] == null || mParse[15].length() == 0) {
            newsModel.backColor = "434343";
        } else {
            newsModel.backColor = mParse[15].trim();
        }

        if (mParse[16] == null || mParse[16].length() == 0) {
            newsModel.fontColor = "ffffff";
        } else {
            newsModel.fontColor = mParse[16].trim();
        }

        if (mParse[17] == null || mParse[17].length() == 0) {
            newsModel.groupType = 1;
        } else {
            newsModel.groupType = Integer.parseInt(mParse[17].trim());
        }

        if (mParse[18] == null || mParse[18].length() == 0) {
            newsModel.poll = "";
            poll = "";
        } else {
            poll = mParse[18].trim();
            newsModel.poll = mParse[18];
        }

        if (mParse[19] == null || mParse[19].length() == 0) {
            newsModel.typeNotify = 1;
        } else {
            newsModel.typeNotify = Integer.parseInt(mParse[19].trim());
        }

        if (mParse[20] == null || mParse[20].length() == 0) {
            newsModel.isInboxNotify = false;
        } else {
            newsModel.isInboxNotify = Integer.parseInt(mParse[20].trim()) != 0;
        }

        // The last field has no fallback; an empty value throws NumberFormatException into the
        // caller's catch.
        newsModel.showPollPermission = Integer.parseInt(mParse[21].trim());
        return newsModel;
    }

    /**
     * Re-reads the written row and renders the HTML layout.
     */
    private void refreshPageContentHtml() {
        mNewsModel = newsTable.getNewsById(idNews);
        if (mNewsModel != null) {
            setPageContentHTML();
        }
    }


    /**
     * Upsert for an HTML item, looked up by idNews; it sets newsType 5 and writes only the
     * single-image and HTML-link columns. The insert path uses insertLinkNews and marks the item
     * shown.
     */
    private void updateNewsDatabaseContentPageHtml(News newsModel) {
        mNewsModel = newsTable.getNewsById(idNews);
        if (mNewsModel != null) {
            int notify = newsModel.isInboxNotify ? 1 : 0;
            String values = "UPDATE TABALE_NEWS SET " +
                    " titleNotify=?,title=?," +
                    "comment=?, date=?," +
                    " isNotify=" + newsModel.isNotify + ", likeCount=" + newsModel.likeCount
                    + ", countVisitor=" + newsModel.countVisitor +
                    ", imagelink1=?,content=?," +
                    "htmlLink=?," +
                    "source=?," +
                    "statusIc=?," +
                    "backColor=?," +
                    "fontColor=?,groupType=" + newsModel.groupType +
                    ",poll=?,typeImageFirst=" + newsModel.typeImageFirst +
                    ",typeNotify=" + newsModel.typeNotify + ", isInboxNotify=" + notify
                    + ", newsType=5"
                    + ", hash=?,showPollPermission=" + newsModel.showPollPermission
                    + "  WHERE idnew=" + newsModel.id + " ;";

            NewsTable.getDatabase().execSQL(values, new Object[]{
                    newsModel.titleNotify, newsModel.title,
                    newsModel.comment, newsModel.date,
                    newsModel.imageLink1, newsModel.content,
                    newsModel.htmlLink,
                    newsModel.source,
                    newsModel.statusIcon,
                    newsModel.backColor,
                    newsModel.fontColor,
                    newsModel.poll,
                    newsModel.hash});
        } else {
            newsTable.insertLinkNews(newsModel);
            newsTable.markShowNotify(idNews);
        }
    }

    //delete the downloaded zip of the news
    private void deletePreNewsFile(int newsId) {
        // Deletes news_<id>.zip from the files directory; java.io.File drops the trailing
        // separator, so the path names the archive file. Errors are printed and ignored.
        try {
            final String folderName = "news_" + newsId;
            final String zipFile = folderName + ".zip";
            String zipFileLocation = "";
            String zipFolderPath = "";
            File file = FileUtils.getFilesDirectory(mContext, 1);
            if (file != null) {
                zipFolderPath = file.getAbsolutePath() + File.separator;
            }

            if (zipFolderPath.length() > 0) {
                zipFileLocation = zipFolderPath + zipFile + File.separator;
            }
            File zipFolder = new File(zipFileLocation);
            if (zipFolder.exists()) {
                zipFolder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every directory in the files directory whose name starts with "news_". Archives are
     * files, not directories, so downloaded zips remain and a later visit unzips them again
     * without downloading.
     */
    private void deleteAllDirNewsInBadeSaba() {
        File pathNewsDir = FileUtils.getFilesDirectory(mContext, 1);
        if (pathNewsDir != null) {
            String path = pathNewsDir.getAbsolutePath();
            File dir = new File(path);
            if (dir.list() != null) {
                String[] names = dir.list();
                Objects.requireNonNull(names);
                for (String s : names) {
                    File file = new File(path + File.separator + s);
                    if (s.startsWith("news_") && file.isDirectory())
                        FileUtils.deleteRecursive(file);
                }
            }
        }
    }

    /**
     * Only the table mark is set here; other screens learn of the deletion through the event
     * posted by showSingleDeleteDialog.
     */
    private void deleteNews(int newsId) {
        int[] ids = {newsId};
        // Read status 5 is the table's deleted mark (NewsTable.markIdsAsRead sets it).
        NewsTable.markIdsAsRead(ids);
    }

    private boolean checkNewsHtml(String zipPath) {
        File news = new File(zipPath);
        return news.exists();
    }

    /**
     * Path of news_<id>.zip with a trailing separator, or "" when the files directory is
     * unavailable.
     */
    private String getZipPathOfDownloadedHtml() {
        String zipFile = "news_" + idNews + ".zip";
        String zipFolderPath = "";
        File file = FileUtils.getFilesDirectory(mContext, 1);
        if (file != null) {
            zipFolderPath = file.getAbsolutePath() + File.separator;
        }

        if (zipFolderPath.length() > 0) {
            zipFolderPath = zipFolderPath + zipFile + File.separator;
        }
        return zipFolderPath;
    }

    /**
     * Letter tags: h, b, p, k and n launch or offer the app whose package is named below, r opens
     * the store, d the donation screen, w the web site, s the sources dialog with status 6, and a
     * the link held in a string resource. Tags containing "po" are poll options "po_<n>" and check
     * option n.
     */
    private void OnClickTag(String tag) {
        if (tag.equalsIgnoreCase("h")) {
            manageClickProduct("com.prilavel.hablolmatin");
        } else if (tag.equalsIgnoreCase("b")) {
            manageClickProduct("com.prilavel.babonnaeim");
        } else if (tag.equalsIgnoreCase("p")) {
            manageClickProduct("com.pardeabi.vod");
        } else if (tag.equalsIgnoreCase("k")) {
            manageClickProduct("com.prilavel.kimia");
        } else if (tag.equalsIgnoreCase("n")) {
            manageClickProduct("com.prilavel.nomrehbehtar");
        } else if (tag.equalsIgnoreCase("r")) {
            MarketOpener.INSTANCE.openMarket(mContext);
        } else if (tag.equalsIgnoreCase("d")) {
            openDonateActivity(mContext);
        } else if (tag.equalsIgnoreCase("w")) {
            showSite(mContext);
        } else if (tag.equalsIgnoreCase("s")) {
            dismissMyDialog();
            status = 6;
            manageAlert(contentSources);
        } else if (tag.contains("po")) {
            SelectedItem = Integer.parseInt(tag.split("_")[1]);
            notifyDrawOption();
        } else if (tag.equalsIgnoreCase("a")) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.instagram_badeSaba))));
        }
    }

    /**
     * Redraws the checks from SelectedItem over ids TAG_ID_PREFIX + 1 to TAG_ID_PREFIX +
     * CountItem.
     */
    private void notifyDrawOption() {
        for (int i = 1; i <= CountItem; i++) {
            RadioButton p = getCurrView().findViewById(i + TAG_ID_PREFIX);
            p.setChecked(SelectedItem == i);
        }
    }

    /**
     * Sends only when no answer is stored and an option is checked. Nothing checked gives an error
     * dialog with status 5; a stored answer gives an info dialog with status 8. Offline, retry
     * code 4 repeats this.
     */
    private void sendPoll() {
        if (SelectedItemInNews == -1 && SelectedItem != -1) {

            if (NetworkUtils.isOnline(mContext)) {

                showMyDialog(mContext);

                NewsApiRequest dispatcher = new NewsApiRequest();
                int idNews = this.idNews;
                // The option number travels as its decimal string, e.g. option 2 sends "2".
                String params = new StringBuilder().append(SelectedItem).toString();
                APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                        .createService(APIInterface.class);
                apiInterface.callSendPoll(String.valueOf(idNews), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "sendPoll.php"));
                dispatcher.listener = this;
                level = 3;
            } else {
                typeRetry = 4;
                showAlertErrorCon();
            }
        } else if (SelectedItem == -1) {
            status = 5;
            manageAlert(getString(R.string.selectchaice));
        } else {
            status = 8;
            manageAlert(getString(R.string.alreadysend));
        }
    }

    /**
     * With showPollPermission 1, results need a stored answer first; any other value skips that
     * check. Offline, retry code 5 repeats this.
     */
    private void showPoll() {

        if (SelectedItemInNews == -1 && mNewsModel.showPollPermission == 1) {

            Toast.makeText(mContext, getString(R.string.selectchaice_first), Toast.LENGTH_LONG).show();
        } else {

            if (NetworkUtils.isOnline(mContext)) {

                showMyDialog(mContext);

                NewsApiRequest dispatcher = new NewsApiRequest();
                int idNews = this.idNews;
                APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                        .createService(APIInterface.class);
                apiInterface.callShowPoll(String.valueOf(idNews))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "showPoll.php"));
                dispatcher.listener = this;
                level = 4;
            } else {
                typeRetry = 5;
                showAlertErrorCon();
            }
        }
    }

    /**
     * Only an unliked item sends. The heart turns on before the reply so the tap shows at once,
     * and the failure path turns it off. Offline, retry code 3 repeats this.
     */
    private void setLike() {
        if (likeStatus == NO_LIKE_VALUE) {

            if (NetworkUtils.isOnline(mContext)) {
                updateLikeIcon(true);
                NewsApiRequest dispatcher = new NewsApiRequest();
                int idNews = this.idNews;
                APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                        .createService(APIInterface.class);
                apiInterface.callLikeNews(String.valueOf(idNews), LIKED_VALUE).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "hit.php?"));
                dispatcher.listener = this;
                level = 2;
            } else {
                typeRetry = 3;
                showAlertErrorCon();
            }
        }
    }

    /**
     * Grows both text parts by 2 sp converted to pixels, e.g. 6 px at scale factor 3, and steps
     * the web page zoom in.
     */
    public void increaseContentTextSize() {
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
        mBinding.tvContentPageFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBinding.tvContentPageFirst.getTextSize() + step);
        mBinding.tvContentPageSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBinding.tvContentPageSecond.getTextSize() + step);
        manageZoomInClick();
    }

    /**
     * Mirror of increaseContentTextSize, shrinking by the same step and stepping the web page zoom
     * out.
     */
    public void decreaseContentTextSize() {
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
        mBinding.tvContentPageFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBinding.tvContentPageFirst.getTextSize() - step);
        mBinding.tvContentPageSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBinding.tvContentPageSecond.getTextSize() - step);
        manageZoomOutClick();
    }

    /**
     * <br> tags become line breaks before the HTML is flattened to plain text.
     */
    private String removeHTmlForSMS(String content) {
        String newsContent = content.replaceAll("<br>", "\r\n");
        Spanned rawContent = Html.fromHtml(newsContent);
        return rawContent.toString();
    }

    /**
     * Title and flattened content are cut to 250 characters plus " ..." before the links are
     * added. Items with an HTML link share that link plus a link from a string resource; others
     * share the resource link and the site URL from AppSettings.
     */
    private String makeNewsShareContent() {
        String mNewsBadesaba = mContext.getString(R.string.news_badesaba);
        String mSiteBadesaba = mContext.getString(R.string.site_bade_saba);

        String mSubNewsText = " \ud83d\udd34  " + mNewsModel.title.trim() + "\n\n \ud83d\udcd1  "
                + removeHTmlForSMS(mNewsModel.content.trim());

        if (mNewsModel.content2 != null && mNewsModel.content2.length() > 0) {
            mSubNewsText += "\n"
                    + removeHTmlForSMS(mNewsModel.content2.trim());
        }

        if (mSubNewsText.length() > 250)
            mSubNewsText = mSubNewsText.substring(0, 250) + " ...";

        if (mNewsModel != null && mNewsModel.htmlLink != null
                && mNewsModel.htmlLink.trim().length() > 0) {
            return mSubNewsText + "\n\n\ud83d\udccc " + mContext.getString(R.string.news_fullshow) + "\n"
                    + mNewsModel.htmlLink.trim() + "\n"
                    + "\n\ud83d\udccc " + mNewsBadesaba + "\n" + mContext.getString(R.string.instagram_badeSaba) + "\n";
        }

        return mSubNewsText + "\n" + "\n\ud83d\udccc " + mNewsBadesaba + "\n" + mContext.getString(R.string.instagram_badeSaba)
                + "\n\n\ud83d\udccc " + mSiteBadesaba + "\n"
                + AppSettings.getInstance(mContext).getBaseUrl(UrlKey.SITE_KEY.key);
    }

    /**
     * Shares only when an item is loaded.
     */
    private void shareContent() {
        if (mNewsModel != null) {
            ActivityNavigator.share(mContext, makeNewsShareContent());
        }
    }

    /**
     * Type 0 opens the full-size image and type 2 resolves and plays the video; other types do
     * nothing.
     */
    private void showImageByType(int position) {
        int[] typeOfImage = getTypeOfImage();
        int type = typeOfImage[position];
        switch (type) {
            case 0:
                showBigImage(position);
                break;
            case 2:
                onImageVideoClicked(position);
                break;
        }
    }

    /**
     * ShowImageActivity gets the raw link and the news id.
     */
    private void showBigImage(int position) {
        Intent intent = new Intent(mContext, ShowImageActivity.class);
        String[] imageLink = getImageLink();
        intent.putExtra("imageLink", imageLink[position]);
        intent.putExtra("id", idNews);
        startActivity(intent);
    }

    private void loadPage() {
        openHtmlFile(false);
    }

    /**
     * showSourceDialog, showSMessagePoll, showPollDialog, showDefaultInfoDialog, showErrorMessage
     * and showErrorWebView reuse an injected dialog's builder, so each sets every field it uses
     * rather than carrying listeners over from an earlier dialog.
     */
    private void showSourceDialog(String message) {
        DialogBuilder dialogBuilder = infoDialog.builder;
        dialogBuilder.title = getString(R.string.source);
        dialogBuilder.message = message;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = null;
        dialogBuilder.show();

    }

    /**
     * Error dialog for a failed HTML save: retry runs loadPage, while cancel or close leaves the
     * screen with a back press.
     */
    private void showSaveHtmlError(String message) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = getString(R.string.error);
        dialogBuilder.message = message;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = mContext.getString(R.string.cancel);
        dialogBuilder.closeListener = isClosed -> requireActivity().onBackPressed();
        dialogBuilder.negativeListener = () -> requireActivity().onBackPressed();
        dialogBuilder.positiveText = getString(R.string.try_again);
        dialogBuilder.positiveListener = this::loadPage;
        dialogBuilder.show();
    }

    /**
     * OK opens the chart with the values already held in resultImage.
     */
    private void showSMessagePoll(String response) {
        DialogBuilder dialogBuilder = infoDialog.builder;
        dialogBuilder.title = getString(R.string.info);
        dialogBuilder.message = response;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = this::showResultImage;
        dialogBuilder.show();
    }

    private void showPollDialog(String response) {
        DialogBuilder dialogBuilder = infoDialog.builder;
        dialogBuilder.title = getString(R.string.info);
        dialogBuilder.message = response;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = null;
        dialogBuilder.show();
    }

    /**
     * On OK the row is marked, an event carries the id under "action_delete_one_of_news", and the
     * screen closes.
     */
    public void showSingleDeleteDialog(String message, String title, int newsId) {
        DialogBuilder dialogBuilder = deleteWarningDialog.builder;
        dialogBuilder.title = title;
        dialogBuilder.message = message;
        dialogBuilder.negativeText = getString(R.string.cancel);
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = () -> {
            deleteNews(newsId);
            EventChannel.getDefault().post(new TaggedValue(Integer.valueOf(newsId), "", "action_delete_one_of_news"));
            onBackClick();
        };
        dialogBuilder.show();
    }

    /**
     * Closes the menu sheet, if one was opened, before opening the sources sheet.
     */
    public void openResourcesBottomSheet() {
        if (menuNewsContentBottomSheet != null) {
            menuNewsContentBottomSheet.dismiss();
        }
        new NewsResourcesBottomSheet(contentSources).show(getChildFragmentManager(), null);
    }

    /**
     * Counts a link click of the given type; offline it is dropped. The reply goes to
     * manageResponseCountClick through level 7.
     */
    private void countClick(String typeClick) {
        if (NetworkUtils.isOnline(mContext)) {
            NewsApiRequest dispatcher = new NewsApiRequest();
            dispatcher.sendLinkClick("" + this.idNews, typeClick);
            dispatcher.listener = this;
            level = 7;
        }
    }

    public void openDonateActivity(Context context) {
        Intent dIntent = new Intent(context, DonateActivity.class);
        context.startActivity(dIntent);
    }

    /**
     * The site URL comes from AppSettings; the new-task flag lets a non-activity context start it,
     * and a missing browser is ignored.
     */
    public void showSite(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        String siteUrlAdverState = settings.getBaseUrl(UrlKey.SITE_CO_KEY.key);
        Uri uri = Uri.parse(siteUrlAdverState);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Replaces the container's fragment, optionally animated. Without the back stack the
     * transaction is run at once through executePendingTransactions.
     */
    public void switchFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(2130772036, 2130772041, 2130772037, 2130772040);
        }
        transaction.replace(com.google.android.material.R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack("");
        }
        transaction.commit();
        if (!addToBackStack) {
            supportFragmentManager.executePendingTransactions();
        }
    }

    /**
     * Returns early when inactive; otherwise, on the UI thread, it either shows the existing
     * archive or goes through checkForDownloadHtml.
     */
    private void openHtmlFile(boolean knowZipFileExistence) {
        if (!isActive)
            return;

        ((ShowContentNewsActivity) mContext).runOnUiThread(() -> {
            if (isZipPathValid(getZipPathOfDownloadedHtml())) {
                loadHtmlFromZipPath();
            } else {
                checkForDownloadHtml(knowZipFileExistence);
            }
        });
    }

    private void openHtmlInBrowser() {
        File getFile = new File(openingHtmlPath);
        Context context = mContext;
        Uri getUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                getUri = FileProvider.getUriForFile(context, "com.prilavel.badesaba.provider", getFile);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            getUri = Uri.fromFile(getFile);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri, "text/html");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Same order as updateHtmlPage: id and hash first, then the upsert, then the redraw from the
     * table.
     */
    private void updateContentPage(String[] mData) {
        idNews = Integer.parseInt(mData[1].trim());
        hash = mData[2];
        updateNewsDatabaseContentPage(makeNewsModelForUpdateContentPage(mData));

        refreshPageContent();
    }

    /**
     * Field layout of a text reply: 1 id, 2 hash, 3 notify title, 4 title, 5 comment, 6 date, 7
     * isNotify, 8 likes, 9 visitors, 10, 12 and 14 image@type for slots 0..2, 11 and 13 the
     * content parts, 15 source, 16 read status, 17 repeated, 18 repeat time, 19 and 20 colors, 21
     * group, 22 poll, 23 notify type, 24 inbox flag, 25 poll permission.
     */
    private News makeNewsModelForUpdateContentPage(String[] mData) {
        News newsModel = new News();

        HashMap<String, String> imageLinkType = getImageLinkTypeFromUpdateResponse(mData[10]);
        newsModel.imageLink1 = imageLinkType.get("image_link");
        String strImageType = imageLinkType.get("image_type");
        Objects.requireNonNull(strImageType);
        newsModel.typeImageFirst = Integer.parseInt(strImageType);
        imageLinkType = getImageLinkTypeFromUpdateResponse(mData[12]);
        newsModel.imageLink2 = imageLinkType.get("image_link");
        strImageType = imageLinkType.get("image_type");
        Objects.requireNonNull(strImageType);
        newsModel.typeImageSecond = Integer.parseInt(strImageType);
        imageLinkType = getImageLinkTypeFromUpdateResponse(mData[14]);
        newsModel.imageLink3 = imageLinkType.get("image_link");
        strImageType = imageLinkType.get("image_type");
        Objects.requireNonNull(strImageType);
        newsModel.typeImageThird = Integer.parseInt(strImageType);

        if (mData[21] == null || mData[21].length() == 0) {
            newsModel.groupType = 1;
        } else {
            newsModel.groupType = Integer.parseInt(mData[21].trim());
        }

        if (mData[22] == null || mData[22].length() == 0) {
            newsModel.poll = "";
        } else {
            newsModel.poll = mData[22].trim();
        }

        if (mData[23] == null || mData[23].length() == 0) {
            newsModel.typeNotify = 1;
        } else {
            newsModel.typeNotify = Integer.parseInt(mData[23].trim());
        }

        if (mData[24] == null || mData[24].length() == 0) {
            newsModel.isInboxNotify = false;
        } else {
            newsModel.isInboxNotify = Integer.parseInt(mData[24].trim()) != 0;
        }

        int id = Integer.parseInt(mData[1]);
        newsModel.id = id;
        newsModel.titleNotify = mData[3];
        newsModel.title = mData[4];
        newsModel.comment = mData[5];
        newsModel.date = mData[6];
        newsModel.isNotify = Integer.parseInt(mData[7]);
        newsModel.likeCount = Integer.parseInt(mData[8]);
        newsModel.countVisitor = Integer.parseInt(mData[9]);

        newsModel.content = mData[11];
        newsModel.content2 = mData[13];
        newsModel.source = mData[15];
        newsModel.readStatus = mData[16];
        newsModel.repeated = Integer.parseInt(mData[17]);
        newsModel.timeRepeated = Integer.parseInt(mData[18]);
        newsModel.backColor = mData[19];
        newsModel.fontColor = mData[20];

        // The poll field is refreshed here, ahead of the redraw.
        poll = newsModel.poll;

        // Video links and names are blanked, so the upsert clears them and a later tap on a video
        // slot asks the server for the link again.
        newsModel.urlVideoFirst = "";
        newsModel.urlVideoSecond = "";
        newsModel.urlVideoThird = "";

        newsModel.videoNameFirst = "";
        newsModel.videoNameSecond = "";
        newsModel.videoNameThird = "";

        newsModel.hash = mData[2];
        newsModel.showPollPermission = Integer.parseInt(mData[25]);
        return newsModel;
    }

    @Override
    public void onToolbarBackClick() {
        onBackClick();
    }

    /**
     * Casts mContext, so the host must be ShowContentNewsActivity.
     */
    public void onBackClick() {
        ((ShowContentNewsActivity) mContext).onBackPressed();
    }

    /**
     * The menu sheet gets the current zoom step, the tag flags and the layout mode, and reaches
     * back into this fragment through ShowContentFragmentHolder.
     */
    @Override
    public void onToolbarFirstIconClick() {
        menuNewsContentBottomSheet = new MenuNewsContentBottomSheet(zoomLevel, new ShowContentFragmentHolder(this), hasResources, hasRate, isChromeMode);
        menuNewsContentBottomSheet.show(getChildFragmentManager(), null);
    }


    @Override
    public void onToolbarSecondIconClick() {
        shareContent();
    }

    /**
     * A view is handled first by id and then by string tag; icon and poll views carry tags and go
     * on to OnClickTag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_first:
                onImageClicked(0);
                break;
            case R.id.iv_image_second:
                onImageClicked(1);
                break;
            case R.id.iv_image_third:
                onImageClicked(2);
                break;
            case R.id.tv_like:
            case R.id.tv_like_count:
                setLike();
                break;
            case R.id.btnSubmitOpinion:
                sendPoll();
                break;
            case R.id.btnShowResult:
                showPoll();
                break;
            case R.id.btnOpenBrowser:
                openHtmlInBrowser();
                break;
            default:
                break;
        }

        Object getTag = view.getTag();
        if (getTag instanceof String) {
            OnClickTag((String) getTag);
        }
    }

    /**
     * Retries a failed load, reports the view hit, then opens the image or video, in that order.
     */
    private void onImageClicked(int position) {
        manageImageLoadStatus(position);
        manageCountImageView(position);
        showImageByType(position);

    }

    /**
     * The slot's image link serves as the stream link and the stored video link as the mp4 link.
     */
    private void onImageVideoClicked(int position) {
        String[] videoLink = new String[]{mNewsModel.urlVideoFirst, mNewsModel.urlVideoSecond, mNewsModel.urlVideoThird};
        clickVideoType(position, getImageLink()[position], videoLink[position]);
    }

    /**
     * indexVideo is saved so the reply handler and a retry both know the slot.
     */
    private void clickVideoType(int indexVideo, String streamUrl, String mp4Url) {
        this.indexVideo = indexVideo;
        Map<String, String> checkInst = checkVideoLink(streamUrl, mp4Url);
        if (checkInst != null)
            callVideoPlayer(checkInst.get("name"), streamUrl, checkInst.get("url"));
    }

    /**
     * With a stored mp4 link, returns its name and link at once. With none, asks the server for
     * the link and returns null, so the player is not opened here. Offline, retry code 7 repeats
     * the tap.
     */
    private Map<String, String> checkVideoLink(String streamUrl, String videoUrl) {
        Map<String, String> info = null;
        String videoName = getVideoName(streamUrl);
        if (videoUrl.trim().length() == 0) {

            if (NetworkUtils.isOnline(mContext)) {
                showMyDialog(mContext);
                NewsApiRequest dispatcher = new NewsApiRequest();
                APIInterface apiInterface = HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                        .createService(APIInterface.class);
                apiInterface.callGetVideoLink(videoName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RequestCallback(dispatcher, "getVideoLink.php"));
                dispatcher.listener = this;
                level = 6;
            } else {
                typeRetry = 7;
                showAlertErrorCon();
            }
        } else {
            info = new HashMap<>();
            info.put("name", videoName);
            info.put("url", videoUrl);
        }
        return info;
    }

    @Override
    public void onCloseDialog() {
    }

    private void showDefaultInfoDialog(String message) {
        DialogBuilder dialogBuilder = infoDialog.builder;
        dialogBuilder.title = getString(R.string.info);
        dialogBuilder.message = message;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = null;
        dialogBuilder.show();
    }

    private void showErrorMessage(String message) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = getString(R.string.error);
        dialogBuilder.message = message;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = null;
        dialogBuilder.show();
    }

    /**
     * OK leads to manageConfirmErrorWebView.
     */
    private void showErrorWebView(String message) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = getString(R.string.error);
        dialogBuilder.message = message;
        dialogBuilder.cancelable = true;
        dialogBuilder.negativeText = "";
        dialogBuilder.closeListener = null;
        dialogBuilder.negativeListener = null;
        dialogBuilder.positiveText = getString(R.string.ok);
        dialogBuilder.positiveListener = this::manageConfirmErrorWebView;
        dialogBuilder.show();
    }

    /**
     * Repeats the action named by typeRetry, which each offline path sets before showing the
     * connection dialog.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        switch (typeRetry) {
            case 0:// first image
                setImage(0);
                break;
            case 1:// second image
                setImage(1);
                break;
            case 2:// third image
                setImage(2);
                break;
            case 3:
                setLike();
                break;
            case 4:
                sendPoll();
                break;
            case 5:
                showPoll();
                break;
            case 6:
                updateNewsContent();
                break;
            case 7:
                onImageVideoClicked(indexVideo);
                break;
            case 8:
                ((ShowContentNewsActivity) mContext).runOnUiThread(this::loadPage);
                break;
            case 9:
                onClickRelatedNewsItem("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickRelatedNewsItem(String hash) {
        Intent intentNewsContent = new Intent(mContext, ShowContentNewsActivity.class);
        intentNewsContent.putExtra("notify", false);
        intentNewsContent.setData(Uri.parse("badesaba://news?hid=" + hash));
        startActivity(intentNewsContent);
    }

    /**
     * Shows the connection dialog with this fragment as listener; its retry button lands in
     * onRetryClickInDialogSelectInternet.
     */
    public void showAlertErrorCon() {
        SelectInternetDialog newsDialog = SelectInternetDialog.newInstance();
        newsDialog.setListener(this);
        newsDialog.prepare(TaskType.SEND_INFO);
        newsDialog.show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onRefresh() {
        updateNewsContent();
    }

    /**
     * responseCode plays no part in routing; level alone picks the handler, and levels without a
     * handler drop the reply.
     */
    @Override
    public void onResponse(int statusCode, byte[] body, String responseCode) {
        switch (level) {
            case 2:
                manageResponseLike(statusCode, body);
                break;
            case 3:
                manageResponseSendPoll(statusCode, body);
                break;
            case 4:
                manageResponseShowPoll(statusCode, body);
                break;
            case 5:
                manageResponseUpdate(statusCode, body);
                break;
            case 6:
                manageResponseGetVideo(statusCode, body);
                break;
            case 7:
                manageResponseCountClick(statusCode, body);
                break;
            default:
                break;
        }
    }

    /**
     * Every error reply is routed by level like a reply with no body, so each handler takes its
     * own failure path.
     */
    @Override
    public void onResponseError(int statusCode, String message) {
        onResponse(statusCode, null, message);
    }

    /**
     * Archive saved: hide the progress bar and run loadPage, which now finds the archive and
     * unzips it.
     */
    @Override
    public void onSaveHtmlCompleted() {
        if (isActive) {
            pbComment.setVisibility(View.GONE);
            loadPage();
        }
    }

    /**
     * Storage that is not writable on Android M and later opens the data-problem screen and waits
     * for its resolve event to retry; any other failure shows the save error dialog with status
     * 10.
     */
    @Override
    public void onSaveHtmlError() {
        if (isActive) {
            boolean isError113 = isError113();
            if (isError113) {
                String page = "";
                Context context = mContext;
                AppSettings.getInstance(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intentError = new Intent(context, AndroidDataProblemActivity.class);
                        intentError.putExtra("page", page);
                        context.startActivity(intentError);
                    }
                }
                observerResolveProblem();
            } else {
                pbComment.setVisibility(View.GONE);
                status = 10;
                manageAlert(getString(R.string.error_save_html));
            }
        }
    }

    /**
     * Before Android M this returns false.
     */
    private boolean isError113() {
        boolean is113 = false;
        BackupDataBuilder backupDataBuilder = new BackupDataBuilder(mContext, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            is113 = !backupDataBuilder.isStorageWritable();
        }
        return is113;
    }

    /**
     * Only the visit hit, countType 1, with a body of exactly "##" marks the row sent; other codes
     * and replies change nothing.
     */
    @Override
    public void onResponseHit(int statusCode, byte[] body, String responseCode, int countType) {
        if (!isActive)
            return;

        try {
            if (countType == 1 && body != null && body.length > 0 && statusCode == 200) {
                String strResponse = new String(body);
                if (strResponse.startsWith("##")) {
                    if (strResponse.compareTo("##") == 0) {
                        String getSend = "UPDATE TABALE_NEWS SET  send_st=1 " +
                                " WHERE  idnew=" + idNews + " ;";
                        try {
                            SQLiteDatabase db = NewsTable.getDatabase();
                            db.execSQL(getSend);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic failure: closes the dialog and shows the try-later error with status 5.
     */
    private void ShowError() {
        dismissMyDialog();
        status = 5;
        manageAlert(getString(R.string.errer_please_try_later));
    }


    /**
     * Static accessors through which MultiWebViewClient reaches the news page's private members.
     */
    public static void openHtmlFileOnline(ShowContentNewsFragment instance) {
        instance.getHtmlFileOnline();
    }

    public static ProgressBar getPbComment(ShowContentNewsFragment instance) {
        return instance.pbComment;
    }

    public static void getRelatedNews(ShowContentNewsFragment instance) {
        instance.getRelatedNews();
    }

    public static void countClick(ShowContentNewsFragment instance, String typeClick) {
        instance.countClick(typeClick);
    }
}
