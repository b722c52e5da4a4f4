package com.prilavel.news.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.activity.AdsVideoActivity;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.NewsListBinding;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.util.chrome.CustomChromeService;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.news.adapter.AdapterListNews;
import com.prilavel.news.adapter.NavigationMenuNewsAdapter;

import adsaction.AdsHitSender;
import adsaction.UrlOpener;

import adsmodel.AdsResponse;

import apiclient.ApiClient;

import appdatabase.AppDatabaseManager;

import autobackup.PermissionChecker;

import badge.BadgeCounter;

import checknews.NetworkState;

import config.ConfigKey;

import unnamed.ConfirmDialog;
import dialog.GroupListDialog;
import app.dialog.LoadingDialog;

import eventbus.RxEventBus;

import unnamed.FontProvider;


import ioscheduler.IoSchedulers;

import java.util.ArrayList;
import java.util.List;

import mainscheduler.MainSchedulers;

import unnamed.NewsTable;
import newsdatabase.UserGroupHelper;

import newsmodel.NewsItem;

import permissionbanner.StoragePermissionBanner;

import preference.ContextHelper;

import reactive.DisposableHandle;

import utility.JobSyncChecker;
import unnamed.ActivityNavigator;

import videomodel.VideoItem;

import webservice.ResponseListener;
import webservice.ResponseObserver;

/**
 * Lists news ids from the local database for the selected group and search text. In portrait it
 * slips a banner ad marker into the list, moves or deletes checked items, and keeps the unread
 * count in the header and the app badge.
 */
