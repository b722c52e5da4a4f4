/*
 * Shows one theme's details and drives its main action, delete, download and share from LiveData
 * exposed by ThemeDetailViewModel. onCreate hands the fragment arguments to the view model, and
 * setupView then builds the downloader and uninstall controller, wires clicks, sets static labels
 * and finally registers observers. The themeInfo observer caches the latest ThemeDetailState,
 * which the apply, delete and download handlers read. Results from the downloader and the
 * uninstall controller come back through the DownloadListener and UninstallCallback methods and
 * are passed on to the view model, mostly as emitAction.
 */
package com.prilavel.theme.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentThemeDetailsBinding;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.detail.ThemeDetailResponse;
import com.prilavel.theme.data.model.detail.ThemeDetailState;
import com.prilavel.theme.ui.detail.adapter.SuggestedThemeAdapter;
import com.prilavel.theme.ui.detail.adapter.SuggestedThemeClickListener;
import com.prilavel.theme.ui.detail.adapter.ThemeDetailImageAdapter;
import com.prilavel.theme.util.ThemeDownloader;

import app.theme.local.DownloadListener;
import app.theme.local.ThemeDialog;
import app.theme.local.ThemeUninstallController;
import app.theme.local.UninstallAction;
import app.theme.local.UninstallCallback;
import app.theme.ui.ThemeSource;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarConfig;
import app.ui.widget.SnackbarDuration;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import listdialog.BottomDialog;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;


public class ThemeDetailFragment extends ThemeDetailBaseFragment implements View.OnClickListener, ToolbarBackListener, ToolbarFirstIconListener, SwipeRefreshLayout.OnRefreshListener, SuggestedThemeClickListener, DownloadListener, UninstallCallback {
    /**
     * Assigned in getBindView; every view access in this class goes through it.
     */
    private FragmentThemeDetailsBinding binding;
    private ThemeDownloader themeDownloader;
    private ThemeUninstallController mThemeRemoverDialogs;
    /**
     * Null until getThemeInfo first emits; the apply, delete and download observers dereference
     * it, so those events must follow a theme info emission.
     */
    private ThemeDetailState themeInfo;
    public ThemeDetailViewModel viewModel;
    private CustomSnackbar mCustomSnackBar;
    /**
     * Filled by inject in the base class during onAttach, so it is set before onCreate and before
     * any observer can use it.
     */
    public ThemeDialog themeApplier;

    public static ThemeDetailFragment newInstance(Theme theme) {
        // Opening from a plain Theme records an empty origin and origin id.
        return newInstance("", "", theme);
    }

    public static ThemeDetailFragment newInstance(String from, String fromId, Theme theme) {
        Bundle bundle = new Bundle();
        // Each argument is keyed by the name of a DetailSource constant; the theme goes in as a
        // Serializable.
        bundle.putString(DetailSource.FROM.name(), from);
        bundle.putString(DetailSource.FROM_ID.name(), fromId);
        bundle.putSerializable(DetailSource.THEME.name(), theme);
        ThemeDetailFragment fragment = new ThemeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while manageBundle is called again on each onCreate.
        viewModel = new ViewModelProvider(this).get(ThemeDetailViewModel.class);
        viewModel.manageBundle(getArguments());
    }

