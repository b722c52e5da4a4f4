/*
 * Screen showing one theme's details. newInstance packs the source, source id and AppItem into
 * arguments, and c1 copies them into a ThemeDetailViewModel and fills its currentTheme along one
 * of four paths chosen by theme kind and network. setupViews wires clicks and the refresh listener
 * and subscribes a ThemeDetailObserver to each view-model LiveData. User actions and callbacks go
 * to the view model, which answers through those LiveData. c1 must have run before setupViews,
 * because setupViews dereferences this.viewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import androidx.viewbinding.ViewBinding;

import app.ui.widget.CustomSnackbar;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class ThemeDetailsFragment extends BaseBindingFragment implements View.OnClickListener, BackPressHandler, Refreshable4, FinishListener, ThemeDetailActions, ThemeDetailEvents, StateCallback3 {
    /**
     * The snackbar is dismissed in m1 when present.
     */
    public CustomSnackbar disposable;
    /**
     * Set in createViewBinding and read by setupViews for all view access.
     */
    public ThemeDetailsBinding binding;
    public ThemeDetailViewModel viewModel;
    public ThemeDialogHelper popupMenu;
    public VersionResolver adapter;
    public ThemeDetailsAdapter detailsAdapter;
    public ThemeDetailInfo themeDetails;

    /**
     * Values are stored under the ArgumentKey names, and c1 reads them back with the same keys.
     */
    public static ThemeDetailsFragment newInstance(String from, String fromId, AppItem theme) {
        Bundle bundle = new Bundle();
        bundle.putString(ThemeDetailsFragment.ArgumentKey.FROM.name(), from);
        bundle.putString(ThemeDetailsFragment.ArgumentKey.FROM_ID.name(), fromId);
        bundle.putSerializable(ThemeDetailsFragment.ArgumentKey.THEME.name(), theme);
        ThemeDetailsFragment fragment = new ThemeDetailsFragment();
        fragment.x1(bundle);
        return fragment;
    }

    @Override
    public final ViewBinding createViewBinding() {
        ThemeDetailsBinding inflate = ThemeDetailsBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_theme_details;
    }

    @Override
    public final void setupViews() {
        this.adapter = new VersionResolver(this.B0, R0(), this);
        this.detailsAdapter = new ThemeDetailsAdapter(r1(), this.J0(), R0(), this);
        this.binding.e.setOnClickListener(this);
        this.binding.l.setOnClickListener(this);
        this.binding.q.setOnRefreshListener(this);
        // Sets the caption texts of the three information rows.
        this.binding.f.c.setText(R.string.download_count);
        this.binding.n.c.setText(R.string.theme_date);
        this.binding.s.c.setText(R.string.download_volume);
        this.binding.t.setSelected(true);
        final ThemeDetailViewModel viewModel = this.viewModel;
        // The int selects which reaction ThemeDetailObserver runs. The fifteen subscriptions use
        // the distinct codes 0 to 14, so a code must stay paired with its LiveData.
        viewModel.previewLiveData.e(this, new ThemeDetailObserver(this, 6));
        viewModel.progressLiveData.e(this, new ThemeDetailObserver(this, 8));
        viewModel.loadingLiveData.e(this, new ThemeDetailObserver(this, 9));
        viewModel.toastLiveData.e(this, new ThemeDetailObserver(this, 2));
        viewModel.errorLiveData.e(this, new ThemeDetailObserver(this, 10));
        viewModel.messageLiveData.e(this, new ThemeDetailObserver(this, 4));
        viewModel.themeLiveData.e(this, new ThemeDetailObserver(this, 5));
        viewModel.appliedLiveData.e(this, new ThemeDetailObserver(this, 12));
        viewModel.installedLiveData.e(this, new ThemeDetailObserver(this, 11));
        viewModel.buttonStateLiveData.e(this, new ThemeDetailObserver(this, 3));
        viewModel.downloadDoneLiveData.e(this, new ThemeDetailObserver(this, 14));
        viewModel.updateLiveData.e(this, new ThemeDetailObserver(this, 1));
        viewModel.detailLiveData.e(this, new ThemeDetailObserver(this, 7));
        viewModel.shareLiveData.e(this, new ThemeDetailObserver(this, 0));
        viewModel.noInternetLiveData.e(this, new ThemeDetailObserver(this, 13));
    }

    @Override
    public final void refresh() {
        // Refreshing calls shareTheme on the view model rather than reloading the details.
        this.viewModel.shareTheme();
    }

    @Override
    public final void Q() {
        final ThemeDetailViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Removes the EventBus listener built from the selected theme with "Theme" and "update",
        // then recomputes the main button state.
        EventBus.getInstance().removeListener(new ExtraInfo(viewModel.selectedTheme, "Theme", "update"));
        viewModel.updateButtonState();
    }

    @Override
    public final void W() {
        this.viewModel.retryLoad();
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        final ThemeDetailViewModel viewModel = (ThemeDetailViewModel) new ViewModelProvider(this).a(ReflectionFactory.a(ThemeDetailViewModel.class));
        final BooleanLiveData previewStatus = viewModel.previewLiveData;
        final BooleanLiveData error = viewModel.toastLiveData;
        this.viewModel = viewModel;
        final Bundle arguments = this.B;
        // Without arguments, the view model keeps whatever from, apiSecret and selectedTheme it
        // already held.
        if (arguments != null) {
            viewModel.from = arguments.getString(ThemeDetailsFragment.ArgumentKey.FROM.name());
            viewModel.apiSecret = arguments.getString(ThemeDetailsFragment.ArgumentKey.FROM_ID.name());
            viewModel.selectedTheme = (AppItem) arguments.getSerializable(ThemeDetailsFragment.ArgumentKey.THEME.name());
        }
        // If either value is empty, both are set to "", so they are never half-filled.
        if (TextUtils.isEmpty(viewModel.from) || TextUtils.isEmpty(viewModel.apiSecret)) {
            viewModel.from = "";
            viewModel.apiSecret = "";
        }
        viewModel.themeInfoProvider = new ShareDataBuilder(viewModel.r());
        boolean isLocal = true;
        // Loading is switched on before branching. The DEFAULT and offline-local branches switch
        // it off here, and the other branches leave that to the view model.
        viewModel.setLoading(true);
        final AppItem selectedTheme = viewModel.selectedTheme;
        // A built-in theme is described entirely from bundled resources, with three preview images
        // and the launcher icon, and needs no network.
        if (selectedTheme.status == ThemeKind.Kind.DEFAULT) {
            final ShareDataBuilder shareDataBuilder = viewModel.themeInfoProvider;
            shareDataBuilder.event = selectedTheme;
            final ThemeDetailInfo info = shareDataBuilder.state;
            info.a = "";
            info.b = shareDataBuilder.event.b();
            info.c = "";
            info.d = "";
            info.e = "";
            info.f = ThemeKind.Kind.DEFAULT;
            info.g = shareDataBuilder.event.c();
            final ArrayList<ThemePreviewItem> list = new ArrayList<>();
            list.add(new ThemePreviewItem(shareDataBuilder.event.getId(), new ImageSource.Resource(R.drawable.splash), shareDataBuilder.event.b()));
            list.add(new ThemePreviewItem(shareDataBuilder.event.getId(), new ImageSource.Resource(R.drawable.preview_image), shareDataBuilder.event.b()));
            list.add(new ThemePreviewItem(shareDataBuilder.event.getId(), new ImageSource.Resource(R.drawable.theme_preview_payment), shareDataBuilder.event.b()));
            info.i = list;
            info.j = new ArrayList<>(3);
            info.k = shareDataBuilder.context.getDrawable(R.drawable.ic_launcher);
            info.l = "";
            info.m = new ArrayList<>();
            info.n = "";
            info.o = 0;
            info.p = true;
            info.q = "";
            viewModel.currentTheme = info;
            viewModel.setLoading(false);
            viewModel.postTheme(viewModel.currentTheme);
            viewModel.errorLiveData.i(true);
            viewModel.postMessage(new Pair<>("", ""));
            viewModel.progressLiveData.i(false);
            final String packageName = viewModel.currentTheme.g;
            // When StringUtils.l().f equals this theme's package, the theme is marked applied and
            // the main button is hidden; otherwise the button offers APPLY.
            if (StringUtils.l().f.equals(packageName)) {
                viewModel.appliedLiveData.i(true);
                viewModel.setButtonState(ThemeDetailViewModel.ButtonState.HIDDEN);
            } else {
                viewModel.setButtonState(ThemeDetailViewModel.ButtonState.APPLY);
            }
            viewModel.checkAccess();
        } else if (selectedTheme.status == ThemeKind.Kind.LOCAL) {
            if (IntentHelper.b(viewModel.r())) {
                viewModel.fetchThemeDetail();
            } else {
                error.i(viewModel.r().getString(R.string.no_internet));
                viewModel.postMessage(new Pair<>(viewModel.r().getString(R.string.no_internet), viewModel.r().getString(R.string.use_offline_themes)));
                viewModel.applyLocalTheme();
                viewModel.checkAccess();
            }
        } else if (!IntentHelper.b(viewModel.r()) && viewModel.selectedTheme.e()) {
            viewModel.localLoaded = true;
            final ShareDataBuilder infoProvider = viewModel.themeInfoProvider;
            final AppItem localTheme = viewModel.selectedTheme;
            infoProvider.getClass();
            // Lists the theme's local image names for its package. These serve both for picking
            // the image source and as the preview list.
            final ArrayList<String> imageNames = new LocalThemeManager(infoProvider.context).d(localTheme.c());
            infoProvider.event = localTheme;
            final ThemeDetailInfo state = infoProvider.state;
            state.a = "";
            state.b = localTheme.b();
            state.c = "-";
            state.d = "-";
            state.e = "-";
            state.f = ThemeKind.Kind.LOCAL;
            final ThemeNames themeNames = new ThemeNames(infoProvider.context);
            String imageSource = infoProvider.event.c();
            // Prefer the installed "v27" variant; otherwise take the highest version among the local files.
            boolean hasV27 = false;
            if (ThemeNames.b(imageSource) == 27) {
                PackageInstallChecker.e();
                hasV27 = PackageInstallChecker.a(themeNames.a, imageSource.concat("v27"));
            }
            if (hasV27) {
                imageSource = imageSource.concat("v27");
            } else {
                // Fallback choice of the entry with the highest ThemeNames.b version. For example,
                // names at versions 25 and 26 pick the 26 one; if none is above 0, imageSource
                // stays the package name.
                int maxVersion = 0;
                for (final String img : imageNames) {
                    final int ver = ThemeNames.b(img);
                    if (ver > maxVersion) {
                        maxVersion = ver;
                        imageSource = img;
                    }
                }
            }
            state.g = imageSource;
            infoProvider.setImageSource(imageSource);
            // The launcher icon is looked up from the chosen source, so it matches the selected
            // variant.
            state.k = ThemeResourceManager.f().d(state.g, "ic_launcher");
            state.l = "";
            state.m = imageNames;
            state.n = "";
            state.o = 0;
            state.p = true;
            state.q = "";
            viewModel.currentTheme = state;
            viewModel.postTheme(viewModel.currentTheme);
            viewModel.setLoading(false);
            previewStatus.i(true);
            error.i(viewModel.r().getString(R.string.no_internet));
            viewModel.postMessage(new Pair<>(viewModel.r().getString(R.string.no_internet), viewModel.r().getString(R.string.use_offline_themes)));
            viewModel.updateButtonState();
        } else {
            viewModel.retryLoad();
        }
        // isLocal stays true only when IdGenerator().a() equals "0" and the theme is not DEFAULT.
        // The result is posted to previewLiveData after any branch posted there.
        if (!new IdGenerator().a().equals("0") || viewModel.selectedTheme.status == ThemeKind.Kind.DEFAULT) {
            isLocal = false;
        }
        previewStatus.i(isLocal);
        // For a theme with a package other than "default_theme", an empty Theme-table lookup
        // triggers an online theme-list fetch. The fetch runs on the io dispatcher, is observed on
        // the main scheduler and reports to ThemeListCallback.
        if (viewModel.selectedTheme.c() != null && !viewModel.selectedTheme.c().equals("default_theme")) {
            ThemeDatabase.Companion.getInstance();
            final String pkg = viewModel.selectedTheme.c();
            final String query = "SELECT * FROM Theme WHERE PackageName = ?";
            final Cursor cursor = ThemeDatabase.getDatabase().rawQuery(query, new String[]{pkg});
            final int count = cursor.getCount();
            cursor.close();
            if (count <= 0) {
                viewModel.application.getClass();
                if (IntentHelper.b(viewModel.application)) {
                    viewModel.themeStorage.getClass();
                    ThemeRepository.fetchThemes(null).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler()).g(new DelegatingCallback4(viewModel, new ThemeListCallback(viewModel), null, null));
                }
            }
        }
    }

    @Override
    public final void j1() {
        super.j1();
        // The Handler uses the calling thread's looper, and DelayedResumeTask runs 500 ms later.
        new Handler().postDelayed(new DelayedResumeTask(this, 0), 500L);
    }

    @Override
    public final void m1() {
        super.m1();
        final CustomSnackbar snackBar = this.disposable;
        // The snackbar may never have been created, hence the null check.
        if (snackBar != null) {
            snackBar.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        // The delete button only posts true to updateLiveData; the view-model observers decide
        // what follows.
        if (viewId == R.id.delete_button) {
            this.viewModel.updateLiveData.i(true);
        } else if (viewId == R.id.main_button) {
            final ThemeDetailViewModel viewModel = this.viewModel;
            // Dispatch on the position of the current button state in its enum.
            final int ordinal = viewModel.buttonState.ordinal();
            // Ordinal 1 posts to detailLiveData, ordinals 2 and 3 post to downloadDoneLiveData,
            // and other states do nothing. Reordering the ButtonState constants therefore changes
            // what the button does.
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    viewModel.downloadDoneLiveData.i(true);
                }
            } else {
                viewModel.detailLiveData.i(true);
            }
        }
    }

    /**
     * The constant names are the argument bundle keys, so renaming one breaks reading arguments
     * stored under the old name.
     */
    public enum ArgumentKey {
        FROM,
        FROM_ID,
        SHARE_MODEL,
        THEME
    }
}
