/*
 * Shows one theme's detail page, with its preview images, release date, download count and size,
 * plus buttons that download, apply or uninstall the theme. The theme model and a page type come
 * from the fragment arguments: type 0 builds previews from image URLs and type 1 builds them from
 * the package name. onResume re-reads the installed state and rebuilds the buttons. Local
 * "app_installed"/"app_uninstalled" broadcasts, and flags set before handing off to the system
 * installer, trigger EventBus "update" events; uninstalling a type 1 theme closes the page.
 * Confirmations pass through one BehaviorDialog, so statusBehaviorDialog must be set before it is
 * shown.
 */
package com.prilavel.theme.previewThemes.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.BehaviorDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;

import com.prilavel.activity.ShowImageThemeActivity;
import com.prilavel.activity.badesaba.luncher.SplashActivity;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentThemeDetailBinding;
import com.prilavel.base.BaseFragment;
import header.HeaderBar;
import com.prilavel.theme.previewThemes.adapter.AdapterImageTheme;
import com.prilavel.theme.previewThemes.model.ThemeModel;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import eventbus.EventBus;
import event.ThemeEvent;
import app.location3.AppSettings;
import utils.FileUtils;
import utils.NetworkUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import functions.Consumer;
import preview.ThemeImage;
import rxbus.RxBus;
import common.GlobalFunction;
import common.ThemeDownloadHit;
import rxevent.BusEvent;
import download.ThemeDownloader;

