/*
 * Shows a three-column grid of themes, built either from the server's theme list merged with
 * installed theme packages or from installed packages alone when offline or when the server sends
 * back only a message. getThemeList picks the path, and the web call's result comes back through
 * onSuccess or onError. showOnlineTheme and showLocalTheme each rebuild the shared themeList, put
 * a default entry at index 0, set pageMode and push the list to the adapter. Installed themes are
 * matched by the package name with its version suffix removed, and version code 12 marks a theme
 * as current. An event-bus subscription refreshes download state while the fragment lives and is
 * disposed in onDestroy.
 */
package com.prilavel.theme.previewThemes.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apiclient.RetrofitClient;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.PreviewThemesActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import header.HeaderBar;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.theme.previewThemes.adapter.ThemesAdapter;
import com.prilavel.theme.previewThemes.model.ThemeModel;
import com.prilavel.theme.previewThemes.model.ThemeResponse;

import eventbus.EventBus;

import unnamed.FontProvider;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;

import network.NetworkUtils;

import orientation.ScreenOrientation;

import ph.b_2;

import app.location3.AppSettings;

import storage.SharedPrefs;

import themes.ThemeManager;
import themes.ThemePackage;

import utils.GlobalFunction;

import webservice.ApiCallback;
import webservice.ResponseListener;