    @Override
    public ViewBinding getBindView() {
        // getLayoutInflater goes through onGetLayoutInflater in the base class, so the binding's
        // views are inflated with the component context.
        binding = FragmentThemeDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupView() {
        // Objects and listeners are created before observers are registered, so any value
        // delivered on registration finds themeDownloader, mThemeRemoverDialogs and the section
        // titles already in place.
        setupObjects();
        setupClickListeners();
        setupUi();
        setupObservers();
    }

    private void setupObjects() {
        // Both helpers are tied to the view lifecycle owner and call back into this fragment
        // through UninstallCallback and DownloadListener.
        mThemeRemoverDialogs = new ThemeUninstallController(mContext, getViewLifecycleOwner(), this);
        themeDownloader = new ThemeDownloader(requireActivity(), getChildFragmentManager(), getViewLifecycleOwner(), this);
    }

    private void setupUi() {
        setupOnRefresh();
        setupThemeInformation();
        setupTitleMarquee();
    }

    private void setupTitleMarquee() {
        // A TextView runs its marquee only while selected or focused, so selecting the title
        // starts the scroll.
        binding.titleTv.setSelected(true);
    }

    private void setupOnRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    private void setupObservers() {
        observeHasShareIconInToolbarTheme();
        observeCanRefresh();
        observeShowSwipeRefresh();
        observeShowSnackBar();
        observeDefaultThemeWarning();
        observerWarningData();
        observerThemeInfo();
        observeIsAppliedTheme();
        observerShowDeleteButton();
        observerActionButtonText();
        observerStartDownload();
        observeDeleteTheme();
        observeApplyTheme();
        observeUpdateRemoveDialogList();
        observeShowNoInternetDialog();
    }

    private void observeApplyTheme() {
        // Applies the theme by the package name from the last cached state.
        viewModel.getApply().observe(this, event -> themeApplier.showDialog(themeInfo.packageName));
    }

    private void observeDeleteTheme() {
        // The controller receives the current state and a cleared pending list, then shows either
        // a plain warning dialog or a bottom list dialog. Example: an empty suggestedThemes list
        // gives the warning dialog; a one-item list with a non-empty installed package falls
        // through to the list dialog showing that one item.
        viewModel.getDelete().observe(this, event -> {
            ThemeUninstallController controller = mThemeRemoverDialogs;
            ThemeDetailState info = themeInfo;
            controller.detail = info;
            controller.pendingList.clear();
            List removableItems = info.suggestedThemes;
            Context context = controller.context;
            // With at most one removable item and nothing to list, a plain confirmation is enough
            if (removableItems == null || removableItems.size() <= 1) {
                List items = info.suggestedThemes;
                if (items == null || items.isEmpty() || controller.findInstalledPackage().isEmpty()) {
                    DialogBuilder warningDialog = new WarningDialog(context, new DialogBuilder()).builder;
                    warningDialog.title = context.getString(2131952635);
                    warningDialog.message = context.getString(2131953290);
                    warningDialog.positiveText = context.getString(2131952732);
                    warningDialog.negativeText = context.getString(2131953832);
                    // The confirm button of the warning dialog runs the same UninstallAction as
                    // the list dialog.
                    warningDialog.positiveListener = new UninstallAction(controller);
                    warningDialog.show();
                    return;
                }
            }
            // Copying the list means later changes to info.suggestedThemes do not reach the dialog
            // directly.
            controller.pendingList = new ArrayList<>(info.suggestedThemes);
            // The dialog starts with an empty list, no listener and no title; the controller keeps
            // a reference so observeUpdateRemoveDialogList can refresh it later.
            BottomDialog listDialog = new BottomDialog(context, 2131558607);
            listDialog.items = new ArrayList<>();
            listDialog.listener = null;
            listDialog.title = null;
            controller.listDialog = listDialog;
            UninstallAction action = new UninstallAction(controller);
            ArrayList items = controller.pendingList;
            // The installed package is passed as the dialog's main item, separate from the pending
            // list entries.
            String mainItem = controller.findInstalledPackage();
            listDialog.listener = action;
            listDialog.items = items;
            listDialog.mainItem = mainItem;
            controller.listDialog.title = context.getString(2131952635);
            controller.listDialog.show();
        });
    }

    private void observerStartDownload() {
        // Starts the download with whatever state was cached last.
        viewModel.getDownload().observe(this, event -> themeDownloader.download(themeInfo));
    }

    private void observerActionButtonText() {
        viewModel.getMainButtonStatus().observe(this, state -> {
            // HIDDEN removes the whole button row; any other state shows it with the text resource
            // that state carries in textId.
            if (state == ThemeActionState.HIDDEN) {
                binding.mainButtonLl.setVisibility(View.GONE);
            } else {
                binding.mainButtonLl.setVisibility(View.VISIBLE);
                binding.mainButton.setText(state.textId);
            }
        });
    }

    private void observerShowDeleteButton() {
        viewModel.getShowDeleteButton().observe(this, show -> {
            // Showing the delete button also hides the applied row; hiding it leaves the applied
            // row as it is.
            if (show) {
                binding.deleteButton.setVisibility(View.VISIBLE);
                binding.appliedLl.setVisibility(View.GONE);
            } else {
                binding.deleteButton.setVisibility(View.GONE);
            }
        });
    }

    private void observerThemeInfo() {
        viewModel.getThemeInfo().observe(this, themeDetailState -> {
            // Stored before the calls below because setLauncherIcon, showDetail and
            // setupThemeImageRecyclerView read the field rather than the lambda argument.
            themeInfo = themeDetailState;
            binding.titleTv.setText(themeDetailState.name);
            setLauncherIcon();
            showDetail();
            setupThemeImageRecyclerView();
            // The suggested list is built from the state's images field, while the image strip is
            // built from its tags field.
            setupSuggestedThemeRecyclerView(themeDetailState.images);
        });
    }

    private void observeIsAppliedTheme() {
        viewModel.getIsAppliedTheme().observe(this, isAppliedTheme -> {
            // An applied theme hides both action controls. observerShowDeleteButton and
            // observerActionButtonText change the same views, so their final visibility depends on
            // which LiveData emits last.
            if (isAppliedTheme) {
                binding.deleteButton.setVisibility(View.GONE);
                binding.mainButtonLl.setVisibility(View.GONE);
                binding.appliedLl.setVisibility(View.VISIBLE);
            } else {
                binding.appliedLl.setVisibility(View.GONE);
            }
        });
    }

    private void observerWarningData() {
        viewModel.getShowWarningLayout().observe(this, showWarningLayout -> {
            // Each emission is a pair: first is the warning title and second the message. An empty
            // or null title hides the layout no matter what the message holds.
            boolean showWarning = !TextUtils.isEmpty(showWarningLayout.first);
            if (showWarning) {
                binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                binding.errorLayout.tvWarningTitle.setText(showWarningLayout.first);
                binding.errorLayout.tvWarningMessage.setText(showWarningLayout.second);
            } else {
                binding.errorLayout.getRoot().setVisibility(View.GONE);
            }
        });
    }

    private void setupClickListeners() {
        binding.deleteButton.setOnClickListener(this);
        binding.mainButton.setOnClickListener(this);
    }

    private void setDefaultIcon(@DrawableRes int resId) {
        com.bumptech.glide.Glide.with(mContext)
                .load(resId)
                .into(binding.iconIv);
    }

    /**
     * Chooses the icon by source. An ONLINE theme with a launcherIcon URL loads it through Glide;
     * an ONLINE theme without one uses its drawable, or a loading image if there is none. Any
     * other source uses its drawable, or a no-photo image if there is none.
     */
    private void setLauncherIcon() {

        if (themeInfo.source == ThemeSource.ONLINE) {
            if (TextUtils.isEmpty(themeInfo.launcherIcon)) {
                if (themeInfo.icon == null) {
                    setDefaultIcon(R.drawable.ic_theme_loading);
                } else {
                    binding.iconIv.setImageDrawable(themeInfo.icon);
                }
            } else {
                loadIconWithGlide();
            }
        } else {
            if (themeInfo.icon == null) {
                setDefaultIcon(R.drawable.ic_no_photo);
            } else {
                binding.iconIv.setImageDrawable(themeInfo.icon);
            }
        }
    }

    private void loadIconWithGlide() {
        // Both disk and memory caching are turned off, so every call fetches the URL again, with
        // the no-photo image shown meanwhile.
        com.bumptech.glide.Glide.with(mContext)
                .load(themeInfo.launcherIcon)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_no_photo)
                .apply(buildGlideRequestOptions())
                .into(binding.iconIv);
    }

