/*
 * Routes observed values into a theme details fragment. Each instance is bound to one fragment and
 * one fixed kind, and deliver casts its argument to the type that kind expects before updating
 * views, dialogs or adapters. Kinds 0 and 1 keep the removal flow in step with the fragment's
 * ThemeInfo: they rebuild the adapter's pending version list, then refresh, dismiss or open a
 * removal dialog. Kind 5 is the only path that stores the ThemeInfo on the fragment, while kinds
 * 1, 7 and the default read it without a null check, so they need kind 5 to have delivered first.
 * The other kinds switch visibility, refresh state, the toolbar, an error panel, a retry snackbar
 * and a network-choice dialog.
 */
package unnamed;

import listdialog.BottomDialog;

import dialog.WarningDialog;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;

import dialog.DialogBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies values observed by the theme details screen; {@code kind} selects which value is handled.
 */
public final class ThemeDetailObserver implements ResultCallback9 {
    /**
     * Selects the branch in deliver: 0 to 13 each have their own case, and any other value falls
     * to the default, which rebinds the details adapter.
     */
    public final int kind;
    /**
     * Owner of every view, adapter and stored ThemeInfo that deliver touches.
     */
    public final ThemeDetailsFragment fragment;

    public ThemeDetailObserver(ThemeDetailsFragment themeDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = themeDetailsFragment;
    }