public class ListThemesFragment extends BaseFragment
        implements ThemesAdapter.ThemeClickListener,
        ResponseListener,
        HeaderBar.HeaderListener {

    /**
     * Passed to the adapter as its loading mode and checked to decide whether the wait dialog or
     * the progress bar under the list is closed.
     */
    private static final int BIG_DIALOG = 0;
    private static final int SMALL_DIALOG = 1;

    /**
     * Installed packages whose name contains this text anywhere, not only at the start, are
     * treated as themes.
     */
    private static final String PREFIX_THEME_PACKAGE_NAME = "badesaba.theme";

    private static final String CALL_GET_THEME_WEBSERVICE = "getThemes.php?";

    /**
     * Bottom margin in pixels given to the list in local mode; online mode uses 0.
     */
    private static final int MARGIN_BOTTOM = 115;

    private static final int GRID_SIZE_PREVIEW_THEME_ADAPTER = 3;

    /**
     * The one list instance handed to the adapter, so every rebuild clears and refills it in
     * place.
     */
    private List<ThemeModel> themeList = new ArrayList<>();
    private ThemesAdapter mAdapter;
    private int statusWaitingDialog = BIG_DIALOG;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ProgressBar pbBelowList;

    private Snackbar mSnackBar;
    /**
     * Set while the no-connection snackbar is up, so checkInternet can close it once the
     * connection returns.
     */
    private Boolean showInternetSnackBar = false;

    private LinearLayout llRootErrorMessage;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Set by showLocalTheme or showOnlineTheme and read by the update-event handler to choose how
     * to refresh.
     */
    private String pageMode;
    private static final String LOCAL_MODE = "local";
    private static final String ONLINE_MODE = "online";

    private LoadingDialog dialog;

    private b_2 mDisposable;

    public static Fragment newInstance() {
        return new ListThemesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView is kept across view recreation, so setup and the first load run only once;
        // setupRecyclerView and initVariable must run before getThemeList, because its offline
        // path already uses the list and error views.
        if (currView == null) {
            setLayoutView(R.layout.fragment_list_themes, inflater, container);

            ScreenOrientation.setOrientation(18);

            setHeaderTitleAndBackIcon();

            observeUpdateTheme();

            setupRecyclerView();

            initVariable();

            getThemeList();
        }

        return currView;
    }

    @Override
    public void onDestroyView() {
        // Detaches the kept view from its old container so onCreateView can return it again
        // without it already having a parent.
        if (currView.getParent() != null)
            ((ViewGroup) currView.getParent()).removeView(currView);
        super.onDestroyView();
    }

    private void observeUpdateTheme() {
        mDisposable = EventBus.getInstance().subscribe(event -> {
            // For an online list, only the downloaded flag of matching entries is refreshed; a
            // local list is rebuilt from installed packages, and showLocalTheme updates the
            // adapter itself.
            if (event.action.equalsIgnoreCase("update")) {
                ThemeModel item = (ThemeModel) event.data;
                boolean isDownloaded = false;
                if (pageMode.equals(ONLINE_MODE))
                    isDownloaded = updateOnlineList(item);
                else if (pageMode.equals(LOCAL_MODE))
                    showLocalTheme();

                // Only the online path sets this flag, so the adapter is notified here only when a
                // list entry matched the event's package.
                if (isDownloaded) {
                    mAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    private void disposeObserver() {
        if (mDisposable != null && !mDisposable.i()) {
            mDisposable.k();
        }
    }

    /**
     * Returns true when at least one entry's package name matches, ignoring case, whether or not
     * that theme turns out to be downloaded.
     */
    private boolean updateOnlineList(ThemeModel item) {
        boolean isDownloaded = false;
        for (ThemeModel themeModel : themeList) {
            if (themeModel.getPackageName().equalsIgnoreCase(item.getPackageName())) {
                boolean isDownload = GlobalFunction.getInstance().isThemeDownloaded(mContext, themeModel.getPackageName());
                themeModel.setDownloaded(isDownload);
                isDownloaded = true;
            }
        }
        return isDownloaded;
    }

    @Override
    public void onError(List data, int requestCode, String message) {
        if (isActive) {
            displayErrorMessage(getString(R.string.error_un_expected));
            // In the BIG_DIALOG mode the wait dialog opened by getThemeList is dismissed once the
            // error layout is shown.
            if (statusWaitingDialog == BIG_DIALOG) {
                closeDialog();
            }
        }
    }

    @Override
    public void onSuccess(Object data, int requestCode, String message) {
        if (isActive) {
            closeSnackBar();
            // Closing the snackbar first keeps an earlier no-connection or server message from
            // staying above the new list.
            manageResponseOnlineTheme((ThemeResponse) data);

            if (statusWaitingDialog == SMALL_DIALOG) {
                pbBelowList.setVisibility(View.GONE);
            }

            closeDialog();
        }
    }


    @Override
    public void onBackClick() {
        ((Activity) mContext).onBackPressed();
    }

    @Override
    public void onThemeClicked(ThemeModel dataThemeModel, int selectButtonType) {
        // mContext must be a PreviewThemesActivity, which replaces this fragment with the detail
        // screen for the tapped theme and button type.
        Fragment detailFragment = DetailThemeFragment.newInstance(dataThemeModel, selectButtonType);
        ((PreviewThemesActivity) mContext).switchFragment(detailFragment, true, "DetailPreviewThemeFragment", true);
    }

    private void manageResponseOnlineTheme(ThemeResponse themeResponse) {
        String message = getString(R.string.theme_server_error);
        boolean showLocal = true;
        if (themeResponse != null) {
            // Falls back to local themes only when the server sent an empty list together with a
            // non-empty message; an empty list without a message still takes the online path and
            // shows just the default entry.
            if ((themeResponse.getThemeList().size() == 0) && themeResponse.getMth() != null
                    && (themeResponse.getMth().getMessage() != null) && (themeResponse.getMth().getMessage().length() > 0)) {
                message = themeResponse.getMth().getMessage();
                showLocalTheme();
                if (statusWaitingDialog == BIG_DIALOG) {
                    // Dismissed here and dismissed again by closeDialog in onSuccess.
                    dialog.dismiss();
                }
            } else {
                showOnlineTheme(themeResponse);
                showLocal = false;
            }
        }

        // Still true for a null response, which leaves the current list unchanged and only shows
        // the generic server error.
        if (showLocal) {
            showSnackBar(message, false);
        }
    }

    private void showLocalTheme() {
        pageMode = LOCAL_MODE;
        fillListWithLocalTheme(getPackageListThemes());
        // Must follow the fill, because the fill clears themeList and the default entry has to end
        // up at index 0.
        addDefaultTheme();
        mRecyclerView.setLayoutParams(addMarginToButton(MARGIN_BOTTOM));
        notifyAdapter(SMALL_DIALOG);
    }

    /**
     * Online entries come first in server order, then the default is put in front; the list gets
     * no bottom margin and the adapter the BIG_DIALOG mode.
     */
    private void showOnlineTheme(ThemeResponse onlineThemeList) {
        pageMode = ONLINE_MODE;
        List<ThemeModel> localThemeList = getPackageListThemes();
        updateOnlineThemeWithLocalTheme(localThemeList, onlineThemeList.getThemeList());
        addDefaultTheme();
        mRecyclerView.setLayoutParams(addMarginToButton(0));
        notifyAdapter(BIG_DIALOG);
    }

    private void updateOnlineThemeWithLocalTheme(List<ThemeModel> localThemeList, List<ThemeModel> onlineThemeList) {
        themeList.clear();
        for (ThemeModel onlineTheme : onlineThemeList) {
            // Collects installed versions of this theme, found by name without the version suffix,
            // whose version code is not 12.
            List<String> deprecatedTheme = new ArrayList<>();

            for (ThemeModel localTheme : localThemeList) {

                // Example: installed "x.themev1" and online "x.themev2" both reduce to "x.theme",
                // so the installed package is checked and, if older, listed as deprecated.
                if (getPackageName(localTheme.getPackageName()).equalsIgnoreCase(getPackageName(onlineTheme.getPackageName()))) {

                    //add this package name to deprecated theme if version code is old
                    if (!isNewThemeVersion(localTheme.getPackageName())) {
                        deprecatedTheme.add(localTheme.getPackageName());
                    }
                }
            }

            if (!deprecatedTheme.isEmpty()) {
                onlineTheme.setDeprecatedTheme(deprecatedTheme);
            }

            //mark as downloaded if an old version is installed or this theme is downloaded
            if (deprecatedTheme.isEmpty()) {
                // With no older version installed, the downloaded flag comes only from the
                // download check.
                boolean isDownload = GlobalFunction.getInstance().isThemeDownloaded(mContext, onlineTheme.getPackageName());
                if (isDownload) {
                    onlineTheme.setDownloaded(true);
                }
            } else {
                onlineTheme.setDownloaded(true);
            }
            //only the newest version is active
            if (isNewThemeVersion(onlineTheme.getPackageName())) {
                // getVersionCode is -1 for a package that is not installed, so an online theme is
                // active only when that exact package is installed at version 12.
                onlineTheme.setActiveTheme(true);
            } else {
                onlineTheme.setActiveTheme(false);
            }

            themeList.add(onlineTheme);
        }

    }

    /**
     * False for packages that are not installed or whose lookup fails, since getVersionCode then
     * returns -1.
     */
    private boolean isNewThemeVersion(String packageName) {
        return getVersionCode(packageName) == 12;
    }

    /**
     * Creates the list when it is null and skips a package name already present, so repeated calls
     * add it once.
     */
    private List<String> putItemInDeprecatedList(ThemeModel newestVersion, List<String> deprecatedTheme) {
        if (deprecatedTheme == null)
            deprecatedTheme = new ArrayList<>();
        if (!deprecatedTheme.contains(newestVersion.getPackageName()))
            deprecatedTheme.add(newestVersion.getPackageName());
        return deprecatedTheme;
    }

    private void fillListWithLocalTheme(List<ThemeModel> localThemeItems) {
        themeList.clear();
        // A name added on the first pass leaves themeList non-empty, so from the second item on
        // the inner loop always sets this flag.
        boolean notPresent = true;

        for (ThemeModel local : localThemeItems) {
            if (!themeList.isEmpty()) {
                for (ThemeModel item : themeList) {

                    // Example: locals "x.themev1" then "x.themev2"; the first is added, and the
                    // second matches its base name "x.theme", so it merges into that entry rather
                    // than adding a row.
                    if (getPackageName(local.getPackageName()).equalsIgnoreCase(getPackageName(item.getPackageName()))) {
                        updateModelWithEqualLocalTheme(item, local);
                        notPresent = false;
                        break;
                    } else
                        notPresent = true;
                }
            }

            // The local model itself is stored, after being marked by convertLocalToOnlineModel.
            if (notPresent)
                themeList.add(convertLocalToOnlineModel(local));

            // Reset so that a value carried over cannot add the next item a second time when its
            // own check is skipped.
            notPresent = false;
        }
    }

    private void addLocalThemeToNewThemeList(ThemeModel item, ThemeModel local) {
        List<String> deprecatedTheme = item.getDeprecatedTheme();
        // When the newer installed package is not at version 12, it also goes into the entry's
        // deprecated list before taking over the entry.
        if (!isNewThemeVersion(local.getPackageName())) {
            deprecatedTheme = putItemInDeprecatedList(local, deprecatedTheme);
        }

        item.setDeprecatedTheme(deprecatedTheme);
        // The entry takes on the newer package's identity, so the active check below uses that
        // package's version code.
        item.setPackageName(local.getPackageName());
        item.setThemeName(local.getThemeName());
        item.setSelectedTheme(local.isSelectedTheme());
        item.setDownloaded(true);

        if (isNewThemeVersion(item.getPackageName())) {
            item.setActiveTheme(true);
        } else {
            item.setActiveTheme(false);
        }
    }

    private void addLocalThemeToDeprecatedList(ThemeModel item, ThemeModel local) {
        List<String> deprecatedTheme = item.getDeprecatedTheme();
        if (deprecatedTheme == null) {
            deprecatedTheme = new ArrayList<>();
        }

        // Appends without a duplicate check, unlike putItemInDeprecatedList.
        deprecatedTheme.add(local.getPackageName());
        item.setDeprecatedTheme(deprecatedTheme);
    }

    private void updateModelWithEqualLocalTheme(ThemeModel item, ThemeModel local) {
        // A package that is not installed counts as -1, so it compares as older than any installed
        // one; equal codes take the replace path.
        if (getVersionCode(local.getPackageName()) < getVersionCode(item.getPackageName())) {
            //local version code is old
            addLocalThemeToDeprecatedList(item, local);
        } else {
            //local version code is new
            addLocalThemeToNewThemeList(item, local);
        }
    }

    private List<ThemeModel> getPackageListThemes() {
        List<ApplicationInfo> installedApplications = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        List<ThemeModel> localThemes = new ArrayList<>();
        for (ApplicationInfo info : installedApplications) {
            // Theme names are read from the package's "app_name" string through ThemeManager, and
            // are empty when it returns no package.
            if (info.packageName.contains(PREFIX_THEME_PACKAGE_NAME)) {
                ThemePackage themePackage = ThemeManager.getInstance().getThemePackage(info.packageName);
                String themeName;
                if (themePackage != null) {
                    themeName = themePackage.getString("app_name");
                } else {
                    themeName = "";
                }
                // The third argument marks whether the installed package is at version 12.
                localThemes.add(new ThemeModel(themeName, info.packageName, isNewThemeVersion(info.packageName)));
            }
        }
        return localThemes;
    }

    private int getVersionCode(String packageName) {
        Context ctx = mContext;
        // -1 is the result both for packages that are not installed and when the package lookup
        // throws.
        int versionCode = -1;
        boolean isInstalled = GlobalFunction.getInstance().isPackageInstalled(packageName, ctx.getPackageManager());

        if (isInstalled) {
            try {
                versionCode = ctx.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return versionCode;
    }

    // strips the version part that starts at the last 'v'
    private String getPackageName(String packageName) {
        // Callers must pass names that contain a 'v'; otherwise lastIndexOf returns -1 and
        // substring throws.
        int indexOfV = packageName.lastIndexOf('v');
        return packageName.substring(0, indexOfV);
    }

    private ThemeModel convertLocalToOnlineModel(ThemeModel local) {
        // Changes the passed model in place and returns the same object.
        local.setDownloaded(true);

        //active only for the newest version
        local.setActiveTheme(isNewThemeVersion(local.getPackageName()));

        //check if is old version => put this in deprecated list
        if (!isNewThemeVersion(local.getPackageName()))
            local.setDeprecatedTheme(putItemInDeprecatedList(local, local.getDeprecatedTheme()));

        return local;
    }

    private void setupRecyclerView() {
        mRecyclerView = currView.findViewById(R.id.frg_preview_online_themes_rv_list);
        // GRID_SIZE_PREVIEW_THEME_ADAPTER sets the column count, so each row holds three themes.
        GridLayoutManager layoutManager = new GridLayoutManager(this.mContext, GRID_SIZE_PREVIEW_THEME_ADAPTER);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar titleHelper = new HeaderBar();
        titleHelper.setView(currView);
        titleHelper.title = getString(R.string.themes);
        titleHelper.listener = this;
        titleHelper.show();
    }

    private void initVariable() {
        mSwipeRefreshLayout = currView.findViewById(R.id.frg_preview_online_themes_swipe_refresh_layout);
        pbBelowList = currView.findViewById(R.id.frg_preview_online_themes_pb_below_list);
        llRootErrorMessage = currView.findViewById(R.id.video_layout_erorr_ll_layout_error);
        // The same listener runs for a swipe and for the error layout's retry button.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once, because loading progress is shown by the dialog or
                // the snackbar instead.
                mSwipeRefreshLayout.setRefreshing(false);
                if (llRootErrorMessage.getVisibility() == View.VISIBLE)
                    llRootErrorMessage.setVisibility(View.GONE);

                getThemeList();
            }
        };
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * When offline, checkInternet has already shown the retry snackbar before local themes are
     * listed.
     */
    private void getThemeList() {
        if (checkInternet()) {
            showDialogWait();
            callWebService();
        } else {
            showLocalTheme();
        }
    }

    /**
     * Builds fresh WRAP_CONTENT params, replacing any params the list had, with only a bottom
     * margin set.
     */
    private RelativeLayout.LayoutParams addMarginToButton(int margin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, margin);
        return layoutParams;
    }

    private void callWebService() {
        APIInterface webService = RetrofitClient.getClient("old_retrofit_client").create(APIInterface.class);
        // The response goes to onSuccess or onError through ApiCallback, tagged with
        // CALL_GET_THEME_WEBSERVICE; the same number 12 appears in the version check.
        webService
                .callGetThemeDownloadLink(12, "")
                .i(ji.a_2.b)
                .f(oh.a_2.a())
                .d(new ApiCallback(this, null, CALL_GET_THEME_WEBSERVICE));
    }

    private void addDefaultTheme() {
        ThemeModel defaultTheme = new ThemeModel();
        defaultTheme.setThemeName(mContext.getString(R.string.current_theme_name));
        defaultTheme.setPackageName("default_theme");
        defaultTheme.setActiveTheme(true);
        // Inserted at index 0 so the first real theme sits at index 1, which onPause reads.
        themeList.add(0, defaultTheme);
    }

    private void displayErrorMessage(String message) {
        TextView tvError = currView.findViewById(R.id.erorr_message_tv_error);
        Button btnTryAgain = currView.findViewById(R.id.erorr_message_btn_try_again);
        tvError.setTypeface(FontProvider.getTypeface());
        btnTryAgain.setTypeface(FontProvider.getTypeface());
        tvError.setText(message);
        // INVISIBLE keeps the list's space in the layout while the error layout shows.
        mRecyclerView.setVisibility(View.INVISIBLE);
        llRootErrorMessage.setVisibility(View.VISIBLE);
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshListener.onRefresh();
            }
        });
    }
    
    private void notifyAdapter(int loadingMode) {
        mRecyclerView.setVisibility(View.VISIBLE);
        // The adapter is built once with the shared themeList; later rebuilds pass the list and
        // the new loading mode to updateAdapter.
        if (mAdapter == null) {
            mAdapter = new ThemesAdapter(mContext, themeList, loadingMode, this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.updateAdapter(themeList, loadingMode);
        }
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showDialogWait() {
        String message = getString(R.string.downloding_file);
        // A new dialog replaces the reference each time, so closeDialog only reaches the latest
        // one.
        dialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
        dialog.setMessage(message);
        dialog.show();
    }

    private boolean checkInternet() {
        if (!NetworkUtils.isConnected(mContext)) {
            // Each offline check shows a new indefinite snackbar with a retry button.
            showInternetSnackBar = true;
            showSnackBar(mContext.getString(R.string.theme_internet_error), true);
            return false;
        } else if (showInternetSnackBar) {
            // Runs only on the first check after connectivity returns.
            closeSnackBar();
            showInternetSnackBar = false;
        }
        return true;
    }

    private void showSnackBar(String text, boolean isButton) {
        if (isActive && getActivity() != null) {
            // Indefinite with empty text, because the visible text and button come from the custom
            // layout added to the snackbar's view.
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snack_bar_layout = (Snackbar.SnackbarLayout) mSnackBar.getView();

            View mView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
            TextView mInformation = mView.findViewById(R.id.snack_message_tv);
            TextView messageButton = mView.findViewById(R.id.snack_Button_tv);

            // The text is parsed as HTML, so markup in server messages is rendered rather than
            // shown literally.
            mInformation.setText(Html.fromHtml(text));
            snack_bar_layout.addView(mView);

            if (isButton) {
                messageButton.setText(mContext.getString(R.string.try_again));
                messageButton.setOnClickListener(view -> {
                    if (isActive) {
                        mSnackBar.dismiss();
                        // If still offline, checkInternet shows a fresh snackbar; otherwise
                        // getThemeList checks again and starts the load.
                        if (checkInternet()) {
                            getThemeList();
                        }
                    }
                });
            } else {
                messageButton.setVisibility(View.GONE);
            }

            mSnackBar.show();
        }
    }

    /**
     * Only a snackbar still on screen is dismissed, and only while the fragment is active.
     */
    private void closeSnackBar() {
        if (isActive && mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the existing rows for the new configuration without rebuilding the list.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until a first list exists; on later resumes, being offline switches the screen
        // to local themes and shows the retry snackbar.
        if (mAdapter != null)
            if (!checkInternet())
                showLocalTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Needs more than the default entry, so index 1 is the first real theme; with a list of 1,
        // the default plus server themes, it would be the server's first theme.
        if (themeList != null && themeList.size() > 1) {
            AppSettings preferences = AppSettings.getInstance(this.mContext);
            String newestName = themeList.get(1).getThemeName();
            SharedPrefs.putString(preferences.sharedPreferences, "newest_theme_name", newestName);

            // Only the first preview URL is saved, and only when the theme has a preview list.
            if (themeList.get(1).getUrlPreviewImage() != null) {
                String newestImg = themeList.get(1).getUrlPreviewImage().get(0);
                SharedPrefs.putString(preferences.sharedPreferences, "newest_theme_url", newestImg);
            }
        }
    }

    /**
     * Disposes the event-bus subscription made in onCreateView so events stop reaching this
     * fragment.
     */
    @Override
    public void onDestroy() {
        disposeObserver();
        super.onDestroy();
    }
    
}