public class ShowNewsFragment extends BaseFragment implements
        View.OnClickListener,
        ConfirmDialog.DialogListener,
        NavigationMenuNewsAdapter.GroupSelectListener,
        GroupListDialog.DialogListener,
        InternetDialogListener,
        AdapterListNews.NewsEventListener,
        ResponseListener,
        NetworkState.CheckNewsListener,
        SwipeRefreshLayout.OnRefreshListener {

    private NewsTable dbNews;
    private UserGroupHelper dbUserNews;
    private FragmentActivity mActivity;
    private DisposableHandle disposable;
    /**
     * News ids in display order, with at most one negative banner marker at MTH_ADS_POSITION. Each
     * new AdapterListNews is built over this list.
     */
    private ArrayList<Integer> newsIdList;
    /**
     * Tells which confirm dialog is open: ERROR_CHECK_NEWS_MESSAGE or DELETE_NEWS_MESSAGE.
     */
    private int status;
    private DrawerLayout mDrawerLayout;
    private NavigationMenuNewsAdapter mNavigationAdapter;
    private RecyclerView mRecyclerView;
    private AdapterListNews mAdapterListNews;
    private EditText editText;
    private LoadingDialog progressMyDialog;

    /**
     * the id of banner ads in {@code newsIdList} saves {@value MTH_ADS_POSITION} position
     */
    private static final int MTH_ADS_POSITION = 1;
    private static final String NEWS_TYPE = "news";
    private static final int ERROR_CHECK_NEWS_MESSAGE = 1;
    private static final int DELETE_NEWS_MESSAGE = 2;
    /**
     * this var used only for rest api
     */
    private int level;
    private static final int LEVEL_AD = 1;

    private AdsResponse adsResponse;
    private StoragePermissionBanner showStoragePermissionBanner;

    private CustomChromeService customChromeService;
    private NewsListBinding binding;

    public ShowNewsFragment() {
        newsIdList = new ArrayList<>();
        adsResponse = new AdsResponse();
    }

    public static Fragment newInstance() {
        return new ShowNewsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = NewsListBinding.inflate(getLayoutInflater());
        setLayoutView(binding, R.layout.news_list, ShowNewsFragment.class.getName());
        initVariable();

        // With no database instance the list is not loaded, and onResume shows a toast and leaves
        // the screen.
        if (dbNews != null)
            updateList("");

        observerGetNews();
        observeAutoBackupStatus();
        checkPermission();
        getAds();

        return currView;
    }

    private void checkPermission() {
        MotionLayout rootLayout = currView.findViewById(R.id.news_list_root);
        boolean isSnackBarFlag = ContextHelper.getInstance(mContext).preferences
                .getBoolean("snack_bar_flag_news", true);
        showStoragePermissionBanner = new StoragePermissionBanner(mContext, rootLayout, isSnackBarFlag, 2);
    }

    private void initVariable() {
        mActivity = getActivity();
        initDB();
        initList();
        prepareHeader();
        initDrawerLayout();
        initSwipeRefresh();

        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void initSwipeRefresh() {
        binding.newsListInclude.newsListSwipeRefresh.setOnRefreshListener(this);
    }

    private void initDB() {
        dbNews = NewsTable.getInstance();
        dbUserNews = UserGroupHelper.getInstance();
    }

    private void initList() {
        mRecyclerView = currView.findViewById(R.id.listNotifNews);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
    }

    private void initDrawerLayout() {
        mDrawerLayout = currView.findViewById(R.id.drawer_layout);
        RecyclerView mRecyclerViewDrawer = currView.findViewById(R.id.list_group_news);
        mRecyclerViewDrawer.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerViewDrawer.setItemAnimator(new DefaultItemAnimator());

        mNavigationAdapter = new NavigationMenuNewsAdapter(mContext, this);
        mRecyclerViewDrawer.setAdapter(mNavigationAdapter);

        manageLayoutHeader();
    }

    private void setListAdapter() {
        mAdapterListNews = new AdapterListNews(mContext, newsIdList, this, adsResponse);
        mRecyclerView.setAdapter(mAdapterListNews);
    }

    private void manageLayoutHeader() {
        // isLongPressed is static on AdapterListNews, so selection mode swaps the normal header
        // for the move/delete header.
        if (AdapterListNews.isLongPressed) {
            currView.findViewById(R.id.header_news_layout).setVisibility(View.GONE);
            currView.findViewById(R.id.header_move_delete_news_layout).setVisibility(View.VISIBLE);
        } else {
            currView.findViewById(R.id.header_news_layout).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.header_move_delete_news_layout).setVisibility(View.GONE);
        }
    }

    private void prepareHeader() {
        int[] listIds = new int[]{
                R.id.header_news_show_search,
                R.id.header_news_refresh,
                R.id.header_news_archive,
                R.id.header_news_navigation,
                R.id.header_news_move,
                R.id.header_news_delete,
                R.id.header_news_select_all,
                R.id.header_news_search_back
        };

        // set header card elevation
        CardView cardView = currView.findViewById(R.id.header_news_card);
        cardView.setCardElevation(2);

        for (int id : listIds)
            currView.findViewById(id).setOnClickListener(this);

        initSearchEdit();
    }

    private void initSearchEdit() {
        editText = currView.findViewById(R.id.header_news_search_edit_text);
        editText.setTypeface(FontProvider.getTypeface());
        editText.addTextChangedListener(editTextWatcher);
        currView.findViewById(R.id.showHeaderSearch).setVisibility(View.GONE);
        currView.findViewById(R.id.header_news_search_back).setVisibility(View.VISIBLE);
    }

    private final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit reloads the list. updateList reads the search text from editText itself,
            // and the empty title keeps the generic empty-list message.
            updateList("");
        }
    };

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setIdAds();
    }

    /**
     * Runs only when there are news items and the ad has an image. In landscape the banner slot is
     * removed. In portrait it is added unless the adapter reports this banner id as closed. The
     * adapter is then told the new count.
     */
    private void setIdAds() {
        if (newsIdList.size() > 0 && adsResponse.getImage() != null && adsResponse.getImage().length() > 0) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                deleteAdsID();
            } else {
                if (adsResponse != null
                        && mAdapterListNews != null
                        && !mAdapterListNews.checkBannerClosingStatus(adsResponse.getId())) {
                    addAdsID();
                }
            }
            mAdapterListNews.notifyCount(newsIdList);
        }
    }

    private void deleteAdsID() {
        // Only a negative id at index 1 is treated as the banner, so a real news item at that
        // position is never removed.
        if (newsIdList.size() > MTH_ADS_POSITION && newsIdList.get(MTH_ADS_POSITION) < 0) {
            newsIdList.remove(MTH_ADS_POSITION);
        }
    }

    private void addAdsID() {
        if (!isMthBannerAdded())
            addMthAds();
    }

    /**
     * check the banner is added before or not. banner id always is a negative number.
     *
     * @return it true, mean, the banner added before
     */
    private boolean isMthBannerAdded() {
        // A single-item list returns false, so the banner goes after that item: [57] becomes [57,
        // -1000]. A longer list counts as having a banner only if index 1 is negative.
        boolean status = false;
        if (newsIdList.size() == 1)
            return status;

        if (newsIdList.size() >= 2) {
            if (newsIdList.get(MTH_ADS_POSITION) < 0)
                status = true;
        }
        return status;
    }

    /**
     * use this function, for add banner id in {@code newsIdList}: -2000 for web banners,
     * -1000 for the others
     */
    private void addMthAds() {
        // The banner is stored as a negative marker in place of a news id: -2000 for "web" ads,
        // -1000 for the rest. [57, 42] becomes [57, -2000, 42] for a web ad.
        if (adsResponse.getType().equals("web"))
            newsIdList.add(MTH_ADS_POSITION, -2000);
        else
            newsIdList.add(MTH_ADS_POSITION, -1000);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void selectOptionConfirmPressed(int dialogIndex) {
        moveNews(dialogIndex);
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isCheckedCB) {

    }

    @Override
    public void behaviorDialogConfirmPressed(int value) {
        // Only the delete dialog acts on confirm. The error dialog's confirm does nothing here.
        if (status == DELETE_NEWS_MESSAGE)
            deleteNews();
    }

    @Override
    public void onRefresh() {
        updateNewsList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_news_refresh:
                updateNewsList();
                break;
            case R.id.butt_referesh:
                manageEmptyListButtonClick();
                break;
            case R.id.header_news_select_all:
                mAdapterListNews.manageSelectAll();
                break;
            case R.id.header_news_show_search:
                manageShowSearch();
                break;
            case R.id.header_news_search_back:
                manageHideSearch();
                break;
            case R.id.header_news_archive:
                showArchive();
                break;
            case R.id.header_news_delete:
                manageDeleteNews();
                break;
            case R.id.header_news_move:
                manageMoveNewsGroup();
                break;
            case R.id.header_news_navigation:
                openRightLayoutMenu();
                break;
        }
    }

    /**
     * In group 1000 an empty list offers a refresh from the network. In any other group the button
     * switches back to group 1.
     */
    private void manageEmptyListButtonClick() {
        int idGroup = mNavigationAdapter.getGroupIDSelected();
        if (idGroup == 1000) {
            updateNewsList();
        } else {
            mNavigationAdapter.manageSelectGroup(1);
        }
    }

    /**
     * Shares the retry path of the internet dialog. The swipe spinner is stopped at once because
     * progress is shown by LoadingDialog instead.
     */
    private void updateNewsList() {
        if (JobSyncChecker.isConnected(mContext)) {
            onRetryClickInDialogSelectInternet();
        } else {
            showAlertErrorCon(TaskType.SEND_INFO);
        }
        binding.newsListInclude.newsListSwipeRefresh.setRefreshing(false);
    }

    /**
     * checkItem indices follow newsIdList positions, so the selected ids are read by position. In
     * a public group the items are marked read_st 5, which hides them from updateId, and are also
     * removed from every user group. In a user group only the group links are removed and the news
     * rows stay.
     */
    private void deleteNews() {
        int countCheckMessage = 0;
        for (int i = 0; i < mAdapterListNews.checkItem.length; i++) {
            if (mAdapterListNews.checkItem[i])
                countCheckMessage++;
        }
        if (countCheckMessage > 0) {
            int[] newsIds = new int[countCheckMessage];
            int indexIds = -1;
            for (int i = 0; i < mAdapterListNews.checkItem.length; i++) {
                if (mAdapterListNews.checkItem[i]) {
                    indexIds++;
                    newsIds[indexIds] = newsIdList.get(i);
                }
            }

            int groupIDSelected = mNavigationAdapter.getGroupIDSelected();
            if (mNavigationAdapter.isPublicGroup(groupIDSelected)) {
                // Builds an SQL IN list: ids {12, 40} become "(12,40)".
                String ids = "(";
                for (int i = 0; i < countCheckMessage; i++) {
                    ids += newsIds[i];
                    if (i < countCheckMessage - 1)
                        ids += ",";
                }
                dbNews.updateStatus(ids + ")", 5);
                dbUserNews.deleteNews(newsIds);
            } else {
                dbUserNews.deleteNews(newsIds);
            }
            // Selection mode is ended on the current adapter before updateList replaces it.
            manageLongPressed();
            updateList("");
        } else {
            Toast.makeText(mContext, getString(R.string.delSelectNews), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * status is set first so behaviorDialogConfirmPressed knows the confirm button means delete.
     */
    private void manageDeleteNews() {
        status = DELETE_NEWS_MESSAGE;

        int groupIDSelected = mNavigationAdapter.getGroupIDSelected();
        if (mNavigationAdapter.isPublicGroup(groupIDSelected))
            manageAlert(getString(R.string.deleteMsgNews));
        else
            manageAlert(getString(R.string.deleteMsgMyNews));
    }

    private void manageHideSearch() {
        editText.setText("");
        View view = currView.findViewById(R.id.showHeaderSearch);
        view.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.disppear_top);
        view.startAnimation(animation);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void manageShowSearch() {
        View view = currView.findViewById(R.id.showHeaderSearch);
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            editText.setText("");
            editText.requestFocus();

            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.appear_from_top);
            view.startAnimation(animation);
        }
    }

    private void manageMoveNewsGroup() {
        String[] groupTitle = mNavigationAdapter.getUserGroupName();
        if (groupTitle.length > 0) {
            String title = getString(R.string.groupOfMove);

            GroupListDialog dialog = new GroupListDialog(mContext);
            dialog.prepare(this, groupTitle, 0);
            dialog.title = title;
            dialog.show();
        } else {
            Toast.makeText(mContext, getString(R.string.saveInNewGroup), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * indexGroup indexes getUserGroupID(), in the same order as the titles shown by
     * manageMoveNewsGroup. The selected ids are unlinked from the current group and then linked to
     * the target group.
     */
    private void moveNews(int indexGroup) {
        int numberCheck = 0;
        for (int i = 0; i < mAdapterListNews.checkItem.length; i++)
            if (mAdapterListNews.checkItem[i])
                numberCheck++;

        if (numberCheck > 0) {
            int[] tempIdList = new int[numberCheck];
            int ii = -1;
            for (int i = 0; i < mAdapterListNews.checkItem.length; i++) {
                if (mAdapterListNews.checkItem[i]) {
                    ii++;
                    tempIdList[ii] = newsIdList.get(i);
                }
            }

            int idGroup = mNavigationAdapter.getRealGroupID(mNavigationAdapter.getGroupIDSelected());
            int groupId = mNavigationAdapter.getUserGroupID()[indexGroup];
            int realGroupId = mNavigationAdapter.getRealGroupID(groupId);

            String where = "idGroup=" + idGroup + " and " + "idNews" + " IN " +
                    dbUserNews.getIdsString(tempIdList);

            AppDatabaseManager.getInstance().getDatabase().delete("user_group_tbl", where, null);

            // The same ContentValues is reused. Each put of idNews overwrites the previous one
            // while idGroup stays fixed.
            ContentValues values = new ContentValues();
            values.put("idGroup", realGroupId);
            for (int tmpIdNewsList : tempIdList) {
                values.put("idNews", tmpIdNewsList);
                // A failing insert is swallowed so the remaining ids are still inserted.
                try {
                    AppDatabaseManager.getInstance().getDatabase().insert("user_group_tbl", null, values);
                } catch (Exception ignore) {
                }
            }

            updateList("");
            manageLongPressed();
        } else {
            Toast.makeText(mContext, getString(2131820665), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * show Alert dialog
     */
    private void manageAlert(String mDesciption) {
        // Error dialogs use type 1 with the setting button, delete dialogs use type 0. The dialog
        // is built on the main looper, so callers on other threads can still show it.
        int dialogType = 0;
        String mTextConfirmDialog;
        if (status == ERROR_CHECK_NEWS_MESSAGE) {
            mTextConfirmDialog = getString(R.string.setting);
            dialogType = 1;
        } else {
            mTextConfirmDialog = getString(R.string.deleteMessage);
        }

        int finalDialogType = dialogType;
        new Handler(Looper.getMainLooper()).post(() -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
            confirmDialog.listener = this;
            confirmDialog.type = finalDialogType;
            confirmDialog.setTitleAndMessage(mTextConfirmDialog, mDesciption);
            confirmDialog.show();
        });
    }

    private void showArchive() {
        if (JobSyncChecker.isConnected(mContext)) {
            ((ShowNewsActivity) getActivity()).showArchive();
        } else {
            showAlertErrorCon(TaskType.SEND_INFO);
        }
    }

    /**
     * Closes whichever drawer is open and returns true, or returns false if none was open.
     */
    public boolean isOpenedLayout() {
        boolean result = false;
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            result = true;
        } else if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
            result = true;
        }
        return result;
    }

    /**
     * Acts as a toggle. An open drawer is closed and nothing is opened.
     */
    public void openRightLayoutMenu() {
        if (!isOpenedLayout())
            mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    public void onBackParentPressed() {
        //empty
    }

    /**
     * When the page becomes visible, onResume is run to refresh the count and list. The getContext
     * check skips this before the fragment is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getContext() != null)
            onResume();
    }

    @Override
    public void showContentNews(int position) {
        Intent intent = new Intent(mContext, ShowContentNewsActivity.class);
        intent.putExtra("notify", false);

        Uri mData = Uri.parse("badesaba://info?id=" + newsIdList.get(position));
        intent.setData(mData);
        startActivity(intent);
    }

    @Override
    public void onCloseDialog() {
        //empty
    }

    @Override
    public void selectGroupShow(String itemTitle) {
        // Switching groups leaves selection mode, restores the normal header, closes the drawer
        // and reloads. The group title feeds the empty-view message.
        AdapterListNews.isLongPressed = false;
        manageLayoutHeaderCalled();
        isOpenedLayout();
        updateList(itemTitle);
    }

    /**
     * Order matters. updateId refills newsIdList, setIdAds inserts the banner into it,
     * setCountUnRead counts from it, and only then is a new adapter built over the final list.
     * title is only used for the empty-view text.
     */
    private void updateList(String title) {
        //update list based on text that wrote in search
        if (editText != null) {
            String text = editText.getText().toString();
            updateId(text);
        } else
            updateId("");

        setIdAds();
        setCountUnRead();
        setListAdapter();

        showEmptyViewAccordingToListSize(title);
    }

    @Override
    public void manageLayoutHeaderCalled() {
        manageLayoutHeader();
    }

    private void showEmptyViewAccordingToListSize(String title) {
        // The banner is inserted only into a non-empty list, so an empty result stays empty here.
        if (newsIdList.isEmpty())
            manageVisibilityOfViewsAccordingToListSize(View.GONE, View.VISIBLE, title);
        else
            manageVisibilityOfViewsAccordingToListSize(View.VISIBLE, View.GONE, "");
    }

    public void manageLongPressed() {
        mAdapterListNews.manageLongPressed();
    }

    /**
     * Without a database, the screen shows a toast and goes back after 500 ms. The receiver
     * registered here is unregistered in onStop.
     */
    @Override
    public void onResume() {
        if (dbNews == null) {
            Toast.makeText(mContext, getString(R.string.try_again), Toast.LENGTH_LONG).show();

            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }, 500);
        } else {
            setCountUnRead();
            mAdapterListNews.notifyCount(newsIdList);
        }
        registerReceiver();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterReviver();
    }

    public void showAlertErrorCon(TaskType errorType) {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(errorType);
        selectInternetDialog.show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        showMyDialog();
        NetworkState networkState = new NetworkState(mContext, true, this);
        networkState.start();
    }

    /**
     * Results can arrive after the fragment is no longer active, and then they are ignored.
     */
    @Override
    public void onSuccessCheckNews() {
        if (isActive) {
            dismissMyDialog();
            updateListFromNews();
        }
    }

    @Override
    public void onErrorCheckNews(String message) {
        if (isActive) {
            dismissMyDialog();
            status = ERROR_CHECK_NEWS_MESSAGE;
            manageAlert(message);
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode, String responseMessage) {
        // Only the ads request reports through this listener, and the response is applied only
        // while the fragment is active.
        if (level == LEVEL_AD) {
            if (isActive)
                manageResponseAds((AdsResponse) object);
        }

    }

    @Override
    public void onError(List errors, int requestCode, String errorMessage) {
        //empty
    }

    /**
     * this rest api webservice used for get ads
     */
    private void getAds() {
        // onSuccess is delivered on the main thread, after this method returns, so level is
        // already LEVEL_AD when the response arrives.
        if (getActivity() != null) {
            ApiClient.getClient(ConfigKey.ADS_URL_KEY.key).create(APIInterface.class)
                    .callAdsWebService(NEWS_TYPE)
                    .subscribeOn(IoSchedulers.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(new ResponseObserver(this, null, "ads_webservice"));
            level = LEVEL_AD;
        }
    }

    /**
     * Replaces the current ad. If the user already closed a banner with this id, nothing is
     * inserted or shown.
     */
    private void manageResponseAds(AdsResponse response) {
        adsResponse = response;
        if (!mAdapterListNews.checkBannerClosingStatus(adsResponse.getId())) {
            setIdAds();
            mAdapterListNews.setAdsResponse(adsResponse);
            mAdapterListNews.notifyCount(newsIdList);
        }

    }

    /**
     * The hit is sent for every click, including unknown types and empty links.
     */
    @Override
    public void onBannerAdsClicked(AdsResponse adsResponse) {
        String ad_url = adsResponse.getLink();
        switch (adsResponse.getType()) {
            case "video":
                if (ad_url != null && !ad_url.isEmpty()) {
                    Intent i = new Intent(mContext, AdsVideoActivity.class);
                    i.putExtra("ads_video", makeDataListVideo(adsResponse));
                    mContext.startActivity(i);
                }
                break;
            case "web":
            case "photo":
            case "gif":
                if (ad_url != null && !ad_url.isEmpty())
                    new UrlOpener(mContext).openUrl(this.adsResponse.getLink(), mContext);
                break;
        }
        manageHit();
    }

    private ArrayList<VideoItem> makeDataListVideo(AdsResponse mVDA) {
        ArrayList<VideoItem> dataVideo = new ArrayList<>();
        VideoItem mItem = new VideoItem();
        mItem.url = mVDA.getLink();
        dataVideo.add(mItem);
        return dataVideo;
    }

    private void manageHit() {
        int orderId = adsResponse.getId();
        new AdsHitSender(mContext, orderId, 5);
    }

    private void setCountUnRead() {
        int count = 0;
        if (dbNews != null) {
            String ids = "(";
            for (int i = 0; i < newsIdList.size(); i++) {
                ids += newsIdList.get(i);
                if (i < newsIdList.size() - 1)
                    ids += ",";
            }
            // Counts unread rows (read_st=0) among the listed ids that have at least one non-empty
            // content or image field. The NOT LIKE '''%%''' tests drop fields whose text both
            // starts and ends with a single quote, so a field holding only quote-wrapped text does
            // not count as content. Example: ids [12, -1000, 40] give "IN (12,-1000,40)"; the
            // negative banner id matches no row.
            String queryCount = "SELECT COUNT(idnew)  FROM TABALE_NEWS WHERE read_st=0  and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) and idnew IN "
                    + ids + ")" + ";";
            System.out.println(" query 1 : " + queryCount);
            Cursor cursor = dbNews.getDatabase().rawQuery(queryCount, null);
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        }

        String title = getString(R.string.news_and_info);
        if (count > 0)
            title += "(" + count + ")";

        setHeader(title);

        BadgeCounter.setCount(mContext, count);
    }

    private void setHeader(String title) {
        TextView headerText = currView.findViewById(R.id.setting_header_txt);
        headerText.setText(title);
    }

    private void registerReceiver() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                internetConnectionReceiver,
                new IntentFilter("internet_connected_now")
        );
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(internetConnectionReceiver);
    }

    /**
     * When connectivity returns and no ad image has been loaded yet, the banner slot is refreshed
     * and the ad is requested again.
     */
    private final BroadcastReceiver internetConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("internet_connected_now".equals(intent.getAction())) {
                if (isActiveActivity()) {
                    if (adsResponse.getImage() == null || adsResponse.getImage().length() == 0) {
                        setIdAds();
                        getAds();
                    }
                }
            }
        }
    };

    private boolean isActiveActivity() {
        return mActivity != null && !mActivity.isFinishing();

    }

    /**
     * The search text is bound as a parameter, so quotes in it cannot break the SQL. LIKE
     * wildcards typed by the user (% and _) still act as wildcards. kos_p and ye_p are rewritten
     * to kos_m and ye_m first, so a query typed in either form matches titles stored in the
     * second.
     */
    private void updateId(String text) {

        text = text.replace(getString(R.string.kos_p), getString(R.string.kos_m))
                .replace(getString(R.string.ye_p), getString(R.string.ye_m));
        // the search text is passed as an argument of the title LIKE conditions
        String[] searchArgs = new String[]{"%" + text + "%", "%" + text + "%"};

        int groupIDSelected = mNavigationAdapter.getGroupIDSelected();
        int[] newsIds;
        if (mNavigationAdapter.isPublicGroup(groupIDSelected)) {
            // Group 1000 takes every public news item without a groupType filter. read_st 5 marks
            // items deleted by deleteNews, and these are hidden. Results are newest first by id.
            if (groupIDSelected == 1000) {
                String query = "SELECT (idnew) FROM TABALE_NEWS WHERE "
                        + " (title LIKE ? or titleNotify LIKE ? ) AND read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) "
                        + " ORDER BY id DESC;";
                Cursor cursor = dbNews.getDatabase().rawQuery(query, searchArgs);
                int count = cursor.getCount();
                newsIds = new int[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    newsIds[i] = cursor.getInt(cursor.getColumnIndex("idnew"));
                    cursor.moveToNext();
                }
                cursor.close();
            } else {
                String where = "(groupType=" + groupIDSelected;
                // Group 1 also pulls in groupType 7 rows, giving "(groupType=1 OR groupType=7)".
                if (groupIDSelected == 1)
                    where += " OR groupType=7";
                where += ")";
                try {
                    String query = "SELECT (idnew) FROM TABALE_NEWS WHERE " + where
                            + " and (title LIKE ? or titleNotify LIKE ? ) AND read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) "
                            + " ORDER BY id DESC;";
                    Cursor cursor = dbNews.getDatabase().rawQuery(query, searchArgs);
                    int count = cursor.getCount();
                    newsIds = new int[count];
                    cursor.moveToFirst();
                    for (int i = 0; i < count; i++) {
                        newsIds[i] = cursor.getInt(cursor.getColumnIndex("idnew"));
                        cursor.moveToNext();
                    }
                    cursor.close();
                } catch (Exception e) {
                    newsIds = new int[0];
                }
            }
        } else {
            // User groups join through user_group_tbl on the real group id. There is no read_st
            // filter here, so items marked 5 in a public group still appear in the user groups
            // that hold them.
            int realGroupID = mNavigationAdapter.getRealGroupID(groupIDSelected);
            try {
                String query = "select idnew From TABALE_NEWS AS a JOIN user_group_tbl AS b on b.idNews = a.idnew  where idGroup="
                        + realGroupID + " and (title LIKE ? or titleNotify LIKE ? )";
                Cursor cursor = AppDatabaseManager.getInstance().getDatabase().rawQuery(query, searchArgs);
                cursor.moveToFirst();
                int count = cursor.getCount();
                newsIds = new int[count];
                for (int i = 0; i < count; i++) {
                    newsIds[i] = cursor.getInt(0);
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                newsIds = new int[0];
            }
        }

        newsIdList.clear();
        for (int newsId : newsIds)
            newsIdList.add(newsId);
        if (newsIdList == null)
            newsIdList = new ArrayList<>();
    }

    private void manageVisibilityOfViewsAccordingToListSize(
            int newsRecyclerVisibility,
            int emptyViewVisibility,
            String title) {
        binding.newsListInclude.newsListContentRecycler.setVisibility(newsRecyclerVisibility);

        // empty view visibility
        currView.findViewById(R.id.empty_news_linear_layout).setVisibility(emptyViewVisibility);

        TextView noResultText = currView.findViewById(R.id.no_result_text);
        Button noResultButton = currView.findViewById(R.id.butt_referesh);

        noResultText.setVisibility(emptyViewVisibility);
        noResultButton.setVisibility(emptyViewVisibility);

        noResultButton.setOnClickListener(this);

        // An empty title gives the generic message with an update button. A group title is
        // formatted into empty_search_item as HTML, and the button shows list_news.
        if (title.isEmpty()) {
            noResultText.setText(R.string.empty_list);
            noResultButton.setText(getString(R.string.update_list));
        } else {
            noResultText.setText(Html.fromHtml(String.format(getString(R.string.empty_search_item), title)));
            noResultButton.setVisibility(View.VISIBLE);
            noResultButton.setText(getString(R.string.list_news));
        }
    }

    /**
     * Requires the host to be a ShowNewsActivity. The reload is posted to the UI thread because
     * event bus and network callbacks may arrive on other threads.
     */
    public void updateListFromNews() {
        if (isActiveActivity()) {
            ShowNewsActivity showNewsActivity = (ShowNewsActivity) mContext;
            showNewsActivity.runOnUiThread(() -> updateList(""));
        }
    }

    private void observerGetNews() {
        disposable = RxEventBus.getInstance().subscribe(rxEvent -> {
            if (NEWS_TYPE.equals(rxEvent.type)) {
                if ("getNews".equals(rxEvent.action)) {
                    updateListFromNews();
                }
            }
        });
    }

    /**
     * Subscribes only when PermissionChecker.hasPermission() is true. An allow_permission event
     * then dismisses the storage permission snackbar.
     */
    private void observeAutoBackupStatus() {
        if (PermissionChecker.hasPermission()) {
            disposable = RxEventBus.getInstance()
                    .subscribe(rxEvent -> {
                        if (rxEvent.action.equals("allow_permission")) {
                            if (showStoragePermissionBanner != null && showStoragePermissionBanner.snackBar != null) {
                                showStoragePermissionBanner.snackBar.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * </br> is turned into <br> before the HTML is stripped, so line breaks survive in plain text.
     */
    private String removeHTmlForSMS(String text) {
        return Html.fromHtml(text.replaceAll("</br>", "<br>")).toString();
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    /**
     * Any earlier loading dialog is dismissed first, so only one is ever shown.
     */
    private void showMyDialog() {
        dismissMyDialog();
        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeObserver();
    }

    private void disposeObserver() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onShareClicked(int position) {
        NewsItem item = dbNews.getNews(newsIdList.get(position));
        if (item != null) {
            String siteTitle = mContext.getString(R.string.site);
            String siteAddress = mContext.getString(R.string.site_address);
            String shareText;

            shareText = " \uD83D\uDD34  " + item.title.trim() + "\n\n" + " \uD83D\uDCD1  " + removeHTmlForSMS(item.content.trim());
            if (item.extraContent != null && item.extraContent.length() > 0) {
                shareText += "\n" + removeHTmlForSMS(item.extraContent.trim());
            }

            // The cut applies to title and content only, so the social and site lines appended
            // after it are never shortened. A 300-character body becomes its first 250 characters
            // plus " ...".
            if (shareText.length() > 250) {
                shareText = shareText.substring(0, 250) + " ...";
            }

            String text;
            // With a social link, the site address line is left out and the social link is shown
            // instead.
            if (item.socialLink != null && item.socialLink.trim().length() > 0) {
                shareText += "\n\n\uD83D\uDCCC " + getString(R.string.socialAddres) + "\n" + item.socialLink.trim();
                text = shareText + "\n" +
                        "\n\uD83D\uDCCC " + siteTitle + "\n" + mContext.getString(R.string.mobilehoseinieh) + "\n";
            } else {
                text = shareText + "\n" +
                        "\n\uD83D\uDCCC " + siteTitle + "\n" + mContext.getString(R.string.mobilehoseinieh) + "\n" +
                        "\n" +
                        "\uD83D\uDCCC " + siteAddress + "\n" + ContextHelper.getInstance(mContext)
                        .getString(ConfigKey.SITE_KEY.key);
            }

            ActivityNavigator.share(mContext, text, null);
        }
    }
}