    private RequestOptions buildGlideRequestOptions() {
        // The corner radius equals the launch_icon_size dimension in pixels, applied after a
        // center crop.
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.launch_icon_size);
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }

    private void showDetail() {
        // Default themes show no info rows. Others fill downloadCountLayout with the version,
        // publishDateLayout with the description and themeSizeLayout with the author, to match the
        // titles set in setupThemeInformation.
        if (themeInfo.source == ThemeSource.DEFAULT) {
            binding.infoGroup.setVisibility(View.GONE);
        } else {
            binding.infoGroup.setVisibility(View.VISIBLE);
            binding.downloadCountLayout.subTitleTv.setText(themeInfo.version);
            binding.publishDateLayout.subTitleTv.setText(themeInfo.description);
            binding.themeSizeLayout.subTitleTv.setText(themeInfo.author);
        }
    }

    private void setupThemeInformation() {
        // Only the row titles are set here, once per view; the subtitles are filled by showDetail
        // on each theme info emission.
        binding.downloadCountLayout.titleTv.setText(R.string.theme_detail_version);
        binding.publishDateLayout.titleTv.setText(R.string.theme_description);
        binding.themeSizeLayout.titleTv.setText(R.string.theme_detail_author);
    }

    private void observeCanRefresh() {
        viewModel.getCanRefreshPage().observe(this, canRefresh -> {
            // One flag both starts or stops the spinner and turns the pull gesture on or off, so
            // false also blocks manual refresh.
            binding.swipeRefresh.setRefreshing(canRefresh);
            binding.swipeRefresh.setEnabled(canRefresh);
        });
    }

    private void observeDefaultThemeWarning() {
        viewModel.getShowDefaultThemeWarning().observe(this, showDefaultTheme -> {
            int visibility = showDefaultTheme ? View.VISIBLE : View.GONE;
            binding.defaultThemeLl.getRoot().setVisibility(visibility);
        });
    }

    private void observeShowSnackBar() {
        viewModel.getShowSnackBar().observe(this, this::showNoInternetSnackBar);
    }

    private void observeShowSwipeRefresh() {
        // This only toggles the spinner and leaves the enabled state set by observeCanRefresh
        // untouched.
        viewModel.getShowLoading().observe(this, showLoading -> binding.swipeRefresh.setRefreshing(showLoading));
    }

    private void observeHasShareIconInToolbarTheme() {
        viewModel.getHasShareIconInToolbar().observe(this, this::setupToolbar);
    }

    private void setupToolbar(boolean hasShareIcon) {
        // Each emission builds the toolbar again on the fragment_header view, so a false value
        // after a true one builds it again without a share icon.
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setView(getCurrView().findViewById(R.id.fragment_header));
        toolbarBuilder.title = getString(R.string.theme_detail_title);
        toolbarBuilder.backListener = this;
        if (hasShareIcon) {
            String firstIcon = getString(R.string.share);
            String firstIconDescription = getString(2131953989);
            toolbarBuilder.firstLabel = firstIcon;
            toolbarBuilder.firstDescription = firstIconDescription;
            toolbarBuilder.firstListener = this;
        }
        toolbarBuilder.build();
    }



    private void setupSuggestedThemeRecyclerView(List<ThemeDetailResponse.SuggestedTheme> images) {
        // A null or empty list returns early, so this path can make the suggested section visible
        // but never hides it again.
        if (images != null && !images.isEmpty()) {
            SuggestedThemeAdapter adapter = new SuggestedThemeAdapter(mContext, this);
            adapter.setList(images);
            binding.suggestedThemesRv.setAdapter(adapter);
            // reverseLayout is true, so the horizontal list starts at the end edge instead of the
            // start edge.
            binding.suggestedThemesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
            binding.suggestedThemesRv.setHasFixedSize(true);
            binding.suggestedThemesRv.setVisibility(View.VISIBLE);
            binding.suggestedThemeTv.setVisibility(View.VISIBLE);
        }
    }


    private void setupThemeImageRecyclerView() {
        // A new adapter replaces the previous one on every theme info emission and receives the
        // theme source along with the child fragment manager.
        ThemeDetailImageAdapter adapter = new ThemeDetailImageAdapter(mContext, themeInfo.source, getChildFragmentManager());
        adapter.setList(themeInfo.tags);
        binding.themeImageRv.setAdapter(adapter);
        binding.themeImageRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        binding.themeImageRv.setHasFixedSize(true);
    }

    private void observeUpdateRemoveDialogList() {
        // Resyncs the uninstall controller and any list dialog it holds with the latest state
        // after an uninstall changes what is installed.
        viewModel.getUpdateRemoveDialogList().observe(this, s -> {
            ThemeUninstallController controller = mThemeRemoverDialogs;
            if (controller != null) {
                ThemeDetailState info = themeInfo;
                if (info != null) {
                    controller.detail = info;
                    controller.pendingList.clear();
                    List removableItems = controller.detail.suggestedThemes;
                    // When the theme has no removable items, controller.pendingList stays as the list
                    // cleared above.
                    if (removableItems != null && !removableItems.isEmpty()) {
                        controller.pendingList = new ArrayList<>(controller.detail.suggestedThemes);
                    }
                    // Within this class, the controller's listDialog is assigned only by the list
                    // branch of observeDeleteTheme; if it is null, only the pending list is
                    // updated.
                    BottomDialog listDialog = controller.listDialog;
                    if (listDialog != null) {
                        ArrayList items = controller.pendingList;
                        // The installed package is looked up again because the uninstall may have
                        // removed it. Example: an empty list with an empty main item closes an
                        // open dialog, while an empty list with a non-empty main item refreshes
                        // it.
                        String mainItem = listDialog.mainItem = controller.findInstalledPackage();
                        listDialog.items = items;
                        if (listDialog.isShowing()) {
                            // Nothing left to remove closes the dialog
                            if (items != null && !items.isEmpty() || !TextUtils.isEmpty(mainItem)) {
                                listDialog.updateList();
                                listDialog.updateHeader();
                                listDialog.updateLayout();
                            } else {
                                listDialog.dismiss();
                            }
                        }
                    }
                }
            }
        });
    }

    private void observeShowNoInternetDialog() {
        viewModel.getShowNoInternetDialog().observe(this, showDialog -> {
            // A false value does nothing. Retry reloads through the view model, closing does
            // nothing, and the dialog is shown with no tag.
            if (showDialog) {
                SelectInternetDialog dialog = SelectInternetDialog.newInstance();
                dialog.setListener(new InternetDialogListener() {
                    @Override
                    public void onRetryClickInDialogSelectInternet() {
                        viewModel.refresh();
                    }

                    @Override
                    public void onCloseDialog() {
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        viewModel.share();
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in setupClickListeners reach this method, under the ids the binding
        // finds them by.
        if (v.getId() == R.id.mainButton) {
            viewModel.manageMainActionButton();
        } else if (v.getId() == R.id.deleteButton) {
            viewModel.manageDelete();
        }
    }

    @Override
    public void onSuggestThemeClick(ThemeDetailResponse.SuggestedTheme theme) {
        // A null mapping is ignored; otherwise a new detail fragment for the suggested theme
        // replaces this screen, opened with empty origin values.
        Theme item = viewModel.mapToTheme(theme);
        if (item != null) {
            changeFragment(ThemeDetailFragment.newInstance(item), "");
        }
    }

    public void dismissSnackBar() {

        // Null until the first snackbar has been shown.
        if (mCustomSnackBar != null) {
            mCustomSnackBar.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler uses the calling thread's looper, so the view model's onResume runs there
        // half a second after the fragment resumes.
        new Handler().postDelayed(() -> viewModel.onResume(), 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment closes the most recent snackbar, the only one this fragment keeps
        // a reference to.
        dismissSnackBar();
    }

    private void showNoInternetSnackBar(String message) {
        Context context = mContext;
        FrameLayout container = binding.containerFl;
        SnackbarConfig config = new SnackbarConfig();
        config.hasAction = false;
        config.hasClose = false;
        // This value and the initial hasAction false are replaced below: the final snackbar uses
        // the SHORT length, has a refresh action and has no close button.
        config.duration = -2;
        config.context = context;
        config.anchorView = container;
        config.duration = SnackbarDuration.getLength(SnackbarDuration.SHORT);
        config.hasAction = true;
        String actionTitle = config.context.getString(R.string.refresh);
        config.actionText = actionTitle;
        // The refresh action reloads through the view model and closes the snackbar it was tapped
        // on.
        config.actionListener = snackbar -> {
            viewModel.refresh();
            snackbar.dismiss();
        };
        config.message = message;
        String error;
        // A null message throws IllegalStateException out of the observer; the action title comes
        // from a string resource.
        if (message == null) {
            error = "message is not specified.";
        } else if (config.hasAction && actionTitle == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
        // Each message creates a new snackbar and replaces the stored reference.
        mCustomSnackBar = new CustomSnackbar(config);
        mCustomSnackBar.show();
    }

    @Override
    public void onDownloadCompleted() {
        // A finished download and a finished uninstall both end in emitAction on the view model.
        viewModel.emitAction();
    }

    @Override
    public void onDownloadError(String message) {
        // A null or empty error message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshDownload() {
        viewModel.refreshWhenDownloadLinkIsEmpty();
    }

    @Override
    public void updateListAfterUninstall() {
        viewModel.emitAction();
    }


}