public class DetailThemeFragment extends BaseFragment implements View.OnClickListener,
        ThemeDownloader.ThemeDownloadListener, InternetDialogListener,
        AdapterImageTheme.ImageClickListener,
        BehaviorDialog.BehaviorDialogListener, HeaderBar.HeaderListener, ThemeListDialog.ThemeListListener {

    /**
     * Argument keys shared by newInstance (writer) and onCreate (reader); OBSERVER_TYPE tags every
     * ThemeEvent this page posts.
     */
    private static final String KEY_TYPE = "key_type_page";
    private static final String KEY_PREVIEW_THEME = "tag_preview_theme";
    private static final String OBSERVER_TYPE = "theme";

    /**
     * Values of statusBehaviorDialog, which tells behaviorDialogConfirmPressed what the open
     * dialog was for; 0 means nothing was requested, and PATH_INVALID has no confirm action.
     */
    private static final int STATUS_UNINSTALL_THEME = 1;
    private static final int STATUS_APPLY_THEME = 2;
    private static final int PATH_INVALID = 3;

    /**
     * Static, so the most recent newInstance call replaces it; each fragment still keeps its own
     * arguments through setArguments.
     */
    private static Bundle bundle;

    private AdapterImageTheme mAdapterImage;
    private BroadcastReceiver localReceiverPackage;
    private ThemeModel model;
    private GlobalFunction globalFunction;
    private FragmentThemeDetailBinding binding;
    /**
     * Set when a type 1 theme's package is uninstalled; onResume then closes the page instead of
     * refreshing the buttons.
     */
    private boolean isDestroyedPage = false;

    /**
     * The single RxBus subscription that waits for "resolveProblem"; it is replaced in
     * observerResolveProblem and released in onDestroyView.
     */
    private Disposable disposable;
    private boolean isResume = false;
    private String currApplicationPackageTheme;
    private int type;
    /**
     * Set before handing off to the system installer or uninstaller, so the next onResume knows it
     * is returning from there and posts an "update" event.
     */
    private boolean startInstallApp = false;
    private boolean startUninstallApp = false;
    private int statusBehaviorDialog;
    private List<ThemeImage> imageList = new ArrayList<>();

    /**
     * Stores the model as Serializable and the page type (0 online previews, 1 local package) for
     * onCreate to read back.
     */
    public static Fragment newInstance(ThemeModel model, int type) {
        Fragment fragment = new DetailThemeFragment();
        bundle = new Bundle();
        bundle.putSerializable(KEY_PREVIEW_THEME, model);
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Drops from the model's deprecated list every package that is no longer installed. The list
     * is changed in place, so manageDeprecatedTheme and manageUninstallButton later see only old
     * themes that are still present.
     */
    private void checkUninstallDeprecatedTheme() {
        if (model.getDeprecatedTheme() != null) {
            // An Iterator is used so entries can be removed while looping without a
            // ConcurrentModificationException.
            Iterator<String> iterator = model.getDeprecatedTheme().iterator();
            while (iterator.hasNext()) {
                String pakegeName = iterator.next();
                if (!globalFunction.isPackageInstalled(mContext, pakegeName)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Recomputes the active flag on each resume, because the package may have been installed or
     * replaced while the page was in the background.
     */
    private void checkThemeActivation() {
        model.setActiveTheme(isNewThemeVersion(model.getPackageName()));
    }

    // A theme counts as active only when its installed version code is 12
    private boolean isNewThemeVersion(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        boolean installed = false;
        try {
            // First lookup only checks presence; a NameNotFoundException leaves installed false
            // and versionCode stays -1, so a missing package never counts as active.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        }
        int versionCode = -1;
        if (installed) {
            try {
                versionCode = mContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionCode = -1;
            }
        }
        return versionCode == 12;
    }

    /**
     * Builds the receiver and registers it at once; registration happens during view setup and is
     * undone only in onDestroy.
     */
    private void initAppInstallReceiver() {
        localReceiverPackage = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //emit Action For update View Fragment by Adapter
                emitAction("update");

                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("app_installed"))
                        manageInstalledTheme(intent);
                    else if (action.equals("app_uninstalled")) {
                        manageUninstalledTheme(intent);
                    }
                }
            }
        };

        registerReceiver();
    }

    /**
     * Reacts only while the fragment is active and attached to a live activity. If the removed
     * package is this page's theme and the page shows a local theme (type 1), the page is marked
     * for closing; it goes back at once when resumed, or otherwise on the next onResume.
     */
    private void manageUninstalledTheme(Intent intent) {
        if (isActive && mContext != null && getActivity() != null
                && !getActivity().isFinishing() && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            String packageName = bundle.getString("package_name");
            if (packageName != null && packageName.equals(model.getPackageName())) {
                if (type == 1) {
                    isDestroyedPage = true;
                    if (isResume) {
                        getActivity().onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * Once a theme package is installed, its downloaded file is no longer needed and is deleted
     * from the download directory.
     */
    private void manageInstalledTheme(Intent intent) {
        if (isActive && mContext != null && getActivity() != null
                && !getActivity().isFinishing() && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            String packageName = bundle.getString("package_name");
            removeInstalledApk(packageName);
        }
    }

    private void initVariable() {
        globalFunction = GlobalFunction.getInstance();
        // Cached once per view setup; manageActionButton and manageNotInstalledTheme compare
        // against this copy, while manageButton and uninstallTheme read the setting fresh.
        currApplicationPackageTheme = AppSettings.getInstance(mContext).getThemePackage();
    }

    private void removeInstalledApk(String packageName) {
        // Same storage directory (kind 1) that downloadTheme writes into; a null directory means
        // there is nothing to delete.
        File outputFile = FileUtils.getStorageDir(mContext, 1);
        if (outputFile != null) {
            String path = outputFile.getAbsolutePath() + File.separator + packageName + "" + "";
            File fileSample = new File(path);
            if (fileSample.exists()) {
                //noinspection ResultOfMethodCallIgnored
                fileSample.delete();
            }
        }
    }

    /**
     * it is a part of onCreateView
     */
    private void setupViews() {
        // Order matters: variables first because later steps use globalFunction and the saved
        // theme package, and the recycler view gets its adapter before setData fills the shared
        // image list.
        initVariable();
        setHeaderTitleAndBackIcon();
        setupRecyclerView();
        initAppInstallReceiver();
        setOnClick();
        setData();
        manageButton();
    }

    private void setData() {
        // Type 0 adds one preview per URL in the model; type 1 adds a single entry keyed by the
        // package name. Any other type adds no images.
        switch (type) {
            case 0:
                showImageOnline();
                break;
            case 1:
                showImageLocal();
                break;
        }
        fillReleaseTime();
        fillDownloadCount();
        fillThemeSize();
        binding.themeNameTv.setText(model.getThemeName());
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerTitleHelper = new HeaderBar();
        headerTitleHelper.setView(currView);
        headerTitleHelper.title = getString(R.string.detail_theme);
        headerTitleHelper.listener = this;
        headerTitleHelper.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResume lets the uninstall broadcast handler know whether it may press back
        // immediately.
        isResume = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This runs before manageAppUnInstalled because that method clears startUninstallApp.
            // Swapping them would skip the update event after returning from an uninstall.
            if (startUninstallApp || startInstallApp) {
                //emit Action For update by Rx after returning from install or uninstall
                emitAction("update");
                startInstallApp = false;
            }

            manageAppUnInstalled();
        }

        // Posting the back press with a 500 ms delay lets the resume finish before the page is
        // popped; getActivity is re-checked because the fragment may be detached by then.
        if (isDestroyedPage) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }, 500);
        } else {
            // Order matters: the deprecated list is pruned and the active flag refreshed before
            // manageButton reads both.
            checkUninstallDeprecatedTheme();
            checkThemeActivation();
            manageButton();
        }
    }

    /**
     * Covers the uninstall result on API 26+ when returning from the system uninstaller. The flag
     * is cleared first so the check runs once per uninstall request, and only type 1 pages are
     * marked for closing.
     */
    private void manageAppUnInstalled() {
        if (startUninstallApp) {
            startUninstallApp = false;
            if (!globalFunction.isPackageInstalled(mContext, model.getPackageName())) {
                if (type == 1) {
                    isDestroyedPage = true;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    private void setupRecyclerView() {
        RecyclerView rvImage = currView.findViewById(R.id.frg_detail_preview_theme_rv_image);
        // Horizontal and reversed, so the first preview sits at the end where the layout starts.
        rvImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        rvImage.setHasFixedSize(true);
        // The adapter keeps the same imageList instance that showImageOnline and showImageLocal
        // fill afterwards.
        mAdapterImage = new AdapterImageTheme(imageList, type, this);
        rvImage.setNestedScrollingEnabled(false);
        rvImage.setAdapter(mAdapterImage);
    }

    private void setOnClick() {
        binding.btnAction.setOnClickListener(this);
        binding.removeOldThemeBtn.setOnClickListener(this);
        binding.removeCurrentThemeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both uninstall views lead to the same flow, which picks between the old-theme list and a
        // single uninstall confirmation.
        switch (v.getId()) {
            case R.id.btn_action:
                manageActionButton();
                break;
            case R.id.remove_current_theme_tv:
            case R.id.remove_old_theme_btn:
                manageUninstallButton();
                break;
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int buttonId) {
        // statusBehaviorDialog still holds the value set just before the dialog was shown.
        // PATH_INVALID and 0 have no case, so confirming those dialogs does nothing.
        switch (statusBehaviorDialog) {
            case 0:
                break;
            case STATUS_UNINSTALL_THEME:
                uninstallTheme(model.getPackageName());
                break;
            case STATUS_APPLY_THEME:
                applyTheme(model.getPackageName());
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean repeatActionInFuture) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void observerResolveProblem() {
        // Any earlier subscription is disposed first, so repeated download errors leave only one
        // listener.
        disposeObserver();
        disposable = RxBus.getInstance().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                BusEvent busEvent = (BusEvent) object;
                // Only this type/action pair retries the download, and the subscription is then
                // dropped so one resolution triggers one retry.
                if (busEvent.type.equals("errorDirectManager") && busEvent.action.equals("resolveProblem")) {
                    manageDownloadTheme();
                    disposeObserver();
                }
            }
        });
    }

    private void fillDownloadCount() {
        if (model.getDownloadNumber() != null && !model.getDownloadNumber().isEmpty()) {
            // The count arrives as a string, for example "12345" becomes "12,345" with US
            // grouping; a non-numeric value makes parseInt throw.
            String downloadCount = NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(model.getDownloadNumber()));
            binding.themeDownloadCountTv.setText(downloadCount);
        } else {
            binding.themeDownloadCountTv.setText("-");
        }
    }

    private void fillReleaseTime() {
        if (model.getDate() != null && !model.getDate().isEmpty()) {
            binding.themeReleaseDateTv.setText(model.getDate());
        } else
            binding.themeReleaseDateTv.setText("-");
    }

    private void fillThemeSize() {
        if (model.getThemeSize() != null && !model.getThemeSize().isEmpty()) {
            // The size string is parsed as a byte count; missing or empty values show "-".
            String themeSize = humanReadableByteCount(Long.parseLong(model.getThemeSize()));
            binding.themeVolumeTv.setText(themeSize);
        } else
            binding.themeVolumeTv.setText("-");
    }

    /**
     * Picks the power of 1024 from the base-1024 logarithm. For example, 1536 bytes gives
     * log10(1536)/log10(1024) ≈ 1.06, so digitGroups is 1 and 1536/1024 = 1.5 is formatted as
     * "1.5". Zero or negative input returns "0" before the logarithm, which would be undefined
     * there.
     */
    private String humanReadableByteCount(long bytes) {
        if (bytes <= 0) return "0";
        String[] units = new String[]{"", "", "", "", ""};
        int digitGroups = (int) (Math.log10((double) bytes) / Math.log10(1024.0));

        DecimalFormat df = new DecimalFormat("#,##0.#");

        return df.format((double) bytes / Math.pow(1024, (double) digitGroups)) + " " + units[digitGroups];

    }

    private void manageActionButton() {
        // The built-in default theme is treated as installed. Applying it is offered only when it
        // is not already the saved theme, so pressing the button on the current default does
        // nothing; a theme package that is not installed is downloaded instead.
        if (model.getPackageName().equals("default_theme") || globalFunction.isPackageInstalled(mContext, model.getPackageName())) {
            if (model.getPackageName().equals("default_theme") && !currApplicationPackageTheme.equals("default_theme")) {
                manageActionApplyTheme();
            } else if (!model.getPackageName().equals("default_theme"))
                manageActionApplyTheme();
        } else {
            manageDownloadTheme();
        }
    }

    private void manageActionApplyTheme() {
        // The status is recorded before the dialog opens, so the confirm callback knows to apply.
        statusBehaviorDialog = STATUS_APPLY_THEME;
        showBehaviorDialog(getString(R.string.message_apply_theme), getString(R.string.information_str), 0);
    }

    /**
     * Button state is derived in priority order: an old-theme warning first, then installed
     * (applied or applicable), then downloadable or default, and otherwise every action is hidden.
     * When the theme is installed and already saved as current, the action and uninstall controls
     * are replaced by the "applied" row.
     */
    private void manageButton() {

        if (manageDeprecatedTheme())
            return;

        // A non-null size means the model carries download data, so a theme that is not installed
        // can still be offered.
        if (globalFunction.isPackageInstalled(mContext, model.getPackageName()) || (model.getThemeSize() != null) || model.getPackageName().equals("default_theme")) {
            if (globalFunction.isPackageInstalled(mContext, model.getPackageName())) {
                binding.removeOldThemeBtn.setVisibility(View.GONE);
                if (AppSettings.getInstance(getContext()).getThemePackage().equals(model.getPackageName())) {
                    binding.btnAction.setVisibility(View.GONE);
                    binding.removeCurrentThemeTv.setVisibility(View.GONE);
                    binding.themeAppliedLl.setVisibility(View.VISIBLE);
                } else {
                    binding.removeCurrentThemeTv.setVisibility(View.VISIBLE);
                    binding.btnAction.setText(R.string.apply);
                    binding.btnAction.setSelected(true);
                }
            } else {
                manageNotInstalledTheme();
            }
        } else {
            binding.removeOldThemeBtn.setVisibility(View.GONE);
            binding.removeCurrentThemeTv.setVisibility(View.GONE);
            binding.btnAction.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the warning row on each call, then shows the remove-old-theme state when an installed
     * theme is not active, or when a theme that is not installed still has old versions present.
     * Returning true stops manageButton from overwriting that state.
     */
    private boolean manageDeprecatedTheme() {
        binding.themeWarningLl.setVisibility(View.GONE);
        if (globalFunction.isPackageInstalled(mContext, model.getPackageName())) {
            if (!model.isActiveTheme()) {
                showRemoveDeprecatedTheme();
                return true;
            }
        } else if (model.getDeprecatedTheme() != null && !model.getDeprecatedTheme().isEmpty()) {
            showRemoveDeprecatedTheme();
            return true;
        }
        return false;
    }

    /**
     * Reached for themes that are not installed but are downloadable or default: the default theme
     * shows "applied" if it is current and "apply" otherwise, and any other theme shows
     * "download".
     */
    private void manageNotInstalledTheme() {
        binding.btnAction.setVisibility(View.VISIBLE);
        binding.removeCurrentThemeTv.setVisibility(View.GONE);
        binding.removeOldThemeBtn.setVisibility(View.GONE);
        if (model.getPackageName().equals("default_theme")) {
            if (currApplicationPackageTheme.equals("default_theme")) {
                binding.btnAction.setVisibility(View.GONE);
                binding.themeAppliedLl.setVisibility(View.VISIBLE);
            } else {
                binding.btnAction.setText(mContext.getResources().getString(R.string.apply));
            }
        } else
            binding.btnAction.setText(R.string.download);

        binding.btnAction.setSelected(true);
    }

    private void applyTheme(String packageName) {

        // The new theme is saved before the restart so the relaunched app starts with it.
        AppSettings app = AppSettings.getInstance(mContext);
        app.setThemePackage(packageName);

        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so every screen is rebuilt
        // under the new theme.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private void uninstallTheme(String packageName) {
        // The default theme and the currently saved theme are refused with a toast before any
        // uninstall request is made.
        if (packageName.equals("default_theme")) {
            Toast.makeText(mContext, R.string.message_default_theme_cant_uninstall, Toast.LENGTH_SHORT).show();
            return;
        }
        if (packageName.equals(AppSettings.getInstance(mContext).getThemePackage())) {
            Toast.makeText(mContext, R.string.message_current_theme_cant_uninstall, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hands off to the system uninstall screen; the result is seen only through the package
        // broadcast or the check in onResume, which relies on startUninstallApp.
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        startUninstallApp = true;
    }

    @Override
    public void notifyDataDownload(int status, String downloadUrl, int errorType) {
        // Any download result marks a pending install so the next onResume posts an update.
        startInstallApp = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ this error code subscribes for a later "resolveProblem" event, which
            // retries the download.
            if (errorType == 13) {
                observerResolveProblem();
                return;
            }
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retry from the no-internet dialog repeats the full download path, including the download
        // hit.
        manageDownloadTheme();
    }

    @Override
    public void onImageClicked(String imagePath, int type) {
        Intent intent = new Intent(mContext, ShowImageThemeActivity.class);

        // The extra name depends on the preview kind: type 0 passes an image URL, type 1 passes
        // the package name to load local previews.
        if (type == 0)
            intent.putExtra("imageLink", imagePath);

        if (type == 1)
            intent.putExtra("pakageName", imagePath);

        startActivity(intent);
    }

    @Override
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void onBackParentPressed() {
    }

    @Override
    public void selectOptionConfirmPressed(String selectedOption, int intentType) {
        // The selected item from the old-theme list is a package name and goes through the same
        // guarded uninstall.
        uninstallTheme(selectedOption);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible inside a pager does not always trigger onResume, so the button refresh
        // is run by hand once a context exists.
        if (isVisibleToUser && getContext() != null) onResume();

    }

    private void manageUninstallButton() {
        // When old versions remain, the user picks which one to remove from a list; otherwise the
        // current theme is offered for uninstall after confirmation.
        List<String> deprecatedTheme = model.getDeprecatedTheme();
        if (deprecatedTheme != null && !deprecatedTheme.isEmpty()) {
            showListDialog(deprecatedTheme);
        } else {
            statusBehaviorDialog = STATUS_UNINSTALL_THEME;
            showBehaviorDialog(getString(R.string.meesage_unistall_theme), getString(R.string.delete_theme_title), 0);
        }
    }

    private void showImageOnline() {
        // Builds one ThemeImage per preview URL, in the model's order.
        for (int i = 0; i < model.getUrlPreviewImage().size(); i++) {
            ThemeImage themeImage = new ThemeImage();
            themeImage.imageUrl = model.getUrlPreviewImage().get(i);
            imageList.add(themeImage);
        }

    }

    private void showImageLocal() {
        ThemeImage themeImage = new ThemeImage();
        themeImage.packageName = model.getPackageName();
        imageList.add(themeImage);

        // The info section (date, count, size) is hidden for the built-in default theme.
        if (model.getPackageName().equalsIgnoreCase("default_theme")) {
            binding.themeInfoLl.setVisibility(View.GONE);
        } else
            binding.themeInfoLl.setVisibility(View.VISIBLE);
    }

    private void disposeObserver() {
        if (disposable != null) disposable.dispose();
    }

    private void manageDownloadHit(int themeId) {
        // Created for its side effect of reporting a download for this theme id; no reference is
        // kept.
        new ThemeDownloadHit(mContext, themeId, 6);
    }

    private void manageDownloadTheme() {
        // The download is started before the hit is reported; a non-numeric theme id makes
        // parseInt throw after the download has already begun.
        downloadTheme(model);
        manageDownloadHit(Integer.parseInt(model.getThemeId()));
    }

    private void downloadTheme(ThemeModel themePreviewModel) {
        // No connection opens the internet dialog, whose retry callback calls manageDownloadTheme
        // again.
        boolean isConnected = NetworkUtils.isNetworkConnected(mContext);
        if (isConnected) {
            File outputFile = FileUtils.getStorageDir(mContext, 1);
            if (outputFile != null) {
                String path = outputFile.getAbsolutePath();
                ThemeDownloader themeDownloader = new ThemeDownloader(mContext, this, path, themePreviewModel.getPackageName(), "apk", true);
                themeDownloader.downloadUrl = themePreviewModel.getUrlDownloadTheme();
                // The expected file size comes from the model's size string, so the theme must
                // carry a numeric size here.
                themeDownloader.fileSize = Integer.parseInt(themePreviewModel.getThemeSize());
                themeDownloader.start();
            } else {
                // A null storage directory shows an information dialog whose confirm does nothing,
                // because PATH_INVALID has no case.
                statusBehaviorDialog = PATH_INVALID;
                showBehaviorDialog(getString(R.string.pathIsNull), getString(R.string.information_str), 1);
            }
        } else {
            showAlertErrorCon(mContext, 1);
        }
    }

    private void showListDialog(List<String> themeList) {
        int size = themeList.size();
        // Picks the singular or plural message by count and passes the count as its format
        // argument.
        String messageDeprecated = size == 1 ? getString(R.string.delete_one_theme_desc, size) : getString(R.string.delete_theme_desc, size);

        ThemeListDialog themeListDialog = new ThemeListDialog(mContext);
        themeListDialog.listener = this;
        themeListDialog.themeList = themeList;
        themeListDialog.title = getString(R.string.delete_theme_title);
        themeListDialog.message = messageDeprecated;
        themeListDialog.show();
    }

    private void showRemoveDeprecatedTheme() {
        binding.removeOldThemeBtn.setVisibility(View.VISIBLE);
        binding.removeCurrentThemeTv.setVisibility(View.GONE);
        binding.btnAction.setVisibility(View.GONE);
        binding.themeWarningLl.setVisibility(View.VISIBLE);
    }

    /**
     * Every confirmation uses one BehaviorDialog wired back to this fragment; the last argument
     * sets the dialog's own status, separate from statusBehaviorDialog.
     */
    private void showBehaviorDialog(String message, String str, int type) {
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.listener = this;
        behaviorDialog.status = type;
        behaviorDialog.setTitleAndMessage(str, message);
        behaviorDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // type defaults to 0 (online previews) if the key is absent; model is required by
            // nearly every later method.
            type = getArguments().getInt(KEY_TYPE);
            model = (ThemeModel) getArguments().getSerializable(KEY_PREVIEW_THEME);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its setup are built only once; later calls reuse currView, so the receiver
        // is not registered twice.
        if (currView == null) {
            binding = FragmentThemeDetailBinding.inflate(getLayoutInflater());
            setLayoutView(binding, R.layout.fragment_theme_detail, "ThemeDetailFragment");
            setupViews();
        }
        return currView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinding after a configuration change lets the adapter redraw previews for the new size
        // or orientation.
        if (mAdapterImage != null)
            mAdapterImage.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here rather than in onDestroyView, matching its one
        // registration per created view.
        unRegisterReviver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the resolve-problem subscription so it cannot start a download after the view is
        // gone.
        disposeObserver();
    }

    public void showAlertErrorCon(Context mContext, int type) {
        SelectInternetDialog internetErrorDialog = SelectInternetDialog.newInstance();
        internetErrorDialog.setListener(this);
        // Type 1 prepares the dialog for a download task and any other value for sending info.
        internetErrorDialog.prepare(type == 1 ? TaskType.DOWNLOAD : TaskType.SEND_INFO);
        internetErrorDialog.show(getChildFragmentManager(), null);
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(localReceiverPackage);
    }

    private void registerReceiver() {
        // A LocalBroadcastManager is used, so only in-process broadcasts with these two action
        // names reach this page.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app_installed");
        intentFilter.addAction("app_uninstalled");
        manager.registerReceiver(localReceiverPackage, intentFilter);
    }

    //emit Action For update View Fragment by Adapter
    private void emitAction(String action) {
        // Posts the current model tagged "theme" with the given action, for other screens to
        // refresh their list entry.
        EventBus.getInstance().post(new ThemeEvent<>(model, OBSERVER_TYPE, action));
    }

}
