/*
 * Shows the details of one theme and lets the user download, apply or uninstall it. newInstance
 * puts the theme and a page type into the arguments; onCreate reads the type, and onCreateView
 * runs initializer, which unwraps the theme, fills the image list and labels, and decides which
 * buttons show. Type 0 shows preview URLs, date, download count and size, while type 1 shows a
 * single image built from the package name. Button clicks record a pending action in
 * statusBehaviorDialog, and a confirm dialog then carries it out. Local install and uninstall
 * broadcasts, plus an RxBus retry event after download status 13, keep the screen in step with
 * what is on the device.
 */
package com.prilavel.theme.previewThemes.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.ShowImageThemeActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.theme.previewThemes.adapter.AdapterImageTheme;
import com.prilavel.theme.previewThemes.model.StructPreviewOnlineThemes;
import com.prilavel.theme.previewThemes.receiver.PackageReceiver;

import app.shared.common.base.ViewInitializer;
import unnamed.ConfirmDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.shared.download.ThemeDownloader;
import app.shared.gallery.preview.model.PreviewImageItem;
import unnamed.FontProvider;
import app.shared.general.AppHelper;
import app.shared.general.DownloadHitReporter;
import app.shared.rxbus.RxBus;
import app.shared.rxbus.event.EventMessage;
import app.location3.AppSettings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class DetailPreviewThemeFragment extends BaseFragment implements View.OnClickListener,
        ThemeDownloader.Listener, InternetDialogListener,
        AdapterImageTheme.OnImageClickListener,
        ConfirmDialog.DialogListener {
    public static final String KEY_TYPE = "key_type_page";
    public static final String KEY_PREVIEW_THEME = "tag_preview_theme";
    public List<PreviewImageItem> imageList = new ArrayList<>();
    public AdapterImageTheme mAdapterImage;
    public TextView tvName;
    public TextView tvDate;
    public TextView tvDownloadCount;
    public TextView tvVolume;
    public TextView tvAction;
    public TextView tvUninstall;
    public BroadcastReceiver localReceiverPackage;
    /**
     * Copy of the theme unwrapped from the arguments in initVariable; every button decision reads
     * its package name.
     */
    public StructPreviewOnlineThemes.Themes dataStruct;
    /**
     * Read once in initVariable, so manageActionButton and manageNotInstalledTheme compare against
     * this snapshot, not the live setting.
     */
    public String currApplicationPackageTheme;
    public AppHelper globalFunction;
    /**
     * 0 selects the online layout and 1 the local layout in setData; any other value shows only
     * the name.
     */
    public int type;
    public Disposable disposable;
    /**
     * Records which action the open confirm dialog stands for. behaviorDialogConfirmPressed acts
     * only on STATUS_APPLY_THEME and STATUS_UNINSTALL_THEME, so confirming PATH_INVALID does
     * nothing.
     */
    public int statusBehaviorDialog;
    public static final int STATUS_UNINSTALL_THEME = 1;
    public static final int STATUS_APPLY_THEME = 2;
    public static final int PATH_INVALID = 3;
    /**
     * Set when the local theme shown here is uninstalled; onResume then leaves the page instead of
     * refreshing it.
     */
    public boolean isDestroyedPage = false;
    public boolean isResume = false;
    /**
     * Static, so each newInstance call replaces it; each fragment still holds its own Bundle
     * through setArguments.
     */
    public static Bundle bundle;

    /**
     * The theme is wrapped with Parceler so it fits in a Bundle, and the arguments must be set
     * before onCreate reads KEY_TYPE.
     */
    public static Fragment newInstance(StructPreviewOnlineThemes.Themes data, int type) {
        Fragment fragment = new DetailPreviewThemeFragment();
        bundle = new Bundle();
        bundle.putParcelable(KEY_PREVIEW_THEME, Parcels.wrap(data));
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields 0, which selects the online layout.
        type = getArguments().getInt(KEY_TYPE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_detail_preview_theme, inflater, container);
        initializer();
        return currView;
    }

    /**
     * Order matters: initVariable must come first because the later steps use dataStruct and the
     * views, the adapter is built before setData fills the shared imageList, and manageButton runs
     * last, once the data is known.
     */
    private void initializer() {
        new ViewInitializer().initialize(mContext, currView);
        initVariable();
        initHeader();
        initListImage();
        initReceiver();
        setOnClick();
        setData();
        manageButton();
    }


    /**
     * When the page becomes visible, onResume is called by hand so manageButton re-checks install
     * state; it is skipped while the fragment is detached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() == null) return;
            onResume();
        }
    }

    private void initVariable() {
        dataStruct = (StructPreviewOnlineThemes.Themes) Parcels.unwrap(getArguments().getParcelable(KEY_PREVIEW_THEME));
        globalFunction = AppHelper.getInstance();
        tvName = currView.findViewById(R.id.frg_detail_preview_theme_tv_name);
        tvDate = currView.findViewById(R.id.frg_detail_preview_theme_tv_date);
        tvDownloadCount = currView.findViewById(R.id.frg_detail_preview_theme_tv_download_count);
        tvVolume = currView.findViewById(R.id.frg_detail_preview_theme_tv_download_volume);
        tvAction = currView.findViewById(R.id.frg_detail_preview_theme_tv_action);
        tvUninstall = currView.findViewById(R.id.frg_detail_preview_theme_tv_remove);
        tvName.setTypeface(FontProvider.getMediumTypeface());
        currApplicationPackageTheme = AppSettings.getInstance(mContext).getCurrentTheme();
    }

    private void initHeader() {
        TextView tvTitle = currView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(R.string.detail_theme);
        int[] ids = new int[]{R.id.header_action_navigation_back};
        for (int id : ids) {
            ImageView imgAction = currView.findViewById(id);
            imgAction.setVisibility(View.VISIBLE);
            imgAction.setOnClickListener(this);
        }
    }

    private void initListImage() {
        RecyclerView recyclerViewImage = currView.findViewById(R.id.frg_detail_preview_theme_rv_image);
        // Horizontal with reverseLayout true, so the first image sits at the trailing end of the
        // row.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        recyclerViewImage.setHasFixedSize(true);
        // The adapter gets the same imageList reference, so clearing and adding items in setData
        // changes what it shows.
        mAdapterImage = new AdapterImageTheme(imageList, type, this);
        recyclerViewImage.setNestedScrollingEnabled(false);
        recyclerViewImage.setAdapter(mAdapterImage);
    }

    private void initReceiver() {
        // Drops any earlier receiver so a recreated view doesn't leave two registrations.
        if (localReceiverPackage != null) unRegisterReviver();
        localReceiverPackage = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // An install leads to deleting the downloaded apk; an uninstall may close this
                // page.
                if (action != null && action.equals("app_installed"))
                    manageInstalledTheme(intent);
                else if (action != null && action.equals("app_uninstalled"))
                    manageUninstalledTheme(intent);
            }
        };
        registerReceiver();
    }


    private void setOnClick() {
        tvAction.setOnClickListener(this);
        tvUninstall.setOnClickListener(this);
    }


    /**
     * Local themes have no date, count or size to show, and their single preview item is
     * identified by package name instead of a URL.
     */
    private void initLocalData() {
        tvDate.setVisibility(View.GONE);
        tvDownloadCount.setVisibility(View.GONE);
        tvVolume.setVisibility(View.GONE);
        PreviewImageItem ThemeImageItem = new PreviewImageItem();
        ThemeImageItem.packageName = dataStruct.getThemePackageName();
        imageList.add(ThemeImageItem);
    }


    /**
     * One item per preview URL. themeSize goes through Long.parseLong, which throws if it is null
     * or not numeric.
     */
    private void initOnlineData() {
        for (int i = 0; i < dataStruct.getUrlPreviewImage().size(); i++) {
            PreviewImageItem ThemeImageItem = new PreviewImageItem();
            ThemeImageItem.setUrl(dataStruct.getUrlPreviewImage().get(i));
            imageList.add(ThemeImageItem);
        }

        tvDate.setText(dataStruct.getDate());
        tvDownloadCount.setText(String.format(getString(R.string.download_count), dataStruct.getDownloadNumber()));
        String downloadVolume = String.format(getString(R.string.download_volume), globalFunction.getReadableFileSize(Long.parseLong(dataStruct.getThemeSize())));
        tvVolume.setText(downloadVolume);
    }


    private void setData() {
        // Clearing first keeps repeated calls from duplicating images.
        imageList.clear();
        switch (type) {
            case 0:
                initOnlineData();
                break;
            case 1:
                initLocalData();
                break;
        }
        tvName.setText(dataStruct.getThemeName());

    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PackageReceiver.ACTION_APP_INSTALLED);
        filter.addAction(PackageReceiver.ACTION_APP_UNINSTALLED);
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(localReceiverPackage, filter);
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(localReceiverPackage);
    }

    @Override
    public void notifyDataDownload(int percent, String packageNameTheme, int status) {
        // Only status 13 is handled, and only on API 23 or later, by waiting for a resolve event
        // before retrying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (status == 13)
                observerResolveProblem();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void observerResolveProblem() {
        // Disposing first keeps a single live subscription when status 13 arrives more than once.
        disposeObserver();
        disposable = RxBus.getInstance().subscribe(new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                // Assumes every event on the bus is an EventMessage; the cast throws for any other
                // type.
                EventMessage eventMessage = (EventMessage) event;
                if (eventMessage.getTarget().equals("errorDirectManager") && eventMessage.getAction().equals("resolveProblem")) {
                    // The download restarts once, and then the subscription ends.
                    manageDownloadTheme();
                    disposeObserver();
                }
            }
        });
    }

    private void disposeObserver() {
        if (disposable != null) disposable.dispose();
    }

    /**
     * Retry from the connection dialog starts the whole download again, including the hit report.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        manageDownloadTheme();
    }

    @Override
    public void onCloseDialog() {

    }

    private void manageInstalledTheme(Intent intent) {
        // isActive, the context, the activity and the extras are all required; a broadcast
        // arriving while any is missing is ignored.
        if (!isActive ||
                mContext == null ||
                getActivity() == null ||
                getActivity().isFinishing() ||
                intent.getExtras() == null) return;

        String packageName = intent.getExtras().getString(PackageReceiver.EXTRA_PACKAGE_NAME);
        removeInstalledApk(packageName);
    }

    private void manageUninstalledTheme(Intent intent) {
        if (!isActive ||
                mContext == null ||
                getActivity() == null ||
                getActivity().isFinishing() ||
                intent.getExtras() == null) return;

        String packageName = intent.getExtras().getString(PackageReceiver.EXTRA_PACKAGE_NAME);
        if (packageName != null) {
            // Only a local page (type 1) showing the removed package closes; if the page isn't
            // resumed, onResume finishes the job later.
            if (packageName.equals(dataStruct.getThemePackageName()) && (type == 1)) {
                isDestroyedPage = true;
                if (isResume) getActivity().onBackPressed();
            }
        }

    }

    /**
     * Deletes the downloaded installer once the package is installed. The path is the download
     * dir, the package name and ".apk", so dir /d and package a.b give /d/a.b.apk. A failed delete
     * is ignored.
     */
    private void removeInstalledApk(String packageName) {
        File downloadDir = globalFunction.getDownloadDir(mContext, 1);
        if (downloadDir != null) {
            String apkPath = downloadDir.getAbsolutePath() + File.separator + packageName +
                    "." +
                    "apk";
            File apkFile = new File(apkPath);
            if (apkFile.exists()) {
                apkFile.delete();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frg_detail_preview_theme_tv_remove:
                manageUninstallButton();
                break;
            case R.id.frg_detail_preview_theme_tv_action:
                manageActionButton();
                break;
            case R.id.header_action_navigation_back:
                if (getActivity() != null) getActivity().onBackPressed();
                break;
        }
    }

    private void manageUninstallButton() {
        statusBehaviorDialog = STATUS_UNINSTALL_THEME;
        showBehaviorDialog(getString(R.string.meesage_unistall_theme), 0);
    }

    private void manageActionButton() {
        // default_theme counts as available without installing. Example: for default_theme while
        // the current theme is also default_theme, neither branch runs and the click does nothing.
        // Any other installed theme always offers apply.
        if (dataStruct.getThemePackageName().equals("default_theme") || globalFunction.isThemeInstalled(mContext, dataStruct.getThemePackageName())) {
            if (dataStruct.getThemePackageName().equals("default_theme") && !currApplicationPackageTheme.equals("default_theme")) {
                manageActionApplyTheme();
            } else if (!dataStruct.getThemePackageName().equals("default_theme")) {
                manageActionApplyTheme();
            }
        } else {
            manageDownloadTheme();
        }
    }

    private void manageActionApplyTheme() {
        statusBehaviorDialog = STATUS_APPLY_THEME;
        showBehaviorDialog(getString(R.string.message_apply_theme), 0);
    }

    /**
     * Decision order: a retired installed theme shows only uninstall. A theme that is not
     * installed, has no size and isn't default_theme has nothing to download, so both buttons
     * hide. Any other theme that is not installed goes to manageNotInstalledTheme. An installed
     * theme shows uninstall, plus Apply unless it is already the live theme.
     */
    private void manageButton() {

        if (manageDeprecatedTheme()) return;
        if (!globalFunction.isThemeInstalled(mContext, dataStruct.getThemePackageName()) &&
                (dataStruct.getThemeSize() == null && !dataStruct.getThemePackageName().equals("default_theme"))) {
            tvUninstall.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
        } else if (!globalFunction.isThemeInstalled(mContext, dataStruct.getThemePackageName())) {
            manageNotInstalledTheme();
        } else {
            tvUninstall.setVisibility(View.VISIBLE);

            // Reads the current theme fresh here rather than using currApplicationPackageTheme.
            if (AppSettings.getInstance(getContext()).getCurrentTheme().equals(dataStruct.getThemePackageName())) {
                tvAction.setVisibility(View.GONE);
            } else {
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(R.string.apply);
            }
        }
    }

    private void manageNotInstalledTheme() {
        tvAction.setVisibility(View.VISIBLE);
        tvUninstall.setVisibility(View.GONE);
        // default_theme reads Applied when it is already current, otherwise Apply; every other
        // theme reads Download.
        if (dataStruct.getThemePackageName().equals("default_theme")) {
            if (currApplicationPackageTheme.equals("default_theme")) {
                tvAction.setText(mContext.getResources().getString(R.string.applied));
            } else {
                tvAction.setText(mContext.getResources().getString(R.string.apply));
            }
        } else tvAction.setText(R.string.download);
    }

    private boolean manageDeprecatedTheme() {
        // Installed but marked inactive: the theme can only be removed, so the method returns true
        // and manageButton stops.
        if (globalFunction.isThemeInstalled(mContext, dataStruct.getThemePackageName()) &&
                !dataStruct.isActiveTheme()) {
            tvUninstall.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    private void uninstallTheme(String packageName) {
        // The built-in theme and the theme now in use are refused with a toast. Any other package
        // goes to the system uninstaller through ACTION_DELETE with a package: URI, and NEW_TASK
        // lets it start from this context.
        if (packageName.equals("default_theme")) {
            Toast.makeText(mContext, R.string.message_default_theme_cant_uninstall, Toast.LENGTH_SHORT).show();
        } else {
            String currentTheme = AppSettings.getInstance(mContext).getCurrentTheme();
            if (!packageName.equals(currentTheme)) {
                Intent uninstall = new Intent(Intent.ACTION_DELETE);
                uninstall.setData(Uri.parse("package:" + packageName));
                uninstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(uninstall);
            } else {
                Toast.makeText(mContext, R.string.message_current_theme_cant_uninstall, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void applyTheme(String packageNameTheme) {
        // The choice is saved before refreshTheme runs, so the refresh can read the new value.
        AppSettings.getInstance(mContext).setCurrentTheme(packageNameTheme);
        globalFunction.refreshTheme(mContext);
    }


    private void manageDownloadTheme() {
        // The download hit is reported right after the download starts, whatever the outcome of
        // the download.
        downloadTheme(dataStruct);
        manageDownloadHit(dataStruct.getThemeId());
    }

    private void manageDownloadHit(int themeId) {
        DownloadHitReporter downloadReporterDataFormApi = new DownloadHitReporter(mContext, themeId, 6);
    }

    private void downloadTheme(StructPreviewOnlineThemes.Themes dataTheme) {
        // With no storage, the connection dialog opens with type 1 (DOWNLOAD); with a null
        // download dir, a PATH_INVALID dialog opens instead.
        if (globalFunction.isStorageAvailable(mContext)) {
            File downloadDir = globalFunction.getDownloadDir(mContext, 1);
            if (downloadDir != null) {
                String resolvedPath = downloadDir.getAbsolutePath();
                // Saves the file as the package name with an apk extension in the download dir,
                // and reports progress back to this fragment.
                ThemeDownloader ftd = new ThemeDownloader(mContext, this, resolvedPath, dataTheme.getThemePackageName(), "apk", true);
                ftd.setUrl(dataTheme.getUrlDownloadTheme());
                // Integer.parseInt throws if themeSize is null, not numeric, or larger than
                // Integer.MAX_VALUE.
                ftd.setSize(Integer.parseInt(dataTheme.getThemeSize()));
                ftd.start();
            } else {
                statusBehaviorDialog = PATH_INVALID;
                showBehaviorDialog(getString(R.string.pathIsNull), 1);
            }
        } else showAlertErrorCon(mContext, 1);
    }

    /**
     * The dialog type goes to the listener, but behaviorDialogConfirmPressed decides by
     * statusBehaviorDialog, not by that type.
     */
    private void showBehaviorDialog(String content, int dialogTypr) {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setListener(this, dialogTypr);
        dialog.setTitleAndMessage(getString(R.string.information_str), content);
        dialog.show();
    }

    @Override
    public void behaviorDialogConfirmPressed(int dialogType) {
        switch (statusBehaviorDialog) {
            case STATUS_APPLY_THEME:
                applyTheme(dataStruct.getThemePackageName());
                break;
            case STATUS_UNINSTALL_THEME:
                uninstallTheme(dataStruct.getThemePackageName());
                break;
        }

    }

    @Override
    public void behaviorDialogCancelPressed(boolean isPathDialog) {

    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // After the page is marked removed, it waits 500 ms and then goes back; otherwise buttons
        // refresh, because the install state may have changed while the page was away.
        if (isDestroyedPage)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            }, 500);
        else
            manageButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    public void showAlertErrorCon(Context context, int typeError) {
        // typeError 1 prepares the dialog for a DOWNLOAD task, and any other value for SEND_INFO.
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(this);
        dialog.prepare(typeError == 1 ? TaskType.DOWNLOAD : TaskType.SEND_INFO);
        dialog.show(getChildFragmentManager(), null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered in onCreateView but kept until onDestroy, so broadcasts can
        // still set isDestroyedPage while the view is gone.
        unRegisterReviver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any pending RxBus wait so a resolve event can't restart a download for a destroyed
        // view.
        disposeObserver();
    }


    @Override
    public void onImageClicked(String item, int type) {
        Intent intentPreviewImageActivity = new Intent(mContext, ShowImageThemeActivity.class);
        // Type 0 passes the image URL, type 1 passes the package name, and any other type opens
        // the activity with no extra.
        if (type == 0)
            intentPreviewImageActivity.putExtra("imageLink", item);
        if (type == 1)
            intentPreviewImageActivity.putExtra("pakageName", item);
        startActivity(intentPreviewImageActivity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds all images so they are laid out again for the new configuration.
        if (mAdapterImage != null)
            mAdapterImage.notifyDataSetChanged();

    }
}
