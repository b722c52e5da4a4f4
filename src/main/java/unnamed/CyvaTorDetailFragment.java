/*
 * Screen that shows a detailed report of adhan logs. It inflates its binding, builds a toolbar
 * with back, send-to-support and settings actions, and observes a LogsViewModel whose states reach
 * LogsObserver. The view model is created lazily with the fragment as store owner, through the
 * FragmentProvider, ViewModelStoreProvider, ViewModelStoreGetter, ViewModelFactoryProvider and
 * CreationExtrasProvider chain. createBinding must run before setupViews, because the toolbar
 * reads binding.rootView.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

public final class CyvaTorDetailFragment extends HiltFragmentBase2 implements FragmentNavigator, PersonChangeListener {
    public static final Companion Companion = new Companion(null);
    public CyvaTorDetailBinding binding;
    public SelviMexRepository selviMexRepository;
    public ServiceHandle serviceHandle;
    public ServiceHandle otherServiceHandle;
    public SupportNavigator supportNavigator;
    public DeviceInfoProvider deviceInfoProvider;
    public PermissionManager permissionManager;
    public final int layoutRes = R.layout.fragment_adhan_logs_detail;
    public final SynchronizedLazy arguments = LazyFactory.createSynchronized(new DayOfWeekInitializer(this, 7));
    public final LazyViewModel viewModel;

    public CyvaTorDetailFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The same ownerLazy is handed to the store, factory and extras producers, so all three
        // read one shared owner.
        Lazy ownerLazy = LazyFactory.create(LazyMode.NONE, new StoreOwnerProvider(ownerProducer));
        this.viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(LogsViewModel.class), new ViewModelStoreGetter(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy), new CreationExtrasProvider(null, ownerLazy));
    }

    @Override
    public final BindingRoot createBinding() {
        CyvaTorDetailBinding inflate = CyvaTorDetailBinding.inflate(L0());
        // Kept in a field because setupViews later reads binding.rootView; before this call the
        // field is null.
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final void setupViews() {
        GuidePage.ToolbarBuilder toolbarBuilder = new GuidePage.ToolbarBuilder();
        toolbarBuilder.setView(this.binding.rootView);
        toolbarBuilder.title = P0(R.string.adhan_detail_logs_report);
        toolbarBuilder.backVisible = true;
        // Separate SupportActions instances serve the back button, the first icon and the second
        // icon.
        toolbarBuilder.backNavigator = new SupportActions(this);
        String sendToSupport = O0().getString(R.string.bs_send_to_support);
        String sendLogToSupport = O0().getString(R.string.shareLogWithSupport);
        toolbarBuilder.firstIconText = sendToSupport;
        toolbarBuilder.firstIconDescription = sendLogToSupport;
        toolbarBuilder.firstIconListener = new SupportActions(this);
        String settings = O0().getString(R.string.bs_setting);
        String settingsDescription = O0().getString(R.string.playing_azan_settings);
        toolbarBuilder.secondIconText = settings;
        toolbarBuilder.secondIconDescription = settingsDescription;
        toolbarBuilder.secondIconListener = new SupportActions(this);
        toolbarBuilder.build();
        ((LogsViewModel) viewModel.getValue()).stateHolder.observe(this, new LogsObserver(new CallbackHandler2(this, 2)));
    }

    @Override
    public final void onFragmentChanged(Fragment fragment, boolean b, String tag, boolean z1) {
        // These getClass calls only throw if fragment or tag is null; tag is not used otherwise.
        fragment.getClass();
        tag.getClass();
        addFragmentToActivity(fragment, b);
    }

    @Override
    public final void onSendLogChanged(String str, boolean z) {
        // Logs are reloaded only when the flag is true; a false value leaves the current state as
        // it is.
        if (z) {
            ((LogsViewModel) viewModel.getValue()).updateLogs();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