    @Override // unnamed.ResultCallback9
    public final void deliver(Object obj) {
        int kind = this.kind;
        // Starts as View.GONE (8), and only kind 10 reads it, changing it to VISIBLE (0) when its
        // flag is true.
        int visibility = 8;
        ThemeDetailsFragment themeDetailsFragment = this.fragment;
        switch (kind) {
            // Kind 0 ignores its Boolean and acts only when both the adapter and the stored
            // ThemeInfo exist, pointing the adapter's settings at that ThemeInfo.
            case 0:
                Boolean onError = (Boolean) obj;
                VersionResolver versionResolver = themeDetailsFragment.adapter;
                if (versionResolver != null) {
                    ThemeInfo themeInfo = themeDetailsFragment.themeDetails;
                    if (themeInfo != null) {
                        versionResolver.settings = themeInfo;
                        // Cleared first so that a ThemeInfo with no versions leaves pending empty
                        // instead of keeping the previous entries.
                        versionResolver.pendingItems.clear();
                        List list = versionResolver.settings.versions;
                        if (list != null && !list.isEmpty()) {
                            // A copy is taken, so later changes to the pending list leave
                            // settings.versions unchanged.
                            versionResolver.pendingItems = new ArrayList(versionResolver.settings.versions);
                        }
                        // Only an existing removal dialog is updated here, and none is created; if
                        // no dialog is open, nothing more happens.
                        BottomDialog themeRemoveDialog = versionResolver.updateManager;
                        if (themeRemoveDialog != null) {
                            ArrayList arrayList = versionResolver.pendingItems;
                            String str = versionResolver.getCurrentVersion();
                            themeRemoveDialog.currentVersion = str;
                            themeRemoveDialog.oldVersions = arrayList;
                            // An open dialog with no old versions and an empty current version has
                            // nothing left to list, so it is dismissed. For example, if pending is
                            // empty and getCurrentVersion returns "", the dialog closes. Otherwise
                            // its current-version row, list and entries are rebuilt.
                            if (themeRemoveDialog.isDialogShowing()) {
                                if ((arrayList == null || arrayList.isEmpty()) && TextUtils.isEmpty(str)) {
                                    themeRemoveDialog.dismissDialog();
                                    return;
                                } else {
                                    themeRemoveDialog.bindCurrentVersion();
                                    themeRemoveDialog.setupRecyclerView();
                                    themeRemoveDialog.populateOldVersions();
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Kind 1 starts removal and dereferences the adapter and the stored ThemeInfo without
            // checks, so both must be set.
            case 1:
                Boolean onError2 = (Boolean) obj;
                VersionResolver versionResolver2 = themeDetailsFragment.adapter;
                ThemeInfo themeInfo2 = themeDetailsFragment.themeDetails;
                Context context = versionResolver2.context;
                versionResolver2.settings = themeInfo2;
                versionResolver2.pendingItems.clear();
                List list2 = themeInfo2.versions;
                // With more than one version, or one version plus a current one, let the user pick what to remove
                if ((list2 != null && list2.size() > 1) || (list2 != null && !list2.isEmpty() && !versionResolver2.getCurrentVersion().isEmpty())) {
                    // For example, versions [a] with current version "b" opens this picker, while
                    // [a] with an empty current version, or an empty or null list, falls through
                    // to the confirmation dialog below.
                    versionResolver2.pendingItems = new ArrayList(themeInfo2.versions);
                    BottomDialog themeRemoveDialog2 = new BottomDialog(context);
                    // The dialog is stored on the adapter so that a later kind 0 delivery can
                    // refresh or dismiss it.
                    versionResolver2.updateManager = themeRemoveDialog2;
                    RemoveListener removeListener = new RemoveListener(versionResolver2);
                    ArrayList arrayList2 = versionResolver2.pendingItems;
                    themeRemoveDialog2.themeController = removeListener;
                    themeRemoveDialog2.oldVersions = arrayList2;
                    themeRemoveDialog2.currentVersion = versionResolver2.getCurrentVersion();
                    versionResolver2.updateManager.dialogTitle = context.getString(R.string.delete_theme_title);
                    versionResolver2.updateManager.showDialog();
                    return;
                }
                // In every other case a plain confirmation dialog is shown, and its positive
                // button goes through a RemoveListener on the same adapter, as the picker does.
                WarningDialog dialogHost = new WarningDialog(context, new DialogBuilder());
                DialogBuilder builder = dialogHost.builder;
                builder.title = context.getString(R.string.delete_theme_title);
                String string = context.getString(R.string.meesage_unistall_theme);
                DialogBuilder builder2 = dialogHost.builder;
                builder2.message = string;
                builder2.negativeText = context.getString(R.string.enseraf_fa);
                builder2.positiveText = context.getString(R.string.remove);
                builder2.positiveListener = new RemoveListener(versionResolver2);
                builder2.show();
                return;
            // Kind 2 receives an error message and builds a short snackbar on the fragment's
            // container, with a retry action routed through a DelegatingListener built with code
            // 7.
            case 2:
                String viewModelError = (String) obj;
                AppSnackbar.SnackbarBuilder snackBarBuilder = new AppSnackbar.SnackbarBuilder(themeDetailsFragment.context, themeDetailsFragment.binding.containerFl);
                snackBarBuilder.setDuration(AppSnackbar.Duration.SHORT);
                AppSnackbar.Config config = snackBarBuilder.config;
                config.hasAction = true;
                snackBarBuilder.setActionTextRes(R.string.retry_str);
                config.callback = new DelegatingListener(themeDetailsFragment, 7);
                config.message = viewModelError;
                // The snackbar reference is kept on the fragment, replacing any earlier one.
                themeDetailsFragment.disposable = snackBarBuilder.build();
                themeDetailsFragment.disposable.dismiss();
                return;
            // HIDDEN hides the whole button row. Any other state shows the row and labels the main
            // button from the state's string resource.
            case 3:
                ThemeDetailViewModel.ButtonState buttonState = (ThemeDetailViewModel.ButtonState) obj;
                if (buttonState == ThemeDetailViewModel.ButtonState.HIDDEN) {
                    themeDetailsFragment.binding.mainButtonLl.setVisibility(8);
                    return;
                } else {
                    themeDetailsFragment.binding.mainButtonLl.setVisibility(0);
                    themeDetailsFragment.binding.mainButton.setText(buttonState.labelRes);
                    return;
                }
            // The pair's first element is the title and its second the message. A null or empty
            // title hides the error layout whatever the message is.
            case 4:
                Pair error = (Pair) obj;
                if (!TextUtils.isEmpty((CharSequence) error.first)) {
                    themeDetailsFragment.binding.errorLayout.rootView.setVisibility(0);
                    themeDetailsFragment.binding.errorLayout.title.setText((CharSequence) error.first);
                    themeDetailsFragment.binding.errorLayout.message.setText((CharSequence) error.second);
                    return;
                }
                themeDetailsFragment.binding.errorLayout.rootView.setVisibility(8);
                return;
            // Kind 5 stores the delivered ThemeInfo on the fragment, and the reads below go
            // through that stored reference.
            case 5:
                ThemeInfo data = (ThemeInfo) obj;
                themeDetailsFragment.themeDetails = data;
                themeDetailsFragment.binding.titleTv.setText(data.title);
                // Online themes prefer the remote icon URL, then the local drawable, then the
                // default icon. All other kinds use the local drawable or else the no-internet
                // icon.
                if (themeDetailsFragment.themeDetails.kind == ThemeKind.Kind.ONLINE) {
                    if (TextUtils.isEmpty(themeDetailsFragment.themeDetails.iconUrl)) {
                        Drawable drawable = themeDetailsFragment.themeDetails.icon;
                        if (drawable != null) {
                            themeDetailsFragment.binding.iconIv.setImageDrawable(drawable);
                        } else {
                            Glide.with(themeDetailsFragment.context).load(R.drawable.default_theme_icon).into(themeDetailsFragment.binding.iconIv);
                        }
                    } else {
                        // The remote icon uses disk caching for everything but skips the memory
                        // cache, falls back to the no-internet icon on error, and is rounded by
                        // the 5sdp dimension.
                        GlideImageRequest request = (GlideImageRequest) ((GlideImageRequest) ((GlideImageRequest) Glide.with(themeDetailsFragment.context).load(themeDetailsFragment.themeDetails.iconUrl).diskCacheStrategy(CacheStrategy.ALL)).skipMemoryCache(true)).error(R.drawable.no_internet_theme_icon);
                        int dimension = themeDetailsFragment.context.getResources().getDimensionPixelSize(R.dimen._5sdp);
                        request.apply((RequestOptions) new RequestOptions().transform(new BitmapTransform(), new RoundedCornersTransformation(dimension))).into(themeDetailsFragment.binding.iconIv);
                    }
                } else {
                    Drawable drawable2 = themeDetailsFragment.themeDetails.icon;
                    if (drawable2 != null) {
                        themeDetailsFragment.binding.iconIv.setImageDrawable(drawable2);
                    } else {
                        Glide.with(themeDetailsFragment.context).load(R.drawable.no_internet_theme_icon).into(themeDetailsFragment.binding.iconIv);
                    }
                }
                // Default themes hide the info group, and every other kind shows the download
                // count, publish date and size.
                if (themeDetailsFragment.themeDetails.kind == ThemeKind.Kind.DEFAULT) {
                    themeDetailsFragment.binding.infoGroup.setVisibility(8);
                } else {
                    themeDetailsFragment.binding.infoGroup.setVisibility(0);
                    themeDetailsFragment.binding.downloadCountLayout.value.setText(themeDetailsFragment.themeDetails.downloadCount);
                    themeDetailsFragment.binding.publishDateLayout.value.setText(themeDetailsFragment.themeDetails.publishDate);
                    themeDetailsFragment.binding.themeSizeLayout.value.setText(themeDetailsFragment.themeDetails.themeSize);
                }
                ThemeImageAdapter themeImageAdapter = new ThemeImageAdapter(themeDetailsFragment.context, themeDetailsFragment.getChildFragmentManager());
                List imagesUrl = themeDetailsFragment.themeDetails.images;
                // getClass works as a null check here: a null image list throws before the adapter
                // receives it.
                imagesUrl.getClass();
                themeImageAdapter.items = imagesUrl;
                themeDetailsFragment.binding.themeImageRv.setAdapter(themeImageAdapter);
                // Orientation 0 is horizontal, and true reverses the layout order.
                themeDetailsFragment.binding.themeImageRv.setLayoutManager(new LinearLayoutManager(themeDetailsFragment.getContext(), 0, true));
                themeDetailsFragment.binding.themeImageRv.setHasFixedSize(true);
                List list3 = data.suggestedThemes;
                // Suggested themes are attached and shown only when the list is non-empty. An
                // empty or null list leaves those views' visibility unchanged.
                if (list3 != null && !list3.isEmpty()) {
                    SuggestedThemesAdapter suggestedThemesAdapter = new SuggestedThemesAdapter(themeDetailsFragment.context, themeDetailsFragment);
                    suggestedThemesAdapter.items = list3;
                    themeDetailsFragment.binding.suggestedThemesRv.setAdapter(suggestedThemesAdapter);
                    themeDetailsFragment.binding.suggestedThemesRv.setLayoutManager(new LinearLayoutManager(themeDetailsFragment.getContext(), 0, true));
                    themeDetailsFragment.binding.suggestedThemesRv.setHasFixedSize(true);
                    themeDetailsFragment.binding.suggestedThemesRv.setVisibility(0);
                    themeDetailsFragment.binding.suggestedThemeTv.setVisibility(0);
                    return;
                }
                return;
            // The toolbar is rebuilt on each delivery, and the flag decides whether a share icon,
            // with the fragment as its listener, is added.
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
                toolbarBuilder.setView(themeDetailsFragment.requireView().findViewById(R.id.cl_toolbar_parent));
                toolbarBuilder.titleText = themeDetailsFragment.getString(R.string.theme_details);
                toolbarBuilder.backIconNavigator = themeDetailsFragment;
                if (booleanValue) {
                    String shareIcon = themeDetailsFragment.getString(R.string.bs_share);
                    String shareText = themeDetailsFragment.getString(R.string.share);
                    toolbarBuilder.firstIconText = shareIcon;
                    toolbarBuilder.firstIconDescription = shareText;
                    toolbarBuilder.firstIconListener = themeDetailsFragment;
                }
                toolbarBuilder.build();
                return;
            // Shares the stored theme's link through the fragment's popup. The Boolean is not
            // used.
            case 7:
                Boolean onShare = (Boolean) obj;
                ThemeDetailsMenuPopup themeDetailsMenuPopup = themeDetailsFragment.popupMenu;
                themeDetailsMenuPopup.share(themeDetailsFragment.themeDetails.shareLink);
                return;
            // The refresh indicator and the swipe gesture follow the same flag, so swiping is
            // enabled only while refreshing is shown.
            case 8:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                themeDetailsFragment.binding.swipeRefresh.setRefreshing(booleanValue2);
                themeDetailsFragment.binding.swipeRefresh.setEnabled(booleanValue2);
                return;
            // Only the indicator changes here, and whether swiping is enabled is left as it was.
            case 9:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                themeDetailsFragment.binding.swipeRefresh.setRefreshing(booleanValue3);
                return;
            // true shows the default-theme layout (0) and false leaves visibility at GONE (8).
            case 10:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                ThemeDetailsDefaultLayoutBinding themeDetailsDefaultLayoutBinding = themeDetailsFragment.binding.defaultThemeLayout;
                if (booleanValue4) {
                    visibility = 0;
                }
                themeDetailsDefaultLayoutBinding.rootView.setVisibility(visibility);
                return;
            // true shows delete and hides the applied row. false hides delete but leaves the
            // applied row as it was. Kind 12 writes the same two views, so whichever kind is
            // delivered last decides them.
            case 11:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                if (booleanValue5) {
                    themeDetailsFragment.binding.deleteButton.setVisibility(0);
                    themeDetailsFragment.binding.appliedLl.setVisibility(8);
                    return;
                }
                themeDetailsFragment.binding.deleteButton.setVisibility(8);
                return;
            // true shows delete, the applied row and the button row while hiding the main button
            // inside it. false hides only the applied row.
            case 12:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                if (booleanValue6) {
                    themeDetailsFragment.binding.deleteButton.setVisibility(0);
                    themeDetailsFragment.binding.mainButton.setVisibility(8);
                    themeDetailsFragment.binding.mainButtonLl.setVisibility(0);
                    themeDetailsFragment.binding.appliedLl.setVisibility(0);
                    return;
                }
                themeDetailsFragment.binding.appliedLl.setVisibility(8);
                return;
            // Only true opens the network-choice dialog, as a child fragment with no tag. false
            // does nothing.
            case 13:
                if (((Boolean) obj).booleanValue()) {
                    SelectInternetDialog newInstance = SelectInternetDialog.newInstance();
                    newInstance.setListener(new InternetSelectListener(themeDetailsFragment));
                    newInstance.show(themeDetailsFragment.getChildFragmentManager(), null);
                    return;
                }
                return;
            // Any kind outside 0 to 13 rebinds the details adapter with the stored ThemeInfo and
            // ignores the Boolean.
            default:
                Boolean onApply = (Boolean) obj;
                ThemeDetailsAdapter themeDetailsAdapter = themeDetailsFragment.detailsAdapter;
                themeDetailsAdapter.bind(themeDetailsFragment.themeDetails);
                return;
        }
    }
}
